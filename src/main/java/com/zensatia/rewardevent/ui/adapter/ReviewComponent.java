/*
 * RelativeLayout subclass whose protected constructor passes a null Context to the parent.
 */
package com.zensatia.rewardevent.ui.adapter;

import android.widget.RelativeLayout;

public class ReviewComponent extends RelativeLayout {

    protected ReviewComponent() {
        super(null);
    }
}
