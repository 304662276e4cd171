/*
 * A callback that reports a new int position.
 */
package com.zensatia.information.dialog;

public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
