/*
 * Exposes reads of and actions on a single mission, identified by missionId, to callers holding a
 * Context and an IBlockConfig. Mission extends InteractDataContract and lazily builds a
 * MissionDataBehavior.Mission from the inherited behaviorContext. Each BehaviorResult is passed
 * with the caller's callback to the inherited sendResponse, so both calls answer with
 * InteractDataResult<MissionData>.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

object MissionInteractor {

    class Mission(
        context: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        private val behavior: MissionDataBehavior.Mission by lazy {
            MissionDataBehavior.Mission(context = behaviorContext)
        }

        fun retrieveMission(missionId: String, response: (InteractDataResult<MissionData>) -> Unit) {
            // Delegates to the behavior's retrieveUser, with missionId as its only argument.
            behavior.retrieveUser(missionId) { behaviorResult: BehaviorResult<MissionData> ->
                sendResponse(behaviorResult, response)
            }
        }

        /**
         * action is an Int code that is passed through as is, with no validation at this layer.
         */
        fun postAction(missionId: String, action: Int, response: (InteractDataResult<MissionData>) -> Unit) {
            behavior.postAction(missionId, action) { behaviorResult: BehaviorResult<MissionData> ->
                sendResponse(behaviorResult, response)
            }
        }
    }
}
