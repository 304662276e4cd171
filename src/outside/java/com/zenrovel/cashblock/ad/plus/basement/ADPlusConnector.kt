/*
 * Static entry point that checks for and builds mediation connectors through ADPlusConnectFactory,
 * passing a message to Settings.pixel.info under SourceName before each lookup.
 */
package com.zenrovel.cashblock.ad.plus.basement

object ADPlusConnector {

    private const val SourceName = "MediationConnector"

    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean = Settings.pixel.info(
        source = SourceName
    ) {
        "hasConnector(${mediation.name})"
    }.run {
        ADPlusConnectFactory.hasConnector(mediation)
    }

    fun requestNativeViewBinder(
        mediation: IADPlusConnect.Mediation,
        size: IADPlusConnect.Size
    ): ADPlusNativeViewBinder? = Settings.pixel.info(
        source = SourceName
    ) {
        "retrieveMediationBinder(${mediation.name})"
    }.run {
        val connect: IADPlusConnect? = ADPlusConnectFactory.makeConnector(mediation)
        // Null when the factory has no connector for this mediation.
        connect?.requestNativeViewBinder(size)
    }

}
