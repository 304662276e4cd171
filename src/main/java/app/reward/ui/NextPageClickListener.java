/*
 * Advances one winner row to its next page on click and wraps to the first page after the last
 * one. It then fetches that page from the adapter, passes it to the row's rank adapter, records
 * its size and re-runs the adapter's layout-manager setup. The page position is kept in the
 * adapter's pageIndexes array under this listener's index, not in the listener itself.
 */
package app.reward.ui;

import android.view.View;

import com.zensatia.rewardevent.control.model.WINNER_MODEL;

import java.util.ArrayList;

class NextPageClickListener implements View.OnClickListener {

    final WinnerAdapter winnerAdapter;
    final int index;
    final WinnerAdapter.WinnerViewHolder viewHolder;

    NextPageClickListener(WinnerAdapter winnerAdapter, int index, WinnerAdapter.WinnerViewHolder viewHolder) {
        super();

        this.winnerAdapter = winnerAdapter;
        this.index = index;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Example with 3 pages: on page 2, 2 + 1 = 3 is not below 3, so the page wraps to 0.
            // On page 1 it moves to 2.
            if((this.winnerAdapter.pageIndexes[index] + 1) < this.winnerAdapter.pageCounts[index]) {
                this.winnerAdapter.pageIndexes[index]++;
            } else {
                this.winnerAdapter.pageIndexes[index] = 0;
            }

            ArrayList<WINNER_MODEL> userIds = this.winnerAdapter.getWinnerPage(viewHolder.prizeIndex, this.winnerAdapter.pageIndexes[index]);

            this.viewHolder.rankAdapter.setWinners(userIds);
            this.viewHolder.winnerCount = userIds.size();
            this.winnerAdapter.setupLayoutManager(this.viewHolder, false);
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed click leaves the row as it was
            // drawn.
            e.printStackTrace();
        }
    }
}
