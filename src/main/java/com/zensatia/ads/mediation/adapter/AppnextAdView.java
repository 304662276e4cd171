/*
 * Shows an Appnext native ad as a 60 dp banner built from an inflated layout. initView creates a
 * hidden BannerView and binds a NativeAd to it. The NativeAd's listener fills and reveals the
 * layout on load and forwards errors and clicks to the base notify methods. load re-attaches the
 * same BannerView at full width and starts a request each time. onDestroy destroys the native ad
 * and drops the view, so a later load starts over.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppnextAdView extends BaseAdView
{
    private static final String TAG = "AppnextAdView";
    private static final int HEIGHT_IN_DP = 60;

    private BannerView m_view;

    public AppnextAdView(Context context)
    {
        super(context);
    }

    private void initView(AdContext ctx)
    {
        String placementId = ctx.getExtraValue("id");
        Boolean test = Boolean.valueOf(ctx.getExtraValue("app.test"));
        m_view = new BannerView(getContext());
        // Kept GONE so the container takes no space until show has displayed an ad.
        m_view.setVisibility(View.GONE);

        m_view.bind(placementId, new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, com.appnext.core.AppnextAdCreativeType appnextAdCreativeType) {
                // If filling the layout throws, the load is reported as failed rather than loaded.
                try {
                    m_view.show();
                    notifyLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailed();
                }
            }

            @Override
            public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                notifyFailed();
            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
                notifyClicked();
            }

            @Override
            public void adImpression(NativeAd nativeAd) {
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

        // Removing all children before adding lets the same BannerView be attached again on
        // repeated loads.
        removeAllViews();
        // The height comes from HEIGHT_IN_DP converted to pixels, e.g. 60 dp at density 3.0 gives
        // 180 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)Utils.pxFromDP(getContext(), HEIGHT_IN_DP));
        this.addView(m_view, lp);
        m_view.loadAd();

        notifyRequest();
    }

    @Override
    public void onCreated(AdContext ctx)
    {
        Appnext.init(getContext());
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
     * Holds the inflated native-ad layout and the NativeAd that fills it; bind must run before
     * loadAd or show, since both use m_nativeAd.
     */
    class BannerView extends FrameLayout
    {
        private NativeAd m_nativeAd;
        private List<View> m_clickables = new ArrayList<>();
        private Context m_context;
        private ImageView m_icon;
        private TextView m_title;
        private TextView m_desc;
        private TextView m_rating;
        private View m_ratingBar;
        private Button m_installBtn;
        private NativeAdView m_nativeAdView;

        public BannerView(@NonNull Context context)
        {
            super(context);
            m_context = context;
            init(R.layout.appnext_native_ad);
        }

        private void init(final int resId)
        {
            LayoutInflater inflater = LayoutInflater.from(m_context);
            // Inflated without a parent and then added with MATCH_PARENT in both directions, so it
            // fills the frame.
            ViewGroup view = (ViewGroup)inflater.inflate(resId, null, false);
            m_icon = view.findViewById(R.id.na_icon);
            m_title = view.findViewById(R.id.na_title);
            m_desc = view.findViewById(R.id.na_desc);
            m_rating = view.findViewById(R.id.rating);
            m_ratingBar = view.findViewById(R.id.ratingBar);
            m_installBtn = view.findViewById(R.id.install);
            m_nativeAdView = view.findViewById(R.id.na_view);
            // Icon, title and rating are made clickable so they can take part in the click targets
            // that show registers.
            m_icon.setClickable(true);
            m_title.setClickable(true);
            m_rating.setClickable(true);

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(view, lp);
            setClickable(true);
        }

        public NativeAd bind(String placementId, NativeAdListener listener)
        {
            final NativeAd nativeAd = new NativeAd(m_context, placementId);
            nativeAd.setAdListener(listener);
            m_nativeAd = nativeAd;
            return nativeAd;
        }

        /**
         * Does nothing when bind has not run, because m_nativeAd is still null then.
         */
        public void destory()
        {
            if (null != m_nativeAd)
            {
                m_nativeAd.destroy();
            }
        }

        public void loadAd()
        {
            m_nativeAd.loadAd(new NativeAdRequest());
        }

        public void show()
        {
            this.setVisibility(View.VISIBLE);
            m_nativeAd.downloadAndDisplayImage(m_context, m_icon, m_nativeAd.getIconURL());
            m_title.setText(m_nativeAd.getAdTitle());
            m_rating.setText(m_nativeAd.getStoreRating());
            m_desc.setText(m_nativeAd.getAdDescription());
            // An empty or null description hides the description text and shows the rating bar;
            // otherwise the description shows and the rating bar is hidden.
            if (TextUtils.isEmpty(m_nativeAd.getAdDescription()))
            {
                m_desc.setVisibility(GONE);
                m_ratingBar.setVisibility(VISIBLE);
            }
            else
            {
                m_desc.setVisibility(VISIBLE);
                m_ratingBar.setVisibility(GONE);
            }

            // The install button, the frame itself, the icon, the title and the rating are
            // registered as click targets together with the native ad view.
            m_clickables.add(m_installBtn);
            m_clickables.add(this);
            m_clickables.add(m_icon);
            m_clickables.add(m_title);
            m_clickables.add(m_rating);
            m_nativeAd.setNativeAdView(m_nativeAdView);
            m_nativeAd.registerClickableViews(m_clickables);
        }
    }
}
