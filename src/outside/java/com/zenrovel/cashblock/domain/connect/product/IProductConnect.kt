/*
 * Defines what each product connector must do: name its type, set up the product from the
 * Application, clear it, and start it from an Activity. Each of the three actions reports back
 * through a Boolean callback.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType

interface IProductConnect {

    val connectorType: ProductConnectorType

    /**
     * Returns false when loading the class named for connectorType throws for any reason, and true
     * otherwise; the outcome is logged either way.
     */
    fun hasConnector(): Boolean {
        var successful = true
        runCatching {
            Class.forName(ProductConnectorType.getConnectorName(connectorType))
        }.onFailure {
            successful = false
        }
        Settings.pixel.info(connectorType.name) {
            """
            Connector::hasConnector {
                connectorName: ${connectorType.name},
                success: ${successful}"
            }    
            """.trimIndent()
        }
        return successful
    }

    fun initializeProduct(application: Application, result: (Boolean) -> Unit)

    fun clearProduct(context: Context, result: (Boolean) -> Unit)

    fun startProduct(activity: Activity, blockServiceType: BlockServiceType, callback: (Boolean) -> Unit)
}
