package com.zenvitec.buzzad.benefit.presentation.feed.filter

import java.io.Serializable

/** A tab of the feed: its name and the revenue types of its ads (all when null). */
data class FeedFilter(val name: String, val revenueTypes: String? = null) : Serializable
