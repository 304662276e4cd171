package com.zensatia.ads.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Temporary: only the type of QuizMainActivity's ads view, so that the quiz builds before the ads
 * part (issue 10) brings the real AdViewContainer; drop this file for that one.
 */
public class AdViewContainer extends FrameLayout {

    public AdViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
