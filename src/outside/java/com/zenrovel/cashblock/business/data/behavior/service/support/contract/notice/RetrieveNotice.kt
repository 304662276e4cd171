/*
 * Fetches a single notice by id with a GET to "support/notice", version 1.0.0. Unlike the contact
 * calls, it uses the BASIC token type rather than BEARER. invoke builds a BehaviorExecutor from
 * the shared BehaviorContext, and the callback receives the result field of ResNotice as
 * NoticeData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNotice(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * noticeId is sent under the key "noticeID" and is not checked here, so an empty id is passed
     * to the server as is.
     */
    operator fun invoke(
        noticeId: String,
        response: (result: BehaviorResult<NoticeData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BASIC,
            verifier = behaviorContext.behaviorVerifier,
            serviceCode = "support/notice",
            serviceVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            body = hashMapOf("noticeID" to noticeId),
            responseClass = ResNotice::class.java,
            responseHelper = object : BehaviorExecutor.IResponse<ResNotice> {
                // Failures are forwarded unchanged through BehaviorResult.postFailure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // Only the result field of the reply reaches the caller.
                override fun onSuccess(success: ResNotice) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
