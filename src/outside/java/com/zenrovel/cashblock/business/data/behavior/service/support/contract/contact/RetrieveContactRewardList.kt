/*
 * Fetches the list of contact rewards with a bearer-token GET to "support/contact/rewards",
 * version 1.0.0. No body is passed, so the request carries only what the executor takes from
 * BehaviorContext: context, app id and verifier. The callback receives the result field of
 * ResContactRewardList as a list of RewardContactRewardData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal class RetrieveContactRewardList(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The callback is the only parameter, so there are no filters or paging. Each call requests
     * the same resource.
     */
    operator fun invoke(
        response: (result: BehaviorResult<List<RewardContactRewardData>>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            serviceCode = "support/contact/rewards",
            serviceVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResContactRewardList::class.java,
            responseHelper = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                // The executor's failure is wrapped and forwarded unchanged.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // success.result is passed on directly. The rest of the reply wrapper is not read.
                override fun onSuccess(success: ResContactRewardList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
