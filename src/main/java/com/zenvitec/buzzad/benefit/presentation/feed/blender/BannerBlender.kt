/*
 * Inserts FeedDynamicBanner entries into a feed list: the first after the item at index
 * bannerFirstPosition - 1, then after every feedListItemCount further items; bad arguments,
 * including a zero count, return the list unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class BannerBlender {
    operator fun invoke(
        adList: List<FeedListItem>,
        bannerFirstPosition: Int,
        feedListItemCount: Int
    ): List<FeedListItem> {
        if (feedListItemCount == 0) {
            return adList
        }

        if (bannerFirstPosition < 0) {
            return adList
        }

        if (bannerFirstPosition > adList.size) {
            return adList
        }

        if (feedListItemCount > adList.size) {
            return adList
        }

        val result = mutableListOf<FeedListItem>()

        var i = 0
        var j = 0
        while (i <= adList.size - 1) {
            result.add(adList[i++])
            // Example: 5 items, bannerFirstPosition 2, count 3 gives a0, a1, banner, a2, a3, a4,
            // banner; positions 0 and 1 both put the first banner after a0.
            if (i - 1 >= bannerFirstPosition - 1) {
                if (j++ % feedListItemCount == 0) {
                    result.add(FeedListItem.FeedDynamicBanner)
                }
            }
        }

        return result
    }
}
