// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the view that holds a native ad's
// views.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
