/*
 * Delayed task for a QuizResultDialog that stops whichever of its success and fail animations is
 * running, then hides the dimming, fail and success views (8 is View.GONE). Any exception along
 * the way is caught and printed instead of propagating.
 */
package app.dialog;

class HideViewsRunnable implements Runnable {
    final QuizResultDialog dialog;

    HideViewsRunnable(QuizResultDialog quizResultDialog) {
        this.dialog = quizResultDialog;
    }

    @Override
    public void run() {
        try {
            if (this.dialog.successAnim.isRunning()) {
                this.dialog.successAnim.stop();
            }
            if (this.dialog.failAnim.isRunning()) {
                this.dialog.failAnim.stop();
            }
            this.dialog.dimmingView.setVisibility(8);
            this.dialog.failLayout.setVisibility(8);
            this.dialog.successLayout.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
