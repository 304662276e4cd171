/*
 * Reads feed and pop banner switches, daily reward and roulette flags, and placement or unit IDs
 * from the remote config of one unit, each as an Rx Single. Every getter first runs
 * createUpdateCompletable, which refreshes the remote config and merges the feed UI JSON into
 * configMap. Only after that does the getter read its key, so the value comes from the refreshed
 * config. Some getters recover from an update failure by reading the key anyway, while the others
 * pass the error on. Nothing runs until a returned stream is subscribed, and each subscription
 * triggers its own update.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Covers the Disposable returned by subscribe in createUpdateCompletable, which is discarded.
 */
@SuppressLint("CheckResult")
class FeedRemoteConfigService(
    private val context: Context,
    @UnitId private val unitId: String,
    remoteConfigUseCase: FeedRemoteConfigUseCase
) {

    companion object {
        @VisibleForTesting
        const val FEED_ROULETTE_ENABLED = "buzzad_feed_roulette_enabled"
        @VisibleForTesting
        const val FEED_DAILY_REWARD_ENABLED = "buzzad_feed_daily_reward_enabled"
        /**
         * Used as the fallback value for FEED_DAILY_REWARD_ENABLED in both the normal and the
         * error path of isDailyRewardEnabled.
         */
        @VisibleForTesting
        const val FEED_DAILY_REWARD_ENABLED_LOCAL_DEFAULT = false
    }

    /**
     * Fetched from BuzzAdBenefitBase on every access instead of being stored, so each read uses
     * whatever instance is returned for unitId at that moment.
     */
    private val remoteConfig: RemoteConfig
        get() {
            return BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)
        }
    private val gson = Gson()
    /**
     * load() is called once, when the service is built, and getFeedRemoteConfig returns this same
     * Single to every caller.
     */
    private val feedRemoteConfigSingle: Single<FeedRemoteConfig> = remoteConfigUseCase.load()

    /**
     * RemoteConfig 캐시 맵
     * remote config update 이후 사용되므로, remote config update 이후 항목들을 불러와야 합니다.
     */
    private val configMap = HashMap<String, JsonElement>()

    /**
     * Completable.create defers the update until subscription. The update is subscribed on the io
     * scheduler and observed on the main thread, so initConfigMap, onComplete and any key read
     * chained after it with andThen run on the main thread. tryOnError passes a failure only to a
     * subscriber that is still attached, rather than to the global Rx error handler.
     */
    private fun createUpdateCompletable(): Completable {
        return Completable.create { emitter ->
            remoteConfig.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The map is filled before completion so that anything chained after this
                    // Completable sees the merged values.
                    initConfigMap()
                    emitter.onComplete()
                }, { throwable ->
                    emitter.tryOnError(throwable)
                })
        }
    }

    /**
     * Merges rather than replaces, so keys from earlier updates stay in configMap unless the new
     * JSON overwrites them. A blank or missing string leaves the map untouched, and so does a
     * parse failure, which is only logged.
     */
    private fun initConfigMap() {
        val feedListUiConfigStr = remoteConfig.getString("buzzad_feed_ui_config", "")
        if (feedListUiConfigStr.isNotBlank()) {
            try {
                // TypeToken keeps the generic Map type at runtime, so Gson parses the top-level
                // JSON object into a map of key to raw JsonElement; for example, {"a":1} yields a
                // mapped to JsonPrimitive 1.
                val type = object : TypeToken<Map<String?, JsonElement?>?>() {}.type
                configMap.putAll(gson.fromJson<Map<String, JsonElement>>(feedListUiConfigStr, type))
            } catch (e: Exception) {
                BuzzLog.e("FeedRemoteConfigService", "Failed to parse remote config data", e)
            }
        }
    }

    /**
     * 리모트 컨피그에서 fetch 된 피드 설정을 반환합니다.
     */
    fun getFeedRemoteConfig(): Single<FeedRemoteConfig> {
        return feedRemoteConfigSingle
    }

    /**
     * 데일리 리워드 전면 광고 상세페이지 Banner Placement ID
     */
    fun getDailyRewardDetailBannerPlacementId(): Single<String> {
        // andThen subscribes the inner Single only after the update completes, so the ID is read
        // from the refreshed config. If the update fails, onErrorResumeNext reads the same key
        // from the config as it stands, and the result is an empty string when the key is absent.
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_detail_banner_placement_id",
                            ""
                        )
                    )
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_detail_banner_placement_id",
                            ""
                        )
                    )
                }
            }
    }

    /**
     * 데일리 리워드 전면 광고 Interstitial Unit ID
     */
    fun getDailyRewardInterstitialUnitId(): Single<String> {
        // Follows the same update-then-read flow and the same fallback read on failure as
        // getDailyRewardDetailBannerPlacementId.
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_interstitial_unit_id",
                            ""
                        )
                    )
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_interstitial_unit_id",
                            ""
                        )
                    )
                }
            }
    }

    /**
     * 데일리 리워드 전면 배너 Placement ID
     */
    fun getDailyRewardInterstitialBannerPlacementId(): Single<String> {
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_interstitial_banner_placement_id",
                            ""
                        )
                    )
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "daily_reward_interstitial_banner_placement_id",
                            ""
                        )
                    )
                }
            }
    }

    /**
     * 데일리 리워드 활성 여부
     */
    fun isDailyRewardEnabled(): Single<Boolean> {
        // After a failed update, the fallback still reads FEED_DAILY_REWARD_ENABLED, so with no
        // value in the config the subscriber gets FEED_DAILY_REWARD_ENABLED_LOCAL_DEFAULT, which
        // is false.
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            FEED_DAILY_REWARD_ENABLED,
                            FEED_DAILY_REWARD_ENABLED_LOCAL_DEFAULT
                        )
                    )
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            FEED_DAILY_REWARD_ENABLED,
                            FEED_DAILY_REWARD_ENABLED_LOCAL_DEFAULT
                        )
                    )
                }
            }
    }

    /**
     * Feed On
     */
    fun isFeedBridgeBannerEnabled(): Single<Boolean> {
        // Has no onErrorResumeNext, so a failed update ends the Single with that error and no
        // value. The same holds for every getter below that lacks a fallback.
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            "buzzad_feed_bridge_banner_enabled",
                            false
                        )
                    )
                }
            )
    }

    /**
     * Feed On
     */
    fun isFeedBottomBannerEnabled(): Single<Boolean> {
        // Emits false when the key is absent, and an update failure is passed on as an error.
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            "buzzad_feed_bottom_banner_enabled",
                            false
                        )
                    )
                }
            )
    }

    /**
     * Feed On
     */
    fun getFeedBottomBannerPlacementId(): Single<String> {
        // Emits an empty string when the key is absent, and errors from the update are not caught.
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "buzzad_feed_bottom_banner_placement_id",
                            ""
                        )
                    )
                }
            )
    }

    /**
     * Feed On
     */
    fun getFeedDynamicBannerPlacementId(): Single<String> {
        // Unlike the other feed banner getters, this one falls back to reading the key from the
        // current config when the update fails.
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "buzzad_feed_dynamic_banner_placement_id",
                            ""
                        )
                    )
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "buzzad_feed_dynamic_banner_placement_id",
                            ""
                        )
                    )
                }
            }
    }

    /**
     * Pop On
     */
    fun isPopBridgeBannerEnabled(): Single<Boolean> {
        // Reads the pop bridge flag after the update and defaults to false, while update errors
        // reach the subscriber.
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            "buzzad_pop_bridge_banner_enabled",
                            false
                        )
                    )
                }
            )
    }

    /**
     * Pop On
     */
    fun isPopBottomBannerEnabled(): Single<Boolean> {
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getBoolean(
                            "buzzad_pop_bottom_banner_enabled",
                            false
                        )
                    )
                }
            )
    }

    /**
     * Pop On
     */
    fun getPopBottomBannerPlacementId(): Single<String> {
        // Emits an empty string when buzzad_pop_banner_placement_id is unset, and update errors
        // are not caught.
        return createUpdateCompletable()
            .andThen<String>(
                Single.create { emitter ->
                    emitter.onSuccess(
                        remoteConfig.getString(
                            "buzzad_pop_banner_placement_id",
                            ""
                        )
                    )
                }
            )
    }

    /**
     * 룰렛 활성 여부
     */
    fun isFeedRouletteEnabled(): Single<Boolean> {
        // The literal key equals FEED_ROULETTE_ENABLED. Both the normal and the fallback read
        // default to false, so a failed update yields the config's current value or false.
        return createUpdateCompletable()
            .andThen<Boolean>(
                Single.create { emitter ->
                    emitter.onSuccess(remoteConfig.getBoolean("buzzad_feed_roulette_enabled", false))
                }
            )
            .onErrorResumeNext {
                Single.create { emitter ->
                    emitter.onSuccess(remoteConfig.getBoolean("buzzad_feed_roulette_enabled", false))
                }
            }
    }
}
