/*
 * Records an offerwall conversion by POSTing device and service identifiers, and reports only
 * success or failure to the caller. conversion always puts deviceADID, advertiseID, clickID and
 * blockServiceID in the parameter map, and adds deviceID and deviceNetwork only when they are not
 * null. It then runs a BehaviorExecutor that expects ResVoid, and ConversionResponseCallback maps
 * the outcome to a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class OfferwallConversion(private val behaviorContext: BehaviorContext) {
    /**
     * Unlike OfferwallClick, this sends clickID instead of impressionID and attaches no metaData
     * from the verifier. It also does not accept deviceModel, deviceOS or deviceCarrier.
     */
    fun conversion(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String?,
        deviceNetwork: String?,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        val requestParams = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId,
        ).also { params ->
            if (deviceId != null) {
                params["deviceID"] = deviceId
            }
            if (deviceNetwork != null) {
                params["deviceNetwork"] = deviceNetwork
            }
        }
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwall/conversion",
            requestMethod = BehaviorExecutor.Method.POST,
            requestParam = requestParams,
            responseClazz = ResVoid::class.java,
            response = ConversionResponseCallback(response)
        ).execute()
    }

    class ConversionResponseCallback(
        private val response: (BehaviorResult<Unit>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResVoid> {
        /**
         * Any successful reply yields Unit, so callers learn nothing beyond the fact that the
         * request succeeded.
         */
        override fun onSuccess(success: ResVoid) {
            success.result
            response.invoke(BehaviorResult.postSuccess(Unit))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
