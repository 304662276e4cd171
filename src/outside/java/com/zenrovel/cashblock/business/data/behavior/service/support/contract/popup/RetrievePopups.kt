/*
 * Fetches the popup notices for the current app with one GET request and hands the outcome to a
 * callback supplied by the caller. The class only keeps a BehaviorContext. Each invoke builds a
 * fresh BehaviorExecutor from that context and runs it. The parsed ResPopups or the failure is
 * then wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.popup.ResPopups
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData

internal class RetrievePopups(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Callers use an instance like a function, for example retrievePopups { result -> ... }. On
     * success the callback receives ResPopups.result; otherwise it receives the executor's
     * Failure.
     */
    operator fun invoke(
        response: (BehaviorResult<List<PopupNoticeData>>) -> Unit
    ) {
        // The app id goes into the executor and is also sent in the query string as appID. The
        // request uses the BASIC block token type, the support/popups endpoint and API version
        // 1.0.0.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockTokenType = BlockTokenType.BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            methodName = "support/popups",
            apiVersion = "1.0.0",
            httpMethod = BehaviorExecutor.Method.GET,
            queryMap = mapOf(
                "appID" to behaviorContext.appId
            ),
            responseWrapperClazz = ResPopups::class.java,
            response = object : BehaviorExecutor.IResponse<ResPopups> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResPopups) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
