/*
 * Fetches the list of roulettes for the current app and passes it to the caller as a
 * BehaviorResult holding RouletteData items. It differs from Retrieve in three ways: its path is
 * roulette/games, its version is 1.1.0, and its body carries only the app id.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class RetrieveList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: ((BehaviorResult<List<RouletteData>>) -> Unit)
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            withPath = "roulette/games",
            withVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            withBody = hashMapOf("appID" to behaviorContext.appId),
            responseType = ResRouletteList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // An empty list from the server still arrives as a success rather than a failure,
                // since nothing here checks its size.
                override fun onSuccess(success: ResRouletteList) {
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
