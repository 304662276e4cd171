/*
 * Groups two banner direct-reward behaviors, a fetch and a claim, each built lazily from the same
 * BehaviorContext on first read and reused afterwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.hub

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.banner.BannerDirectRewardClaim
import com.zenrovel.cashblock.business.data.behavior.service.banner.BannerDirectRewardFetch

class BlockServices(private val context: BehaviorContext) {
    val blockRequester: BannerDirectRewardFetch by lazy {
        BannerDirectRewardFetch(context)
    }

    val placementRequester: BannerDirectRewardClaim by lazy {
        BannerDirectRewardClaim(context)
    }
}
