/*
 * Fetches one page of ticket history for a chosen day from the inventory service and passes the
 * entries to a callback. invoke sends a bearer-token GET to the ticket history path, version
 * 1.0.0, with the date and paging values as query parameters. The body is decoded as ResHistory,
 * and either the list or the failure is wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import t.b.a.b

internal class RetrieveHistory(private val behaviorContext: BehaviorContext) {

    fun invoke(dateTime: b, page: Int, count: Int, response: (BehaviorResult<List<TicketHistoryData>>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            paths = "inventory/item/ticket/history",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameterQuery = mapOf(
                "year" to dateTime.o(),
                "month" to dateTime.m(),
                "date" to dateTime.l(),
                "page" to page,
                "count" to count
            ),
            kClass = ResHistory::class.java,
            observer = object : BehaviorExecutor.IResponse<ResHistory> {
                override fun onSuccess(success: ResHistory) {
                    // success.result is ResHistory's list, which is empty when the history array
                    // had no elements.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

            }
        ).execute()
    }
}
