// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the asset views of a campaign view.
package com.zenvitec.core.campaign.view;

import android.view.View;

import java.util.List;

public interface CampaignAssetView {
    View getCallToActionView();

    List<View> getClickableViews();

    View getCoverImageView();

    View getCoverMediaView();

    View getDescriptionView();

    View getDisclaimerView();

    View getIconImageView();

    View getRegulationView();

    View getSponsoredView();

    View getTitleView();
}
