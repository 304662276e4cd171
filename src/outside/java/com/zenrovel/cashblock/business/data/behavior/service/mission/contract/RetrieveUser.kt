/*
 * Reads mission data. invoke builds one BehaviorExecutor for the "mission/user" path, version
 * 1.1.0, as a GET with a bearer token, sends the mission id as its only parameter, then calls
 * execute(). It uses the same ResMission model and callback shape as PostAction, so callers of
 * both get a BehaviorResult of MissionData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class RetrieveUser(private val behaviorContext: BehaviorContext) {
    operator fun invoke(missionId: String, response: (result: BehaviorResult<MissionData>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "mission/user",
            pathVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            tokenType = BlockTokenType.BEARER,
            parameters = mapOf(
                "missionID" to missionId
            ),
            modelClass = ResMission::class.java,
            callback = object : BehaviorExecutor.IResponse<ResMission> {
                // This is a GET, but the result is still built with postSuccess and postFailure,
                // the same as in the POST call.
                override fun onSuccess(success: ResMission) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            }
        ).execute()
    }
}
