/*
 * Reads the roulette ranking messages and returns them as a list of RankingMessageData through a
 * callback. It is the GET counterpart of PostRankingMessage on the same roulette/ranking path.
 * Unlike the other roulette calls, it passes no withBody argument, so the executor's default value
 * for that parameter is used.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

internal class RetrieveRankingList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: ((BehaviorResult<List<RankingMessageData>>) -> Unit)
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            withPath = "roulette/ranking",
            withVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseType = ResRankingList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // As in the other roulette calls, success.result is forwarded as it is and
                // failures go through postFailure, so callers need to branch only on the
                // BehaviorResult.
                override fun onSuccess(success: ResRankingList) {
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
