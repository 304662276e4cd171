/*
 * Fetches app settings with a GET to "app/settings/cashblock" using a basic token and passes the
 * outcome to the caller's callback as a BehaviorResult. The query always carries appID and, when
 * keys are given, a comma-joined keys filter. ResSettings parses the body, and the SettingData it
 * builds becomes the success value. Executor failures are forwarded unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class RetrieveSetting(private val behaviorContext: BehaviorContext) {

    operator fun invoke(keys: List<String>? = null, response: (BehaviorResult<SettingData>) -> Unit) {
        val queryParams = hashMapOf<String, Any?>("appID" to behaviorContext.appId)
        // Example: ["theme", "limit"] becomes keys=theme,limit. A null or empty list leaves the
        // keys parameter out, so only appID is sent.
        if (keys.isNullOrEmpty().not()) {
            queryParams["keys"] = keys?.joinToString(",")
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            behaviorPath = "app/settings/cashblock",
            apiVersion = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            blockTokenType = BlockTokenType.BASIC,
            method = BehaviorExecutor.Method.GET,
            queryParams = queryParams,
            responseType = ResSettings::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResSettings> {
                // success.result is the SettingData that ResSettings.mapper built from the
                // response body.
                override fun onSuccess(success: ResSettings) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
