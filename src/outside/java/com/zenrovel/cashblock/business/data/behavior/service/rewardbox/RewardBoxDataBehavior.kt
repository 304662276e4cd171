/*
 * Groups the three reward-box calls behind one holder that shares a single BehaviorContext among
 * them.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

internal object RewardBoxDataBehavior {

    class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Each call object is built on first access through lazy, and the same instance is reused
         * afterwards.
         */
        val retrieveBox by lazy { RetrieveBox(behaviorContext) }

        val retrieveBoxList by lazy { RetrieveBoxList(behaviorContext) }

        val postOpen by lazy { PostOpen(behaviorContext) }
    }

}
