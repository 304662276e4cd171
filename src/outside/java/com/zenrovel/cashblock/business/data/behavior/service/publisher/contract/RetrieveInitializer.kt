/*
 * Starts the app for a publisher. invoke builds one BehaviorExecutor for the "app/initialize"
 * path, version 1.0.0, as a GET, sends the three id strings as parameters, then calls execute().
 * The callback turns a ResPublisher reply into a success holding its result as PublisherData, or
 * forwards the executor's Failure unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

internal class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (result: BehaviorResult<PublisherData>) -> Unit
    ) {
        // Unlike the mission calls, this one passes BlockTokenType.NONE instead of BEARER.
        // publisherAAID is sent under the key "deviceADID", so that key must stay the same if the
        // parameter is renamed.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "app/initialize",
            pathVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            tokenType = BlockTokenType.NONE,
            parameters = mapOf(
                "publisherID" to publisherID,
                "publisherAppKey" to publisherAppKey,
                "deviceADID" to publisherAAID
            ),
            modelClass = ResPublisher::class.java,
            callback = object : BehaviorExecutor.IResponse<ResPublisher> {
                // The caller receives success.result, not the whole ResPublisher.
                override fun onSuccess(success: ResPublisher) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
