/*
 * Holds a user's account fields; every property has a default, so an empty instance needs no
 * arguments.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import t.b.a.b

data class UserData(
    val appId: String = "",
    val userId: String = "",
    val uniqueId: String = "",
    val gender: UserGender? = null,
    val birthDate: String = "",
    val ageVerified: Boolean = false,
    val deviceAdid: String = "",
    val joinDateTime: b? = null
)
