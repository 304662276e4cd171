package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.presentation.feed.FeedComponent
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/** Makes the component of a feed, and keeps each unit's latest for the feed's other screens. */
class FeedComponentProvider {
    private val lastComponents = mutableMapOf<String, FeedComponent>()

    fun getFeedComponent(feedConfig: FeedConfig): FeedComponent =
        FeedComponent(feedConfig).also { lastComponents[feedConfig.unitId] = it }

    fun getLastFeedComponent(unitId: String): FeedComponent? = lastComponents[unitId]
}
