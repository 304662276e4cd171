/*
 * Lazily creates one Pixelog with a fixed tag for this package.
 */
package com.zenrovel.cashblock.business.data.store.remote

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Store:Remote") }
}
