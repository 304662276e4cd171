// Stand-in for the reward-ad SDK's campaign interactor (com.zenvitec.buzzad, missing from the tree), which reports
// an ad's clicks and impressions to the ad server by its beacon URLs: there is no ad server, and the placeholder
// ads have no beacon URLs, so nothing is sent.
package com.zenvitec.buzzad.benefit.presentation.common;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.presentation.Launcher;

import java.util.List;

public class CampaignInteractor {
    public CampaignInteractor(Context context, String sessionId, BuzzAdBenefitBase.CampaignEventDispatcher dispatcher,
            Launcher launcher) {
    }

    public void callClickBeacons(List<String> clickBeacons) {
    }

    public void impress(List<String> impressionUrls) {
    }
}
