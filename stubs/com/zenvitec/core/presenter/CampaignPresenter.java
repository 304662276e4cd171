// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): one campaign; a click on the bound view's clickable views reaches the listener
// and opens the campaign's landing page in the activity the SDK registered (Registry.setActivityClass), in the app.
package com.zenvitec.core.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvitec.baro.BuzzPreferences;
import com.zenvitec.core.Registry;
import com.zenvitec.core.campaign.view.CampaignAssetView;
import com.zenvitec.core.model.Adchoice;
import com.zenvitec.core.view.CampaignView;

public class CampaignPresenter {
    public interface Listener {
        void onImpression(CampaignPresenter campaign);

        void onClick(CampaignPresenter campaign);
    }

    private final long campaignId;
    private final String landingUrl;
    private Listener listener;

    public CampaignPresenter(long campaignId, String landingUrl) {
        this.campaignId = campaignId;
        this.landingUrl = landingUrl;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Adchoice getAdchoice() {
        return new Adchoice();
    }

    public void bindView(CampaignView view) {
        if (view instanceof CampaignAssetView) {
            for (View clickable : ((CampaignAssetView) view).getClickableViews()) {
                clickable.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(this);
                    }
                    openLanding(v.getContext());
                });
            }
        }
        if (listener != null) {
            listener.onImpression(this);
        }
    }

    public void openLanding(Context context) {
        context.startActivity(new Intent(context, Registry.getActivityClass()).setData(Uri.parse(landingUrl))
                .putExtra("KEY_IN_APP", true)
                .putExtra("KEY_USER_AGENT", BuzzPreferences.getUserAgent()));
    }
}
