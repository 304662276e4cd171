/*
 * Lists landing destinations, each with a string key and a numeric code grouped by hundreds per
 * family: 1001xx common, 1002xx roulette app, 1003xx roulette notification, 1004xx offerwall.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockLandingType(val value: String, val code: Int) {
    /**
     * NONE is the fallback that from returns for unknown keys.
     */
    NONE("", 100_000),

    COMMON_NOTICE_VIEW("Notice.View", 100_101),
    COMMON_TERMS_VIEW("Terms.View", 100_102),
    COMMON_PRIVACY_VIEW("Privacy.View", 100_103),
    COMMON_EXTERNAL_LINK("External.Link", 100_104),

    ROULETTE_APP_MAIN("Roulette.App.Main.View", 100_201),
    ROULETTE_APP_TICKET_BOX("Roulette.App.TicketBox.View", 100_202),
    ROULETTE_APP_TOUCH_TICKET("Roulette.App.TouchTicket.View", 100_203),
    ROULETTE_APP_VIDEO_TICKET("Roulette.App.VideoTicket.View", 100_204),

    ROULETTE_NOTIFICATION_MAIN("Roulette.Notification.Main", 100_301),
    ROULETTE_NOTIFICATION_TICKET_BOX("Roulette.Notification.TicketBox", 100_302),
    ROULETTE_NOTIFICATION_TOUCH_TICKET("Roulette.Notification.TouchTicket", 100_303),
    ROULETTE_NOTIFICATION_VIDEO_TICKET("Roulette.Notification.VideoTicket", 100_304),

    OFFERWALL_APP_MAIN_LIST("Offerwall.App.Main.List", 100_401)
    ;

    companion object {
        /**
         * Exact, case-sensitive linear search over value, so from("roulette.app.main.view")
         * returns NONE, never null, and callers cannot tell an unknown key from NONE.
         */
        fun from(value: String): BlockLandingType {
            return values().firstOrNull { value == it.value } ?: NONE
        }
    }
}
