/*
 * Reports an offerwall click with a POST and returns the click data parsed from the reply. click
 * first builds a flat map of request parameters: four required identifiers, any optional device
 * details that are not null, and the verifier's metaData when it is not empty. It then passes the
 * map to a BehaviorExecutor, and ClickResponseCallback unwraps clickData or forwards the failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.offerwall2.OfwClickBehavior
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData

class OfferwallClick(private val behaviorContext: BehaviorContext) {
    fun click(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String?,
        deviceModel: String?,
        deviceNetwork: String?,
        deviceOs: String?,
        deviceCarrier: String?,
        response: (BehaviorResult<OfwClickData>) -> Unit,
    ) {
        // Wire keys are spelled independently of the Kotlin parameter names, so deviceAdid is sent
        // as deviceADID and deviceOs as deviceOS. Renaming a parameter leaves the request
        // unchanged.
        val requestParams = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId
        ).also { params ->
            if (deviceId != null) {
                // A null optional value is left out of the map entirely rather than sent empty.
                // With only deviceOs given, the request carries the four required keys plus
                // deviceOS.
                params["deviceID"] = deviceId
            }
            if (deviceModel != null) {
                params["deviceModel"] = deviceModel
            }
            if (deviceNetwork != null) {
                params["deviceNetwork"] = deviceNetwork
            }
            if (deviceOs != null) {
                params["deviceOS"] = deviceOs
            }
            if (deviceCarrier != null) {
                params["deviceCarrier"] = deviceCarrier
            }
        }.also {
            // metaData comes from the shared verifier, not from the caller. It is attached only
            // when non-empty, so an empty value adds no key.
            val metaData = behaviorContext.behaviorVerifier.metaData
            if (metaData.isNotEmpty()) {
                it["metaData"] = metaData
            }
        }
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwall/click",
            requestMethod = BehaviorExecutor.Method.POST,
            requestParam = requestParams,
            responseClazz = OfwClickBehavior::class.java,
            response = ClickResponseCallback(response)
        ).execute()
    }

    internal class ClickResponseCallback(
        private val response: (BehaviorResult<OfwClickData>) -> Unit,
    ) : BehaviorExecutor.IResponse<OfwClickBehavior> {
        /**
         * The caller gets only clickData from the parsed OfwClickBehavior; other fields of the
         * reply are not passed on.
         */
        override fun onSuccess(success: OfwClickBehavior) {
            response.invoke(BehaviorResult.postSuccess(success.clickData))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
