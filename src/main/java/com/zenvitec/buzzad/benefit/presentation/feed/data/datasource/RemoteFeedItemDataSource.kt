package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/** A feed's items from the SDK's ad service, for the feed's unit. */
class RemoteFeedItemDataSource(private val feedConfig: FeedConfig, private val unitManager: UnitManager)
