/*
 * Fetches one roulette by id and hands it to the caller as RouletteData inside a BehaviorResult.
 * The request is a GET to roulette/game at version 1.0.0, with the app id and the roulette id
 * placed in the body map. The executor's callback is translated into postFailure or postSuccess.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class Retrieve(private val behaviorContext: BehaviorContext) {

    operator fun invoke(rouletteId: String, response: (BehaviorResult<RouletteData>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            withPath = "roulette/game",
            withVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            withBody = hashMapOf(
                "appID" to this.behaviorContext.appId,
                "rouletteID" to rouletteId
            ),
            responseType = ResRouletteView::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // The typed value is success.result from ResRouletteView, the class passed as
                // responseType above.
                override fun onSuccess(success: ResRouletteView) {
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
