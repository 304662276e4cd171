/*
 * Wraps two Runnables in an AsyncTask: background must be non-null and runs in doInBackground, and
 * post runs in onPostExecute.
 */
package app.weather.ui.util;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs background on a worker thread, then post on the main thread.
 */
public class BackgroundTask extends AsyncTask<Void, Void, Void> {

    private final Runnable background;
    private final Runnable post;

    public BackgroundTask(Context context, Runnable background, Runnable post) {
        this.background = background;
        this.post = post;
    }

    @Override
    protected Void doInBackground(Void... params) {
        background.run();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // post is optional; passing null just runs the background work.
        if (post != null) {
            post.run();
        }
    }
}
