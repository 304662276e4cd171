package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

/**
 * Response for calls with no payload; result is always Unit.
 */
class ResVoid : BehaviorFactory() {
    val result: Unit = Unit
    override fun mapper(responseValue: String) {
        // No payload to map for a void response.
    }
}
