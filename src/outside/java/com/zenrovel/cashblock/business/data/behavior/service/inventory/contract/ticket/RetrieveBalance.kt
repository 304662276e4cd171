/*
 * Requests the ticket balance from the inventory service and passes it to the caller's callback.
 * Each invoke builds a new BehaviorExecutor for a bearer-token GET on the ticket count path,
 * version 1.0.0, asks it to decode the body as ResBalance, then calls execute. The observer wraps
 * both outcomes in a BehaviorResult, so success and failure reach the caller through the same
 * callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class RetrieveBalance(private val behaviorContext: BehaviorContext) {

    fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit): Unit = BehaviorExecutor(
        context = behaviorContext.context,
        appId = behaviorContext.appId,
        tokenType = BlockTokenType.BEARER,
        behaviorVerifier = behaviorContext.behaviorVerifier,
        paths = "inventory/item/ticket/count",
        version = "1.0.0",
        method = BehaviorExecutor.Method.GET,
        kClass = ResBalance::class.java,
        observer = object : BehaviorExecutor.IResponse<ResBalance> {
            override fun onSuccess(success: ResBalance) {
                // success.result is the TicketBalanceData set by ResBalance's mapper; its count is
                // 0 when no entry matched.
                response.invoke(BehaviorResult.postSuccess(success.result))
            }

            override fun onFailure(failure: BehaviorExecutor.Failure) {
                response.invoke(BehaviorResult.postFailure(failure))
            }
        }
    ).execute()

}
