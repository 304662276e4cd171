/*
 * Sends a participation request for one roulette and hands the outcome back through a callback.
 * The caller's roulette id goes into a string map, optionally joined by the verifier's metadata,
 * and that map becomes the POST body of a BehaviorExecutor. The executor's failure and success
 * callbacks are each wrapped into a BehaviorResult before they reach the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal class PostParticipate(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        rouletteId: String,
        response: ((BehaviorResult<RouletteParticipateData>) -> Unit)
    ) {
        val data = hashMapOf<String, String>("rouletteID" to rouletteId)
        // Metadata is added only when it is non-empty, so an empty value leaves the body with just
        // the rouletteID key.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            data["metaData"] = behaviorContext.behaviorVerifier.metaData
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            withPath = "roulette/participate",
            withVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            withBody = data,
            responseType = ResRouletteParticipate::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRouletteParticipate) {
                    // Only success.result is passed on, taken out of the ResRouletteParticipate
                    // wrapper whose class is given as responseType above.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
