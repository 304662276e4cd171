/*
 * Groups user server calls into two holders, both built on the one BehaviorContext passed in. User
 * exposes the PutMe, PostVerifyAge and PostDeviceAdid contracts, and Login exposes PutLogin.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.login.PutLogin

internal object UserDataBehavior {

    internal class User(
        private val behaviorContext: BehaviorContext
    ) {
        /**
         * Each lazy property creates its contract object on first access and returns that same
         * instance afterward. Kotlin's default synchronized lazy means concurrent first accesses
         * still build only one.
         */
        val putMe: PutMe by lazy { PutMe(behaviorContext) }
        val postVerifyAge: PostVerifyAge by lazy { PostVerifyAge(behaviorContext) }
        val postDeviceAdid: PostDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }

    internal class Login(
        private val behaviorContext: BehaviorContext
    ) {
        val putLogin: PutLogin by lazy { PutLogin(behaviorContext) }
    }
}
