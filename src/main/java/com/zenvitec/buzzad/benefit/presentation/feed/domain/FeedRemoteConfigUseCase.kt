/*
 * Reads the unit's tab list from the SDK remote config and parses it with Gson into FeedFilter
 * objects. The read happens only when the returned Single is subscribed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import io.reactivex.Single

/** Reads the feed's tabs from the unit's remote config (a JSON list of {name, revenueTypes}). */
class FeedRemoteConfigUseCase(private val unitId: String) {
    /**
     * fromCallable delays the read and the parse until subscription, on whatever scheduler the
     * caller chooses, and a parse exception reaches the subscriber as onError.
     */
    fun load(): Single<FeedRemoteConfig> = Single.fromCallable {
        val json = BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId).getString(TABS, DEFAULT_TABS)
        FeedRemoteConfig(Gson().fromJson(json, object : TypeToken<List<FeedFilter>>() {}.type))
    }

    companion object {
        private const val TABS = "buzzad_feed_tabs"
        /**
         * Used when the key is absent: three tabs, the first with no revenueTypes, the second with
         * cps and the third with cpa.
         */
        private const val DEFAULT_TABS =
            """[{"name":"전체"},{"name":"쇼핑","revenueTypes":"cps"},{"name":"참여","revenueTypes":"cpa"}]"""
    }
}
