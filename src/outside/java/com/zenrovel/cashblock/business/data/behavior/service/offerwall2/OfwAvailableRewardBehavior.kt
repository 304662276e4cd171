/*
 * Parses an offerwall available-reward response: mapper reads the string as a JSON object and
 * swaps in a new OfwAvailableRewardData, so availableReward holds the default object until the
 * first call.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall2

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class OfwAvailableRewardBehavior : BehaviorFactory() {

    var availableReward = OfwAvailableRewardData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        this.availableReward = OfwAvailableRewardData(
            totalAvailableReward = json.toIntValue("totalAvailableReward")
        )
    }

}
