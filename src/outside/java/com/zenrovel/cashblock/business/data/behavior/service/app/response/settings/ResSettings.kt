/*
 * Parses a settings response body into SettingData. It stores the updateDateTime value together
 * with the whole parsed JSONObject. Until mapper runs, result holds a default SettingData, and
 * only this class can replace it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.json.JSONObject

internal class ResSettings : BehaviorFactory() {
    var result: SettingData = SettingData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException if the body is not a JSON object, so mapper then leaves
        // result unchanged.
        val jsonObject = JSONObject(responseValue)
        result = SettingData(
            updateDateTime = jsonObject.toLongValue("updateDateTime", 0),
            jsonObject = jsonObject,
        )
    }
}
