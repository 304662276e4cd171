/*
 * Hosts an AdMixer banner inside the mediation container view. onInit configures the AdMixer SDK
 * with the app key and a single ad id. load builds the AdView on first use through initView, adds
 * it with a size taken from the settings, and arms a three-second timeout on a main-thread
 * handler. A receive or failure callback cancels that timeout, and both a failure and the timeout
 * destroy the view, so the next load builds a new one.
 */
package com.zensatia.ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.admixer.ads.AdInfo;
import com.admixer.ads.AdMixer;
import com.admixer.ads.AdView;
import com.admixer.ads.AdViewListener;
import com.admixer.common.Logger;
import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.common.Utils;

import java.util.ArrayList;

public class AdMixerAdView extends BaseAdView
{
    private static final String TAG = "AdMixerAdView";
    private static final long TIME_OUT = 3000;

    private AdView m_adView = null;
    /**
     * Handler on the main looper; the timeout is the only thing this class posts to it, so
     * clearing all of its callbacks cancels just that timeout.
     */
    private Handler m_handler = new Handler(Looper.getMainLooper());

    public AdMixerAdView(Context context)
    {
        super(context);
    }

    private void initView(AdContext ctx)
    {
        Context context = getContext();
        AdInfo adInfo = new AdInfo(ctx.getExtraValue("id"));
        adInfo.setMaxRetryCountInSlot(-1); // refresh 무한
        // The context is cast to Activity when the ad info is set; a context that is not an
        // Activity throws, and load catches that and reports a failure.
        m_adView = new AdView(context);
        // 에드인포와, Activity 객체를 넣어줍니다.
        m_adView.setAdInfo(adInfo, (Activity)context);
        // (옵션) 광고 영역에 창 포커스나 보이는 표시 여부를 사용하고자 할 때는 setAlwaysShowAdView(true) 적용합니다.
        m_adView.setAlwaysShowAdView(false);
        // (옵션) 광고 성공/실패시 수신 결과 Listener를 등록하고자 할 때는 setAdViewListener() 를 적용합니다.
        m_adView.setAdViewListener(new AdViewListener()
        {
            @Override
            public void onReceivedAd(String adSpaceId, AdView adView)
            {
                // Callbacks from an AdView that has already been replaced or dropped are ignored
                // by comparing it against the current m_adView.
                if (m_adView == adView)
                {
                    m_handler.removeCallbacksAndMessages(null);
                    notifyLoaded();
                }
            }

            @Override
            public void onFailedToReceiveAd(int errorCode, String errorMsg, AdView adView)
            {
                if (m_adView == adView)
                {
                    if (m_adView != null)
                    {
                        removeView(m_adView);
                        m_adView.onDestroy();
                        m_adView = null;
                    }
                    m_handler.removeCallbacksAndMessages(null);
                    notifyFailed();
                }
            }

            @Override
            public void onClickedAd(String adSpaceId, AdView adView)
            {
                if (m_adView == adView)
                {
                    notifyClicked();
                }
            }
        }); // listener

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Without a parsable size setting the view fills the width and wraps its height; otherwise
        // the point from parseSize gives the width and then the height.
        final Point range = Utils.parseSize(getContext(), ctx.getExtraValue("size"), 1);
        if (range != null)
        {
            lp = new LinearLayout.LayoutParams(range.x, range.y);
        }

        this.addView(m_adView, lp);

        // If no callback arrives within TIME_OUT (3000 ms), the view is removed, destroyed and
        // dropped, and the load is reported as failed.
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (m_adView != null)
                {
                    removeView(m_adView);
                    m_adView.onDestroy();
                    m_adView = null;
                }

                notifyFailed("custom time out!");
            }
        }, TIME_OUT);
    }

    public static void onInit(Context context, final AdContext ctx)
    {
        final String appKey = ctx.getExtraValue("app.key");
        // list 사이즈는 1개로 설정합니다.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(ctx.getExtraValue("id"));

        // Boolean.valueOf yields TRUE only for the text "true" in any letter case, so a missing
        // app.test key turns logging off.
        Boolean test = Boolean.valueOf(ctx.getExtraValue("app.test"));
        if ((null != test ) && (Boolean.TRUE == test))
        {
            // 로그 설정
            Logger.setLogLevel(Logger.LogLevel.Verbose);
        }
        else
        {
            Logger.setLogLevel(Logger.LogLevel.None);
        }

        AdMixer.init(context, appKey, ids);
        AdMixer.setTagForChildDirectedTreatment(1);
    }

    @Override
    public void load(AdContext ctx)
    {
        // An existing view is kept and only the request is reported; a new view is built only
        // after a failure, the timeout or onDestroy has cleared it.
        if (m_adView == null)
        {
            try
            {
                initView(ctx);
            }
            catch (Exception ex)
            {
                // A view that could not be set up gets no answer, so the load fails at once.
                notifyFailed();
            }
        }

        notifyRequest();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        removeAllViews();
        if (null != m_adView)
        {
            m_adView.onDestroy();
            m_adView = null;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (null != m_adView)
        {
            m_adView.onPause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (null != m_adView)
        {
            m_adView.onResume();
        }

    }
}
