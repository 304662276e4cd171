/*
 * A constraint layout that, when a child is added through the one-argument addView, stretches it
 * to full width and gives it a height fixed by a 1200:627 ratio.
 */
package com.zenvitec.baro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class BuzzMediaView extends ConstraintLayout {
    public BuzzMediaView(Context context) {
        super(context);
    }

    public BuzzMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuzzMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);

        // Width fills the parent and a height of 0 lets the constraint decide it.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        child.setLayoutParams(layoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the current constraints so other children keep theirs.
        constraintSet.clone(this);
        // "H," makes height follow width, e.g. a 600 px width gives about 313 px height (600 × 627
        // / 1200).
        constraintSet.setDimensionRatio(child.getId(), "H,1200:627");
        constraintSet.applyTo(this);
    }
}
