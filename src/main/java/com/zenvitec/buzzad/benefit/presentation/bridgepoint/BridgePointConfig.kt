package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import androidx.annotation.DrawableRes

import java.io.Serializable

/**
 * This class holds the configurations which can be applied to BridgePoint
 */
class BridgePointConfig private constructor(
    var title: String?,
    var description: String?,
    @DrawableRes var topImage: Int?,
    @DrawableRes var rewardIcon: Int?,
    @DrawableRes var highlightedRewardIcon: Int?,
    @DrawableRes var appCurrencyIcon: Int?
): Serializable {

    /**
     * Each setter returns this Builder for chaining. A value that is never set stays null, and
     * BridgePointFragment falls back to its own defaults. The gift icon is tinted with theme
     * colors, the theme reward icon replaces the currency icon, and the layout's text remains.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        @DrawableRes
        private var topImage: Int? = null
        @DrawableRes
        private var rewardIcon: Int? = null
        @DrawableRes
        private var highlightedRewardIcon: Int? = null
        @DrawableRes
        private var appCurrencyIcon: Int? = null

        /**
         * Set title text for bridge point fragment.
         *
         * @param title Title text for bridge point fragment
         *
         * @return Builder instance
         */
        fun title(title: String) = apply { this.title = title }

        /**
         * Set description text for bridge point fragment. The text is used as a format string,
         * so a format specifier such as "%d" is replaced with the number of points.
         *
         * @param description Description text for bridge point fragment
         *
         * @return Builder instance
         */
        fun description(description: String) = apply { this.description = description }

        /**
         * Set top image for bridge point fragment
         *
         * @param topImageResId Top image for bridge point fragment
         *
         * @return Builder instance
         */
        fun topImage(@DrawableRes topImageResId: Int) = apply { this.topImage = topImageResId }

        /**
         * Set reward icon for bridge point fragment
         *
         * @param rewardIconDrawableRes Reward icon for bridge point fragment
         *
         * @return Builder instance
         */
        fun rewardIcon(@DrawableRes rewardIconDrawableRes: Int) = apply { this.rewardIcon = rewardIconDrawableRes }

        /**
         * Set highlighted reward icon for bridge point fragment
         *
         * @param highlightedRewardIconDrawableRes Highlighted reward icon for bridge point fragment
         *
         * @return Builder instance
         */
        fun highlightedRewardIcon(@DrawableRes highlightedRewardIconDrawableRes: Int) = apply { this.highlightedRewardIcon = highlightedRewardIconDrawableRes }

        /**
         * Set app currency icon for bridge point fragment
         *
         * @param appCurrencyIconDrawableRes App currency icon for bridge point fragment
         *
         * @return Builder instance
         */
        fun appCurrencyIcon(@DrawableRes appCurrencyIconDrawableRes: Int) = apply { this.appCurrencyIcon = appCurrencyIconDrawableRes }

        /**
         * Build a BridgePointConfig object
         *
         * @return `BridgePointConfig` object created from `Builder`
         */
        fun build(): BridgePointConfig {
            // The result is Serializable so it can be carried in the fragment arguments under
            // BridgePointFragment.EXTRA_CONFIG. The description is later passed to String.format
            // with a point count, so a literal percent sign must be written as "%%".
            return BridgePointConfig(
                title,
                description,
                topImage,
                rewardIcon,
                highlightedRewardIcon,
                appCurrencyIcon
            )
        }
    }
}
