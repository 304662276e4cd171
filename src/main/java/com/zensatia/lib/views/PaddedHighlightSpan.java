/*
 * Draws a span's text over a filled colour bar that covers the lower part of the line and reaches
 * a fixed padding beyond both ends of the text.
 */
package com.zensatia.lib.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class PaddedHighlightSpan extends ReplacementSpan {

    Paint textPaint = new Paint();
    float textWidth = 0;
    boolean measured = false;
    private int textColor = 0;
    private int backgroundColor = 0;
    private float padding = 10;
    private String text;
    private int measuredWidth;

    public PaddedHighlightSpan(int textColor, int backgroundColor, String text) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;

        textPaint = new Paint();
        this.text = text;
        textWidth = text.length();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        if (!measured) {
            // The bar width comes from this.text measured with the drawing paint, while the glyphs
            // drawn below come from the span's start..end range.
            textWidth = paint.measureText(this.text);
        }

        // The bar runs from 60% down the line box to 10% above its bottom. For top 0 and bottom 50
        // that is y 30 to 45, and it reaches 10 px past each text end.
        RectF rect = new RectF(x - padding, top + topOffset(top, bottom), x + textWidth + padding, bottom - bottomOffset(top, bottom));
        paint.setColor(this.backgroundColor);
        canvas.drawRect(rect, paint);

        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        measuredWidth = (int) paint.measureText(text, start, end);
        return measuredWidth;
    }

    public float bottomOffset(int top, int bottom) {
        return (bottom - top) * 0.1f;
    }

    public float topOffset(int top, int bottom) {
        return (bottom - top) * 0.6f;
    }
}
