/*
 * Runnable that dismisses an EnterEventDialog's loading dialog, printing and swallowing any
 * exception the dismiss throws.
 */
package app.dialog;

class DialogDismissTask implements Runnable {
    final EnterEventDialog dialog;
    DialogDismissTask(EnterEventDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.loadingDialog.dismiss();
        }  catch (Exception e){
            e.printStackTrace();
        }
    }
}
