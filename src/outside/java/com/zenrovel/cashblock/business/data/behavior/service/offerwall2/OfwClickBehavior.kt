/*
 * Parses an offerwall click response into OfwClickData: mapper replaces clickData as a whole, and
 * a malformed string makes the JSONObject constructor throw before the property changes.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall2

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class OfwClickBehavior : BehaviorFactory() {

    var clickData = OfwClickData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        this.clickData = OfwClickData(
            clickId = json.toStringValue("clickID"),
            landingUrl = json.toStringValue("landingUrl")
        )
    }

}
