/*
 * Exposes parts of the parsed remote block settings as read-only values, one instance per context.
 * It also picks which config, banner and header view settings apply for a service type and an
 * optional product type. Every getter reads BlockRemoteSetting.blockRemoteSetting again, so
 * results reflect that object's latest update with no caching here.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockProductType
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class BlockRemoteProperty private constructor(context: Context) {

    /** constants */
    companion object : SingletonContextHolder<BlockRemoteProperty>(::BlockRemoteProperty)

    /** members */
    private val repository: BlockRemoteSetting by lazy { BlockRemoteSetting.instance(context) }

    /** getters and setters */
    val appName: String
        get() = this.repository.blockRemoteSetting.appInfoSetting.appName

    val appStoreUrl: String
        get() = this.repository.blockRemoteSetting.appInfoSetting.appStoreUrl

    val appAllowAgeVerification: Boolean
        get() = this.repository.blockRemoteSetting.appInfoSetting.allowAgeVerification

    val offerwall: OfferwallSetting
        get() = this.repository.blockRemoteSetting.offerwallSetting

    val roulette: RouletteSetting
        get() = this.repository.blockRemoteSetting.rouletteSetting

    /**
     * OFFERWALL service always returns the top-level offerwall view and ignores the product type.
     * ROULETTE service returns roulette's own view unless the product is OFFERWALL, which selects
     * the offerwall nested inside roulette. Example: (OFFERWALL, ROULETTE) gives
     * roulette.offerwall.configView, while (null, ROULETTE) gives roulette.configView.
     */
    fun getConfigViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): ConfigViewSetting {
        // This when is used as a value over an enum, so it must cover every case: adding a
        // BlockServiceType will not compile until a branch is added here and in the two methods
        // below.
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                // A null product type falls through the elvis to roulette's own view.
                blockProductType?.let {
                    when (it) {
                        BlockProductType.ROULETTE -> this.roulette.configView
                        BlockProductType.OFFERWALL -> this.roulette.offerwall.configView
                    }
                } ?: this.roulette.configView
            }

            BlockServiceType.OFFERWALL -> {
                this.offerwall.configView
            }
        }
    }

    /**
     * Same selection rule as getConfigViewProperty, but it returns the banner view settings.
     */
    fun getBannerViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): BannerViewSetting {
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                blockProductType?.let { productType ->
                    when (productType) {
                        BlockProductType.ROULETTE -> this.roulette.bannerView
                        BlockProductType.OFFERWALL -> this.roulette.offerwall.bannerView
                    }
                } ?: this.roulette.bannerView
            }

            BlockServiceType.OFFERWALL -> {
                this.offerwall.bannerView
            }
        }
    }

    /**
     * Same selection rule as getConfigViewProperty, but it returns the header view settings.
     */
    fun getHeaderViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): HeaderViewSetting {
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                blockProductType?.let { productType ->
                    when (productType) {
                        BlockProductType.ROULETTE -> this.roulette.headerView
                        BlockProductType.OFFERWALL -> this.roulette.offerwall.headerView
                    }
                } ?: this.roulette.headerView
            }

            BlockServiceType.OFFERWALL -> {
                this.offerwall.headerView
            }
        }
    }

}
