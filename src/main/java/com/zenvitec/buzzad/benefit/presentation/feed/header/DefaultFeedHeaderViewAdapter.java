/*
 * Inflates the feed header layout and writes the total reward into it, formatted by the feed's
 * total-reward string.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The feed's own header: a line with the total reward. */
public class DefaultFeedHeaderViewAdapter implements FeedHeaderViewAdapter {
    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view.
        return LayoutInflater.from(context).inflate(R.layout.bz_view_feed_header, parent, false);
    }

    /**
     * The view must be the TextView root of the inflated layout, since it is cast to one.
     */
    @Override
    public void onBindView(View view, Integer totalReward) {
        ((TextView) view).setText(view.getContext().getString(R.string.bz_feed_total_reward, totalReward));
    }

    @Override
    public void onDestroyView() {
    }
}
