/*
 * Inflates the feed header layout and writes the base reward into it, formatted by the base-reward
 * string. onBindView expects the view that onCreateView returned.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The notice of the base reward the feed gave for the visit. */
public class BaseRewardNotificationAdapter {
    public View onCreateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.bz_view_feed_header, parent, false);
    }

    /**
     * The view must be a TextView, since it is cast to one.
     */
    public void onBindView(View view, Integer baseReward) {
        ((TextView) view).setText(view.getContext().getString(R.string.bz_feed_base_reward, baseReward));
    }
}
