/*
 * Hands out feed list loaders, repositories and total-reward use cases, cached per feed
 * configuration so that equal configurations share one set of objects. Each getter turns the
 * config into a string key and returns the object cached under it, or builds and stores a new one.
 * The loader and the use case both reach the repository cached under that same key. Reset drops
 * the loader and the repository for a config, so the next getter call rebuilds them. One
 * process-wide instance is kept in the companion object.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.util.Base64
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class FeedItemLoaderManager private constructor(private val unitManager: UnitManager) {

    /**
     * All three maps are keyed by the same toCacheKey string, so one config maps to at most one
     * object in each.
     */
    private val feedListItemLoaders = HashMap<String, FeedListItemLoader>()
    private val feedItemRepositories = HashMap<String, FeedItemRepository>()
    private val totalRewardUseCases = HashMap<String, TotalRewardUseCase>()

    // Serializes the config to Base64; falls back to its hash code when serialization fails.
    private fun FeedConfig.toCacheKey(): String =
        try {
            // If the config cannot be serialized, writeObject throws and the catch returns the
            // hash-code string, so such configs match only by hashCode.
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                ObjectOutputStream(byteArrayOutputStream).use { oos ->
                    oos.writeObject(this)
                    Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (e: Exception) {
            this.hashCode().toString()
        }

    fun getFeedItemRepository(feedConfig: FeedConfig): FeedItemRepository {
        val cacheKey = feedConfig.toCacheKey()
        return feedItemRepositories[cacheKey] ?: run {
            FeedItemRepositoryImpl(
                CacheFeedItemDataSource(),
                RemoteFeedItemDataSource(feedConfig, unitManager),
            )
                .also { feedItemRepositories[cacheKey] = it }
        }
    }

    fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader {
        val cacheKey = feedConfig.toCacheKey()
        return feedListItemLoaders[cacheKey] ?: run {
            // Going through getFeedItemRepository makes the loader share the repository cached
            // under the same key, creating that repository first if needed.
            FeedListItemLoader(getFeedItemRepository(feedConfig))
                .also { feedListItemLoaders[cacheKey] = it }
        }
    }

    fun getTotalRewardUseCase(feedConfig: FeedConfig): TotalRewardUseCase {
        val cacheKey = feedConfig.toCacheKey()
        return totalRewardUseCases[cacheKey] ?: run {
            val totalRewardUseCase =
                TotalRewardUseCase(
                    object : TotalRewardUseCase.FeedItemRepositoryLoader {
                        // The repository is looked up on every loadRepository call rather than
                        // captured once, so after reset the use case receives a newly built
                        // repository.
                        override fun loadRepository(): FeedItemRepository {
                            return getFeedItemRepository(feedConfig)
                        }
                    },
                )
            totalRewardUseCases[cacheKey] = totalRewardUseCase
            totalRewardUseCase
        }
    }

    fun reset(feedConfig: FeedConfig) {
        val cacheKey = feedConfig.toCacheKey()
        feedListItemLoaders.remove(cacheKey)
        feedItemRepositories.remove(cacheKey)
    }

    companion object {

        private var instance: FeedItemLoaderManager? = null

        fun getInstance(unitManager: UnitManager): FeedItemLoaderManager {
            // Later calls return the first instance, and the unitManager passed to them is not
            // used.
            return instance ?: FeedItemLoaderManager(unitManager)
                .also {
                    instance = it
                }
        }

        fun reset(feedConfig: FeedConfig) {
            // Does nothing when getInstance has never been called.
            instance?.reset(feedConfig)
        }
    }
}
