/*
 * Maps names of integer resources to their IDs, which run consecutively from 0x7F0B0000 in
 * declaration order. A field here is never the integer itself: callers pass it to
 * Resources.getInteger to read the configured number. A name that mentions a duration or a count
 * therefore says nothing about the field's own value.
 */
package com.zensatia.picwordlib;

/**
 * These are compile-time constants, so they can appear in switch labels and are copied into
 * callers when those callers are compiled.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427333;
    public static final int design_snackbar_text_max_lines = 2131427334;
    public static final int design_tab_indicator_anim_duration_ms = 2131427335;
    public static final int exo_media_button_opacity_percentage_disabled = 2131427336;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427337;
    /**
     * Its integer comes from getInteger; 2131427338 is only the lookup key, not any version.
     */
    public static final int google_play_services_version = 2131427338;
    public static final int hide_password_duration = 2131427339;
    public static final int m3_btn_anim_delay_ms = 2131427340;
    public static final int m3_btn_anim_duration_ms = 2131427341;
    public static final int m3_card_anim_delay_ms = 2131427342;
    public static final int m3_card_anim_duration_ms = 2131427343;
    public static final int m3_chip_anim_duration = 2131427344;
    /**
     * Worked example: this field holds 2131427345, which is entry 17 (2131427345 minus
     * 2131427328). A duration of 100 would be read from the resource, not from this field. Entries
     * follow declaration order, so _1000 sits between _100 and _150.
     */
    public static final int m3_sys_motion_duration_100 = 2131427345;
    public static final int m3_sys_motion_duration_1000 = 2131427346;
    public static final int m3_sys_motion_duration_150 = 2131427347;
    public static final int m3_sys_motion_duration_200 = 2131427348;
    public static final int m3_sys_motion_duration_250 = 2131427349;
    public static final int m3_sys_motion_duration_300 = 2131427350;
    public static final int m3_sys_motion_duration_350 = 2131427351;
    public static final int m3_sys_motion_duration_400 = 2131427352;
    public static final int m3_sys_motion_duration_450 = 2131427353;
    public static final int m3_sys_motion_duration_50 = 2131427354;
    public static final int m3_sys_motion_duration_500 = 2131427355;
    public static final int m3_sys_motion_duration_550 = 2131427356;
    public static final int m3_sys_motion_duration_600 = 2131427357;
    public static final int m3_sys_motion_duration_700 = 2131427358;
    public static final int m3_sys_motion_duration_800 = 2131427359;
    public static final int m3_sys_motion_duration_900 = 2131427360;
    public static final int m3_sys_motion_path = 2131427361;
    public static final int material_motion_duration_long_1 = 2131427362;
    public static final int material_motion_duration_long_2 = 2131427363;
    public static final int material_motion_duration_medium_1 = 2131427364;
    public static final int material_motion_duration_medium_2 = 2131427365;
    public static final int material_motion_duration_short_1 = 2131427366;
    public static final int material_motion_duration_short_2 = 2131427367;
    public static final int material_motion_path = 2131427368;
    public static final int mtrl_badge_max_character_count = 2131427369;
    public static final int mtrl_btn_anim_delay_ms = 2131427370;
    public static final int mtrl_btn_anim_duration_ms = 2131427371;
    public static final int mtrl_calendar_header_orientation = 2131427372;
    public static final int mtrl_calendar_selection_text_lines = 2131427373;
    public static final int mtrl_calendar_year_selector_span = 2131427374;
    public static final int mtrl_card_anim_delay_ms = 2131427375;
    public static final int mtrl_card_anim_duration_ms = 2131427376;
    public static final int mtrl_chip_anim_duration = 2131427377;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427378;
    /**
     * mtrl_view_gone, _invisible and _visible are resource IDs, not View visibility flags. Passing
     * one straight to setVisibility would hand it a resource ID in place of a flag.
     */
    public static final int mtrl_view_gone = 2131427379;
    public static final int mtrl_view_invisible = 2131427380;
    public static final int mtrl_view_visible = 2131427381;
    public static final int pob_controls_alpha = 2131427382;
    public static final int show_password_duration = 2131427383;
    public static final int status_bar_notification_info_maxnum = 2131427384;
    /**
     * Last of 58 entries: 2131427385 is the base plus 57.
     */
    public static final int tt_video_progress_max = 2131427385;

    /**
     * The constructor is private; the class is only a container for static IDs.
     */
    private R$integer() {
    }
}
