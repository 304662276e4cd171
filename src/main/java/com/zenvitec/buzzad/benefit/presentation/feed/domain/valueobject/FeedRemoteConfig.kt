package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter

/** The feed's settings from the remote config: its tabs. */
data class FeedRemoteConfig(val tabs: List<FeedFilter>)
