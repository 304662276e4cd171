/*
 * Passes user requests from the interact layer to the user data behaviors. Each nested class
 * builds its behavior lazily from the inherited behaviorContext and forwards each call's
 * arguments. It hands every BehaviorResult, along with the caller's callback, to sendResponse, so
 * callers only ever receive an InteractDataResult.
 */
package com.zenrovel.cashblock.business.data.interact.service.user

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile

internal object UserInteractor {

    internal class Login(context: Context, blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {
        /**
         * The behavior is created on the first call, not when this interactor is constructed.
         */
        private val behavior: UserDataBehavior.Login by lazy {
            UserDataBehavior.Login(behaviorContext)
        }

        /**
         * Turns the profile into plain arguments: gender goes as its value and birth year as text
         * (1990 becomes "1990"). deviceAdid defaults to an empty string when the caller has none.
         */
        fun putLogin(
            profile: UserProfile,
            deviceAdid: String = "",
            response: (InteractDataResult<UserLogin>) -> Unit,
        ) = behavior.putLogin(
            profile.userId,
            deviceAdid,
            profile.gender.value,
            profile.birthYear.toString(),
        ) { result: BehaviorResult<UserLogin> ->
            sendResponse(result, response)
        }
    }


    internal class User(context: Context, blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {
        private val behavior: UserDataBehavior.User by lazy {
            UserDataBehavior.User(behaviorContext)
        }

        fun postDeviceAdid(
            deviceAdid: String,
            response: (InteractDataResult<Unit>) -> Unit,
        ) = behavior.postDeviceAdid(deviceAdid) { result: BehaviorResult<Unit> ->
            sendResponse(result, response)
        }

        fun postVerifyAge(birthDate: String, response: (InteractDataResult<Unit>) -> Unit) =
            behavior.postVerifyAge(birthDate) { result: BehaviorResult<Unit> ->
                sendResponse(result, response)
            }

        /**
         * Both fields are optional and default to null. They are passed to the behavior unchanged,
         * so a caller can send only the field it changes.
         */
        fun putMe(
            birthYear: Int? = null,
            gender: String? = null,
            response: (InteractDataResult<Unit>) -> Unit,
        ) = behavior.putMe(birthYear, gender) { result: BehaviorResult<Unit> ->
            sendResponse(result, response)
        }
    }
}
