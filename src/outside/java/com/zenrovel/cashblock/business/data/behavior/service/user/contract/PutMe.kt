/*
 * Updates the user's profile fields with a PUT to user/me under a bearer token. Each null argument
 * is left out of the request body rather than sent as null. The executor's answer is reduced to
 * BehaviorResult<Unit> for the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PutMe(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * Both fields default to null, so callers can name only the one they change. The callback is
     * the last parameter, which allows trailing-lambda syntax.
     */
    operator fun invoke(
        gender: Int? = null,
        birthDate: String? = null,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = this.behaviorContext.behaviorVerifier,
            path = "user/me",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            // only the fields that were given are sent
            body = hashMapOf<String, Any>().apply {
                // For example, gender = 2 with birthDate = null gives the body {"gender": 2}. If
                // both are null, the map is empty, but the executor is still built and run with
                // it.
                if (gender != null) {
                    this["gender"] = gender
                }
                if (birthDate != null) {
                    this["birthDate"] = birthDate
                }
            },
            resultClazz = ResVoid::class.java,
            responseBack = object : BehaviorExecutor.IResponse<ResVoid> {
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
