// Stand-in for the reward-ad SDK's impression tracker (com.zenvitec.buzzad, missing from the tree): the view counts
// as seen once it is on screen (as the stand-in's binder counts an ad), with no measure of how much of it shows.
package com.zenvitec.buzzad.benefit.presentation.common;

import android.view.View;

public class ImpressionTracker {
    private final View view;
    private final Runnable onImpressed;

    public ImpressionTracker(View view, float minVisibleRatio, Runnable onImpressed) {
        this.view = view;
        this.onImpressed = onImpressed;
        view.post(onImpressed);
    }

    public void destroy() {
        view.removeCallbacks(onImpressed);
    }
}
