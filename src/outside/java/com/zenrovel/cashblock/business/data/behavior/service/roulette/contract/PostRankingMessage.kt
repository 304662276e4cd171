/*
 * Posts a ranking message tied to a participation and reports back through a callback that carries
 * no payload. The participation id and the message form the POST body. It is sent to the same
 * roulette/ranking path that RetrieveRankingList reads with GET, so the two differ only by method,
 * body and response type.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostRankingMessage(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        participateId: String,
        message: String,
        response: ((BehaviorResult<Unit>) -> Unit)
    ) {
        // Both values go in unchanged, and no check for empty strings is made here.
        val data = hashMapOf(
            "participateID" to participateId,
            "message" to message
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            withPath = "roulette/ranking",
            withVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            withBody = data,
            responseType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                // The ResVoid body is not read, and success is reported as Unit, so callers learn
                // only whether the post succeeded.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(result = Unit))
                }
            }
        ).execute()
    }
}
