/*
 * Carries login results; ageVerifiedType defaults to NONE, marking verification as unknown until
 * set, and blockTokenType stays null unless given.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType

data class UserLogin(
    val sdkUserID: String = "",
    val ageVerifiedType: AgeVerifiedType = AgeVerifiedType.NONE,
    val blockAccessToken: String = "",
    val blockTokenType: BlockTokenType? = null,
    val blockUnitType: String = "",
)
