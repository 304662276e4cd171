/*
 * Maps one-letter gender codes to an enum, matching case-insensitively.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F");

    infix fun equals(value: String): Boolean {
        return this.value.equals(value, ignoreCase = true)
    }

    companion object {
        /**
         * Unmatched input, including an empty string, falls back to MALE, so from never returns
         * null.
         */
        infix fun from(value: String): UserGender {
            return UserGender.values().find {
                it.value.equals(value, ignoreCase = true)
            } ?: MALE
        }
    }
}
