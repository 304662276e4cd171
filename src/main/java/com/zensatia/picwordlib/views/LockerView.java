package com.zensatia.picwordlib.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The lock screen's overlay view; at most one is current. dismiss removes it from its parent.
 */
public class LockerView extends FrameLayout {

    private static LockerView currentView;

    public LockerView(Context context) {
        super(context);
        currentView = this;
    }

    public static LockerView getCurrentView() {
        return currentView;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (currentView == this) {
            currentView = null;
        }
    }
}
