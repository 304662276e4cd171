/*
 * Groups app-level request objects by area. Each holder builds its request from the shared
 * BehaviorContext only on first access and then reuses it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings.RetrieveSetting

internal object AppDataBehavior {

    internal class App(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still build one
         * PostEventLog per App instance.
         */
        val postEventLog: PostEventLog by lazy {
            PostEventLog(behaviorContext)
        }
    }

    internal class Settings(private val behaviorContext: BehaviorContext) {
        val retrieveSetting: RetrieveSetting by lazy {
            RetrieveSetting(behaviorContext)
        }
    }
}
