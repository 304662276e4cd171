/*
 * Reports a reward CPC click to the server and tells the caller only whether the report succeeded.
 * sendCpcClick sends a PUT with the click id and block service id under a bearer token. The reply
 * is parsed as ResVoid, and RewardCpcClickResponse maps it to a BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class RewardCpcClickBehavior(private val behaviorContext: BehaviorContext) {

    fun sendCpcClick(
        blockServiceId: String,
        clickId: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appCode = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiPath = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf(
                "clickID" to clickId,
                "blockServiceID" to blockServiceId
            ),
            resultType = ResVoid::class.java,
            callback = RewardCpcClickResponse(response)
        ).execute()
    }

    class RewardCpcClickResponse(private val responseHandler: (BehaviorResult<Unit>) -> Unit) :
        BehaviorExecutor.IResponse<ResVoid> {
        override fun onSuccess(success: ResVoid) {
            // The parsed ResVoid is not inspected, so success carries only Unit.
            responseHandler.invoke(BehaviorResult.postSuccess(Unit))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            // Failures are passed on as they arrive, so callers can still tell the kinds of
            // failure apart.
            responseHandler.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
