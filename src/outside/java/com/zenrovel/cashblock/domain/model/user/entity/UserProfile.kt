/*
 * Holds a profile; isValid needs a non-empty userId and positive birthYear, so birthYear 0 fails.
 */
package com.zenrovel.cashblock.domain.model.user.entity

data class UserProfile(
    val userId: String,
    val birthYear: Int,
    val gender: UserGender,
    val ageVerifiedType: AgeVerifiedType? = null,
) {
    val isValid: Boolean
        get() = userId.isNotEmpty() && birthYear > 0
}
