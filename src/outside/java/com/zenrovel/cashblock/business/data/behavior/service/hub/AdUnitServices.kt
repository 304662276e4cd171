/*
 * Holds one AdUnitRequester, built from the shared BehaviorContext on first access and then reused
 * for every later read.
 */
package com.zenrovel.cashblock.business.data.behavior.service.hub

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.hub.request.adunit.AdUnitRequester

class AdUnitServices(private val context: BehaviorContext) {
    val adUnitRequester: AdUnitRequester by lazy {
        AdUnitRequester(context)
    }
}
