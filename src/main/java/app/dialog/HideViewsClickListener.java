/*
 * Click handler bound to a QuizResultDialog. It stops the dialog's success and fail animations if
 * they are running, hides the fail, success and dimming views (8 is View.GONE), and removes the
 * dialog's pending runnable from its handler so a scheduled hide does not run later.
 */
package app.dialog;

import android.view.View;

class HideViewsClickListener implements View.OnClickListener {
    final QuizResultDialog dialog;

    HideViewsClickListener(QuizResultDialog quizResultDialog) {
        this.dialog = quizResultDialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.successAnim.isRunning()) {
            this.dialog.successAnim.stop();
        }
        if (this.dialog.failAnim.isRunning()) {
            this.dialog.failAnim.stop();
        }
        this.dialog.failLayout.setVisibility(8);
        this.dialog.successLayout.setVisibility(8);
        this.dialog.dimmingView.setVisibility(8);
        this.dialog.handler.removeCallbacks(this.dialog.pendingRunnable);
    }
}
