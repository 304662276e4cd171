/*
 * Exposes ticket inventory reads, the balance and a paged history, to callers holding a Context
 * and an IBlockConfig. Ticket extends InteractDataContract and lazily builds an
 * InventoryDataBehavior.Ticket from the inherited behaviorContext. Each request is forwarded to
 * that behavior, and its BehaviorResult is passed with the caller's callback to the inherited
 * sendResponse, so callers only ever receive an InteractDataResult.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import t.b.a.b

object InventoryInteractor {

    class Ticket(
        context: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Created once, on the first balance or history request, and shared by both.
         */
        private val behavior: InventoryDataBehavior.Ticket by lazy {
            InventoryDataBehavior.Ticket(context = behaviorContext)
        }

        fun retrieveBalance(response: (InteractDataResult<TicketBalanceData>) -> Unit) {
            behavior.retrieveBalance { behaviorResult: BehaviorResult<TicketBalanceData> ->
                sendResponse(behaviorResult, response)
            }
        }

        /**
         * dateTime, page and size are forwarded unchanged, and no range checks on page or size
         * happen here.
         */
        fun retrieveHistory(
            dateTime: b, page: Int, size: Int, response: (InteractDataResult<List<TicketHistoryData>>) -> Unit
        ) {
            behavior.retrieveHistory(dateTime, page, size) { behaviorResult: BehaviorResult<List<TicketHistoryData>> ->
                sendResponse(behaviorResult, response)
            }
        }
    }
}
