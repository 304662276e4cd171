/*
 * Holds the contact-reward requirement message parsed from a raw response body. Until mapper runs,
 * result keeps a default-constructed RewardContactRequireMessageData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResContactRewardRequireMessage : BehaviorFactory() {
    var result: RewardContactRequireMessageData = RewardContactRequireMessageData()
        private set

    override fun mapper(responseValue: String) {
        // A malformed body makes the JSONObject constructor throw JSONException before result is
        // assigned, so the previous value stays.
        JSONObject(responseValue).apply {
            result = RewardContactRequireMessageData(
                contactRequireMessage = this.toStringValue("contactRequireMsg")
            )
        }
    }
}
