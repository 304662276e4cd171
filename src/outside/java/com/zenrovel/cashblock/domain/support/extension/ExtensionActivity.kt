/*
 * Extensions that read typed extras from an activity's intent or a Bundle, check whether an
 * activity is still alive, and start activities with a chosen or suppressed transition.
 */
package com.zenrovel.cashblock.domain.support.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

internal fun <T : Parcelable> Activity.extraParcel(key: String): T? = intent?.extras?.getParcelable(key)
/**
 * These return null only when the intent or its extras are absent; a missing key yields the type's
 * default, such as false or 0.
 */
internal fun Activity.extraBoolean(key: String): Boolean? = intent?.extras?.getBoolean(key)
internal fun Activity.extraInt(key: String): Int? = intent?.extras?.getInt(key)
internal fun Activity.extraFloat(key: String): Float? = intent?.extras?.getFloat(key)
internal fun Activity.extraLong(key: String): Long? = intent?.extras?.getLong(key)
internal fun Activity.extraString(key: String): String? = intent?.extras?.getString(key)

/**
 * A null activity counts as not alive, just like one that is finishing.
 */
internal fun Activity?.isAlive(): Boolean = !(this?.isFinishing ?: true)

internal fun Activity.launch(intent: Intent, animRes: Pair<Int, Int>? = null, finishAfter: Boolean = false, bundle: Bundle? = null) {
    this.startActivity(intent, bundle)
    // Without animRes the transition is cleared with 0,0 instead of using the system default.
    animRes?.let { this.overridePendingTransition(it.first, it.second) } ?: this.overridePendingTransition(0, 0)
    if (finishAfter) this.finish()
}

internal fun Activity.launchFortResult(
    intent: Intent,
    requestCode: Int,
    animRes: Pair<Int, Int>? = null,
    bundle: Bundle? = null,
) {
    this.startActivityForResult(intent, requestCode, bundle)
    animRes?.let { this.overridePendingTransition(it.first, it.second) } ?: this.overridePendingTransition(0, 0)
}

internal fun <T : Parcelable> Intent.extraParcel(key: String): T? = this.extras?.getParcelable<T>(key)

internal fun <T : Parcelable> Bundle.extraParcel(key: String): T? = this.getParcelable<T>(key)
