/*
 * Sends a POST to rewardbox/open to open one box for a user and reports the outcome through a
 * callback. invoke builds the request parameters and hands them, with the mapping class
 * ResRewardBoxOpen, to a BehaviorExecutor configured from the shared BehaviorContext. It then
 * starts the executor with execute, and the anonymous IResponse turns the executor's outcome into
 * a BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward

internal class PostOpen(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        boxId: String,
        response: (result: BehaviorResult<RewardBoxReward>) -> Unit,
    ) {
        // The app ID goes both into the parameters as appID and to the executor itself; key
        // spellings are sent exactly as written.
        val requestValue = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId,
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            path = "rewardbox/open",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            requestValue = requestValue,
            mappingClass = ResRewardBoxOpen::class.java,
            executorResponse = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                // Only the parsed result field reaches the caller, not the whole response object.
                override fun onSuccess(success: ResRewardBoxOpen) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
