/*
 * Stands in for the daily reward API by returning fixed responses parsed from embedded JSON,
 * ignoring every argument. The fetch response reports one attended day with is_attended_today
 * false. The attendance response reports four attended days, is_attended_today true and a toast
 * message. Both carry the same reward_callback, so a service that loads and then requests
 * attendance through this stub moves from the unattended state to the attended one.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.test

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardResponseDto
import com.google.gson.Gson
import io.reactivex.Single

/**
 * Implements DailyRewardApi, so any code typed against that interface can use it in place of a
 * remote implementation.
 */
class DailyRewardApiStub : DailyRewardApi {
    /**
     * JSON for the state before attendance, with toast_message null. Gson fills
     * DailyRewardResponseDto from these snake_case keys, so the DTO's field names or
     * serialized-name mappings must match them for the values to arrive.
     */
    private val getDailyRewardSuccessJsonString = "    {\n" +
            "        \"page_type\": \"daily_reward_a_01\",\n" +
            "        \"page_id\": \"52f3a1c6-ab9b-44ce-b87c-9456e1217148\",\n" +
            "        \"page_detail\": {\n" +
            "            \"attended_days\": 1,\n" +
            "            \"entry_description\": \"바텀시트 테스트 입니다~\",\n" +
            "            \"is_attended_today\": false,\n" +
            "            \"max_attendable_days\": 5,\n" +
            "            \"notice\": [\n" +
            "                \"[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.\",\n" +
            "                \"모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.\",\n" +
            "                \"출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.\",\n" +
            "                \"부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.\",\n" +
            "                \"해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다.\"\n" +
            "            ],\n" +
            "            \"reward_callback\": \"sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset\",\n" +
            "            \"reward_point_amount\": 2,\n" +
            "            \"toast_message\": null,\n" +
            "            \"tooltip_message\": \"툴팁 테스트\"\n" +
            "        },\n" +
            "        \"page_details_v2\": {}\n" +
            "    }"

    /**
     * Same page as the fetch JSON but in the attended state: attended_days 4 of
     * max_attendable_days 5, is_attended_today true, and a non-null toast_message.
     */
    private val requestAttendanceSuccessJsonString = "    {\n" +
            "        \"page_type\": \"daily_reward_a_01\",\n" +
            "        \"page_id\": \"52f3a1c6-ab9b-44ce-b87c-9456e1217148\",\n" +
            "        \"page_detail\": {\n" +
            "            \"attended_days\": 4,\n" +
            "            \"entry_description\": \"바텀시트 테스트 입니다~\",\n" +
            "            \"is_attended_today\": true,\n" +
            "            \"max_attendable_days\": 5,\n" +
            "            \"notice\": [\n" +
            "                \"[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.\",\n" +
            "                \"모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.\",\n" +
            "                \"출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.\",\n" +
            "                \"부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.\",\n" +
            "                \"해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다.\"\n" +
            "            ],\n" +
            "            \"reward_callback\": \"sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset\",\n" +
            "            \"reward_point_amount\": 2,\n" +
            "            \"toast_message\": \"출석체크 완료! 2P 받았어요 \uD83D\uDE4C\",\n" +
            "            \"tooltip_message\": \"툴팁 테스트\"\n" +
            "        },\n" +
            "        \"page_details_v2\": {}\n" +
            "    }"

    /**
     * Single.just takes an already computed value, so the JSON is parsed when this method is
     * called, not on subscription. A parse failure would therefore throw from the call instead of
     * reaching onError.
     */
    private fun stubFetchDailyReward(): Single<DailyRewardResponseDto> =
        Single.just(Gson().fromJson(getDailyRewardSuccessJsonString, DailyRewardResponseDto::class.java))

    /**
     * A new Gson instance and a freshly parsed DTO are produced on each call, so separate requests
     * never share one parsed object.
     */
    private fun stubRequestRewardAttendance(): Single<DailyRewardResponseDto> =
        Single.just(
            Gson()
                .fromJson(requestAttendanceSuccessJsonString, DailyRewardResponseDto::class.java)
        )

    /**
     * Returns the fixed pre-attendance response whatever the token, unit, user or app ID.
     */
    override fun fetchDailyReward(
        authToken: String,
        unitId: String,
        userId: String,
        appId: String
    ): Single<DailyRewardResponseDto> {
        return stubFetchDailyReward()
    }

    /**
     * rewardPath is ignored as well, so any path, valid or not, yields the attended response.
     */
    override fun requestRewardAttendance(
        authToken: String,
        unitId: String,
        rewardPath: String
    ): Single<DailyRewardResponseDto> {
        return stubRequestRewardAttendance()
    }
}
