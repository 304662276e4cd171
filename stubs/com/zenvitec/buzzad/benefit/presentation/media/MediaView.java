// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the view of an ad's image, which
// the binder fills with a plain placeholder colour.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
