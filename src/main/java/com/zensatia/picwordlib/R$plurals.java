/*
 * IDs of quantity strings, read with Resources.getQuantityString, starting at 0x7F100000.
 */
package com.zensatia.picwordlib;

public final class R$plurals {
    public static final int bz_feed_promotion_cta_with_reward = 2131755008;
    public static final int mtrl_badge_content_description = 2131755009;

    private R$plurals() {
    }
}
