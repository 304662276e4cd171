/*
 * Bundles one landing request: owner activity, service, landing type and optional value, mirroring
 * IBlockLandingListener.onLanding's parameters.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

data class BlockLanding(
    val ownerActivity: Activity,
    val ownerActivityClose: Boolean = false,
    val blockServiceType: BlockServiceType,
    val landingType: BlockLandingType,
    val landingValue: String? = null,
)
