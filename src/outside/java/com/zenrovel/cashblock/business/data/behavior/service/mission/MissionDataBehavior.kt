/*
 * Groups the mission contracts behind one holder per BehaviorContext. Mission builds PostAction
 * and RetrieveUser with the shared context only when each is first accessed, then reuses that
 * instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

object MissionDataBehavior {

    internal class Mission(private val behaviorContext: BehaviorContext) {

        /**
         * lazy with only an initializer uses synchronized mode, so concurrent first reads still
         * build a single instance.
         */
        val postAction by lazy(PostActionProvider())
        val retrieveUser by lazy(RetrieveUserProvider())

        private inner class PostActionProvider : () -> PostAction {
            override fun invoke(): PostAction = PostAction(behaviorContext)
        }

        private inner class RetrieveUserProvider : () -> RetrieveUser {
            override fun invoke(): RetrieveUser = RetrieveUser(behaviorContext)
        }
    }

}
