/*
 * Shows a Zenvitec native ad inside the mediation container. initView creates a hidden BannerView
 * and binds a NativeAd to it. The NativeAd's listener registers the loaded Ad on the NativeAdView
 * and reports it, or reports an error or a click. load re-attaches the view with a pixel height
 * from HEIGHT_IN_DP and requests an ad each time. onDestroy destroys both the native ad and its
 * view and drops them.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvitec.baro.BuzzAdError;
import com.zenvitec.baro.nativead.Ad;
import com.zenvitec.baro.nativead.AssetBinder;
import com.zenvitec.baro.nativead.NativeAd;
import com.zenvitec.baro.nativead.NativeAdListener;
import com.zenvitec.baro.nativead.NativeAdView;
import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.common.Utils;

/**
 * Zenvitec native-ad adapter. It shows a 100 dp high custom layout that stays hidden until an ad
 * has been registered.
 */
public class ZenvitecAdView extends BaseAdView
{
    private static final String TAG = "ZenvitecAdView";
    private static final int HEIGHT_IN_DP = 100;

    private BannerView m_view;

    public ZenvitecAdView(Context context)
    {
        super(context);
    }

    private void initView(AdContext ctx)
    {
        String placementId = ctx.getExtraValue("id");
        Boolean test = Boolean.valueOf(ctx.getExtraValue("app.test"));
        m_view = new BannerView(getContext());
        m_view.setVisibility(View.GONE);

        // Errors and clicks go to the base notify methods, and impressions are ignored.
        m_view.bind(placementId, new com.zenvitec.baro.nativead.NativeAdListener() {
            @Override
            public void onError(BuzzAdError error) {
                notifyFailed();
            }

            @Override
            public void onClick(Ad ad) {
                notifyClicked();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A failure while registering the ad or filling in the call to action is reported
                // as a failed load instead of a loaded one.
                try {
                    m_view.show(ad);
                    notifyLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailed();
                }
            }

            @Override
            public void onImpressed(Ad ad) {

            }
        });

        setGravity(Gravity.CENTER);
    }

    @Override
    public void load(AdContext ctx)
    {
        if (null == m_view)
        {
            initView(ctx);
        }

        // The container is cleared before adding, so repeated loads can attach the same BannerView
        // again.
        removeAllViews();
        // For example, 100 dp at density 2.0 gives a row height of 200 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)Utils.pxFromDP(getContext(), HEIGHT_IN_DP));
        this.addView(m_view, lp);
        m_view.loadAd();

        notifyRequest();
    }

    @Override
    public void onCreated(AdContext ctx)
    {
    }

    @Override
    public void onDestroy()
    {
        if (null != m_view)
        {
            removeView(m_view);
            m_view.destory();
            m_view = null;
        }
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onResume()
    {
    }

    /**
     * Holds the inflated Zenvitec layout. bind must run before loadAd, which uses m_nativeAd.
     */
    class BannerView extends FrameLayout
    {
        private NativeAd m_nativeAd;
        private Context m_context;
        private NativeAdView m_nativeAdView;

        public BannerView(@NonNull Context context)
        {
            super(context);
            m_context = context;
            init(R.layout.zenvitec_native_ad);
        }

        private void init(final int resId)
        {
            LayoutInflater inflater = LayoutInflater.from(m_context);
            ViewGroup view = (ViewGroup)inflater.inflate(resId, null, false);
            m_nativeAdView = view.findViewById(R.id.nativeAdView);

            // Inside the frame, the inflated layout gets the same pixel height of HEIGHT_IN_DP
            // that load gives the frame.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) Utils.pxFromDP(m_context, HEIGHT_IN_DP));
            addView(view, lp);
            setClickable(true);
        }

        public void bind(String placementId, NativeAdListener listener)
        {
            // One AssetBinder goes to both the NativeAd and the NativeAdView, so both use the same
            // view ids for the title, icon, call to action, sponsored label, cover media and
            // description.
            AssetBinder assetBinder = getAssetBinder();
            m_nativeAd = new NativeAd.Builder(m_context, placementId, listener)
                    .setAssetBinder(assetBinder)
                    .build();

            m_nativeAdView.setAssets(assetBinder);
        }

        /**
         * Each part is destroyed only if it exists, so calling this before bind leaves m_nativeAd
         * untouched.
         */
        public void destory()
        {
            if (null != m_nativeAd)
            {
                m_nativeAd.destroy();
            }
            if (null != m_nativeAdView)
            {
                m_nativeAdView.destroy();
            }
        }

        AssetBinder getAssetBinder() {
            return new AssetBinder.Builder()
                    .setTitleId(R.id.na_title)
                    .setIconImageId(R.id.na_icon)
                    .setCallToActionId(R.id.install)
                    .setSponsoredId(R.id.tvSponsored)
                    .setCoverMediaId(R.id.na_media)
                    .setDescriptionId(R.id.na_desc)
                    .build();
        }

        public void loadAd()
        {
            m_nativeAd.loadAd();
        }

        public void show(Ad ad)
        {
            this.setVisibility(View.VISIBLE);
            m_nativeAdView.setVisibility(View.VISIBLE);
            // Any previously registered ad is unregistered and destroyed first, so the view holds
            // only the newest ad.
            Ad oldAd = m_nativeAdView.unregisterAd();
            if (null != oldAd)
            {
                oldAd.destroy();
            }
            m_nativeAdView.registerAd(ad);
            // With no call-to-action text the install button is hidden; otherwise the button shows
            // that text.
            if (TextUtils.isEmpty(ad.getCallToAction()))
            {
                m_nativeAdView.findViewById(R.id.install).setVisibility(View.GONE);
            }
            else
            {
                ((TextView)m_nativeAdView.findViewById(R.id.install)).setText(ad.getCallToAction());
                m_nativeAdView.findViewById(R.id.install).setVisibility(View.VISIBLE);
            }
        }
    }
}
