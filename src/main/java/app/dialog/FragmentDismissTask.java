/*
 * Runnable that dismisses an EventSearchDialog's loading dialog, printing and swallowing any
 * exception the dismiss throws.
 */
package app.dialog;

class FragmentDismissTask implements Runnable {
    final EventSearchDialog fragment;
    FragmentDismissTask(EventSearchDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
