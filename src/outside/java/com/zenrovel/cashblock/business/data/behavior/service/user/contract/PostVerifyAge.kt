/*
 * Submits the user's birth date for age verification as a POST to user/age, using a bearer token
 * and the app id, context and verifier held by the injected BehaviorContext. The birthDate string
 * goes into the body unchanged under "birthDate", and this class does not check its format. On
 * success the callback receives BehaviorResult.postSuccess(Unit). Executor failures arrive wrapped
 * by BehaviorResult.postFailure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostVerifyAge(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        birthDate: String,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = this.behaviorContext.behaviorVerifier,
            path = "user/age",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            body = mapOf(
                "birthDate" to birthDate
            ),
            resultClazz = ResVoid::class.java,
            responseBack = object : BehaviorExecutor.IResponse<ResVoid> {
                // The Failure is passed through as-is, so this class adds no error handling of its
                // own.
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
