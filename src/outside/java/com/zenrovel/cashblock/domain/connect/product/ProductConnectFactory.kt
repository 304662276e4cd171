/*
 * Finds and builds product connectors by reflection, from the class name that ProductConnectorType
 * derives for each type, and logs each step to Settings.pixel. hasConnector only checks that the
 * class loads. makeProductConnector runs that check first, then calls the class's public
 * no-argument constructor and casts the new object to IProductConnect.
 */
package com.zenrovel.cashblock.domain.connect.product

object ProductConnectFactory {

    private const val SourceName: String = "ProductConnectFactory"

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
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
                success: ${successful}
            }
            """.trimIndent()
        }
        return successful
    }

    /**
     * Returns null when the class is absent or when building the object throws, so callers only
     * need a null check; on success the class is looked up by name twice.
     */
    fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        if (hasConnector(connectorType)) {
            return try {
                val connector =
                    Class.forName(
                        ProductConnectorType.getConnectorName(connectorType)
                    ).getConstructor().newInstance() as IProductConnect
                Settings.pixel.info(SourceName) {
                    """
                            makeProductConnector {
                                connectorName:${connectorType.name},
                                success: true
                            } 
                            """.trimIndent()
                }
                connector
            } catch (throwable: Throwable) {
                Settings.pixel.error(throwable, SourceName) {
                    """makeProductConnector -> exception"""
                }
                null
            }
        }
        return null
    }
}
