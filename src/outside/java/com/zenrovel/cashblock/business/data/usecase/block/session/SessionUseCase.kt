/*
 * Keeps a user's block session on the device: profile, login credentials and app keys are read
 * from and written to a lazily created BlockDataStore. checkSession is the main path. It checks
 * the config, then the profile, and then either syncs straight away or logs in remotely first.
 * After a remote login it stores the returned SDK user id, access token and age type before
 * syncing. logout clears the stored session, starts clearing the publisher product, and then runs
 * the caller's callback. startSession and endSession post an event log only when both the config
 * and the login are valid.
 */
package com.zenrovel.cashblock.business.data.usecase.block.session

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.business.data.interact.service.user.UserInteractor
import com.zenrovel.cashblock.business.data.store.block.BlockDataStore
import com.zenrovel.cashblock.business.data.usecase.block.R
import com.zenrovel.cashblock.business.data.usecase.block.Settings
import com.zenrovel.cashblock.business.data.usecase.block.remote.RemoteBlockSyncUseCase
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

/**
 * Instances come only through the companion, whose holder is given a factory that builds one from
 * a Context.
 */
class SessionUseCase private constructor(private val context: Context) {

    companion object : SingletonContextHolder<SessionUseCase>({ SessionUseCase(context = it) }) {
    }

    private val sourceName = "SessionUseCase"
    /**
     * Lazy, so the store is obtained on first use rather than at construction.
     */
    private val config: BlockDataStore by lazy { BlockDataStore.instance(context = context) }
    private val sessionStart = "block:session:start"
    private val sessionEnd = "block:session:end"

    /**
     * Sends the event through the app interactor using blockConfig, then also records it locally.
     */
    private fun postSession(event: String) {
        AppInteractor.App(context, blockConfig).postEventLog(event)
        Settings.pixel.info(source = sourceName) { event }
    }

    /**
     * If the incoming id, gender and birth year all match the stored ones, the action runs at
     * once. Otherwise the stored session is cleared first and the action runs inside the logout
     * callback, so a different user never keeps the previous session.
     */
    private fun validationProfile(profile: UserProfile, action: () -> Unit) {
        if ((profile.userId == config.blockUserId) &&
            (profile.gender == config.blockUserGender) &&
            (profile.birthYear == config.blockUserBirthYear)
        ) {
            action()
        } else {
            logout { action() }
        }
    }

    /**
     * Built anew on every read, so it always reflects the latest stored values.
     */
    val profile: UserProfile
        get() = UserProfile(
            config.blockUserId,
            config.blockUserBirthYear,
            config.blockUserGender,
            config.blockUserAgeVerifiedType
        )

    /**
     * Needs a valid profile plus a non-empty SDK user id and access token. In this class those two
     * are written only by the login success branch of checkSession.
     */
    fun isLogin(): Boolean {
        return profile.isValid()
                && config.blockSdkUserId.isNotEmpty()
                && config.blockAccessToken.isNotEmpty()
    }

    fun endSession() {
        // Any exception from the checks or the posting is logged here instead of reaching the
        // caller.
        runCatching {
            if (blockConfig.isValid() && isLogin()) {
                postSession(sessionEnd)
            }
        }.onFailure { error ->
            Settings.pixel.error(error, sourceName) { "sessionEnd::exception" }
        }
    }

    fun startSession() {
        runCatching {
            if (blockConfig.isValid() && isLogin()) {
                postSession(sessionStart)
            }
        }.onFailure { error ->
            Settings.pixel.error(error, sourceName) { "sessionStart::exception" }
        }
    }

    fun updateAgeVerified(ageVerifiedType: AgeVerifiedType) {
        config.update(ageVerifiedType = ageVerifiedType)
    }

    fun updateBlock(blockAppId: String, blockAppSecret: String) {
        config.update(blockAppId = blockAppId, blockAppSecret = blockAppSecret)
    }

    fun updateMetaData(metaData: String) {
        config.update(metaData = metaData)
    }

    fun updateProfile(profile: UserProfile) {
        // For example, if the stored user id is "a" and the profile carries "b", logout runs first
        // and only then are "b", its gender and its birth year saved.
        validationProfile(profile) {
            config.update(userId = profile.userId, gender = profile.gender, birthYear = profile.birthYear)
        }
    }

    /**
     * Checks run in order: app config, then profile, then existing login. Each failure reports a
     * message through the listener and stops there.
     */
    fun checkSession(listener: IBlockLoginAction) {
        if (!blockConfig.isValid()) {
            val message = "${context.getString(R.string.acb_block_session_message_error)}"
            listener.onFailure(message)
            return
        }
        if (!profile.isValid()) {
            Settings.pixel.error(source = sourceName) { "login { profile: $profile }" }
            // An invalid profile also wipes any stored session before the failure is reported.
            logout {
                val message = context.getString(R.string.acb_block_session_message_profile_not_set)
                listener.onFailure(message)
            }
            return
        }
        if (isLogin()) {
            RemoteBlockSyncUseCase.instance(context).synchronization(blockConfig) { listener.onSuccess() }
        } else {
            UserInteractor.Login(context, blockConfig).putLogin(profile = profile) { result ->
                when (result) {
                    is InteractDataResult.Success -> {
                        Settings.pixel.info(source = sourceName) { "postLogin::Success { result: ${result.contract} }" }
                        // Credentials are stored before syncing because the sync reads them
                        // through blockConfig's getters.
                        config.update(
                            sdkUserId = result.contract.sdkUserID,
                            blockAccessToken = result.contract.blockAccessToken,
                            ageVerifiedType = result.contract.ageVerifiedType
                        )
                        RemoteBlockSyncUseCase.instance(context).synchronization(blockConfig) { listener.onSuccess() }
                    }

                    is InteractDataResult.Failure -> {
                        Settings.pixel.error(source = sourceName) { "postLogin::Failure { result: $result }" }
                        listener.onFailure(result.message)
                    }
                }
            }
        }
    }

    fun logout(callback: () -> Unit) {
        config.sessionClear {
            Settings.pixel.info(source = sourceName) { "logout::sessionClear" }

            // The completion result is only logged, and callback below runs without waiting for
            // it.
            ProductConnector.clearProduct(context, ProductConnectorType.PUBLISHER) { completed ->
                Settings.pixel.info(source = sourceName) { "publisher::clearSession { completed: $completed }" }
            }

            callback()
        }
    }

    /**
     * Every getter reads the store on each access. clearBlockSession performs a full logout whose
     * callback only logs.
     */
    val blockConfig: IBlockConfig = object : IBlockConfig {
        override fun clearBlockSession() {
            logout {
                Settings.pixel.info(source = sourceName) { "BlockConfig::clearBlockSession" }
            }
        }

        override val blockAccessToken: String get() = config.blockAccessToken
        override val blockAppId: String get() = config.blockAppId
        override val blockAppSecret: String get() = config.blockAppSecret
        override val blockMetaData: String get() = config.blockMetaData
        override val blockSdkUserId: String get() = config.blockSdkUserId
    }

}
