/*
 * Click listener that makes the given target view visible on every click; it never hides it.
 */
package app.reward.ui;

import android.view.View;

class ShowOnClickListener implements View.OnClickListener {
    final View targetView;
    ShowOnClickListener(QuizPagerAdapter owner, View targetView) {
        this.targetView = targetView;
    }
    @Override
    public void onClick(View v) {
        targetView.setVisibility(View.VISIBLE);
    }
}
