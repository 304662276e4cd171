/*
 * Holds IDs of menu XML resources, which MenuInflater.inflate turns into a Menu; values start at
 * 0x7F0E0000.
 */
package com.zensatia.picwordlib;

public final class R$menu {
    public static final int bz_inapp_landing_menu = 2131623936;
    public static final int map_content_more_menu = 2131623937;
    public static final int menu_pick = 2131623938;
    public static final int news_content_more_menu = 2131623939;

    private R$menu() {
    }
}
