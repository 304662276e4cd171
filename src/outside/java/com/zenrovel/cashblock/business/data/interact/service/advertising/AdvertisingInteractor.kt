/*
 * Wraps advertising and reward requests so that callers get their results through callbacks. Each
 * nested class extends InteractDataContract and lazily builds one service hub from
 * behaviorContext. Each method passes its arguments, and usually a service type value, to one
 * requester on that hub. The requester's result then goes through sendResponse into the caller's
 * callback. No instance keeps request data between calls, so ids from one response have to be
 * passed back in by the caller.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.hub.AdUnitServices
import com.zenrovel.cashblock.business.data.behavior.service.hub.BlockServices
import com.zenrovel.cashblock.business.data.behavior.service.hub.ReportServices
import com.zenrovel.cashblock.business.data.behavior.service.hub.ServiceHub
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.basement.InteractServiceType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

/**
 * The object only groups the interactors; each nested class is a plain class, so every use creates
 * its own instance with its own context and config.
 */
object AdvertisingInteractor {

    /**
     * The service type given to the constructor is fixed for the instance, and its value is sent
     * with every request this class makes.
     */
    class RewardCPC(context: Context, blockConfig: IBlockConfig, private val interactorServiceType: InteractServiceType) : InteractDataContract(context, blockConfig) {

        /**
         * The lazy delegate builds ReportServices on the first request and reuses that same hub
         * for every later call on this instance.
         */
        private val behavior by lazy { ReportServices(behaviorContext) }

        /**
         * Registers participation for the device ad id and campaign id; the callback gets the
         * result only after sendResponse has converted it into an InteractDataResult.
         */
        fun postRewardParticipate(deviceAdid: String, cpcId:  String, response: (it: InteractDataResult<RewardCPCParticipateData>) -> Unit) {
            behavior.reportRequester.postRewardParticipate(interactorServiceType.value, deviceAdid, cpcId) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * 보상 완료 처리
         */
        fun putRewardComplete(clickId: String, response: (it: InteractDataResult<Unit>) -> Unit) {
            behavior.eventRequester.putRewardComplete(interactorServiceType.value, clickId) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * Fetches the reward campaign data for one device ad id; the request carries nothing
         * besides the service type and that id.
         */
        fun retrieveRewardCampaign(deviceAdid: String, response: (it: InteractDataResult<RewardCPCCampaignData>) -> Unit) {
            behavior.logRequester.retrieveRewardCampaign(interactorServiceType.value, deviceAdid) { result ->
                sendResponse(result, response)
            }
        }
    }

    /**
     * OFW - Offer Wall
     */
    class Ofw(context: Context, blockConfig: IBlockConfig, private val interactorServiceType: InteractServiceType) : InteractDataContract(context, blockConfig) {

        /**
         * This interactor uses ServiceHub rather than one of the narrower hubs that the other
         * interactors use, and like them builds it only on first use.
         */
        private val behavior by lazy { ServiceHub(behaviorContext) }

        /**
         * impression
         */
        fun postImpression(advertiseId: String, response: (it: InteractDataResult<OfwImpressionItemData>) -> Unit) {
            // Reports one impression for an advertisement and returns OfwImpressionItemData;
            // postClick later needs an impressionId, which the caller must supply itself.
            this.behavior.historyRequester.postImpression(interactorServiceType.value, advertiseId) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * click
         */
        fun postClick(deviceAdid: String, advertiseId: String, impressionId: String, option1: String? = null, option2: String? = null, option3: String? = null, option4: String? = null, option5: String? = null, response: (it: InteractDataResult<OfwClickData>) -> Unit) {
            // The five option values default to null and are passed by name without any change, so
            // leaving them out still sends the call with null options.
            this.behavior.userRequester.postClick(serviceType = interactorServiceType.value, deviceAdid = deviceAdid, advertiseId = advertiseId, impressionId = impressionId, option1 = option1, option2 = option2, option3 = option3, option4 = option4, option5 = option5) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * close
         */
        fun postClose(advertiseId: String, response: (it: InteractDataResult<Unit>) -> Unit) {
            // Unlike the other Ofw requests, closing sends only the advertise id and no service
            // type value.
            this.behavior.tokenRequester.postClose(advertiseId) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * 전환 사실 보고
         */
        fun postConversion(deviceAdid: String, advertiseId: String, clickId: String, option1: String? = null, option2: String? = null, response: (it: InteractDataResult<Unit>) -> Unit) {
            // Needs the clickId from an earlier click; only two optional values are sent here,
            // compared with five for postClick.
            this.behavior.configRequester.postConversion(serviceType = interactorServiceType.value, deviceAdid = deviceAdid, advertiseId = advertiseId, clickId = clickId, option1 = option1, option2 = option2) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * 보상 수령가능 정보
         */
        fun retrieveAvailableReward(deviceAdid: String, response: (it: InteractDataResult<OfwAvailableRewardData>) -> Unit) {
            // Looks up the reward that the given device ad id can currently claim.
            this.behavior.profileRequester.retrieveAvailableReward(interactorServiceType.value, deviceAdid) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * 보상 정보 조회
         */
        fun retrieveList(tabId: String? = null, response: (it: InteractDataResult<OfwListData>) -> Unit) {
            // tabId defaults to null and is passed on unchanged, so a call without a tab still
            // goes to the requester.
            this.behavior.rewardRequester.retrieveList(interactorServiceType.value, tabId) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * 광고 목록 Tab
         */
        fun retrieveTabs(response: (it: InteractDataResult<List<OfwTabData>>) -> Unit) {
            // Takes neither a service type nor any other argument; the list of tabs arrives
            // wrapped in an InteractDataResult.
            this.behavior.noticeRequester.retrieveTabs { result ->
                sendResponse(result, response)
            }
        }
    }

    /**
     * Takes no InteractServiceType, so none of its requests carries a service type value.
     */
    class Banner(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        private val behavior by lazy { BlockServices(behaviorContext) }

        /**
         * 직접 보상 지급 API
         */
        fun postDirectReward(response: (it: InteractDataResult<Unit>) -> Unit) {
            // Sends the direct reward request with no arguments; its Unit result only reports
            // success or failure through sendResponse.
            this.behavior.placementRequester.postDirectReward { result ->
                sendResponse(result, response)
            }
        }
        /**
         * 광고 직접 보상 정보 조회
         */
        fun retrieveDirectReward(response: (it: InteractDataResult<BannerDirectRewardData>) -> Unit) {
            this.behavior.blockRequester.retrieveDirectReward { result ->
                sendResponse(result, response)
            }
        }
    }

    /**
     * Unlike the other interactors, this class always sends InteractServiceType.ADCASH and does
     * not let the caller choose a service type.
     */
    class ADUnit(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        private val behavior by lazy { AdUnitServices(behaviorContext) }

        /**
         * 광고 정보 조회
         */
        fun retrieveADUnit(placementId: String, response: (it: InteractDataResult<AdsUnitData>) -> Unit) {
            this.behavior.adUnitRequester.retrieveADUnit(serviceType = InteractServiceType.ADCASH.value, placementId = placementId) { result ->
                sendResponse(result, response)
            }
        }
    }

}
