package com.zenvitec.buzzad.benefit.presentation.feed.navigation;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;

/**
 * The link from a native ad of a unit to the feed: a tap opens the feed of the SDK's default feed config,
 * entered from that native unit.
 */
public class NativeToFeedLayout extends FrameLayout {

    private String nativeUnitId;

    public NativeToFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> openFeed());
    }

    public void setNativeUnitId(String nativeUnitId) {
        this.nativeUnitId = nativeUnitId;
    }

    private void openFeed() {
        FeedConfig feedConfig = BuzzAdBenefit.getInstance().getConfig().getDefaultFeedConfig();
        getContext().startActivity(new Intent(getContext(), FeedActivity.class)
                .putExtra(FeedActivity.EXTRA_UNIT_ID, feedConfig.getUnitId())
                .putExtra(FeedActivity.EXTRA_CONFIG, feedConfig)
                .putExtra(FeedActivity.EXTRA_ENTRY_POINT, new EntryPoint(EntryPoint.Type.NATIVE_TO_FEED, nativeUnitId, null)));
    }
}
