/*
 * Submits a contact-reward request as a bearer-token POST to service "support/contact/reward",
 * version 1.1.0. invoke packs its arguments into a body map, builds a BehaviorExecutor from the
 * shared BehaviorContext and starts it. The caller learns the outcome only through the response
 * callback, which gets Unit on success because nothing from the reply is passed on.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

internal class PostContactReward(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * advertiseId and deviceAdid are the only required values. The other eight default to null and
     * can be left out.
     */
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String,
        phone: String? = null,
        userName: String? = null,
        response: (result: BehaviorResult<Unit>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockTokenType.BEARER,
            verifier = behaviorContext.behaviorVerifier,
            serviceCode = "support/contact/reward",
            serviceVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            body = hashMapOf<String, Any>().apply {
                // The two required values always go into the body, under the server's key spelling
                // ("advertiseID", "deviceADID") rather than the parameter names.
                advertiseId.apply { put("advertiseID", this) }
                deviceAdid.apply { put("deviceADID", this) }
                // Each optional field is added only when it is non-null, so a null argument leaves
                // its key out instead of sending null. For example, invoke(advertiseId = "a",
                // deviceAdid = "d", state = 2) yields a body with exactly three entries.
                contactId?.let { put("contactID", it) }
                title?.let { put("title", it) }
                contents?.let { put("contents", it) }
                state?.let { put("state", it) }
                resultMsgType?.let { put("resultMsgType", it) }
                deviceId?.let { put("deviceID", it) }
                phone?.let { put("phone", it) }
                userName?.let { put("userName", it) }
            },
            responseClass = ResVoid::class.java,
            responseHelper = object : BehaviorExecutor.IResponse<ResVoid> {
                // The executor's failure is passed on unchanged, wrapped by
                // BehaviorResult.postFailure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
                // The reply is discarded and the caller receives only Unit, so success means
                // nothing more than that the request completed.
                override fun onSuccess(success: ResVoid) {
                    success.result
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            }
        ).execute()
    }
}
