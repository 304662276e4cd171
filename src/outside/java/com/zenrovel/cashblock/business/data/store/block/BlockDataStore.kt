/*
 * Keeps block credentials and user session values in a private SharedPreferences file, one key per
 * property. Every getter reads the preference afresh and falls back to a default when the key is
 * absent. Setters are private, so writes go only through update, which stores just the arguments
 * that are not null. sessionClear removes the user and session keys but keeps the app id, app
 * secret and meta data.
 */
package com.zenrovel.cashblock.business.data.store.block

import android.content.Context
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class BlockDataStore private constructor(private val context: Context) {
    /**
     * The constructor is private, so instances come only through this companion, which receives
     * the constructor reference.
     */
    companion object : SingletonContextHolder<BlockDataStore>(::BlockDataStore)

    private val sourceName = "BlockDataStore"
    private val preferenceName = "cash-block:preference:block-setting"
    /**
     * The preferences file is opened on the first property access, not at construction.
     */
    private val preference by lazy {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    private val BLOCK_APP_ID = "block-app-id"
    private val BLOCK_APP_SECRET = "block-app-secret"
    private val BLOCK_USER_ID = "block-user-id"
    private val BLOCK_USER_GENDER = "block-user-gender"
    private val BLOCK_USER_BIRTH_YEAR = "block-user-birth-year"
    private val BLOCK_SDK_USER_ID = "block-sdk-user-id"
    private val BLOCK_USER_AGE_VERIFIED = "block-user-age-verified"
    private val BLOCK_ACCESS_TOKEN = "block-access-token"
    private val BLOCK_META_DATA = "block-meta-data"


    /**
     * orEmpty turns a null read into an empty string, so callers never see null.
     */
    var blockAppId: String
        get() = preference.getString(BLOCK_APP_ID, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_APP_ID, value).apply()

    var blockAppSecret: String
        get() = preference.getString(BLOCK_APP_SECRET, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_APP_SECRET, value).apply()

    var blockUserId: String
        get() = preference.getString(BLOCK_USER_ID, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_USER_ID, value).apply()

    /**
     * An absent or null value falls back to "M" before UserGender.from maps it.
     */
    var blockUserGender: UserGender
        get() = UserGender.from(
            value = preference.getString(BLOCK_USER_GENDER, "M") ?: "M"
        )
        /**
         * Stores the gender's value string, which the getter maps back through UserGender.from.
         */
        private set(value) = preference.edit().putString(BLOCK_USER_GENDER, value.value).apply()

    /**
     * Reads 0 when no birth year has been stored.
     */
    var blockUserBirthYear: Int
        get() = preference.getInt(BLOCK_USER_BIRTH_YEAR, 0)
        private set(value) = preference.edit().putInt(BLOCK_USER_BIRTH_YEAR, value).apply()

    var blockSdkUserId: String
        get() = preference.getString(BLOCK_SDK_USER_ID, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_SDK_USER_ID, value).apply()

    /**
     * An unset key gives -1, which is passed to AgeVerifiedType.from.
     */
    var blockUserAgeVerifiedType: AgeVerifiedType
        get() = AgeVerifiedType.from(
            value = preference.getInt(BLOCK_USER_AGE_VERIFIED, -1)
        )
        private set(value) = preference.edit().putInt(BLOCK_USER_AGE_VERIFIED, value.value).apply()

    var blockAccessToken: String
        get() = preference.getString(BLOCK_ACCESS_TOKEN, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_ACCESS_TOKEN, value).apply()

    var blockMetaData: String
        get() = preference.getString(BLOCK_META_DATA, "").orEmpty()
        private set(value) = preference.edit().putString(BLOCK_META_DATA, value).apply()


    /**
     * A null argument leaves that key untouched. For example, update(blockUserId = "u1") changes
     * only the user id. Each non-null value is written with its own edit and apply, so the writes
     * are not one batch.
     */
    fun update(
        blockAppId: String? = null,
        blockAppSecret: String? = null,
        blockUserId: String? = null,
        blockUserGender: UserGender? = null,
        blockUserBirthYear: Int? = null,
        blockSdkUserId: String? = null,
        blockAccessToken: String? = null,
        blockUserAgeVerifiedType: AgeVerifiedType? = null,
        blockMetaData: String? = null,
    ) {
        blockAppId?.let {
            this.blockAppId = it
        }
        blockAppSecret?.let {
            this.blockAppSecret = it
        }
        blockUserId?.let {
            this.blockUserId = it
        }
        blockUserGender?.let {
            this.blockUserGender = it
        }
        blockUserBirthYear?.let {
            this.blockUserBirthYear = it
        }
        blockSdkUserId?.let {
            this.blockSdkUserId = it
        }
        blockAccessToken?.let {
            this.blockAccessToken = it
        }
        blockUserAgeVerifiedType?.let {
            this.blockUserAgeVerifiedType = it
        }
        blockMetaData?.let {
            this.blockMetaData = it
        }
    }

    /**
     * Six session keys are removed, each in a separate edit.
     */
    fun sessionClear(complete: () -> Unit = {}) {
        try {
            arrayListOf(
                BLOCK_USER_ID,
                BLOCK_USER_GENDER,
                BLOCK_USER_BIRTH_YEAR,
                BLOCK_SDK_USER_ID,
                BLOCK_ACCESS_TOKEN,
                BLOCK_USER_AGE_VERIFIED,
            ).forEach { key ->
                preference.edit().remove(key).apply()
            }
        } catch (e: Exception) {
            // Failures are logged under this store's sourceName and are not rethrown.
            Settings.pixel.error(e, sourceName) {
                "clear"
            }
        } finally {
            // Runs in finally, so complete is called even when removal throws.
            complete.invoke()
        }
    }
}
