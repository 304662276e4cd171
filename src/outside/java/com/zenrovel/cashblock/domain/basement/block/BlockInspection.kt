/*
 * Holds a required message and link, plus two optional b values that default to null.
 */
package com.zenrovel.cashblock.domain.basement.block

import t.b.a.b

data class BlockInspection(
    val fromDateTime: b? = null,
    val toDateTime: b? = null,
    val message: String,
    val link: String,
)
