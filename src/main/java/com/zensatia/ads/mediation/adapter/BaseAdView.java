package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.ads.mediation.RewardSession;

/**
 * One network's ad view in a slot. The container creates it, calls onCreated and load, and hands
 * the slot on to the next network when it calls notifyFailed.
 */
public abstract class BaseAdView extends LinearLayout
{
    private static final String TAG = "BaseAdView";

    private AdViewContainer m_container;

    public BaseAdView(Context context)
    {
        super(context);
    }

    /** Network-wide set-up, called once per network entry by AdLibAppCompatActivity.initAdPlatforms. */
    public static void onInit(Context context, AdContext ctx)
    {
    }

    public void setContainer(AdViewContainer container)
    {
        m_container = container;
    }

    public abstract void load(AdContext ctx);

    public void onCreated(AdContext ctx)
    {
    }

    public void onDestroy()
    {
    }

    public void onPause()
    {
    }

    public void onResume()
    {
    }

    protected void notifyRequest()
    {
        Log.d(TAG, getClass().getSimpleName() + " request");
    }

    protected void notifyLoaded()
    {
        Log.d(TAG, getClass().getSimpleName() + " loaded");
    }

    protected void notifyClicked()
    {
        Log.d(TAG, getClass().getSimpleName() + " clicked");
    }

    protected void notifyRewarded(RewardSession session)
    {
        Log.d(TAG, getClass().getSimpleName() + " rewarded: " + (session == null ? null : session.id));
    }

    protected void notifyFailed()
    {
        notifyFailed(null);
    }

    protected void notifyFailed(String msg)
    {
        Log.d(TAG, getClass().getSimpleName() + " failed: " + msg);
        if (m_container != null)
        {
            m_container.onFailed(this);
        }
    }
}
