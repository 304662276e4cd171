/*
 * Provides IDs of mipmap resources, read as drawables through calls such as Resources.getDrawable.
 * The system picks the density variant at lookup time, so one ID covers every density. Values run
 * consecutively from 0x7F0F0000.
 */
package com.zensatia.picwordlib;

public final class R$mipmap {
    public static final int ic_close_btn = 2131689472;
    public static final int ic_launcher = 2131689473;
    public static final int ic_launcher_foreground = 2131689474;
    public static final int ic_launcher_round = 2131689475;
    public static final int ic_vast_close = 2131689476;
    public static final int igaw_ssp_checkbox_normal_btn = 2131689477;
    public static final int igaw_ssp_checkbox_select_btn = 2131689478;
    public static final int igaw_ssp_cs_close_btn = 2131689479;
    public static final int igaw_ssp_dropdown_btn = 2131689480;
    public static final int igaw_ssp_ic_checkbox_off = 2131689481;
    public static final int igaw_ssp_ic_checkbox_on = 2131689482;
    public static final int interstitial_arrow = 2131689483;
    public static final int interstitial_close = 2131689484;

    private R$mipmap() {
    }
}
