/*
 * Sends an event log as a POST to "log/event" with a bearer token, putting the app id, event key
 * and a JSON-encoded parameter string into the query parameters. The result is discarded because
 * both callbacks are empty. The executor is tagged "postEventLog" and flagged with
 * withIgnoreError(true), so the caller gets no success or failure signal.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import org.json.JSONObject

internal class PostEventLog(private val behaviorContext: BehaviorContext) {

    /**
     * Turns the optional map into the eventParam string: a null or empty map gives "{}", and
     * {"level" to 3} gives {"level":3}.
     */
    private fun makeEventLogParams(eventParam: HashMap<String, Any?>? = null): String {
        if (eventParam.isNullOrEmpty()) return "{}"
        return try {
            JSONObject().apply {
                // Android's JSONObject.put drops a key whose value is null and throws on a
                // non-finite number; any such exception turns the whole result into "{}".
                eventParam.forEach { (key, value) ->
                    put(key, value)
                }
            }.toString()
        } catch (_: Exception) {
            "{}"
        }
    }

    /**
     * Works as fire-and-forget: it returns as soon as execute() is called and never reports an
     * outcome.
     */
    operator fun invoke(eventKey: String, eventParam: HashMap<String, Any?>? = null) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            behaviorPath = "log/event",
            apiVersion = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            blockTokenType = BlockTokenType.BEARER,
            method = BehaviorExecutor.Method.POST,
            queryParams = hashMapOf(
                "appID" to behaviorContext.appId,
                "eventKey" to eventKey,
                "eventParam" to makeEventLogParams(eventParam)
            ),
            responseType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                }
            }
        ).withTag("postEventLog")
            .withIgnoreError(true)
            .execute()
    }
}
