package com.zenvitec.buzzad.benefit.presentation.feed.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The link from a native ad of a unit to that unit's feed. The feed screen is not in the app yet,
 * so the link opens nothing; the rewarded ad hides it while its slot names no feed.
 */
public class NativeToFeedLayout extends FrameLayout {

    private String nativeUnitId;

    public NativeToFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeUnitId(String nativeUnitId) {
        this.nativeUnitId = nativeUnitId;
    }
}
