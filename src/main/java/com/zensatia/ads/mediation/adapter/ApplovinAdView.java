/*
 * Wraps an AppLovin banner view in the mediation container. onCreated initializes the SDK. load
 * builds the view once, re-attaches it with a computed size and asks for the next ad, while the
 * click and load listeners forward results to the base notify methods. onDestroy drops the view,
 * so a later load creates a fresh one.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.common.Utils;

public class ApplovinAdView extends BaseAdView
{
    private static final String TAG = "ApplovinAdView";

    protected AppLovinAdView m_view = null;

    public ApplovinAdView(Context context)
    {
        super(context);
    }

    private void initView(AdContext ctx)
    {
        final String placementId = ctx.getExtraValue("id");

        m_view = new AppLovinAdView(AppLovinAdSize.BANNER, placementId, getContext());
        setGravity(Gravity.CENTER);
        m_view.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd arg0) {
                notifyClicked();
            }
        });
        m_view.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd arg0) {
                notifyLoaded();
            }

            @Override
            public void failedToReceiveAd(int arg0) {
                notifyFailed();
            }
        });
    }

    @Override
    public void load(AdContext ctx)
    {
        if (null == m_view)
        {
            initView(ctx);
        }
        // Clearing the container first lets the same m_view be added again on every load, because
        // a view that still had a parent could not be added.
        removeAllViews();

        // The default height is the banner height converted from dp to pixels, e.g. 50 dp at
        // density 2.0 gives 100 px; a parsable size setting replaces both the width and the
        // height.
        float SIZE_DP = AppLovinAdSize.BANNER.getHeight();
        float SIZE_PX = AppLovinSdkUtils.dpToPx(getContext(), (int) SIZE_DP);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)SIZE_PX);
        final Point range = Utils.parseSize(getContext(), ctx.getExtraValue("size"), 1);
        if (range != null)
        {
            lp = new LinearLayout.LayoutParams(range.x, range.y);
        }

        this.addView(m_view, lp);
        m_view.loadNextAd();

        notifyRequest();
    }

    @Override
    public void onCreated(AdContext ctx)
    {
        AppLovinSdk.initializeSdk(getContext());
    }

    @Override
    public void onDestroy()
    {
        // A view is removed and destroyed only if it exists, and nulling it makes repeated calls
        // do nothing.
        if (null != m_view)
        {
            removeView(m_view);
            m_view.destroy();
            m_view = null;
        }

    }

    @Override
    public void onPause()
    {
        if (null != m_view)
        {
            m_view.pause();
        }
    }

    @Override
    public void onResume()
    {
        if (null != m_view)
        {
            m_view.resume();
        }
    }
}
