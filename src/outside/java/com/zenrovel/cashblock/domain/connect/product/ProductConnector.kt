/*
 * Gives callers one entry point for each product action. Each call logs the action, builds a new
 * connector through ProductConnectFactory and forwards the call to it. No connector is kept
 * between calls, so initialize, start and clear each run on a fresh object.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType

object ProductConnector {

    private const val SourceName: String = "ProductConnector"

    /**
     * connected defaults to a no-op, so callers that ignore the result can leave it out.
     */
    fun clearProduct(
        context: Context,
        connectorType: ProductConnectorType,
        connected: (Boolean) -> Unit = {}
    ) {
        Settings.pixel.info(SourceName) { """clearBlockSession(${connectorType.name})""" }
        // If no connector can be built, connected is called with false, so the caller gets a
        // result instead of no callback; otherwise the connector decides when to answer.
        ProductConnectFactory.makeProductConnector(connectorType)?.clearProduct(context, connected)
            ?: kotlin.run { connected(false) }
    }

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        Settings.pixel.info(SourceName) { """hasConnector(${connectorType.name})""" }
        return ProductConnectFactory.hasConnector(connectorType)
    }

    /**
     * callback has no default here, unlike clearProduct and startProduct, so every caller must
     * handle the result.
     */
    fun initializeProduct(
        application: Application,
        connectorType: ProductConnectorType,
        callback: (Boolean) -> Unit
    ) {
        Settings.pixel.info(SourceName) { """initConnection(${connectorType.name})""" }
        ProductConnectFactory.makeProductConnector(connectorType)?.initializeProduct(application, callback)
            ?: kotlin.run { callback(false) }
    }

    fun startProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockServiceType: BlockServiceType,
        connected: (Boolean) -> Unit = {}
    ) {
        Settings.pixel.info(SourceName) { """startBlockSession(${connectorType.name})""" }
        ProductConnectFactory.makeProductConnector(connectorType)?.startProduct(activity, blockServiceType, connected)
            ?: kotlin.run { connected(false) }
    }
}
