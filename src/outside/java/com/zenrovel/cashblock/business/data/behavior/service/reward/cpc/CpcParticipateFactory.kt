/*
 * Maps a CPC participation response body into RewardCPCParticipateData holding a click id and a
 * landing url. Until mapper runs, participate keeps its default value.
 */
package com.zenrovel.cashblock.business.data.behavior.service.reward.cpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class CpcParticipateFactory : BehaviorFactory() {
    var participate = RewardCPCParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val jsonObject = JSONObject(responseValue)
        // The JSON key is "clickID" with uppercase ID, while the model field is clickId.
        this.participate = RewardCPCParticipateData(
            clickId = jsonObject.toStringValue("clickID"),
            landingUrl = jsonObject.toStringValue("landingUrl")
        )
    }
}
