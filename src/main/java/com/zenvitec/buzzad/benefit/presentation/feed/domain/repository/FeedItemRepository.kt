package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

/** A feed's items, for its loader and its total reward. */
interface FeedItemRepository
