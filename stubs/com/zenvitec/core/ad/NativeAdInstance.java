// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): a filled native ad.
package com.zenvitec.core.ad;

import com.zenvitec.core.presenter.CampaignPresenter;

public class NativeAdInstance implements AdInstance {
    private final CampaignPresenter presenter;

    public NativeAdInstance(CampaignPresenter presenter) {
        this.presenter = presenter;
    }

    public CampaignPresenter getPresenter() {
        return presenter;
    }
}
