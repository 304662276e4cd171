/*
 * Sends a POST to the banner direct reward path and reports the outcome to a caller-supplied
 * callback as a BehaviorResult that carries no value. claim builds a BehaviorExecutor from the
 * shared BehaviorContext and calls execute. ClaimResponseCallback then turns the executor's
 * success or failure into that result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class BannerDirectRewardClaim(private val behaviorContext: BehaviorContext) {
    /**
     * Each call builds a new executor. BannerDirectRewardFetch reads the same path with GET, so
     * only the method tells a claim from a fetch.
     */
    fun claim(response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/banner/direct/reward",
            requestMethod = BehaviorExecutor.Method.POST,
            responseClazz = ResVoid::class.java,
            response = ClaimResponseCallback(response),
        ).execute()
    }

    class ClaimResponseCallback(
        private val response: (BehaviorResult<Unit>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResVoid> {
        override fun onSuccess(success: ResVoid) {
            response.invoke(BehaviorResult.postSuccess(Unit))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
