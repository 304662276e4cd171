/*
 * Posts a mission action. invoke builds one BehaviorExecutor for the "mission/action" path,
 * version 1.1.0, using POST with a bearer token, then calls execute(). The callback turns a
 * ResMission reply into a success that carries only its result, or passes the executor's Failure
 * on as a failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class PostAction(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        missionId: String,
        actionValue: Int,
        response: (result: BehaviorResult<MissionData>) -> Unit,
    ) {
        // The parameter map mixes a String and an Int, so its values are typed Any. The id is sent
        // under the key "missionID", not the Kotlin parameter's spelling.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "mission/action",
            pathVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            tokenType = BlockTokenType.BEARER,
            parameters = mapOf(
                "missionID" to missionId,
                "actionValue" to actionValue,
            ),
            modelClass = ResMission::class.java,
            callback = object : BehaviorExecutor.IResponse<ResMission> {
                // The caller receives success.result as MissionData, not the whole ResMission.
                override fun onSuccess(success: ResMission) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))

            }
        ).execute()
    }
}
