/*
 * Focus listener that acts when its field gains focus: it scrolls the scroll view to the bottom of
 * the content group, shows the hint view and, once, enlarges the container. Losing focus hides the
 * info layout.
 */
package app.reward.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

class ScrollFocusListener implements View.OnFocusChangeListener {

    final NestedScrollView scrollView;
    final ViewGroup contentGroup;
    final View hintView;
    final ConstraintLayout infoLayout;
    final View container;

    private boolean grown;

    ScrollFocusListener(QuizPagerAdapter owner, NestedScrollView scrollView, ViewGroup contentGroup, View hintView, ConstraintLayout infoLayout, View container) {
        this.scrollView = scrollView;
        this.contentGroup = contentGroup;
        this.hintView = hintView;
        this.infoLayout = infoLayout;
        this.container = container;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Posted so the scroll runs after the pending layout pass, when
            // contentGroup.getBottom() reflects the current layout.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, contentGroup.getBottom());
                }
            });

            hintView.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = infoLayout.getLayoutParams();
            ViewGroup.LayoutParams containerParam = container.getLayoutParams();
            // Grows the container by the info layout's height: 600 px plus 120 px gives 720 px.
            // Only the first focus gain adds it.
            if (!grown) {
                containerParam.height += params.height;
                container.setLayoutParams(containerParam);
                grown = true;
            }
        } else {
            // Hiding the info layout does not undo the growth, and grown stays true, so the
            // container keeps its larger height on later focus cycles.
            infoLayout.setVisibility(View.GONE);
        }
    }
}
