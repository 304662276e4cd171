/*
 * Reads the banner direct reward with a GET and hands the caller the reward data unwrapped from
 * the response body. fetch configures a BehaviorExecutor from the shared BehaviorContext, with
 * BannerDirectRewardBehavior as the type to parse into. FetchResponseCallback passes either that
 * body's rewardData or the executor's failure on as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.bannerdirectreward.BannerDirectRewardBehavior
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class BannerDirectRewardFetch(private val behaviorContext: BehaviorContext) {
    fun fetch(response: (BehaviorResult<BannerDirectRewardData>) -> Unit) {
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/banner/direct/reward",
            requestMethod = BehaviorExecutor.Method.GET,
            responseClazz = BannerDirectRewardBehavior::class.java,
            response = FetchResponseCallback(response),
        ).execute()
    }

    /**
     * On success only the rewardData field reaches the caller, so any other field of the parsed
     * body is dropped here.
     */
    internal class FetchResponseCallback(
        private val response: (BehaviorResult<BannerDirectRewardData>) -> Unit,
    ) : BehaviorExecutor.IResponse<BannerDirectRewardBehavior> {
        override fun onSuccess(success: BannerDirectRewardBehavior) {
            response.invoke(BehaviorResult.postSuccess(success.rewardData))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
