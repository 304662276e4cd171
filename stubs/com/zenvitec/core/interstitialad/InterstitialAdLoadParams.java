// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the load parameters of an interstitial, which binds no assets.
package com.zenvitec.core.interstitialad;

import com.zenvitec.core.model.params.AdLoadParams;

public class InterstitialAdLoadParams extends AdLoadParams {
    public InterstitialAdLoadParams() {
        super(false);
    }
}
