/*
 * Groups three support interactors: contact requests about rewards, notices, and popup notices.
 * Each class lazily builds its matching SupportDataBehavior class from the inherited
 * behaviorContext and forwards every call to it. The result passes through sendResponse to the
 * caller's callback. The classes share no state with one another, and their internal constructors
 * keep creation inside this module.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

object SupportInteractor {

    class Contact internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        context = context,
        blockConfig = blockConfig
    ) {

        /**
         * Created on first use and reused by all three contact methods of this instance.
         */
        private val behavior by lazy { SupportDataBehavior.Contact(behaviorContext) }

        /**
         * Only advertiseId and deviceAdid are required; every other field defaults to null and is
         * passed on as null when omitted.
         */
        fun postContactReward(
            subject: String? = null,
            advertiseId: String,
            contactType: String? = null,
            email: String? = null,
            point: Int? = null,
            count: Int? = null,
            phone: String? = null,
            deviceAdid: String,
            userId: String? = null,
            appVersion: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // Arguments are passed by position, so their order here must match the parameter order
            // of the behavior's postContactReward.
            behavior.postContactReward(
                subject,
                advertiseId,
                contactType,
                email,
                point,
                count,
                phone,
                deviceAdid,
                userId,
                appVersion
            ) {
                sendResponse(it, response)
            }
        }

        /**
         * Delegates to retrieveContactRequireMessage; the result type is nullable, so a successful
         * result may still hold no message.
         */
        fun retrieveContactRewardInfo(advertiseId: String, response: (InteractDataResult<RewardContactRequireMessageData?>) -> Unit) {
            behavior.retrieveContactRequireMessage(advertiseId) {
                sendResponse(it, response)
            }
        }

        fun retrieveContactRewardList(response: (InteractDataResult<List<RewardContactRewardData>>) -> Unit) {
            behavior.retrieveContactRewardList {
                sendResponse(it, response)
            }
        }
    }

    class Notice internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        context = context,
        blockConfig = blockConfig
    ) {

        private val behavior by lazy { SupportDataBehavior.Notice(behaviorContext) }

        fun retrieveNotice(noticeId: String, response: (InteractDataResult<NoticeData>) -> Unit) {
            behavior.retrieveNotice(noticeId) {
                sendResponse(it, response)
            }
        }

        /**
         * Paging defaults to the first 50 notices (offset 0, limit 50); both values are forwarded
         * without any check, so a negative or zero value reaches the behavior as given.
         */
        fun retrieveNoticeList(offset: Int = 0, limit: Int = 50, response: (InteractDataResult<List<NoticeData>>) -> Unit) {
            behavior.retrieveNoticeList(offset, limit) {
                sendResponse(it, response)
            }
        }
    }

    class Popups internal constructor(
        context: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        context = context,
        blockConfig = blockConfig
    ) {

        /**
         * Built on the first retrievePopups call and kept for later calls on this instance.
         */
        private val behavior by lazy { SupportDataBehavior.Popups(behaviorContext) }

        fun retrievePopups(response: (InteractDataResult<List<PopupNoticeData>>) -> Unit) {
            behavior.retrievePopups {
                sendResponse(it, response)
            }
        }
    }
}
