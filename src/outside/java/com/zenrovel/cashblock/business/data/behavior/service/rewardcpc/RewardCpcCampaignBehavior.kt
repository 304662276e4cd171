/*
 * Requests the reward CPC campaign for one device and block service and returns it through a
 * callback. fetchCpcCampaign issues a GET with a bearer token on the rewardCPC path at version
 * 1.2.0. The click (PUT) and participate (POST) calls use the same path and version, so the HTTP
 * method alone selects the operation. RewardCpcCampaignResponse takes the campaign out of the
 * parsed CpcCampaignFactory on success and forwards failures unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.reward.cpc.CpcCampaignFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class RewardCpcCampaignBehavior(private val behaviorContext: BehaviorContext) {

    fun fetchCpcCampaign(
        blockServiceId: String,
        deviceAdid: String,
        response: (BehaviorResult<RewardCPCCampaignData>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appCode = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiPath = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            resultType = CpcCampaignFactory::class.java,
            callback = RewardCpcCampaignResponse(response)
        ).execute()
    }

    class RewardCpcCampaignResponse(private val responseHandler: (BehaviorResult<RewardCPCCampaignData>) -> Unit) :
        BehaviorExecutor.IResponse<CpcCampaignFactory> {
        override fun onSuccess(success: CpcCampaignFactory) {
            // Only the campaign field reaches the caller; the rest of the parsed factory object is
            // dropped.
            responseHandler.invoke(BehaviorResult.postSuccess(success.campaign))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            responseHandler.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
