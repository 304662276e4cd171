// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the view of an ad's ticker line,
// which the placeholder ads don't have.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
