/*
 * Tells the server that an offerwall was closed by POSTing its advertiseID, and reports completion
 * to the caller as a BehaviorResult with no value. close builds a single-key parameter map and
 * hands it to a BehaviorExecutor that expects a ResVoid body. CloseResponseCallback converts the
 * executor's outcome.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class OfferwallClose(private val behaviorContext: BehaviorContext) {
    /**
     * advertiseId is sent unchanged under the key advertiseID, and no other identifiers, such as
     * blockServiceID, are added here.
     */
    fun close(advertiseId: String, response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwall/close",
            requestMethod = BehaviorExecutor.Method.POST,
            requestParam = hashMapOf("advertiseID" to advertiseId),
            responseClazz = ResVoid::class.java,
            response = CloseResponseCallback(response),
        ).execute()
    }

    class CloseResponseCallback(
        private val response: (BehaviorResult<Unit>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResVoid> {
        /**
         * The body's contents do not affect what the caller gets: any success becomes a Unit
         * result.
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
