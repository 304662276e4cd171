/*
 * Fetches reward box summaries with a GET to rewardbox/list, optionally narrowed to given box IDs,
 * and returns the list through a callback. Parameters are built first. A BehaviorExecutor
 * configured from the shared BehaviorContext then maps the reply into ResRewardBoxList, and the
 * anonymous IResponse wraps the outcome in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData

internal class RetrieveBoxList(private val behaviorContext: BehaviorContext) {

    /**
     * The default null makes the ID filter optional; the out projection lets the callback accept a
     * BehaviorResult typed with any subtype of List<RewardBoxListData>.
     */
    operator fun invoke(
        list: List<String>? = null,
        response: (result: BehaviorResult<out List<RewardBoxListData>>) -> Unit
    ) {
        val requestValue = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId
        )
        // A null or empty list leaves boxID out of the request entirely; otherwise the IDs are
        // joined with commas, so listOf("a", "b") becomes "a,b".
        if (!list.isNullOrEmpty()) {
            requestValue["boxID"] = list.joinToString(",")
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            path = "rewardbox/list",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            requestValue = requestValue,
            mappingClass = ResRewardBoxList::class.java,
            executorResponse = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onSuccess(success: ResRewardBoxList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
