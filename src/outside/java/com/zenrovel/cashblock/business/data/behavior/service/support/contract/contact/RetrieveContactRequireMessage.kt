/*
 * Fetches the message data a contact reward needs for one advertisement, using a bearer-token GET
 * to "support/contact/reward/info", version 1.0.0. invoke builds a BehaviorExecutor from the
 * shared BehaviorContext and starts it. The parsed ResContactRewardRequireMessage is then
 * unwrapped, and only its result reaches the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData

internal class RetrieveContactRequireMessage(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * advertiseId is the only request value. It is placed in the body map under "advertiseID" even
     * though the method is GET, and the executor decides how it is actually sent.
     */
    operator fun invoke(
        advertiseId: String,
        response: (result: BehaviorResult<RewardContactRequireMessageData>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            serviceCode = "support/contact/reward/info",
            serviceVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            body = hashMapOf("advertiseID" to advertiseId),
            responseClass = ResContactRewardRequireMessage::class.java,
            responseHelper = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                // Failures are forwarded as they are, without retry or translation.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // Only the result field of the reply is handed on, typed as
                // RewardContactRequireMessageData.
                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
