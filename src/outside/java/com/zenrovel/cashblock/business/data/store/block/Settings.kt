/*
 * Holds the shared Pixelog logger that BlockDataStore reports errors to; it is created on first
 * use.
 */
package com.zenrovel.cashblock.business.data.store.block

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy {
        Pixelog(source = "Business:Data:Store:Account")
    }
}
