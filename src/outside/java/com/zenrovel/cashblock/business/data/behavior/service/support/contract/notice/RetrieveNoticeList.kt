/*
 * Fetches a page of notices with a BASIC-token GET to "support/notices", version 1.0.0. The page
 * is chosen by offset and limit, which are sent in the body map. invoke builds a BehaviorExecutor
 * from the shared BehaviorContext, and the callback receives the result field of ResNoticeList as
 * a list of NoticeData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNoticeList(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The defaults are offset 0 and limit 50. Both are sent under the keys "offset" and "limit"
     * without range checks, so zero or negative values reach the server exactly as given.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: (result: BehaviorResult<List<NoticeData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BASIC,
            verifier = behaviorContext.behaviorVerifier,
            serviceCode = "support/notices",
            serviceVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            body = hashMapOf(
                "offset" to offset,
                "limit" to limit,
            ),
            responseClass = ResNoticeList::class.java,
            responseHelper = object : BehaviorExecutor.IResponse<ResNoticeList> {
                // The executor's failure is forwarded unchanged.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // success.result is handed on as the page's list. Any other data in the reply is
                // not read here.
                override fun onSuccess(success: ResNoticeList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
