/*
 * Maps a CPC campaign response body into RewardCPCCampaignData, reading the campaign id, image
 * url, reward and time limit from top-level JSON keys. Until mapper runs, campaign holds a default
 * RewardCPCCampaignData, and only this class can replace it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.reward.cpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class CpcCampaignFactory : BehaviorFactory() {
    var campaign = RewardCPCCampaignData()
        private set

    override fun mapper(responseValue: String) {
        val jsonObject = JSONObject(responseValue)
        // The duration field is filled from the "limitSeconds" key, not from a key named duration.
        // A body that is not a JSON object throws before campaign is replaced.
        this.campaign = RewardCPCCampaignData(
            cpcID = jsonObject.toStringValue("cpcID"),
            imageUrl = jsonObject.toStringValue("imageUrl"),
            reward = jsonObject.toIntValue("reward"),
            duration = jsonObject.toLongValue("limitSeconds"),
        )
    }
}
