/*
 * Turns a banner reward response into BannerDirectRewardData: mapper parses the string as a JSON
 * object and replaces rewardData, which holds its default instance until mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.bannerdirectreward

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class BannerDirectRewardBehavior : BehaviorFactory() {

    var rewardData = BannerDirectRewardData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // Missing keys fall back to not rewardable and a reward of 0, through the explicit
        // defaults passed here.
        this.rewardData = BannerDirectRewardData(
            rewardable = json.toBooleanValue("rewardable", false),
            reward = json.toIntValue("reward", 0)
        )
    }

}
