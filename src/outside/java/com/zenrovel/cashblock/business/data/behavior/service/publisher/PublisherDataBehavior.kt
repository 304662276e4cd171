/*
 * Groups publisher calls. A Publisher holds one BehaviorContext, creates its RetrieveInitializer
 * lazily on first access, and reuses that instance afterwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

object PublisherDataBehavior {
    internal class Publisher(private val behaviorContext: BehaviorContext) {
        val retrieveInitializer: RetrieveInitializer by lazy {
            RetrieveInitializer(behaviorContext)
        }
    }
}
