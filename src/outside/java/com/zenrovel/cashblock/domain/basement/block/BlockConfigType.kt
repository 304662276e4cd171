/*
 * Names each configuration setting by a fixed dotted key string in value, covering app credentials
 * and config flags.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockConfigType(val value: String) {
    APP_ID("cashblock.app.id"),
    APP_SECRET("cashblock.app.secret"),

    CONFIG_LOG("cashblock.config.log"),
    CONFIG_DEVELOPER("cashblock.config.developer"),
    CONFIG_MAINTENANCE("cashblock.config.maintenance"),
    CONFIG_ENVIRONMENT("cashblock.config.environment"),
}
