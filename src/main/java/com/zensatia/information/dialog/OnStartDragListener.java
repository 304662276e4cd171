/*
 * A callback asked to begin dragging a RecyclerView row.
 */
package com.zensatia.information.dialog;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
