// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): one campaign; a click on the bound view's clickable views reaches the listener.
package com.zenvitec.core.presenter;

import android.view.View;

import com.zenvitec.core.campaign.view.CampaignAssetView;
import com.zenvitec.core.model.Adchoice;
import com.zenvitec.core.view.CampaignView;

public class CampaignPresenter {
    public interface Listener {
        void onImpression(CampaignPresenter campaign);

        void onClick(CampaignPresenter campaign);
    }

    private final long campaignId;
    private Listener listener;

    public CampaignPresenter(long campaignId) {
        this.campaignId = campaignId;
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
                });
            }
        }
        if (listener != null) {
            listener.onImpression(this);
        }
    }
}
