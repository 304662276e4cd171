/*
 * A floating button that shows or hides itself and takes its background from the primary colour of
 * the feed theme it is given.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme;

/** The feed's floating opt-in button, in the feed's colour; it stays put while the list scrolls. */
public class OptInAndShowPopButton extends AppCompatButton {
    public OptInAndShowPopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onScroll(int offset) {
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE, unlike INVISIBLE, also frees the space the button took in its parent's layout.
        setVisibility(View.GONE);
    }

    public void setBuzzAdTheme(BuzzAdFeedTheme theme) {
        // The theme's primary colour is a colour resource id, which ContextCompat turns into a
        // colour int for this button's context.
        setBackgroundColor(ContextCompat.getColor(getContext(), theme.getColorPrimary()));
    }
}
