/*
 * Scrolls an EventSearchDialog's event list to the adapter's unlocked position, but only while the
 * fragment has a context and the list has a layout manager. It then installs a scroll listener
 * that sets isGiftBlocked to true on the first scroll change and immediately removes itself. Any
 * exception is printed and swallowed.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToPositionTask implements  Runnable {
    final EventSearchDialog fragment;
    ScrollToPositionTask(EventSearchDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            int position = fragment.eventAdapter.getUnlockedPosition();
            Context context = fragment.getContext();
            RecyclerView.LayoutManager lm = fragment.eventRecyclerView.getLayoutManager();
            if (context != null && lm != null) {
                fragment.eventRecyclerView.scrollToPosition(position);
                fragment.eventRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Removing the listener first means the flag is set once, on the first
                        // scroll change after the jump.
                        v.setOnScrollChangeListener(null);
                        fragment.isGiftBlocked = true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
