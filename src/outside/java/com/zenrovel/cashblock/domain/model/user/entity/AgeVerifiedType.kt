/*
 * Converts age verification between Boolean, integer codes and a three-state enum whose NONE has
 * no Boolean source.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class AgeVerifiedType(val value: Int) {
    NONE(-1),
    VERIFIED(1),
    UNVERIFIED(0);

    infix fun equals(value: Int): Boolean {
        return this.value == value
    }

    companion object {
        infix fun from(value: Boolean): AgeVerifiedType {
            return when (value) {
                true -> AgeVerifiedType.VERIFIED
                false -> AgeVerifiedType.UNVERIFIED
            }
        }

        /**
         * Any code but 1 or 0, such as -1 or 7, yields NONE rather than throwing.
         */
        infix fun from(value: Int): AgeVerifiedType {
            return when (value) {
                1 -> VERIFIED
                0 -> UNVERIFIED
                else -> NONE
            }
        }
    }
}
