/* Stand-in for the SlideUp library's builder (see SlideUp). */
package com.mancj.slideup;

import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gathers the start state (hidden by default), the gravity (bottom by default) and the listeners;
 * build hands them to a new SlideUp.
 */
public class SlideUpBuilder {

    private final View view;
    private SlideUp.State startState = SlideUp.State.HIDDEN;
    private int gravity = Gravity.BOTTOM;
    private final List<SlideUp.Listener> listeners = new ArrayList<>();

    public SlideUpBuilder(View view) {
        this.view = view;
    }

    public SlideUpBuilder withStartState(SlideUp.State state) {
        startState = state;
        return this;
    }

    public SlideUpBuilder withStartGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlideUpBuilder withListeners(SlideUp.Listener... listeners) {
        this.listeners.addAll(Arrays.asList(listeners));
        return this;
    }

    public SlideUp build() {
        return new SlideUp(view, startState, gravity, listeners);
    }
}
