/*
 * Timer task that steps a review holder to its next review, wrapping to the first, and rebinds it
 * on the main thread.
 */
package app.reward.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {

    final QuizListAdapter.ReviewViewHolder owner;
    AutoScrollTask(QuizListAdapter.ReviewViewHolder owner) {
        super();
        this.owner = owner;
    }

    private void doTask() {
        if (owner.position + 1 < owner.reviews.size()) {
            owner.position++;
        } else {
            owner.position = 0;
        }

        try {
            owner.bindReview();
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        // The timer runs off the UI thread, so the step is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            doTask();
        });
    }
}
