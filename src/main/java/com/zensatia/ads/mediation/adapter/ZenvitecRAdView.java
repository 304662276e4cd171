/*
 * Shows one native reward ad inside a mediation banner slot and reports its load, failure, click
 * and reward events through the base view's notify methods. onInit configures the ad SDK and the
 * user profile, and it returns early once the SDK is already initialized. On its first call, load
 * builds an inner BannerView from the AdContext extras, attaches it, and asks it to fetch an ad.
 * When the fetch succeeds, the inner view binds the ad's fields to the inflated layout and becomes
 * visible. Its SDK event listener forwards each event to the listener passed to bind, and initView
 * wires that listener to the outer notify calls.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;
import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.NativeToFeedLayout;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.BuzzAdNative;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRequest;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.AdType;
import com.zensatia.ads.mediation.RewardSession;
import com.zensatia.ads.mediation.adapter.zenvitec.CtaState;
import com.zensatia.ads.mediation.adapter.zenvitec.CustomCtaView;
import com.zensatia.ads.mediation.adapter.zenvitec.R;
import com.zensatia.ads.mediation.common.Utils;
import com.zensatia.ads.mediation.util.TargetEstimator;
import com.zensatia.lib.utils.DeviceUtils;

import java.util.Date;

/**
 * Wraps a single BannerView and translates its callbacks into the mediation base view's
 * notifications.
 */
public class ZenvitecRAdView extends BaseAdView {
    private static final String TAG = "ZenvitecAdView";
    private static final int HEIGHT_IN_DP = 100;
    /**
     * Created lazily on the first load and reused by later loads; onDestroy sets it back to null,
     * so the next load rebuilds it.
     */
    private BannerView m_view;

    public ZenvitecRAdView(Context context) {
        super(context);
    }

    // Create the banner view and bind its ad event listener
    private void initView(final AdContext adContext) {
        // Zenvitec InfeedID
        String id = adContext.getExtraValue("id");

        // 앱에서 생성한 버즈빌 피드 ID
        String feedId = adContext.getExtraValue("app.feed_id");

        // 버즈빌 기본 피드 preview 텍스트
        String feedText = adContext.getExtraValue("app.feed_text");

        // 버즈빌 배너 배경색
        String bgcolor = adContext.getExtraValue("bgcolor");

        // 버즈빌 배너 CTA 배경색
        String ctaBgcolor = adContext.getExtraValue("cta_bgcolor");

        // 버즈빌 배너 CTA 글꼴 색
        String ctaTextcolor = adContext.getExtraValue("cta_txtcolor");

        // custom cta text
        String ctaRewardAvailable = adContext.getExtraValue("cta_reward_available");
        // Any of these extras may be null. BannerView treats null or empty text as "keep the
        // layout default" and a null colour as "keep the field default".
        String ctaRewardNotAvailable = adContext.getExtraValue("cta_reward_not_available");

        m_view = new BannerView(getContext(), feedId, feedText, id, adContext.getAdType(), bgcolor, ctaBgcolor, ctaTextcolor, ctaRewardAvailable, ctaRewardNotAvailable);
        // Stays hidden until BannerView.show makes it visible, so an empty slot takes no space
        // before an ad arrives.
        m_view.setVisibility(View.GONE);
        // bind has to run here, before load calls loadAd, because loadAd uses the native loader
        // that bind creates.
        m_view.bind(id, new NativeAdEventListener() {
            @Override
            public void onImpressed(@NonNull NativeAd ad) {
            }

            @Override
            public void onClicked(@NonNull NativeAd ad) {
                // Only clicks and successful rewards reach the mediation layer; impression,
                // participation and reward-request events are dropped here.
                notifyClicked();
            }

            @Override
            public void onParticipated(@NonNull NativeAd ad) {

            }

            @Override
            public void onRewardRequested(@NonNull NativeAd ad) {

            }

            @Override
            public void onRewarded(@NonNull NativeAd ad, @Nullable RewardResult rewardResult) {
                // Rewards whose result is not SUCCESS, including a null result, produce no
                // notification.
                if(rewardResult == RewardResult.SUCCESS) {
                    long id = ad.getId();
                    RewardSession rewardSession = new RewardSession();
                    // The session id is the ad's numeric id written in decimal, so an ad id of 42
                    // gives the session id "42".
                    rewardSession.id = Long.toString(id);
                    notifyRewarded(rewardSession);
                }
            }
        });

        // Centres the banner inside this view's own layout.
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Does its setup only once per process: after the SDK reports that it is initialized, later
     * calls return at once and leave the user profile as it is.
     */
    public static void onInit(Context context, final AdContext adContext) {

        if (BuzzAdBenefit.isInitialized()) {
            return;
        }

        String feedId = adContext.getExtraValue( "app.feed_id");
        String androidId = DeviceUtils.getDeviceId(context);

        // Zenvitec AppId
        String appId = adContext.getExtraValue("app.id");

        // Builds the user id as "<deviceId>_<packageName>", for example "abc123_com.example.app".
        String userId = String.format("%s_%s", androidId, context.getApplicationContext().getPackageName());

        try {
            BuzzAdBenefitConfig.Builder configBuilder = new BuzzAdBenefitConfig.Builder(context);
            configBuilder.setAppId(appId);
            // A default feed is configured only when a feed id was supplied; otherwise the SDK
            // config is built with the app id alone.
            if(!TextUtils.isEmpty(feedId))
                configBuilder.setDefaultFeedConfig(new FeedConfig.Builder(feedId)
                    .feedHeaderViewAdapterClass(null)
                        .build());

            BuzzAdBenefit.init(context, configBuilder.build());

        } catch(Exception e) {
            // A failed init is printed and swallowed, and execution still goes on to set the user
            // profile below.
            e.printStackTrace();
        }

        // Date.getYear counts years since 1900, so adding 1900 gives the calendar year;
        // subtracting an estimated age of 30 then gives the year 30 years earlier.
        int birthYear = (int) (new Date().getYear() + 1900 - TargetEstimator.getAge(context));
        TargetEstimator.Gender gender = TargetEstimator.getGender(context);

        // Starts from the current SDK profile so that fields not set here are kept. Every gender
        // other than FEMALE, including an unknown estimate, is sent as MALE.
        BuzzAdBenefit.setUserProfile(new com.zenvitec.buzzad.benefit.core.models.UserProfile.Builder(BuzzAdBenefit.getUserProfile())
                .userId(userId)
                .gender(gender == TargetEstimator.Gender.FEMALE ? UserProfile.Gender.FEMALE : UserProfile.Gender.MALE)
                .birthYear(birthYear)
                .build()
        );
    }

    @Override
    public void onCreated(AdContext adContext) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Each call requests a fresh ad from the same BannerView and then reports the request.
     */
    @Override
    public void load(AdContext adContext) {
        if(m_view == null) {
            initView(adContext);

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
            // inflated layout.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1, -2);
            if (m_view.getAdType() == AdType.BANNER_MRECT) {
                // A medium rectangle is fixed at 300 by 250 dp, converted to pixels for this
                // device.
                params = new LinearLayout.LayoutParams((int) Utils.pxFromDP(getContext(), 300), (int) Utils.pxFromDP(getContext(), 250));
            }
            addView(m_view, params);
        }

        m_view.loadAd(new BuzzAdNative.AdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {
                try {
                    // If show or notifyLoaded throws, the exception is only printed, so neither a
                    // loaded nor a failed notification follows.
                    m_view.show(nativeAd);
                    notifyLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@NonNull AdError error) {
                // The SDK error's toString text is passed on as the failure reason.
                notifyFailed(error.toString());
            }
        });

        // Called after loadAd has been issued, not after the result has arrived.
        notifyRequest();
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run safely before any load or more than once; clearing the
        // field makes the next load rebuild the view.
        if(m_view != null) {
            this.removeView(m_view);
            m_view.destory();
            m_view = null;
        }
    }

    /**
     * Inner view that inflates the ad layout, holds the colour and CTA settings parsed from the
     * extras, loads a native ad and binds it to the layout.
     */
    class BannerView extends FrameLayout {
        private Context m_context;
        private String m_feedId;
        private String m_feedText;
        private String m_slotId;
        private AdType m_adType;
        private NativeAdView m_nativeAdView;
        private BuzzAdNative m_buzzAdNative;
        private NativeAd m_nativeAd;
        private NativeAdEventListener m_nativeAdListener;

        /**
         * Used as the ad view background when the bgcolor extra is missing or cannot be parsed.
         */
        private int m_bgcolor = Color.WHITE;
        /**
         * Color.TRANSPARENT is 0, and show skips any CTA colour equal to 0. This leaves the CTA's
         * own styling in place when no colour is given, and it also ignores an explicit fully
         * transparent black such as "#00000000".
         */
        private int m_ctaBgColor = Color.TRANSPARENT;
        private int m_ctaTxtColor = Color.TRANSPARENT;

        private String m_ctaRewardAvailable;
        private String m_ctaRewardNotAvailable;



        public BannerView(@NonNull Context context, String feedId, String feedText, String slotId, AdType adType, String bgcolor, String ctaBgColor, String ctaTxtColor, String ctaRewardAvailable, String ctaRewardNotAvailable) {
            super(context);

            m_context = context;
            m_feedId = feedId;
            m_feedText = feedText;
            m_slotId = slotId;
            m_adType = adType;

            // The medium-rectangle layout is chosen only for BANNER_MRECT; every other ad type
            // gets the standard layout.
            if (m_adType == AdType.BANNER_MRECT) {
                init(R.layout.zenvitec_r_ad_mrect);
            } else {
                init(R.layout.zenvitec_r_ad);
            }

            // Color.parseColor throws on malformed input such as "blue-ish"; the empty catch keeps
            // the default colour in that case.
            if(bgcolor != null) {
                try {
                    m_bgcolor = Color.parseColor(bgcolor);
                } catch(Exception e) {

                }
            }

            if (ctaBgColor != null) {
                try {
                    m_ctaBgColor = Color.parseColor(ctaBgColor);
                } catch(Exception e) {

                }
            }

            if (ctaTxtColor != null) {
                try {
                    m_ctaTxtColor = Color.parseColor(ctaTxtColor);
                } catch(Exception e) {

                }
            }

            m_ctaRewardAvailable = ctaRewardAvailable;
            m_ctaRewardNotAvailable = ctaRewardNotAvailable;
        }

        private void init(int layoutResId){
            // The layout is inflated without a parent, so its root layout params are ignored and
            // addView below gives it the FrameLayout defaults.
            ViewGroup parent = (ViewGroup) LayoutInflater.from(m_context).inflate(layoutResId, null, false);

            m_nativeAdView = parent.findViewById(R.id.native_ad_view);


            NativeToFeedLayout nativeToFeedLayout = parent.findViewById(R.id.native_to_feed_layout);
            TextView nativeToFeedTextView = parent.findViewById(R.id.native_to_feed_text);

            // The feed shortcut exists only in layouts that contain it, so each use of it is
            // null-checked.
            if(nativeToFeedLayout != null) {
                nativeToFeedLayout.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        // When the touch is released, the base view is told of a reward with no
                        // session. Returning false lets the layout still handle the touch itself.
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_POINTER_UP)
                        {
                            notifyRewarded(null);
                        }
                        return false;
                    }
                });

                nativeToFeedLayout.setNativeUnitId(m_slotId);

                // Without a feed id the shortcut has nowhere to lead, so it is hidden.
                if (TextUtils.isEmpty(m_feedId)) {
                    nativeToFeedLayout.setVisibility(GONE);
                }

                if (nativeToFeedTextView != null) {
                    // Empty or missing text leaves the layout's default label.
                    if(!TextUtils.isEmpty(m_feedText)) {
                        nativeToFeedTextView.setText(m_feedText);
                    }
                }
            }

            addView(parent);
            // Makes the container clickable, so it consumes touch events that its children do not
            // handle.
            this.setClickable(true);
        }

        /**
         * The slotId passed here creates the loader used by loadAd, and it is separate from the
         * m_slotId given to the constructor.
         */
        public void bind(String slotId, NativeAdEventListener nativeAdEventListener){
            m_buzzAdNative = new BuzzAdNative(slotId);
            m_nativeAdListener = nativeAdEventListener;
        }

        public AdType getAdType() {
            return m_adType;
        }

        public void loadAd(BuzzAdNative.AdLoadListener adLoadListener){
            // Sends a request with default options; the result arrives only through the given
            // listener.
            NativeAdRequest nativeAdRequest = new NativeAdRequest.Builder().build();

            m_buzzAdNative.loadAd(nativeAdRequest, adLoadListener);
        }

        /**
         * Expects the inflated layout to contain the media, title, description and CTA views; only
         * the icon is optional.
         */
        public void show(NativeAd nativeAd){
            setVisibility(VISIBLE);

            m_nativeAd = nativeAd;

            MediaView mediaView = m_nativeAdView.findViewById(R.id.mediaView);
            TextView textTitle = m_nativeAdView.findViewById(R.id.textTitle);
            ImageView imageIcon = m_nativeAdView.findViewById(R.id.imageIcon);
            TextView textDescription = m_nativeAdView.findViewById(R.id.textDescription);
            CustomCtaView customCtaView = m_nativeAdView.findViewById(R.id.ctaView);

            // The custom CTA labels replace the CTA view's own text only when they are non-empty.
            if (!TextUtils.isEmpty(m_ctaRewardAvailable)) {
                customCtaView.setCustomCtaText(CtaState.REWARD_AVAILABLE, m_ctaRewardAvailable);            }

            if (!TextUtils.isEmpty(m_ctaRewardNotAvailable)) {
                customCtaView.setCustomCtaText(CtaState.REWARD_NOT_AVAILABLE, m_ctaRewardNotAvailable);
            }

            if (m_ctaBgColor != 0) customCtaView.setBackgroundColor(m_ctaBgColor);
            if (m_ctaTxtColor != 0) customCtaView.setTextColor(m_ctaTxtColor);

            // Unlike the CTA colours, the background is always applied, falling back to white.
            m_nativeAdView.setBackgroundColor(m_bgcolor);

            // The media, title, description and CTA views are all registered as click targets, so
            // a tap on any of them counts as an ad click.
            NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(m_nativeAdView, mediaView)
                    .titleTextView(textTitle)
                    .descriptionTextView(textDescription)
                    .ctaView(customCtaView)
                    .addClickableView(mediaView)
                    .addClickableView(textTitle)
                    .addClickableView(textDescription)
                    .addClickableView(customCtaView);

            if (imageIcon != null) {
                builder.iconImageView(imageIcon);
            }

            NativeAdViewBinder nativeAdViewBinder = builder.build();

            nativeAdViewBinder.bind(m_nativeAd);

            // A new listener is added to each newly shown ad. It forwards every event to the
            // listener given to bind and swallows any exception, so a failing callback never
            // propagates back into the SDK.
            m_nativeAd.addNativeAdEventListener(new NativeAdEventListener() {
                @Override
                public void onImpressed(@NonNull NativeAd ad) {
                    try {
                        if(m_nativeAdListener != null) {
                            m_nativeAdListener.onImpressed(ad);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onClicked(@NonNull NativeAd ad) {
                    try {
                        if(m_nativeAdListener != null) {
                            m_nativeAdListener.onClicked(ad);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onParticipated(@NonNull NativeAd ad) {
                    try {
                        if(m_nativeAdListener != null) {
                            m_nativeAdListener.onParticipated(ad);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onRewardRequested(@NonNull NativeAd ad) {
                    try {
                        if(m_nativeAdListener != null) {
                            m_nativeAdListener.onRewardRequested(ad);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onRewarded(@NonNull NativeAd ad, @Nullable RewardResult rewardResult) {
                    try {
                        if(m_nativeAdListener != null) {
                            m_nativeAdListener.onRewarded(ad, rewardResult);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }

        public void destory(){
        }
    }


}
