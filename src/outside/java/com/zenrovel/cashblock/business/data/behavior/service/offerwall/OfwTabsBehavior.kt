/*
 * Fetches the offerwall tab list for the current app and hands it back through a caller-supplied
 * callback. loadTabs builds a BehaviorExecutor for a GET on the tabs path, starts it at once, and
 * OfwTabsResponse turns the executor's typed outcome into a BehaviorResult. Each call creates its
 * own executor and response object, so no state is shared between calls.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.offerwall2.OfwTabsResult
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

internal class OfwTabsBehavior(private val behaviorContext: BehaviorContext) {

    fun loadTabs(response: (BehaviorResult<List<OfwTabData>>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appCode = this.behaviorContext.appId,
            tokenType = BlockTokenType.BASIC,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiPath = "advertising/offerwall/tabs",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("appID" to this.behaviorContext.appId),
            resultType = OfwTabsResult::class.java,
            callback = OfwTabsResponse(response)
        ).execute()
    }

    class OfwTabsResponse(private val responseHandler: (BehaviorResult<List<OfwTabData>>) -> Unit) :
        BehaviorExecutor.IResponse<OfwTabsResult> {
        override fun onSuccess(success: OfwTabsResult) {
            // Unwraps result so the caller receives the tab list itself rather than the
            // OfwTabsResult wrapper.
            responseHandler.invoke(BehaviorResult.postSuccess(success.result))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            responseHandler.invoke(BehaviorResult.postFailure(failure))
        }
    }

}
