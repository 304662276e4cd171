/*
 * Moves one winner row back a page on click and wraps from the first page to the last. It then
 * loads that page through the adapter, gives it to the row's rank adapter, stores its size and
 * re-runs the layout-manager setup. The current page lives in the adapter's pageIndexes array
 * under this listener's index, shared with the next-page listener for the same row.
 */
package app.reward.ui;

import android.view.View;

import com.zensatia.rewardevent.control.model.WINNER_MODEL;

import java.util.ArrayList;

class PrevPageClickListener implements View.OnClickListener {

    final WinnerAdapter winnerAdapter;
    final int index;
    final WinnerAdapter.WinnerViewHolder viewHolder;

    PrevPageClickListener(WinnerAdapter winnerAdapter, int index, WinnerAdapter.WinnerViewHolder viewHolder) {
        super();

        this.winnerAdapter = winnerAdapter;
        this.index = index;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Example with 3 pages: on page 0, 0 - 1 = -1 fails the test, so the page wraps to
            // pageCounts[index] - 1 = 2. On page 2 it moves to 1.
            if((this.winnerAdapter.pageIndexes[index] - 1) >= 0) {
                this.winnerAdapter.pageIndexes[index]--;
            } else {
                this.winnerAdapter.pageIndexes[index] = this.winnerAdapter.pageCounts[index] - 1;
            }

            ArrayList<WINNER_MODEL> userIds = this.winnerAdapter.getWinnerPage(viewHolder.prizeIndex, this.winnerAdapter.pageIndexes[index]);

            viewHolder.rankAdapter.setWinners(userIds);
            viewHolder.winnerCount = userIds.size();
            this.winnerAdapter.setupLayoutManager(this.viewHolder, false);
        } catch (Exception e) {
            // Exceptions are printed and swallowed rather than passed to the click dispatcher.
            e.printStackTrace();
        }
    }
}
