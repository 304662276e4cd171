package com.zenvitec.buzzad.benefit.presentation.feed.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A view above the feed's tabs, bound to the total reward the feed's ads still give. */
public interface FeedHeaderViewAdapter {
    View onCreateView(Context context, ViewGroup parent);

    void onBindView(View view, Integer totalReward);

    void onDestroyView();
}
