/*
 * Builds a header from the feed header layout that shows the profile banner text and runs the
 * given close action on each tap. The total reward passed in at binding is not used.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The profile banner: asks for the user's profile; a tap on it closes it. */
public class ProfileFeedHeaderViewAdapter implements FeedHeaderViewAdapter {
    /**
     * Run on every tap of the header. The adapter never removes the view itself, so what closing
     * does is up to the caller's runnable.
     */
    private final Runnable onClose;

    public ProfileFeedHeaderViewAdapter(String unitId, Runnable onClose) {
        this.onClose = onClose;
    }

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.bz_view_feed_header, parent, false);
        view.setOnClickListener(v -> onClose.run());
        return view;
    }

    @Override
    public void onBindView(View view, Integer totalReward) {
        ((TextView) view).setText(R.string.bz_feed_profile_banner);
    }

    @Override
    public void onDestroyView() {
    }
}
