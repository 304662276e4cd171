// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): an ad's call to action, whose
// text the binder sets for the ad's reward state.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DefaultCtaView extends TextView {
    public DefaultCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCta(String text, boolean rewardAvailable) {
        setText(text);
    }
}
