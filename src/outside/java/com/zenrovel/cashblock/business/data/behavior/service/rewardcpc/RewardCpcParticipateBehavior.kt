/*
 * Asks the server to register a device's participation in a reward CPC campaign and returns the
 * participation data. requestCpcParticipate builds the parameters from the campaign, device and
 * block service ids. It adds metaData from the shared behaviorVerifier only when that value is
 * non-empty, then POSTs to the rewardCPC path. RewardCpcParticipateResponse takes the participate
 * field out on success and forwards failures unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.reward.cpc.CpcParticipateFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class RewardCpcParticipateBehavior(private val behaviorContext: BehaviorContext) {

    fun requestCpcParticipate(
        blockServiceId: String,
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<RewardCPCParticipateData>) -> Unit
    ) {
        // The map must be a mutable HashMap because metaData may be added to it after it is built.
        val params = hashMapOf(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid,
            "blockServiceID" to blockServiceId
        )
        // When metaData is empty the key is left out altogether rather than sent blank. The
        // request then carries three parameters, or four when metaData has content.
        if (this.behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            params["metaData"] = this.behaviorContext.behaviorVerifier.metaData
        }

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appCode = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiPath = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            params = params,
            resultType = CpcParticipateFactory::class.java,
            callback = RewardCpcParticipateResponse(response)
        ).execute()
    }

    class RewardCpcParticipateResponse(private val responseHandler: (BehaviorResult<RewardCPCParticipateData>) -> Unit) :
        BehaviorExecutor.IResponse<CpcParticipateFactory> {
        override fun onSuccess(success: CpcParticipateFactory) {
            // Only the participate field of the parsed factory reaches the caller.
            responseHandler.invoke(BehaviorResult.postSuccess(success.participate))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            responseHandler.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
