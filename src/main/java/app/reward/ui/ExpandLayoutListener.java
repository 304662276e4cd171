/*
 * Collapses a review to three lines with the more control shown once its first layout finds over
 * four lines, otherwise shows it whole; ExpandClickListener reverses the collapse.
 */
package app.reward.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class ExpandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WinnerReviewAdapter.WinnerReviewViewHolder holder;

    ExpandLayoutListener(WinnerReviewAdapter adapter, WinnerReviewAdapter.WinnerReviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so it runs once, not again on the relayout that setMaxLines causes.
        holder.reviewText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (holder.reviewText.getLineCount() > 4) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.reviewText.setMaxLines(3);
            holder.bottomMarginView.setVisibility(View.GONE);
        } else {
            holder.moreLayout.setVisibility(View.GONE);
            holder.reviewText.setMaxLines(Integer.MAX_VALUE);
            holder.bottomMarginView.setVisibility(View.VISIBLE);
        }
    }
}
