/*
 * Fetches one reward box with a GET to rewardbox and delivers it as RewardBoxViewData through a
 * callback. The request carries only the app ID and box ID. BehaviorExecutor, set up from the
 * shared BehaviorContext with a bearer token type, maps the reply into ResRewardBoxView, and the
 * anonymous IResponse wraps it in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

internal class RetrieveBox(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        boxId: String,
        response: (result: BehaviorResult<RewardBoxViewData>) -> Unit
    ) {
        val requestValue = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            path = "rewardbox",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            requestValue = requestValue,
            mappingClass = ResRewardBoxView::class.java,
            executorResponse = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                // Success forwards the parsed result field wrapped by postSuccess; the response
                // object itself is not passed on.
                override fun onSuccess(success: ResRewardBoxView) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are passed through unchanged as the executor's Failure inside
                // postFailure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
