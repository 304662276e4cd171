/*
 * RelativeLayout subclass whose protected constructor passes a null Context to the parent.
 */
package com.zensatia.rewardevent.ui.adapter;

import android.widget.RelativeLayout;

public class BonusComponent extends RelativeLayout {

    protected BonusComponent() {
        super(null);
    }
}
