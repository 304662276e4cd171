// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): a native campaign's assets.
package com.zenvitec.core.presenter;

public class NativeCampaignPresenter extends CampaignPresenter {
    public final String title;
    public final String description;
    public final String callToAction;
    public final String iconUrl;
    public final String imageUrl;

    public NativeCampaignPresenter(long campaignId, String title, String description, String callToAction,
                                   String iconUrl, String imageUrl, String landingUrl) {
        super(campaignId, landingUrl);
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
    }
}
