/*
 * Acts as a registry of seven offerwall behaviors, each created from the shared BehaviorContext
 * the first time its property is read and kept for later reads. Kotlin's default lazy delegate
 * synchronizes that first read, so concurrent callers receive the same instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.hub

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallAvailableReward
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallClick
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallClose
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallConversion
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallImpression
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfferwallList
import com.zenrovel.cashblock.business.data.behavior.service.offerwall.OfwTabsBehavior

/**
 * Nothing is built when a ServiceHub is constructed. A behavior instance is only created when its
 * property is read, so callers that touch one property pay for that one alone.
 */
class ServiceHub(private val context: BehaviorContext) {
    val userRequester: OfferwallClick by lazy {
        OfferwallClick(context)
    }

    val tokenRequester: OfferwallClose by lazy {
        OfferwallClose(context)
    }

    val configRequester: OfferwallConversion by lazy {
        OfferwallConversion(context)
    }

    val historyRequester: OfferwallImpression by lazy {
        OfferwallImpression(context)
    }

    val profileRequester: OfferwallAvailableReward by lazy {
        OfferwallAvailableReward(context)
    }

    val rewardRequester: OfferwallList by lazy {
        OfferwallList(context)
    }

    val noticeRequester: OfwTabsBehavior by lazy {
        OfwTabsBehavior(context)
    }
}
