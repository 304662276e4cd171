/*
 * Runs QuizManager.generateNewQuiz off the main thread with the reset and silent flags given at
 * construction, then reports the outcome on the main thread through a ResultCallback. The callback
 * gets true only when generation returned true and the task was not cancelled; otherwise it gets
 * false.
 */
package app.quiz.task;

import android.content.Context;
import android.os.AsyncTask;

import app.quiz.QuizManager;
import app.core.common.net.ResultCallback;

public class CallbackTask extends AsyncTask<Boolean, Boolean, Boolean> {
    private ResultCallback<Boolean> callback;
    private Context context;
    private boolean resetFlag, silentFlag;
    private QuizManager store;

    public CallbackTask(Context context, QuizManager store, boolean r, boolean s, ResultCallback<Boolean> callback) {
        this.context = context;
        this.callback = callback;
        this.resetFlag = r;
        this.silentFlag = s;
        this.store = store;
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        return store.generateNewQuiz(resetFlag, silentFlag);
    }

    @Override
    protected void onPostExecute(Boolean ret) {
        // With a null callback the task is fire-and-forget; the quiz is still generated.
        if (callback == null) {
            return;
        }
        if(ret) {
            if (this.isCancelled()) {
                callback.onResult(false);
            } else {
                callback.onResult(true);
            }
        } else {
            callback.onResult(false);
        }
    }
}
