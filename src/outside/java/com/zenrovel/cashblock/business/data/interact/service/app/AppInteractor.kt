/*
 * Exposes app-level data operations to callers holding a Context and an IBlockConfig. Both nested
 * classes extend InteractDataContract and lazily build a matching AppDataBehavior from the
 * inherited behaviorContext. App sends event logs with no reply, while Settings hands each
 * BehaviorResult and the caller's callback to the inherited sendResponse, so its callers receive
 * InteractDataResult values.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import java.util.HashMap

object AppInteractor {

    class App(
        context: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Built on first use and then reused by every later call on this instance.
         */
        private val behavior: AppDataBehavior.App by lazy {
            AppDataBehavior.App(context = behaviorContext)
        }

        /**
         * No callback is taken, so callers get no result back; a null eventParam is forwarded
         * unchanged.
         */
        fun postEventLog(eventKey: String, eventParam: HashMap<String, Any>? = null) {
            behavior.postEventLog(eventKey, eventParam)
        }
    }

    class Settings(
        context: Context, blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        private val behavior: AppDataBehavior.Settings by lazy {
            AppDataBehavior.Settings(context = behaviorContext)
        }

        /**
         * A null sections list is passed straight to the behavior rather than replaced here.
         */
        fun retrieveSettings(sections: List<String>? = null, response: (InteractDataResult<SettingData>) -> Unit) {
            behavior.retrieveSetting(sections) { behaviorResult: BehaviorResult<SettingData> ->
                sendResponse(behaviorResult, response)
            }
        }
    }
}
