package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

/** The reward that a feed's items still give, from the repository the loader gives at the time. */
class TotalRewardUseCase(private val repositoryLoader: FeedItemRepositoryLoader) {
    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }
}
