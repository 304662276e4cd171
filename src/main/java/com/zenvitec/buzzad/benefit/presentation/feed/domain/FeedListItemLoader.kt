package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

/** Loads a feed's list items from its repository. */
class FeedListItemLoader(private val repository: FeedItemRepository)
