/*
 * Fetches the offerwall list for a block service with a GET and returns the parsed list data. list
 * builds its parameters from blockServiceID, plus tabID when one is given. It runs a
 * BehaviorExecutor with OfwListBehavior as the response type, and ListResponseCallback unwraps
 * listData or forwards the failure as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.offerwall2.OfwListBehavior
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData

class OfferwallList(private val behaviorContext: BehaviorContext) {
    fun list(
        blockServiceId: String,
        tabId: String?,
        response: (BehaviorResult<OfwListData>) -> Unit,
    ) {
        // A null tabId leaves tabID out of the request rather than sending it empty. For example,
        // list("s1", null, cb) sends only blockServiceID.
        val requestParams = hashMapOf(
            "blockServiceID" to blockServiceId
        ).also { params ->
            if (tabId != null) {
                params["tabID"] = tabId
            }
        }
        // This is the only request in these services that declares version 1.2.0; the others use
        // 1.0.0.
        BehaviorExecutor(
            parentContext = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            version = "1.2.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            requestPath = "advertising/offerwalls",
            requestMethod = BehaviorExecutor.Method.GET,
            requestParam = requestParams,
            responseClazz = OfwListBehavior::class.java,
            response = ListResponseCallback(response),
        ).execute()
    }

    internal class ListResponseCallback(
        private val response: (BehaviorResult<OfwListData>) -> Unit,
    ) : BehaviorExecutor.IResponse<OfwListBehavior> {
        override fun onSuccess(success: OfwListBehavior) {
            response.invoke(BehaviorResult.postSuccess(success.listData))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response.invoke(BehaviorResult.postFailure(failure))
        }
    }
}
