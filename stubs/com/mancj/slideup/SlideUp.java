/*
 * Stand-in for the SlideUp library (com.mancj.slideup, not served): a panel shown or hidden at its
 * gravity's edge; dragging it toward that edge slides it (Slide listeners get the percent) and hides it
 * past half its height; Visibility listeners hear each change.
 */
package com.mancj.slideup;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SlideUp {

    public enum State {
        HIDDEN, SHOWED
    }

    public interface Listener {
        interface Slide extends Listener {
            void onSlide(float percent);
        }

        interface Visibility extends Listener {
            void onVisibilityChanged(int visibility);
        }
    }

    private final View view;
    private final int gravity;
    private final List<Listener> listeners = new ArrayList<>();
    private float downY;

    @SuppressLint("ClickableViewAccessibility")
    SlideUp(View view, State startState, int gravity, List<Listener> listeners) {
        this.view = view;
        this.gravity = gravity;
        this.listeners.addAll(listeners);
        view.setVisibility(startState == State.SHOWED ? View.VISIBLE : View.GONE);
        view.setOnTouchListener((v, event) -> onTouch(event));
    }

    public void addSlideListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Shows the panel at once with no animation, where the SlideUp library animates it into place.
     */
    public void show() {
        view.setTranslationY(0);
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides the panel at once, reporting 100 percent in one step, where the library slides it out.
     */
    public void hide() {
        notifySlide(100);
        setVisibility(View.GONE);
    }

    private boolean onTouch(MotionEvent event) {
        float dy = (event.getRawY() - downY) * (gravity == Gravity.TOP ? -1 : 1);
        float percent = view.getHeight() > 0 ? Math.max(0, dy) * 100 / view.getHeight() : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationY(gravity == Gravity.TOP ? -percent * view.getHeight() / 100 : percent * view.getHeight() / 100);
                notifySlide(percent);
                return true;
            case MotionEvent.ACTION_UP:
                if (percent > 50) {
                    hide();
                } else {
                    show();
                }
                return true;
            default:
                return false;
        }
    }

    private void notifySlide(float percent) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (l instanceof Listener.Slide) {
                ((Listener.Slide) l).onSlide(percent);
            }
        }
    }

    private void setVisibility(int visibility) {
        view.setVisibility(visibility);
        for (Listener l : new ArrayList<>(listeners)) {
            if (l instanceof Listener.Visibility) {
                ((Listener.Visibility) l).onVisibilityChanged(visibility);
            }
        }
    }
}
