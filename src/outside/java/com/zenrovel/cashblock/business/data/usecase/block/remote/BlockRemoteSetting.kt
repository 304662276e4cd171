/*
 * Keeps an in-memory copy of the settings version, the SDK version and the parsed settings entity,
 * loaded once from RemoteDataStore when the instance is built. Each change is written to the store
 * and to the in-memory copy. needUpdate compares the cached versions to decide whether new
 * settings must be fetched.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.business.data.store.remote.RemoteDataStore
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.google.gson.Gson

internal class BlockRemoteSetting private constructor(private val context: Context) {

    /** constants */
    companion object : SingletonContextHolder<BlockRemoteSetting>(::BlockRemoteSetting)

    /** members */
    private val remote: RemoteDataStore by lazy { RemoteDataStore.instance(context) }

    private var _version: Long
    private var _sdkVersion: Int
    private lateinit var _blockRemoteSetting: BlockSettingEntity

    /** getters and setters */
    val version: Long
        get() = this._version
    val sdkVersion: Int
        get() = this._sdkVersion

    val blockRemoteSetting: BlockSettingEntity
        get() = if (this::_blockRemoteSetting.isInitialized) this._blockRemoteSetting else BlockSettingEntity()

    init {
        this._version = this.remote.version
        this._sdkVersion = this.remote.sdkVersion
        // If the stored JSON cannot be parsed, the default entity is used instead, so construction
        // does not throw.
        try {
            this._blockRemoteSetting = Gson().fromJson(this.remote.blockSettings, BlockSettingEntity::class.java)
        } catch (_: Throwable) {
            this._blockRemoteSetting = BlockSettingEntity()
        }
    }

    /** functions */
    fun needUpdate(version: Long): Boolean {
        return when {
            this._version == 0L -> true
            this._version != version -> true
            // stored settings were written by a different SDK version
            this._sdkVersion != 230809 -> true
            else -> false
        }
    }

    fun updateVersion(remoteVersion: Long? = null, sdkVersion: Int? = null) {
        // Null arguments are skipped. Each given value is cached first and then persisted.
        remoteVersion?.also {
            this._version = it
            this.remote.update(settingVersion = this._version)
        }

        sdkVersion?.also {
            this._sdkVersion = it
            this.remote.update(sdkVersion = this._sdkVersion)
        }
    }

    fun update(blockSetting: BlockSettingEntity): Boolean {
        return try {
            // The store is written before the cache, so if serialisation throws, the cached entity
            // stays as it was and false is returned.
            this.remote.update(blockSetting = Gson().toJson(blockSetting))
            this._blockRemoteSetting = blockSetting
            true
        } catch (_: Throwable) {
            false
        }
    }

}
