/*
 * Turns a JSON response string into a PublisherData kept in result, which only this class can
 * replace and callers read after mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResPublisher : BehaviorFactory() {
    var result = PublisherData()
        private set

    /**
     * Malformed JSON makes the JSONObject constructor throw before the assignment, so result keeps
     * its previous value.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).also {
            result = PublisherData(
                code = it.toIntValue("code", -1),
                appID = it.toStringValue("appID", ""),
                appSecret = it.toStringValue("appSecret", ""),
                retryHours = it.toIntValue("retryHours", 0)
            )
        }
    }

}
