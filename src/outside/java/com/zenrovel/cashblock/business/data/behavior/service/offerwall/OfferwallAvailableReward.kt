/*
 * Fetches the offerwall reward still available for one device and service with a single GET
 * through BehaviorExecutor, using a bearer token and version "1.0.0". availableReward builds and
 * runs the request, and the executor parses the reply into OfwAvailableRewardBehavior for
 * AvailableRewardResponseCallback, which turns success or failure into a BehaviorResult for the
 * caller's lambda. Calls share only the BehaviorContext given to the constructor.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.offerwall2.OfwAvailableRewardBehavior
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData

/**
 * Each availableReward call builds a fresh executor, so this instance holds no per-request state.
 */
class OfferwallAvailableReward(private val behaviorContext: BehaviorContext) {
    /**
     * The method returns nothing; the result reaches the caller only through response, by way of
     * AvailableRewardResponseCallback.
     */
    fun availableReward(
        blockServiceId: String,
        deviceAdid: String,
        response: (BehaviorResult<OfwAvailableRewardData>) -> Unit,
    ) {
        // This path uses the plural "offerwalls/available", and the service id goes under
        // "serviceID" rather than "blockServiceID". Renaming either to match the other calls
        // changes the request sent.
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwalls/available",
            requestMethod = BehaviorExecutor.Method.GET,
            requestParam = hashMapOf(
                "deviceADID" to deviceAdid,
                "serviceID" to blockServiceId,
            ),
            responseClazz = OfwAvailableRewardBehavior::class.java,
            response = AvailableRewardResponseCallback(response)
        ).execute()
    }

    /**
     * Adapts the executor's two-method interface to the caller's single lambda.
     */
    internal class AvailableRewardResponseCallback(
        private val response: (BehaviorResult<OfwAvailableRewardData>) -> Unit,
    ) : BehaviorExecutor.IResponse<OfwAvailableRewardBehavior> {
        override fun onSuccess(success: OfwAvailableRewardBehavior) {
            // Unwraps availableReward so callers get OfwAvailableRewardData directly.
            response.invoke(BehaviorResult.postSuccess(success.availableReward))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            // The executor's Failure is passed on unchanged inside the BehaviorResult.
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
