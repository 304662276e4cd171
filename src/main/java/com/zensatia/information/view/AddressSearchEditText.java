/*
 * The field can show a cancel icon at its end. A touch that lifts over that icon clears the text;
 * any other touch is handled as usual.
 */
package com.zensatia.information.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.zensatia.picwordlib.dialog.KeyboardEditText;

/**
 * The address search field: a cancel icon at its end, shown on demand, clears the text when tapped.
 */
public class AddressSearchEditText extends KeyboardEditText {

    private Drawable cancelDrawable;

    public AddressSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCancelDrawableResource(int resId) {
        cancelDrawable = ContextCompat.getDrawable(getContext(), resId);
        // Bounds are required because setCompoundDrawables draws the drawable at its set bounds.
        // This must run before the icon is shown.
        cancelDrawable.setBounds(0, 0, cancelDrawable.getIntrinsicWidth(), cancelDrawable.getIntrinsicHeight());
    }

    public void setClearIconVisible(boolean visible) {
        setCompoundDrawables(null, null, visible ? cancelDrawable : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the drawable at the right; it is null while the icon is hidden.
        Drawable icon = getCompoundDrawables()[2];
        // With width 600, right padding 20 and an icon 40 wide, only a lift past x 540 clears the
        // text.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - icon.getBounds().width()) {
            setText("");
            // The touch is consumed, so the field does not handle it further.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
