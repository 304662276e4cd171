/*
 * Names each service by a numeric code and a lowercase string, with a reverse lookup for either
 * one.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockServiceType(val code: Int, val value: String) {
    ROULETTE(1_000, "roulette"),
    OFFERWALL(2_000, "offerwall");

    companion object {
        /**
         * Returns null for any unmatched code, so of(1500) gives null.
         */
        fun of(code: Int) = when (code) {
            ROULETTE.code -> ROULETTE
            OFFERWALL.code -> OFFERWALL
            else -> null
        }

        /**
         * Exact, case-sensitive match, so of("Roulette") returns null.
         */
        fun of(value: String) = when (value) {
            ROULETTE.value -> ROULETTE
            OFFERWALL.value -> OFFERWALL
            else -> null
        }
    }
}
