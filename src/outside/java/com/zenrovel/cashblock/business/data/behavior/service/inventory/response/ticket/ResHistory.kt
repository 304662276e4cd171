/*
 * Turns the history array of a JSON object into a list of TicketHistoryData. mapper hands each
 * array element to HistoryItemReader. Because it is an inner class, the reader appends directly
 * into result. The list is never cleared, so mapping twice on one instance adds to the earlier
 * entries.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject
import kotlin.math.absoluteValue

internal class ResHistory : BehaviorFactory() {

    val result: MutableList<TicketHistoryData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // getJSONArray throws a JSONException when the history key is absent or is not an array,
        // so such a body fails rather than producing an empty list.
        JSONObject(responseValue)
            .getJSONArray("history")
            .until(HistoryItemReader()::invoke)
    }

    private inner class HistoryItemReader : (JSONObject) -> Unit {

        override fun invoke(items: JSONObject) {
            // Missing numeric fields default to 0. amount is stored without its sign, so -300 is
            // kept as 300, while balance keeps its sign.
            result.add(
                TicketHistoryData(
                    type = items.toIntValue("type", 0),
                    subType = items.toIntValue("subType", 0),
                    amount = items.toIntValue("amount", 0).absoluteValue,
                    balance = items.toIntValue("balance", 0),
                    title = items.toStringValue("title"),
                    subject = items.toStringValue("subject"),
                    description = items.toStringValue("description"),
                    createDateTime = items.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}
