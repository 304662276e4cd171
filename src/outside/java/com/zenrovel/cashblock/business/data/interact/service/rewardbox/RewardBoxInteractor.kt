/*
 * Exposes reward box operations to callers in the same module: opening a box for a user, fetching
 * one box and fetching a list of boxes. Each call is forwarded to a lazily built data behavior,
 * and every result passes through the inherited sendResponse before it reaches the caller's
 * callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

object RewardBoxInteractor {
    class RewardBox internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        context = context,
        blockConfig = blockConfig
    ) {

        /**
         * Built from the inherited behaviorContext on the first call, then reused for every later
         * call on this instance.
         */
        private val behavior: RewardBoxDataBehavior.RewardBox by lazy {
            RewardBoxDataBehavior.RewardBox(behaviorContext)
        }

        fun postOpen(userId: String, boxId: String, response: (InteractDataResult<RewardBoxReward>) -> Unit) {
            this.behavior.postOpen(userId, boxId) {
                sendResponse(it, response)
            }
        }

        fun retrieveBox(boxId: String, response: (InteractDataResult<RewardBoxViewData>) -> Unit) {
            this.behavior.retrieveBox(boxId) {
                sendResponse(it, response)
            }
        }

        /**
         * A null list, the default, is forwarded unchanged; what it selects is decided by the
         * behavior.
         */
        fun retrieveBoxList(list: List<String>? = null, response: (InteractDataResult<List<RewardBoxListData>>) -> Unit) {
            this.behavior.retrieveBoxList(list) {
                sendResponse(it, response)
            }
        }
    }
}
