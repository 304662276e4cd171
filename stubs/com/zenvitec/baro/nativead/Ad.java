// Stand-in for the baro SDK's missing part (com.zenvitec.baro): one native ad, its assets read from the campaign.
package com.zenvitec.baro.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zenvitec.core.Registry;
import com.zenvitec.core.presenter.NativeCampaignPresenter;
import com.zenvitec.core.util.StringUtils;

/**
 * Texts and URLs come from the campaign, and the call to action falls back to the registry default
 * when it is empty; the drawables and the extra texts are null.
 */
public class Ad {
    private final NativeCampaignPresenter presenter;
    private final AssetBinder assetBinder;

    public Ad(NativeCampaignPresenter presenter, AssetBinder assetBinder) {
        this.presenter = presenter;
        this.assetBinder = assetBinder;
    }

    public NativeCampaignPresenter getCampaignPresenter() {
        return presenter;
    }

    public AssetBinder getAssetBinder() {
        return assetBinder;
    }

    public String getTitle() {
        return presenter.title;
    }

    public String getDescription() {
        return presenter.description;
    }

    public String getCallToAction() {
        return StringUtils.isEmpty(presenter.callToAction) ? Registry.getDefaultCta() : presenter.callToAction;
    }

    public String getIconUrl() {
        return presenter.iconUrl;
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public String getImageUrl() {
        return presenter.imageUrl;
    }

    public String getRegulationText() {
        return null;
    }

    public String getDisclaimerText() {
        return null;
    }

    public Drawable getSponsoredDrawable() {
        return null;
    }

    public View createCoverMediaView(Context context) {
        return new ImageView(context);
    }

    public void destroy() {
    }
}
