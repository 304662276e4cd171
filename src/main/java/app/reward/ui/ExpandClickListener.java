/*
 * Expands a collapsed review when its row is clicked: the review text loses its line limit, the
 * more control hides and the bottom spacer shows.
 */
package app.reward.ui;

import android.view.View;

import listener.BaseClickListener;

class ExpandClickListener extends BaseClickListener {
    final WinnerReviewAdapter.WinnerReviewViewHolder holder;

    ExpandClickListener(WinnerReviewAdapter adapter, WinnerReviewAdapter.WinnerReviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClicked(View v) {
        holder.reviewText.setMaxLines(Integer.MAX_VALUE);
        holder.moreLayout.setVisibility(View.GONE);
        holder.bottomMarginView.setVisibility(View.VISIBLE);
    }
}
