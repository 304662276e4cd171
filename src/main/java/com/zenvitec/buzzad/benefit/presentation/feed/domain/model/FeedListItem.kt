package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/** A row of a feed tab's list. */
sealed class FeedListItem {
    data class Ad(val nativeAd: NativeAd) : FeedListItem()

    /** The tab's error view, in place of ads. */
    object Error : FeedListItem()

    object FeedDynamicBanner : FeedListItem()
}
