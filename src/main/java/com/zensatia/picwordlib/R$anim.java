/*
 * Maps each animation resource name to the integer ID that Android resource lookups expect, so
 * callers pass these constants to APIs such as AnimationUtils.loadAnimation instead of raw
 * numbers. Every value has the form 0x7F01xxxx. The top byte 0x7F marks the app's own package, and
 * the next byte 0x01 is the type that all IDs here share. The low 16 bits count up from zero in
 * declaration order.
 */
package com.zensatia.picwordlib;

/**
 * Each field is static final with a constant initializer, so javac copies the number into every
 * class that reads it. Code compiled against an older table keeps the older number until it is
 * recompiled.
 */
public final class R$anim {
    /**
     * Entry 0 of the type: 2130771968 is 0x7F010000. Each following field adds one, so subtracting
     * this base from an ID gives its position in the list.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int adfit_activity_hold = 2130771980;
    public static final int adfit_activity_slide_in_from_bottom = 2130771981;
    public static final int adfit_activity_slide_out_to_bottom = 2130771982;
    public static final int bottom_slide = 2130771983;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    /**
     * Numbering follows declaration order, not name order. This entry takes 2130771996, one after
     * the btn_radio entry above it, even though the bz_ names further down sort earlier.
     */
    public static final int zenvitec_fade_in_medium = 2130771996;
    public static final int zenvitec_fade_in_short = 2130771997;
    public static final int zenvitec_fade_out_medium = 2130771998;
    public static final int zenvitec_fade_out_short = 2130771999;
    public static final int zenvitec_popup_window_hamburger_enter = 2130772000;
    public static final int zenvitec_popup_window_hamburger_exit = 2130772001;
    public static final int zenvitec_slide_in_from_bottom_to_top = 2130772002;
    public static final int zenvitec_slide_in_from_right_to_left = 2130772003;
    public static final int zenvitec_slide_in_from_top_to_bottom = 2130772004;
    public static final int zenvitec_slide_out_from_bottom_to_top = 2130772005;
    public static final int zenvitec_slide_out_from_left_to_right = 2130772006;
    public static final int zenvitec_slide_out_from_top_to_bottom = 2130772007;
    public static final int bz_landing_close_animation = 2130772008;
    public static final int bz_landing_complete_animation = 2130772009;
    public static final int bz_landing_open_animation = 2130772010;
    public static final int bzv_feed_daily_reward_tooltip_show_in = 2130772011;
    public static final int bzv_feed_daily_reward_tooltip_show_out = 2130772012;
    /**
     * Worked example: 2130772013 minus the base 2130771968 is 45, so circle is entry 0x002D, the
     * 46th field counted from abc_fade_in.
     */
    public static final int circle = 2130772013;
    public static final int design_bottom_sheet_slide_in = 2130772014;
    public static final int design_bottom_sheet_slide_out = 2130772015;
    public static final int design_snackbar_in = 2130772016;
    public static final int design_snackbar_out = 2130772017;
    public static final int fade_in = 2130772018;
    public static final int feed_base_reward_toast_show_in = 2130772019;
    public static final int feed_base_reward_toast_show_out = 2130772020;
    public static final int fragment_fast_out_extra_slow_in = 2130772021;
    public static final int grow_color = 2130772022;
    public static final int home_btn_closer = 2130772023;
    public static final int home_btn_opener = 2130772024;
    public static final int home_txt_closer = 2130772025;
    public static final int home_txt_opener = 2130772026;
    public static final int mtrl_bottom_sheet_slide_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_out = 2130772028;
    public static final int mtrl_card_lowers_interpolator = 2130772029;
    public static final int shrink_color = 2130772030;
    public static final int simple_grow = 2130772031;
    public static final int slide_in_up = 2130772032;
    public static final int slide_left = 2130772033;
    public static final int slide_out_down = 2130772034;
    public static final int slide_out_left = 2130772035;
    public static final int slide_out_right = 2130772036;
    public static final int slide_right = 2130772037;
    public static final int top_slide = 2130772038;
    public static final int tt_dislike_animation_dismiss = 2130772039;
    public static final int tt_dislike_animation_show = 2130772040;
    public static final int tt_fade_out = 2130772041;
    public static final int tt_loading_two_icon_scale = 2130772042;
    public static final int tt_text_animation_x_in = 2130772043;
    public static final int tt_text_animation_y_in = 2130772044;
    public static final int tt_text_animation_y_out = 2130772045;
    public static final int zensatia_eventsdk_anim_date_fade_out = 2130772046;
    public static final int zensatia_eventsdk_anim_move_up = 2130772047;
    public static final int zensatia_eventsdk_anim_slide_down = 2130772048;
    /**
     * Last of 82 entries: 2130772049 minus 2130771968 is 81, the index of this final one.
     */
    public static final int zensatia_eventsdk_anim_slide_up = 2130772049;

    /**
     * The constructor is private so nothing creates an instance; the class only serves as a
     * namespace for the constants above.
     */
    private R$anim() {
    }
}
