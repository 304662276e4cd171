/*
 * Keeps a marked flag and mirrors it in the paint's strike-through bit.
 */
package com.zensatia.picwordlib.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A word that can be marked memorized: a marked word is struck through.
 */
public class MarkableTextView extends AppCompatTextView {

    private boolean marked = false;

    public MarkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
        // OR sets the bit and AND with its complement clears it, so the other paint flags stay as
        // they are and repeated calls do nothing more.
        if (marked) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
