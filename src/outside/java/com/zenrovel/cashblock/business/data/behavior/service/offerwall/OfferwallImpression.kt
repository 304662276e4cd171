/*
 * Registers an offerwall impression with a POST and gives the caller the impression item data
 * taken from the reply. impression sends exactly two keys, advertiseID and blockServiceID, through
 * a BehaviorExecutor configured from the shared BehaviorContext. ImpressionResponseCallback
 * unwraps impressionItemData on success or forwards the executor's failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.offerwall2.OfferwallImpressionResponse
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData

class OfferwallImpression(private val behaviorContext: BehaviorContext) {
    fun impression(
        blockServiceId: String,
        advertiseId: String,
        response: (BehaviorResult<OfwImpressionItemData>) -> Unit,
    ) {
        // Both values are required strings, so the map never has optional entries. Unlike
        // OfferwallClick, no device details or metaData are added.
        val requestParams = hashMapOf(
            "advertiseID" to advertiseId,
            "blockServiceID" to blockServiceId
        )
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwall/impression",
            requestMethod = BehaviorExecutor.Method.POST,
            requestParam = requestParams,
            responseClazz = OfferwallImpressionResponse::class.java,
            response = ImpressionResponseCallback(response)
        ).execute()
    }

    class ImpressionResponseCallback(
        private val response: (BehaviorResult<OfwImpressionItemData>) -> Unit,
    ) : BehaviorExecutor.IResponse<OfferwallImpressionResponse> {
        /**
         * Only impressionItemData is passed on, wrapped by BehaviorResult.postSuccess. The rest of
         * the parsed OfferwallImpressionResponse is not exposed.
         */
        override fun onSuccess(success: OfferwallImpressionResponse) {
            response.invoke(BehaviorResult.postSuccess(success.impressionItemData))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
