/*
 * Decodes the balance response, a JSON array of item entries, into a TicketBalanceData that holds
 * one item's count. mapper walks the array with until, and BalanceItemReader reports the count of
 * the entry whose itemID equals the fixed value. The stored result is replaced only after the walk
 * ends.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResBalance : BehaviorFactory() {

    /**
     * Holds an empty TicketBalanceData until mapper replaces it, and only this class can set it.
     */
    var result: TicketBalanceData = TicketBalanceData()
        private set

    override fun mapper(responseValue: String) {
        // Stays 0 if no entry matches. If several entries match, the last reported count wins,
        // because each report overwrites it.
        var count = 0
        JSONArray(responseValue).until(BalanceItemReader(count = { count = it })::invoke)
        result = TicketBalanceData(count = count)
    }

    // Takes the count only from the entry of the ticket item.
    private class BalanceItemReader(private val count: (Int) -> Unit) : (JSONObject) -> Unit {

        override fun invoke(items: JSONObject) {
            // Entries with any other itemID are ignored.
            when (items.toStringValue("itemID")) {
                "2cb21818f26346fbb86173ae6b39bd14" -> {
                    count.invoke(items.toIntValue("count"))
                }
            }
        }
    }

}
