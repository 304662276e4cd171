/*
 * Identifies a product type by integer value, with a nullable reverse lookup.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockProductType(val value: Int) {
    ROULETTE(100),
    OFFERWALL(101);

    companion object {
        /**
         * Unlike BlockLandingType.from, this returns null when nothing matches, so from(102) gives
         * null.
         */
        fun from(value: Int): BlockProductType? {
            return when (value) {
                100 -> ROULETTE
                101 -> OFFERWALL
                else -> null
            }
        }
    }
}
