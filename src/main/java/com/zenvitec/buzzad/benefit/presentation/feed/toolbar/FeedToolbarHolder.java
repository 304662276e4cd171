/*
 * Inflates the feed toolbar and keeps its reward text view, so that later total-reward updates can
 * be written into it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

/** The feed's toolbar: its title and the total reward the feed's ads still give. */
public class FeedToolbarHolder {
    private TextView rewardView;

    public View getView(Activity activity, String unitId) {
        View view = activity.getLayoutInflater().inflate(R.layout.bz_view_feed_toolbar, null, false);
        rewardView = view.findViewById(R.id.feedToolbarReward);
        return view;
    }

    /**
     * getView must run first, because rewardView is set only there; before that this call throws a
     * NullPointerException.
     */
    public void onTotalRewardUpdated(Integer totalReward) {
        rewardView.setText(rewardView.getContext().getString(R.string.bz_feed_total_reward, totalReward));
    }
}
