package com.zenrovel.cashblock.domain.connect.product

enum class ProductConnectorType(private val productName: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    PUBLISHER("publisher")
    ;

    companion object {
        /**
         * For example, ROULETTE gives "com.zenrovel.cashblock.roulette.Connector", so productName
         * must match that package segment.
         */
        fun getConnectorName(connectorType: ProductConnectorType): String =
            String.format("com.zenrovel.cashblock.%s.Connector", connectorType.productName)
    }
}
