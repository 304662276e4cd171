/*
 * Fills an ad's content into child views of this campaign view and ties the ad's presenter to it.
 * setAssets (optionally after setAssetParent) looks up the asset views by id from an AssetBinder,
 * so it must run before registerAd for anything to be filled. registerAd drops the previous ad,
 * installs the new ad's presenter, sets texts and images, adds an AdChoices badge and finally
 * binds the presenter. unregisterAd undoes the image, cover media and badge state and hands back
 * the old ad. Failures inside registerAd are not thrown; they go to the optional error listener
 * wrapped in an AdException.
 */
package com.zenvitec.baro.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.zenvitec.baro.R;
import com.zenvitec.baro.ui.BuzzMediaView;
import com.zenvitec.core.campaign.view.CampaignAssetView;
import com.zenvitec.core.log.Logger2;
import com.zenvitec.core.model.Adchoice;
import com.zenvitec.core.util.DisplayUtil;
import com.zenvitec.core.util.ImageLoader;
import com.zenvitec.core.util.StringUtils;
import com.zenvitec.core.view.CampaignView;

import java.util.List;

public class NativeAdView extends CampaignView implements CampaignAssetView {
    public interface OnErrorListener {
        void onError(Throwable error);
    }

    private Ad ad;
    @Nullable
    private OnErrorListener errorListener;

    @Nullable
    private AssetBinder assetBinder;
    /**
     * Views are looked up under this view unless another parent is set before setAssets runs.
     */
    private ViewGroup assetParent = this;
    private View titleView;
    private View descriptionView;
    private View coverImageView;
    /**
     * Child created by the ad and placed inside coverContainer; it is only set when the binder
     * names a cover media id.
     */
    private View coverMediaView;
    private BuzzMediaView coverContainer;
    private View iconImageView;
    private View callToActionView;
    private View sponsoredView;
    private View regulationView;
    private View disclaimerView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public Ad detachAd() {
        return unregisterAd();
    }

    @Override
    public View getCallToActionView() {
        return callToActionView;
    }

    @Override
    public List<View> getClickableViews() {
        // Only these five assets react to clicks; sponsored, regulation and disclaimer views are
        // left out.
        return makeViewArray(titleView, descriptionView, coverImageView, iconImageView, callToActionView);
    }

    @Override
    @Deprecated
    public View getCoverImageView() {
        return coverImageView;
    }

    @Override
    public View getCoverMediaView() {
        return coverMediaView;
    }

    @Override
    public View getDescriptionView() {
        return descriptionView;
    }

    @Override
    public View getDisclaimerView() {
        return disclaimerView;
    }

    @Override
    public View getIconImageView() {
        return iconImageView;
    }

    @Deprecated
    public View getIconView() {
        return getIconImageView();
    }

    @Deprecated
    public View getImageView() {
        return getCoverImageView();
    }

    @Override
    public View getRegulationView() {
        return regulationView;
    }

    @Override
    public View getSponsoredView() {
        return sponsoredView;
    }

    @Override
    public View getTitleView() {
        return titleView;
    }

    public List<View> getTrackableViews() {
        // The whole view group is tracked, not the single asset views.
        return makeViewArray(getViewGroup());
    }

    public void registerAd(@NonNull Ad ad) {
        try {
            // The @NonNull annotation does not stop a null at run time, so it is checked here; the
            // exception is caught below and reported to the listener, not thrown to the caller.
            if (ad == null) {
                throw new IllegalArgumentException("Ad can not be null");
            }

            AssetBinder adAssetBinder = ad.getAssetBinder();
            // A mismatch between the binders only logs a warning; binding still goes on with
            // whatever views were found.
            if (!ObjectsCompat.equals(assetBinder, adAssetBinder)) {
                Logger2.warn(NativeAdView.class.getSimpleName(),
                        buildMismatchMessage(assetBinder, adAssetBinder));
            }

            // Clearing first removes the old images, cover media and AdChoices badge, so
            // registering twice does not stack two badges.
            unregisterAd();
            this.ad = ad;

            setPresenter(ad.getCampaignPresenter());

            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(ad.getTitle());
            }
            if (descriptionView instanceof TextView) {
                ((TextView) descriptionView).setText(ad.getDescription());
            }
            // Order matters: addCoverMediaView may replace coverImageView with the new media
            // child, and loadCoverImage then loads into that view.
            addCoverMediaView();
            loadCoverImage();
            if (iconImageView instanceof ImageView) {
                // The icon comes from its URL when one is given, otherwise from the ad's drawable.
                if (StringUtils.isEmpty(ad.getIconUrl())) {
                    ((ImageView) iconImageView).setImageDrawable(ad.getIconDrawable());
                } else {
                    loadImage(((ImageView) iconImageView), ad.getIconUrl());
                }
            }
            if (callToActionView instanceof TextView) {
                ((TextView) callToActionView).setText(ad.getCallToAction());
            }
            if (regulationView instanceof TextView) {
                ((TextView) regulationView).setText(ad.getRegulationText());
            }
            if (disclaimerView instanceof TextView) {
                ((TextView) disclaimerView).setText(ad.getDisclaimerText());
            }
            if (sponsoredView instanceof TextView) {
                TextView textView = (TextView) sponsoredView;
                Drawable drawable = ad.getSponsoredDrawable();

                // The default label is used only when the layout left the text blank, so a label
                // set in the layout is kept.
                if (TextUtils.isEmpty(textView.getText())) {
                    textView.setText("Sponsored");
                }

                if (drawable != null) {
                    // The icon is sized to the text, e.g. a 42 px text size gives 42 by 42 bounds;
                    // setCompoundDrawables needs those bounds set or the drawable would not show.
                    int size = (int) textView.getTextSize();
                    drawable.setBounds(0, 0, size, size);
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Clearing the drawable removes an icon left over from a previous ad.
                    textView.setCompoundDrawables(null, null, null, null);
                }
            }

            final View adChoicesView = presenter.getAdchoice().createView(getContext());

            if (adChoicesView != null) {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                , Gravity.TOP | Gravity.RIGHT);
                // setMargins takes pixels, so these 5 px margins do not scale with density while
                // the 15 dp size does.
                params.setMargins(0, 5, 5, 0);
                params.width = params.height = Math.round(DisplayUtil.dpToPx(15));
                // The class tag is what removeAdChoicesView searches for; the badge is added to
                // this view, not to assetParent.
                adChoicesView.setTag(Adchoice.AdchoiceView.class);
                addView(adChoicesView, params);
            }

            // Binding comes last so the presenter sees every asset already filled.
            presenter.bindView(this);
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(new com.zenvitec.baro.error.AdException(e));
            }
        }
    }

    @Deprecated
    public void setAd(Ad ad) {
        registerAd(ad);
    }

    public void setAssetParent(ViewGroup assetParent) {
        this.assetParent = assetParent;
    }

    /**
     * Sets the parent first because setAssets(AssetBinder) searches under assetParent.
     */
    public void setAssets(AssetBinder assetBinder, ViewGroup assetParent) {
        setAssetParent(assetParent);
        setAssets(assetBinder);
    }

    public void setAssets(AssetBinder assetBinder) {
        this.assetBinder = assetBinder;

        // findViewById gives null for ids not in the layout; such views are then skipped by the
        // instanceof checks in registerAd.
        this.titleView = assetParent.findViewById(assetBinder.getTitleId());
        this.descriptionView = assetParent.findViewById(assetBinder.getDescriptionId());
        // A cover media id of zero means a plain cover image view; any other id means a
        // BuzzMediaView container whose child is built per ad.
        if (assetBinder.getCoverMediaId() == 0) {
            this.coverImageView = assetParent.findViewById(assetBinder.getCoverImageId());
        } else {
            // This cast runs outside any try, so an id pointing at another view type throws to the
            // caller.
            this.coverContainer = (BuzzMediaView) assetParent.findViewById(assetBinder.getCoverMediaId());
        }
        this.iconImageView = assetParent.findViewById(assetBinder.getIconImageId());
        this.callToActionView = assetParent.findViewById(assetBinder.getCallToActionId());
        this.sponsoredView = assetParent.findViewById(assetBinder.getSponsoredId());
        this.regulationView = assetParent.findViewById(assetBinder.getRegulationId());
        this.disclaimerView = assetParent.findViewById(assetBinder.getDisclaimerId());
    }

    @Deprecated
    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    @Deprecated
    public void setDescriptionView(View descriptionView) {
        this.descriptionView = descriptionView;
    }

    @Deprecated
    public void setDisclaimerView(View disclaimerView) {
        this.disclaimerView = disclaimerView;
    }

    @Deprecated
    public void setIconView(View iconImageView) {
        this.iconImageView = iconImageView;
    }

    @Deprecated
    public void setImageView(View coverImageView) {
        this.coverImageView = coverImageView;
    }

    public void setOnErrorListener(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Deprecated
    public void setRegulationView(View regulationView) {
        this.regulationView = regulationView;
    }

    @Deprecated
    public void setSponsoredView(View sponsoredView) {
        this.sponsoredView = sponsoredView;
    }

    @Deprecated
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    @Nullable
    public Ad unregisterAd() {
        final Ad ad = this.ad;
        this.ad = null;
        removePresenter();
        clearAssetViews();
        removeAdChoicesView();
        return ad;
    }

    private void addCoverMediaView() {
        // Without a media container nothing is created and coverImageView keeps the view found by
        // setAssets.
        if (coverContainer != null) {
            coverContainer.removeAllViews();
            coverMediaView = ad.createCoverMediaView(getContext());
            // The id is needed before addView because BuzzMediaView keys its ratio constraint on
            // the child's id.
            coverMediaView.setId(R.id.baro_cover_media_view);

            coverContainer.addView(coverMediaView);

            // An image child becomes the cover image so loadCoverImage and clearAssetViews treat
            // it like one; any other child leaves no cover image.
            if (coverMediaView instanceof ImageView) {
                coverImageView = coverMediaView;
            } else {
                coverImageView = null;
            }
        }
    }

    private void loadCoverImage() {
        if (coverImageView instanceof ImageView && !TextUtils.isEmpty(ad.getImageUrl())) {
            loadImage(((ImageView) coverImageView), ad.getImageUrl());
        }
    }

    private void loadImage(ImageView view, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.load(url, view, null);
    }

    /**
     * Only images and cover media are cleared; text views keep their text until the next
     * registerAd writes them.
     */
    private void clearAssetViews() {
        if (coverImageView instanceof ImageView) {
            ((ImageView) coverImageView).setImageDrawable(null);
        }

        if (iconImageView instanceof ImageView) {
            ((ImageView) iconImageView).setImageDrawable(null);
        }

        if (coverContainer != null) {
            coverContainer.removeAllViews();
            coverMediaView = null;
        }
    }

    private void removeAdChoicesView() {
        // The badge is found by the class tag set in registerAd.
        View adChoicesView = findViewWithTag(Adchoice.AdchoiceView.class);
        if (adChoicesView != null) {
            removeView(adChoicesView);
        }
    }

    /**
     * Builds the warning text; either binder may be null and is then printed as the word null.
     */
    private String buildMismatchMessage(AssetBinder viewAssetBinder,
                                        AssetBinder adAssetBinder) {
        return "This Ad may not display on this NativeAdView correctly because there is a mismatch between their asset entries.\n" +
                String.format("The assets of this NativeAdView: {%s}, the assets of this Ad: {%s}",
                        viewAssetBinder == null ? "null" : viewAssetBinder.toString(),
                        adAssetBinder == null ? "null" : adAssetBinder.toString());
    }
}
