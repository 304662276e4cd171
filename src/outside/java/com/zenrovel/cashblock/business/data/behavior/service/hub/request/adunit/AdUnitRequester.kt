/*
 * Fetches ad-unit data for one service and placement by running a BehaviorExecutor GET against the
 * advertising/appADUnit endpoint, then hands the outcome to a callback supplied by the caller.
 * fetchAdUnit builds the executor from the BehaviorContext's context, app id and verifier.
 * AdUnitCallback turns the executor's success or failure into a BehaviorResult<AdsUnitData>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.hub.request.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.hub.response.adunit.AdUnitResponse
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

class AdUnitRequester(private val context: BehaviorContext) {
    fun fetchAdUnit(
        blockServiceId: String,
        placementId: String,
        response: (BehaviorResult<AdsUnitData>) -> Unit
    ) {
        // The app id is passed twice: once as the executor's appId and again as the appID request
        // parameter, next to the caller's service and placement ids.
        BehaviorExecutor(
            context = this.context.context,
            appId = this.context.appId,
            blockTokenType = BlockTokenType.BASIC,
            verifier = this.context.behaviorVerifier,
            url = "advertising/appADUnit",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            requestParameter = hashMapOf(
                "appID" to this.context.appId,
                "serviceID" to blockServiceId,
                "placementID" to placementId,
            ),
            responseType = AdUnitResponse::class.java,
            responseHandler = AdUnitCallback(response)
        ).execute()
    }

    class AdUnitCallback(private val response: (BehaviorResult<AdsUnitData>) -> Unit) : BehaviorExecutor.IResponse<AdUnitResponse> {
        override fun onSuccess(success: AdUnitResponse) {
            // Only the adsUnitData part of the response reaches the caller; the rest of
            // AdUnitResponse is dropped.
            this.response.invoke(BehaviorResult.postSuccess(success.adsUnitData))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            this.response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
