/*
 * Passes the helper's moves to the adapter. Drags go only up and down, and swipes are off.
 */
package com.zensatia.information.dialog;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.information.adapter.SearchAddressAdapter;

/**
 * Lets the address list's rows be dragged up and down; the drag is started by the row (OnStartDragListener).
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final SearchAddressAdapter adapter;

    public ItemMoveCallback(SearchAddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off because the row's long-press listener starts the drag itself.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down for dragging, with no swipe directions.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are taken at move time; returning true tells the helper the row has
        // moved.
        adapter.onRowMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
