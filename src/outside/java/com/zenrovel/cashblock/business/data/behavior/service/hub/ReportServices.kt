/*
 * Gives lazy, cached access to three reward-CPC behaviors (participate, click and campaign), all
 * sharing the single BehaviorContext passed in.
 */
package com.zenrovel.cashblock.business.data.behavior.service.hub

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardcpc.RewardCpcCampaignBehavior
import com.zenrovel.cashblock.business.data.behavior.service.rewardcpc.RewardCpcClickBehavior
import com.zenrovel.cashblock.business.data.behavior.service.rewardcpc.RewardCpcParticipateBehavior

/**
 * The context is only handed to a behavior when its property is first read, so a behavior that is
 * never read is never created.
 */
class ReportServices(private val context: BehaviorContext) {
    val reportRequester: RewardCpcParticipateBehavior by lazy {
        RewardCpcParticipateBehavior(context)
    }

    val eventRequester: RewardCpcClickBehavior by lazy {
        RewardCpcClickBehavior(context)
    }

    val logRequester: RewardCpcCampaignBehavior by lazy {
        RewardCpcCampaignBehavior(context)
    }
}
