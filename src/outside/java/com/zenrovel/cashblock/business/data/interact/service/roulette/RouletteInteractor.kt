/*
 * Gives callers in the same module access to roulette data: joining a roulette, posting a ranking
 * message, and fetching one roulette, all roulettes or the ranking list. Every method hands its
 * arguments to one lazily created roulette behavior. The behavior's result is routed through the
 * inherited sendResponse into the supplied callback, so callers receive results only through that
 * callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

object RouletteInteractor {

    class Roulette internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        context = context,
        blockConfig = blockConfig
    ) {

        /**
         * Created from behaviorContext only when a method is first called, then shared by all five
         * methods of this instance.
         */
        private val behavior by lazy { RouletteDataBehavior.Roulette(behaviorContext) }

        fun postParticipate(rouletteId: String, response: (InteractDataResult<RouletteParticipateData>) -> Unit) {
            behavior.postParticipate(rouletteId) {
                sendResponse(it, response)
            }
        }

        /**
         * Keyed by participateId, not rouletteId; a success carries only Unit, so callers learn
         * nothing but the outcome.
         */
        fun postRankingMessage(participateId: String, message: String, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.postRankingMessage(participateId, message) {
                sendResponse(it, response)
            }
        }

        fun retrieve(rouletteId: String, response: (InteractDataResult<RouletteData>) -> Unit) {
            behavior.retrieve(rouletteId) {
                sendResponse(it, response)
            }
        }

        fun retrieveList(response: (InteractDataResult<List<RouletteData>>) -> Unit) {
            behavior.retrieveList {
                sendResponse(it, response)
            }
        }

        fun retrieveRankingList(response: (InteractDataResult<List<RankingMessageData>>) -> Unit) {
            behavior.retrieveRankingList {
                sendResponse(it, response)
            }
        }
    }

}
