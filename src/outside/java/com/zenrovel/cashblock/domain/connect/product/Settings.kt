/*
 * Holds this package's shared log, created on first use.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {
    val pixel: Pixelog by lazy {
        Pixelog("Domain-Product:Connect")
    }
}
