package com.zenvitec.buzzad.benefit.presentation.feed.privacy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves room below the list's last row, so that it isn't hidden under the feed's bottom views. */
class PrivacyPolicyItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = (64 * view.resources.displayMetrics.density).toInt()
        }
    }
}
