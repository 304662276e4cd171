/*
 * Draws a span's text over a coloured rectangle behind its lower half, and reports the paint's own
 * font metrics as the line's metrics.
 */
package com.zensatia.lib.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class TextBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public TextBackgroundSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 测量该区间文字的宽度
        String s = text.subSequence(start, end).toString();
        float w = paint.measureText(s);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // v is the text height, since ascent is negative: an ascent of -40 and a descent of 10
        // give 50, so the fill starts 25 px below the line top, runs to its bottom and reaches 3
        // px past each side.
        float v = -fontMetrics.ascent + fontMetrics.descent;
        // 背景从文字高度的一半处开始绘制
        RectF rect = new RectF(x - 3, top + v / 2, x + w + 3, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metricsInt) {
        // The width is rounded rather than truncated, and fm is copied only when the caller
        // supplies a metrics object.
        int width = Math.round(paint.measureText(text, start, end));
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        if (metricsInt != null) {
            metricsInt.top = fm.top;
            metricsInt.ascent = fm.ascent;
            metricsInt.descent = fm.descent;
            metricsInt.bottom = fm.bottom;
        }
        return width;
    }
}
