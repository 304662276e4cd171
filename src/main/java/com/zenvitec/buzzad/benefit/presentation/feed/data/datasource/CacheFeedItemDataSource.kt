package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

/** A feed's items kept in memory. */
class CacheFeedItemDataSource
