/*
 * Sizes an ImageView so that its height is its measured width scaled by a stored height-to-width
 * ratio: setAspectRatio stores the ratio, and onMeasure applies it after the normal ImageView
 * measurement.
 */
package com.zensatia.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its measured width and the given aspect ratio.
 */
public class AspectRatioImageView extends ImageView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AspectRatioImageView(Context context, AttributeSet aSet) {
        super(context, aSet);
    }

    public AspectRatioImageView(Context context, AttributeSet aSet, int defStyle) {
        super(context, aSet, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (ratioWidth == width && ratioHeight == height) {
            return;
        }

        ratioWidth = width;
        ratioHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        try {
            // Example: a width of 300 with a 16:9 ratio gives 300 * 0.5625 = 168. With the default
            // 0:0 ratio, 0f/0 is NaN, which casts to a height of 0.
            setMeasuredDimension(width, (int) (width * ((float) ratioHeight / ratioWidth)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
