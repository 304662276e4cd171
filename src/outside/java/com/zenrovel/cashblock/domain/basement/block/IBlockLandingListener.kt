/*
 * Contract for handling a landing request; its parameters mirror BlockLanding's fields.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

interface IBlockLandingListener {
    /**
     * Defaults are false and null; callback is handed over for the implementation to call.
     */
    fun onLanding(
        blockServiceType: BlockServiceType,
        activity: Activity,
        ownerActivityClose: Boolean = false,
        landingType: BlockLandingType,
        landingValue: String? = null,
        callback: () -> Unit,
    )
}
