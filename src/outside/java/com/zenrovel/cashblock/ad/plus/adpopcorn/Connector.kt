/*
 * Maps each requested ad size to an ADPlusNativeViewBinder that wraps an AdPopcornNativeViewBinder
 * for that size's layout. Each branch gives the inner builder the size's layout resource and
 * container id, then the ids of the icon, title, description and call-to-action views. Every size
 * except 320x50 also gets a main image view. The inner binder is built first and passed to the
 * outer builder, which is built last. Because the when has no else branch, it must stay exhaustive
 * over Size, so a new Size constant needs its own branch here.
 */
package com.zenrovel.cashblock.ad.plus.adpopcorn

import com.zenrovel.cashblock.ad.plus.basement.ADPlusNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

/**
 * Keeps no mutable state, so requestNativeViewBinder gives the same configuration for a given size
 * on every call.
 */
class Connector : IADPlusConnect {

    private val sourceName: String = "Connector#ADPLUS#Mediation#AdPopcorn"

    /**
     * Fixed to ADPOPCORN for every instance of this connector.
     */
    override val mediation: IADPlusConnect.Mediation = IADPlusConnect.Mediation.ADPOPCORN

    /**
     * Each branch uses only the layout and ids with one size suffix; for example, W300XH250 takes
     * every resource ending in 300x250.
     */
    override fun requestNativeViewBinder(
        size: IADPlusConnect.Size
    ): ADPlusNativeViewBinder = when (size) {
        // The only branch without setMainImageViewId, so the 320x50 binder registers just the
        // icon, title, description and call-to-action views.
        IADPlusConnect.Size.W320XH50 -> {
            ADPlusNativeViewBinder.Builder()
                .setAdPopcornNativeViewBinder(
                    AdPopcornNativeViewBinder.Builder(
                        R.layout.acb_ad_plus_layout_native_adpopcorn_320x50,
                        R.id.ad_plus_native_view_adpopcorn_container_320x50
                    )
                        .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x50)
                        .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x50)
                        .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x50)
                        .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x50)
                        .build()
                ).build()
        }
        // dynamic size falls back to the 320x100 layout
        IADPlusConnect.Size.W320XH100, IADPlusConnect.Size.DYNAMIC -> {
            // W320XH100 and DYNAMIC both yield this same 320x100 binder, which includes a main
            // image view.
            ADPlusNativeViewBinder.Builder()
                .setAdPopcornNativeViewBinder(
                    AdPopcornNativeViewBinder.Builder(
                        R.layout.acb_ad_plus_layout_native_adpopcorn_320x100,
                        R.id.ad_plus_native_view_adpopcorn_container_320x100
                    )
                        .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_320x100)
                        .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x100)
                        .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x100)
                        .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x100)
                        .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x100)
                        .build()
                ).build()
        }
        // Same five view roles as the 320x100 branch, taken from the 300x250 layout and ids.
        IADPlusConnect.Size.W300XH250 -> {
            ADPlusNativeViewBinder.Builder()
                .setAdPopcornNativeViewBinder(
                    AdPopcornNativeViewBinder.Builder(
                        R.layout.acb_ad_plus_layout_native_adpopcorn_300x250,
                        R.id.ad_plus_native_view_adpopcorn_container_300x250
                    )
                        .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_300x250)
                        .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_300x250)
                        .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_300x250)
                        .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_300x250)
                        .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_300x250)
                        .build()
                ).build()
        }
        // Same five view roles again, all from the 320x480 layout and ids.
        IADPlusConnect.Size.W320XH480 -> {
            ADPlusNativeViewBinder.Builder()
                .setAdPopcornNativeViewBinder(
                    AdPopcornNativeViewBinder.Builder(
                        R.layout.acb_ad_plus_layout_native_adpopcorn_320x480,
                        R.id.ad_plus_native_view_adpopcorn_container_320x480
                    )
                        .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_320x480)
                        .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x480)
                        .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x480)
                        .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x480)
                        .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x480)
                        .build()
                ).build()
        }
    }

}
