package com.zensatia.picwordlib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its listener when the soft keyboard opens for it (it gains focus) and when
 * it closes (back pressed while the keyboard is up, or focus lost).
 */
public class KeyboardEditText extends AppCompatEditText {

    public interface KeyboardListener {
        void onStateChanged(KeyboardEditText editText, boolean visible);
    }

    private KeyboardListener listener;

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (listener != null) {
            listener.onStateChanged(this, focused);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onStateChanged(this, false);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
