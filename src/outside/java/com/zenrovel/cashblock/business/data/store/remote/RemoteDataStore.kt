/*
 * Persists the remote block settings JSON and its two version numbers in a private
 * SharedPreferences file, with one instance per context through the singleton holder. Reads return
 * defaults (0, 0 and "{}") for keys never written. update writes only the arguments that are
 * non-null, each through its own private setter and its own edit.
 */
package com.zenrovel.cashblock.business.data.store.remote

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class RemoteDataStore private constructor(private val context: Context) {

    /** constants */
    companion object : SingletonContextHolder<RemoteDataStore>(::RemoteDataStore)

    /** members */
    private val preferenceName = "cash-block:preference:remote-setting"

    /**
     * Lazy, so the preferences file is opened only on the first read or write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        this.context.getSharedPreferences(this.preferenceName, Context.MODE_PRIVATE)
    }

    /** getters and setters */
    private val VERSION = "version"
    val version: Long
        get() = this.sharedPreferences.getLong(this.VERSION, 0)

    private val SDK_VERSION = "sdk:version"
    val sdkVersion: Int
        get() = this.sharedPreferences.getInt(this.SDK_VERSION, 0)

    private val BLOCK_SETTING = "block:setting"
    val blockSettings: String
        get() = this.sharedPreferences.getString(this.BLOCK_SETTING, "{}") ?: "{}"

    fun update(
        sdkVersion: Int? = null,
        settingVersion: Long? = null,
        blockSetting: String? = null,
    ) {
        // A null argument leaves the stored value untouched, so update(settingVersion = 5) writes
        // only the version key; the three writes are separate edits, not one atomic batch.
        sdkVersion?.apply { this@RemoteDataStore.setSdkVersion(sdkVersion) }
        settingVersion?.apply { this@RemoteDataStore.setVersion(settingVersion) }
        blockSetting?.apply { this@RemoteDataStore.setBlockSettings(blockSetting) }
    }

    /** functions */
    private fun setSdkVersion(value: Int) {
        // The androidx edit extension applies the change asynchronously by default, so the value
        // is visible in memory at once but may reach disk later.
        this.sharedPreferences.edit {
            this.putInt(this@RemoteDataStore.SDK_VERSION, value)
        }
    }

    private fun setBlockSettings(value: String) {
        this.sharedPreferences.edit {
            this.putString(this@RemoteDataStore.BLOCK_SETTING, value)
        }
    }

    private fun setVersion(value: Long) {
        this.sharedPreferences.edit {
            this.putLong(this@RemoteDataStore.VERSION, value)
        }
    }

}
