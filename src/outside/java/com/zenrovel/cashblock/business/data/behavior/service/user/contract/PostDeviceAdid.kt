/*
 * Registers the device ADID with the server through a POST to user/deviceADID that uses a bearer
 * token. The caller invokes an instance like a function, passing the ADID and a callback. Each
 * call builds one BehaviorExecutor from the shared BehaviorContext's context, app id and verifier,
 * then runs it. The executor's outcome comes back as a BehaviorResult<Unit>, because the endpoint
 * returns no useful payload.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostDeviceAdid(
    private val behaviorContext: BehaviorContext
) {
    /**
     * The class holds nothing but behaviorContext. Each call creates and executes a new executor,
     * so calling it twice sends two requests.
     */
    operator fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = this.behaviorContext.behaviorVerifier,
            path = "user/deviceADID",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            body = mapOf(
                "deviceADID" to deviceAdid
            ),
            resultClazz = ResVoid::class.java,
            responseBack = object : BehaviorExecutor.IResponse<ResVoid> {
                // The executor's Failure is forwarded unchanged, so the caller sees the same error
                // details.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(faile = failure))
                }

                override fun onSuccess(success: ResVoid) {
                    success.result
                    response(BehaviorResult.postSuccess(Unit))
                }
            },
        ).execute()
    }
}
