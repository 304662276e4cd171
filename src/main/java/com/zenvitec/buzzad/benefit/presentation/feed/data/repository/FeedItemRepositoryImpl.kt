package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

/** A feed's items, from its cache and the ad service. */
class FeedItemRepositoryImpl(
    private val cache: CacheFeedItemDataSource,
    private val remote: RemoteFeedItemDataSource,
) : FeedItemRepository
