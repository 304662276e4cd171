/*
 * Groups the five roulette request objects behind one holder, so callers reach them all through a
 * single instance built from a BehaviorContext. Each property is created with that same context on
 * first access and then reused for the life of the holder.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

internal object RouletteDataBehavior {

    class Roulette(behaviorContext: BehaviorContext) {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
         * instance per property.
         */
        val postParticipate: PostParticipate by lazy { PostParticipate(behaviorContext) }

        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }

        val retrieve: Retrieve by lazy { Retrieve(behaviorContext) }

        val postRankingMessage: PostRankingMessage by lazy { PostRankingMessage(behaviorContext) }

        val retrieveRankingList: RetrieveRankingList by lazy { RetrieveRankingList(behaviorContext) }
    }
}
