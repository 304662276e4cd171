/*
 * Groups the inventory ticket requests for balance and history. Each is created lazily from the
 * shared BehaviorContext on first access and then reused by the same Ticket instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

internal object InventoryDataBehavior {

    /**
     * Both properties share one context, so they hit the same app.
     */
    internal class Ticket(private val behaviorContext: BehaviorContext) {
        val retrieveBalance: RetrieveBalance by lazy {
            RetrieveBalance(behaviorContext)
        }
        val retrieveHistory: RetrieveHistory by lazy {
            RetrieveHistory(behaviorContext)
        }
    }
}
