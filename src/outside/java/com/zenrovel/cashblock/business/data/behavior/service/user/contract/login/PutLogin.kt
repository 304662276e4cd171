/*
 * Logs a user in with a PUT to user/login/cashBlock and hands the resulting UserLogin to the
 * caller. Unlike the other user calls in this package, it uses the BASIC token type. The body
 * repeats the app id from BehaviorContext alongside the app user id, device ADID, gender and birth
 * date. On success the response's result is passed straight through, and failures are wrapped by
 * BehaviorResult.postFailure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

internal class PutLogin(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * Here gender is a String, whereas PutMe takes an Int. deviceAdid is optional, yet its
     * "deviceADID" key is always present in the body.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockTokenType.BASIC,
            verifier = this.behaviorContext.behaviorVerifier,
            path = "user/login/cashBlock",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            body = mapOf(
                "appID" to this.behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate
            ),
            resultClazz = ResLogin::class.java,
            responseBack = object : BehaviorExecutor.IResponse<ResLogin> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(faile = failure))
                }

                override fun onSuccess(success: ResLogin) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }
}
