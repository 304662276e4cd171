package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FeedLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /** How far the list is scrolled, in pixels, taking the rows above the first one shown as its height. */
    val calculatedVerticalScrollOffset: Int
        get() {
            val position = findFirstVisibleItemPosition()
            val first = findViewByPosition(position) ?: return 0
            return position * first.height - getDecoratedTop(first)
        }
}
