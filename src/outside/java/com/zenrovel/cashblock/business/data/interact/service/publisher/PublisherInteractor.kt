/*
 * Exposes publisher initialisation to callers holding a Context and an IBlockConfig. Publisher
 * extends InteractDataContract and lazily builds a PublisherDataBehavior.Publisher from the
 * inherited behaviorContext. It returns the behavior's result to the caller through the inherited
 * sendResponse as an InteractDataResult<PublisherData>.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

object PublisherInteractor {

    class Publisher(
        context: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        private val behavior: PublisherDataBehavior.Publisher by lazy {
            PublisherDataBehavior.Publisher(context = behaviorContext)
        }

        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<PublisherData>) -> Unit
        ) {
            // The three identifiers are forwarded in the same order, and the type of
            // behaviorResult is inferred from the behavior's callback.
            behavior.retrieveInitializer(publisherID, publisherAppKey, publisherAAID) { behaviorResult ->
                sendResponse(behaviorResult, response)
            }
        }
    }
}
