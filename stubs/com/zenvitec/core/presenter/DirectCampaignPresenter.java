// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree).
package com.zenvitec.core.presenter;

public class DirectCampaignPresenter extends NativeCampaignPresenter {
    public DirectCampaignPresenter(long campaignId, String title, String description, String callToAction,
                                   String iconUrl, String imageUrl, String landingUrl) {
        super(campaignId, title, description, callToAction, iconUrl, imageUrl, landingUrl);
    }
}
