/*
 * Holds int identifiers for drawable resources, one per field, for passing to the Android resource
 * system when code needs to load a drawable by id. Each value follows the platform's 0xPPTTEEEE
 * layout: a package byte, a type byte and a 16-bit entry index. Every value here, including those
 * set in the static initializer, begins with 0x7f08, so only the low four hex digits differ
 * between fields. Most fields get their value in their declaration. The rest are declared blank
 * and receive their value from the static initializer when the class is first initialized, which
 * changes how callers see them.
 */
package com.zensatia.picwordlib;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a namespace for its static fields. A field with a constant initializer is a compile-time
 * constant, so javac copies its value into every class that refers to it. Changing one of those
 * values reaches callers only after they are recompiled. The blank finals that the static
 * initializer assigns are not constants, so callers read them from this class at run time and
 * always see the value the initializer stored.
 */
public final class R$drawable {
  /**
   * The lowest entry index listed is 0x000b (decimal 11). In the runs that follow, each later
   * declaration takes the next index, so abc_action_bar_item_background_material is 0x000c and
   * abc_btn_borderless_material is 0x000d. A new entry added in the middle would shift every later
   * value in such a run by one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08000b;
  public static final int abc_action_bar_item_background_material=0x7f08000c;
  public static final int abc_btn_borderless_material=0x7f08000d;
  public static final int abc_btn_check_material=0x7f08000e;
  public static final int abc_btn_check_material_anim=0x7f08000f;
  /**
   * Digits at the end of these names are part of the names as they stand and carry no meaning for
   * the id. The ids still climb by one per field: 0x0010 for this field, 0x0011 for the next, then
   * 0x0012 for abc_btn_colored_material.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080010;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f080011;
  public static final int abc_btn_colored_material=0x7f080012;
  public static final int abc_btn_default_mtrl_shape=0x7f080013;
  public static final int abc_btn_radio_material=0x7f080014;
  public static final int abc_btn_radio_material_anim=0x7f080015;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080016;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080017;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080018;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080019;
  public static final int abc_cab_background_internal_bg=0x7f08001a;
  public static final int abc_cab_background_top_material=0x7f08001b;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f08001c;
  public static final int abc_control_background_material=0x7f08001d;
  public static final int abc_dialog_material_background=0x7f08001e;
  public static final int abc_edit_text_material=0x7f08001f;
  public static final int abc_ic_ab_back_material=0x7f080020;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080021;
  public static final int abc_ic_clear_material=0x7f080022;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080023;
  public static final int abc_ic_go_search_api_material=0x7f080024;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080025;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080026;
  public static final int abc_ic_menu_overflow_material=0x7f080027;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080028;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080029;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f08002a;
  public static final int abc_ic_search_api_material=0x7f08002b;
  public static final int abc_ic_voice_search_api_material=0x7f08002c;
  public static final int abc_item_background_holo_dark=0x7f08002d;
  public static final int abc_item_background_holo_light=0x7f08002e;
  public static final int abc_list_divider_material=0x7f08002f;
  public static final int abc_list_divider_mtrl_alpha=0x7f080030;
  public static final int abc_list_focused_holo=0x7f080031;
  public static final int abc_list_longpressed_holo=0x7f080032;
  public static final int abc_list_pressed_holo_dark=0x7f080033;
  public static final int abc_list_pressed_holo_light=0x7f080034;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080035;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080036;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080037;
  public static final int abc_list_selector_disabled_holo_light=0x7f080038;
  public static final int abc_list_selector_holo_dark=0x7f080039;
  public static final int abc_list_selector_holo_light=0x7f08003a;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003b;
  public static final int abc_popup_background_mtrl_mult=0x7f08003c;
  public static final int abc_ratingbar_indicator_material=0x7f08003d;
  public static final int abc_ratingbar_material=0x7f08003e;
  public static final int abc_ratingbar_small_material=0x7f08003f;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080041;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080042;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080043;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080044;
  public static final int abc_seekbar_thumb_material=0x7f080045;
  public static final int abc_seekbar_tick_mark_material=0x7f080046;
  public static final int abc_seekbar_track_material=0x7f080047;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080048;
  public static final int abc_spinner_textfield_background_material=0x7f080049;
  public static final int abc_star_black_48dp=0x7f08004a;
  public static final int abc_star_half_black_48dp=0x7f08004b;
  public static final int abc_switch_thumb_material=0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
  public static final int abc_tab_indicator_material=0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
  public static final int abc_text_cursor_material=0x7f080050;
  public static final int abc_text_select_handle_left_mtrl=0x7f080051;
  public static final int abc_text_select_handle_middle_mtrl=0x7f080052;
  public static final int abc_text_select_handle_right_mtrl=0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080057;
  public static final int abc_textfield_search_material=0x7f080058;
  public static final int abc_vector_test=0x7f080059;
  /**
   * The ids stay contiguous across the change of name prefix. abc_vector_test ends the previous
   * run at 0x0059, and this field takes 0x005a. The next field follows at 0x005b.
   */
  public static final int acb_ad_plus_dr_ic_cta=0x7f08005a;
  public static final int acb_library_component_adsvise_dr_ic_close=0x7f08005b;
  public static final int acb_library_component_adsvise_dr_ic_cta=0x7f08005c;
  public static final int ad_background=0x7f08005d;
  public static final int ad_marker=0x7f08005e;
  public static final int add_icon_selector=0x7f08005f;
  public static final int adfit_error_bg=0x7f080060;
  public static final int adfit_icon_ad_info=0x7f080061;
  public static final int adfit_inapp_btn_back=0x7f080062;
  public static final int adfit_inapp_btn_back_on=0x7f080063;
  public static final int adfit_inapp_btn_close=0x7f080064;
  public static final int adfit_inapp_btn_forward=0x7f080065;
  public static final int adfit_inapp_btn_forward_on=0x7f080066;
  public static final int adfit_inapp_btn_more=0x7f080067;
  public static final int adfit_inapp_error_refresh_bg=0x7f080068;
  public static final int adfit_inapp_popup_item_bg=0x7f080069;
  public static final int adfit_inapp_popup_item_bg_on=0x7f08006a;
  public static final int adfit_inapp_popup_window_bg=0x7f08006b;
  public static final int adfit_selector_inapp_btn_back=0x7f08006c;
  public static final int adfit_selector_inapp_btn_background=0x7f08006d;
  public static final int adfit_selector_inapp_btn_forward=0x7f08006e;
  public static final int adfit_selector_inapp_popup_item_bg=0x7f08006f;
  public static final int adfit_video_pause_btn=0x7f080070;
  public static final int adfit_video_play_btn=0x7f080071;
  public static final int adfit_video_progress=0x7f080072;
  public static final int adfit_video_refresh_btn=0x7f080073;
  public static final int adfit_video_replay_btn=0x7f080074;
  public static final int adfit_video_sound_off_btn=0x7f080075;
  public static final int adfit_video_sound_on_btn=0x7f080076;
  public static final int adfit_webview_loading_drawable=0x7f080077;
  public static final int admob_close_button_black_circle_white_cross=0x7f080078;
  public static final int admob_close_button_white_circle_black_cross=0x7f080079;
  /**
   * appicon_r22 holds 0x007a. The next four declarations are blank finals, and the static
   * initializer fills them with 0x007b through 0x007e. avd_hide_password can therefore continue at
   * 0x007f with no gap.
   */
  public static final int appicon_r22=0x7f08007a;
  /**
   * This blank final is set to 0x7f08007b in the static initializer. It is not a compile-time
   * constant, so it cannot appear as a case label in a switch or as an annotation argument, unlike
   * its explicitly initialized neighbours.
   */
  public static final int arrow_top_fold;
  /**
   * The static initializer sets this to 0x7f08007c. That is one above arrow_top_fold, which keeps
   * the four arrow entries in declaration order.
   */
  public static final int arrow_top_fold_g;
  /**
   * The static initializer sets this to 0x7f08007d.
   */
  public static final int arrow_top_open;
  /**
   * The static initializer sets this to 0x7f08007e. That is the last slot before
   * avd_hide_password's explicit 0x7f08007f.
   */
  public static final int arrow_top_open_g;
  public static final int avd_hide_password=0x7f08007f;
  public static final int avd_show_password=0x7f080080;
  /**
   * The static initializer gives this field 0x7f080081 and back_rounded_bar_point 0x7f080082.
   * These two values sit between avd_show_password (0x0080) and balloon_text (0x0083).
   */
  public static final int back_rounded_bar_gray;
  /**
   * The static initializer gives this field 0x7f080082.
   */
  public static final int back_rounded_bar_point;
  public static final int balloon_text=0x7f080083;
  public static final int balloon_text_r=0x7f080084;
  public static final int balloon_text_r_theme=0x7f080085;
  public static final int balloon_text_theme=0x7f080086;
  public static final int baner_90_bg=0x7f080087;
  public static final int baner_90_bg_bottom=0x7f080088;
  public static final int baner_90_bg_top=0x7f080089;
  public static final int banner_300x250_border=0x7f08008a;
  public static final int banner_80_theme1_bg=0x7f08008b;
  public static final int banner_90_theme1_leftside=0x7f08008c;
  public static final int banner_90_theme1_rightside=0x7f08008d;
  public static final int banner_90_theme2_popup=0x7f08008e;
  public static final int banner_90_theme3_bg=0x7f08008f;
  /**
   * The static initializer gives this field 0x7f080090. That is one above banner_90_theme3_bg
   * (0x008f) and one below banner_bg (0x0091).
   */
  public static final int banner_alarm;
  public static final int banner_bg=0x7f080091;
  public static final int banner_border1=0x7f080092;
  public static final int banner_border2=0x7f080093;
  public static final int banner_go=0x7f080094;
  public static final int banner_long_bottom_bg=0x7f080095;
  public static final int banner_long_up_bg=0x7f080096;
  public static final int banner_new1_320x100_bg=0x7f080097;
  public static final int banner_new1_320x50_bg=0x7f080098;
  public static final int banner_sample=0x7f080099;
  public static final int banner_sr_320x100_go=0x7f08009a;
  public static final int banner_sr_320x50_border=0x7f08009b;
  public static final int banner_sr_320x50_go=0x7f08009c;
  public static final int banner_theme2_inner_border=0x7f08009d;
  public static final int banner_theme3_blue_border=0x7f08009e;
  public static final int banner_theme3_blue_click=0x7f08009f;
  public static final int banner_theme3_gray_border=0x7f0800a0;
  public static final int banner_theme3_gray_click=0x7f0800a1;
  public static final int banner_theme3_red_border=0x7f0800a2;
  public static final int banner_theme3_red_click=0x7f0800a3;
  public static final int banner_theme4_blue_line=0x7f0800a4;
  public static final int banner_theme4_blue_note=0x7f0800a5;
  public static final int banner_theme4_gray_note=0x7f0800a6;
  public static final int banner_theme4_red_line=0x7f0800a7;
  public static final int banner_theme4_red_note=0x7f0800a8;
  public static final int benefit_native_cta_icon=0x7f0800a9;
  public static final int benefit_notiplus_dialog_image_background=0x7f0800aa;
  public static final int benefit_notiplus_icon_alarm_clock=0x7f0800ab;
  public static final int benefit_notiplus_icon_point_coin=0x7f0800ac;
  public static final int benefit_pop_bg_default_preview_message=0x7f0800ad;
  public static final int benefit_pop_bg_default_recommend_enable_pop_message=0x7f0800ae;
  public static final int benefit_pop_bg_pedometer_status=0x7f0800af;
  public static final int benefit_pop_bg_potto_status=0x7f0800b0;
  public static final int benefit_pop_bg_reward_available=0x7f0800b1;
  public static final int benefit_pop_bg_settings_popup_window=0x7f0800b2;
  public static final int benefit_pop_bg_snackbar=0x7f0800b3;
  public static final int benefit_pop_ic_default_pedometer_step=0x7f0800b4;
  public static final int benefit_pop_ic_inquiry=0x7f0800b5;
  public static final int benefit_pop_ic_notification_badge_nine_plus=0x7f0800b6;
  public static final int benefit_pop_ic_pedometer_completed=0x7f0800b7;
  public static final int benefit_pop_ic_pedometer_footprint=0x7f0800b8;
  public static final int benefit_pop_ic_pedometer_reward_close=0x7f0800b9;
  public static final int benefit_pop_ic_potto_ball=0x7f0800ba;
  public static final int benefit_pop_ic_potto_ball_active=0x7f0800bb;
  public static final int benefit_pop_ic_potto_ball_disabled=0x7f0800bc;
  public static final int benefit_pop_ic_potto_ball_pending=0x7f0800bd;
  public static final int benefit_pop_ic_red_notification_badge=0x7f0800be;
  public static final int benefit_pop_menu_bg_pressed=0x7f0800bf;
  public static final int benefit_pop_ripple_bg_menu=0x7f0800c0;
  public static final int bg_circle=0x7f0800c1;
  public static final int bg_circle_press=0x7f0800c2;
  public static final int bg_circle_selector=0x7f0800c3;
  public static final int bg_rounded=0x7f0800c4;
  /**
   * Blank and explicit fields alternate in this run. bg_rounded is 0x00c4 and this field gets
   * 0x00c5 from the static initializer. bg_rounded3 is explicit at 0x00c6. bg_rounded4 and
   * bg_rounded5 get 0x00c7 and 0x00c8, and bg_rounded6 is 0x00c9.
   */
  public static final int bg_rounded2;
  public static final int bg_rounded3=0x7f0800c6;
  /**
   * The static initializer gives this field 0x7f0800c7.
   */
  public static final int bg_rounded4;
  /**
   * The static initializer gives this field 0x7f0800c8.
   */
  public static final int bg_rounded5;
  public static final int bg_rounded6=0x7f0800c9;
  /**
   * The static initializer gives this field 0x7f0800ca. That fills the slot between bg_rounded6
   * (0x00c9) and bg_rounded8 (0x00cb).
   */
  public static final int bg_rounded7;
  public static final int bg_rounded8=0x7f0800cb;
  public static final int bg_toast=0x7f0800cc;
  public static final int bg_weather_default=0x7f0800cd;
  public static final int blackbtn_bg=0x7f0800ce;
  public static final int blackbtn_bg_f=0x7f0800cf;
  public static final int blackbtn_selector=0x7f0800d0;
  public static final int border_bg=0x7f0800d1;
  public static final int bottomup_dialog=0x7f0800d2;
  public static final int box_a=0x7f0800d3;
  public static final int btn_back=0x7f0800d4;
  public static final int btn_back_b=0x7f0800d5;
  /**
   * The static initializer gives this field 0x7f0800d6 and btn_camera_b 0x7f0800d7. Those two
   * values bridge btn_back_b (0x00d5) and btn_checkbox_checked_mtrl (0x00d8).
   */
  public static final int btn_camera;
  /**
   * The static initializer gives this field 0x7f0800d7.
   */
  public static final int btn_camera_b;
  public static final int btn_checkbox_checked_mtrl=0x7f0800d8;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800d9;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0800da;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800db;
  public static final int btn_close=0x7f0800dc;
  public static final int btn_close_01=0x7f0800dd;
  public static final int btn_close_01_off=0x7f0800de;
  public static final int btn_close_01_on=0x7f0800df;
  public static final int btn_close_shape=0x7f0800e0;
  public static final int btn_display_close=0x7f0800e1;
  public static final int btn_erase=0x7f0800e2;
  /**
   * The static initializer gives the three flash entries 0x00e3, 0x00e4 and 0x00e5 and gives
   * btn_idd 0x00e6. btn_idd_b is the only explicit value in this stretch, at 0x00e7. btn_info_more
   * and btn_info_more_b then get 0x00e8 and 0x00e9 from the initializer.
   */
  public static final int btn_flash;
  /**
   * The static initializer gives this field 0x7f0800e4.
   */
  public static final int btn_flash_b;
  /**
   * The static initializer gives this field 0x7f0800e5.
   */
  public static final int btn_flash_b_remaked;
  /**
   * The static initializer gives this field 0x7f0800e6. That is one below btn_idd_b, which is
   * explicitly 0x7f0800e7.
   */
  public static final int btn_idd;
  public static final int btn_idd_b=0x7f0800e7;
  /**
   * The static initializer gives this field 0x7f0800e8.
   */
  public static final int btn_info_more;
  /**
   * The static initializer gives this field 0x7f0800e9. That is one below btn_left_normal at
   * 0x00ea.
   */
  public static final int btn_info_more_b;
  public static final int btn_left_normal=0x7f0800ea;
  public static final int btn_left_normal_b=0x7f0800eb;
  public static final int btn_left_pressed=0x7f0800ec;
  public static final int btn_left_pressed_b=0x7f0800ed;
  public static final int btn_lt_event=0x7f0800ee;
  public static final int btn_lt_event_b=0x7f0800ef;
  /**
   * The static initializer gives this field 0x7f0800f0 and btn_lt_event_nw 0x7f0800f1. These
   * follow btn_lt_event_b at 0x00ef.
   */
  public static final int btn_lt_event_nb;
  /**
   * The static initializer gives this field 0x7f0800f1.
   */
  public static final int btn_lt_event_nw;
  public static final int btn_lt_gameparty=0x7f0800f2;
  public static final int btn_lt_gameparty_b=0x7f0800f3;
  /**
   * The static initializer gives this field 0x7f0800f4 and btn_lt_set_b 0x7f0800f5. These sit
   * between btn_lt_gameparty_b (0x00f3) and btn_mobion (0x00f6).
   */
  public static final int btn_lt_set;
  /**
   * The static initializer gives this field 0x7f0800f5.
   */
  public static final int btn_lt_set_b;
  public static final int btn_mobion=0x7f0800f6;
  public static final int btn_normal=0x7f0800f7;
  public static final int btn_other=0x7f0800f8;
  public static final int btn_pause=0x7f0800f9;
  public static final int btn_pin=0x7f0800fa;
  public static final int btn_pin_c=0x7f0800fb;
  public static final int btn_pin_c_dark=0x7f0800fc;
  public static final int btn_pin_dark=0x7f0800fd;
  public static final int btn_pin_f=0x7f0800fe;
  public static final int btn_play=0x7f0800ff;
  public static final int btn_pop_close=0x7f080100;
  public static final int btn_pop_close2=0x7f080101;
  public static final int btn_pressed=0x7f080102;
  public static final int btn_quiz_l=0x7f080103;
  public static final int btn_quiz_ld=0x7f080104;
  public static final int btn_quiz_r=0x7f080105;
  public static final int btn_quiz_rd=0x7f080106;
  public static final int btn_quiz_tts=0x7f080107;
  public static final int btn_radio_f=0x7f080108;
  public static final int btn_radio_f_remaked=0x7f080109;
  public static final int btn_radio_off_mtrl=0x7f08010a;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08010b;
  public static final int btn_radio_on_mtrl=0x7f08010c;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08010d;
  public static final int btn_right_normal=0x7f08010e;
  public static final int btn_right_normal_b=0x7f08010f;
  public static final int btn_right_pressed=0x7f080110;
  public static final int btn_right_pressed_b=0x7f080111;
  public static final int btn_round_black=0x7f080112;
  /**
   * The static initializer gives this field 0x7f080113 and btn_set_b 0x7f080114. The similarly
   * named btn_set_b2 is explicit at 0x0115. Moving one of these between the two forms changes
   * whether callers see it as a constant.
   */
  public static final int btn_set;
  /**
   * The static initializer gives this field 0x7f080114.
   */
  public static final int btn_set_b;
  public static final int btn_set_b2=0x7f080115;
  public static final int btn_spk=0x7f080116;
  public static final int btn_spk_c=0x7f080117;
  public static final int btn_spk_c_dark=0x7f080118;
  public static final int btn_spk_dark=0x7f080119;
  public static final int btn_video_play=0x7f08011a;
  public static final int btn_video_volume=0x7f08011b;
  public static final int btn_vol_off=0x7f08011c;
  public static final int btn_vol_on=0x7f08011d;
  /**
   * Names in this run sort as strings, so btnbg10 and btnbg11 come before btnbg2. The ids follow
   * that order: btnbg is 0x011e from the static initializer, and btnbg10 is explicit at 0x011f.
   * btnbg11 and btnbg11_theme get 0x0120 and 0x0121. btnbg2 and btnbg2_theme get 0x0122 and
   * 0x0123.
   */
  public static final int btnbg;
  public static final int btnbg10=0x7f08011f;
  /**
   * The static initializer gives this field 0x7f080120.
   */
  public static final int btnbg11;
  /**
   * The static initializer gives this field 0x7f080121.
   */
  public static final int btnbg11_theme;
  /**
   * The static initializer gives this field 0x7f080122. It sorts after btnbg11 because names in
   * this run compare character by character.
   */
  public static final int btnbg2;
  /**
   * The static initializer gives this field 0x7f080123. That is one below btnbg3, which is
   * explicit at 0x0124.
   */
  public static final int btnbg2_theme;
  public static final int btnbg3=0x7f080124;
  public static final int btnbg3_theme=0x7f080125;
  /**
   * The static initializer gives this field 0x7f080126 and btnbg4_theme 0x7f080127. These follow
   * btnbg3_theme at 0x0125.
   */
  public static final int btnbg4;
  /**
   * The static initializer gives this field 0x7f080127.
   */
  public static final int btnbg4_theme;
  public static final int btnbg5=0x7f080128;
  public static final int btnbg6=0x7f080129;
  /**
   * The static initializer gives btnbg7 0x012a and btnbg9 0x012b. It then gives btnbg_theme,
   * btnbg_v, btnbg_v2 and btnbg_v_theme 0x012c through 0x012f. button_circle continues explicitly
   * at 0x0130.
   */
  public static final int btnbg7;
  /**
   * The static initializer gives this field 0x7f08012b.
   */
  public static final int btnbg9;
  /**
   * The static initializer gives this field 0x7f08012c.
   */
  public static final int btnbg_theme;
  /**
   * The static initializer gives this field 0x7f08012d.
   */
  public static final int btnbg_v;
  /**
   * The static initializer gives this field 0x7f08012e.
   */
  public static final int btnbg_v2;
  /**
   * The static initializer gives this field 0x7f08012f.
   */
  public static final int btnbg_v_theme;
  public static final int button_circle=0x7f080130;
  public static final int button_text_color=0x7f080131;
  /**
   * These four entries break the alphabetical order of the names around them, yet their ids still
   * climb by one. button_text_color is 0x0131 and this field is 0x0132. The run continues through
   * 0x0135, and bz_bg_bottom_sheet carries on at 0x0136. Do not assume ids can be recovered from
   * name order alone.
   */
  public static final int zenvitec_bg_bottom_sheet=0x7f080132;
  public static final int zenvitec_bg_cta_view_reward_layout=0x7f080133;
  public static final int zenvitec_bg_snackbar=0x7f080134;
  public static final int zenvitec_btn_close=0x7f080135;
  public static final int bz_bg_bottom_sheet=0x7f080136;
  public static final int bz_bg_circular_loading_progress_bar=0x7f080137;
  public static final int bz_bg_circular_reward_progress_bar=0x7f080138;
  public static final int bz_bg_message=0x7f080139;
  public static final int bz_bg_message_button=0x7f08013a;
  public static final int bz_bg_native_ad_top_icon=0x7f08013b;
  public static final int bz_bg_permission=0x7f08013c;
  public static final int bz_bg_permission_dialog=0x7f08013d;
  public static final int bz_bg_permission_dialog_button=0x7f08013e;
  public static final int bz_bg_permission_window=0x7f08013f;
  public static final int bz_bg_pop_pedometer_placeholder=0x7f080140;
  public static final int bz_bg_pop_pedometer_reward_placeholder=0x7f080141;
  public static final int bz_bg_pop_potto_dialog=0x7f080142;
  public static final int bz_bg_pop_potto_placeholder=0x7f080143;
  public static final int bz_bg_push_checkbox_ripple=0x7f080144;
  public static final int bz_bg_push_dialog=0x7f080145;
  public static final int bz_bg_push_dialog_button=0x7f080146;
  public static final int bz_bg_push_dialog_notification=0x7f080147;
  public static final int bz_bg_push_dialog_window=0x7f080148;
  public static final int bz_bg_tab_indicator_default=0x7f080149;
  public static final int bz_bg_tab_indicator_selected=0x7f08014a;
  public static final int bz_bg_tab_selector=0x7f08014b;
  public static final int bz_bg_ticker_view=0x7f08014c;
  public static final int bz_bg_ticker_view_wrapper=0x7f08014d;
  public static final int bz_bg_utility_layout=0x7f08014e;
  public static final int bz_bg_video_cta_button_border=0x7f08014f;
  public static final int bz_bg_video_progress=0x7f080150;
  public static final int bz_bottom_sheet_dialog_rounded_corner_background=0x7f080151;
  public static final int bz_browser_circular_landing_reward_progress_bar=0x7f080152;
  public static final int bz_browser_landing_reward_background=0x7f080153;
  public static final int bz_browser_landing_reward_background_circle=0x7f080154;
  public static final int bz_browser_landing_reward_check=0x7f080155;
  public static final int bz_browser_landing_reward_guide_background=0x7f080156;
  public static final int bz_browser_landing_reward_loading_center_img=0x7f080157;
  public static final int bz_browser_landing_reward_point_circle_bottom=0x7f080158;
  public static final int bz_browser_landing_reward_point_circle_top=0x7f080159;
  public static final int bz_browser_landing_reward_progress_background_ring=0x7f08015a;
  public static final int bz_browser_landing_reward_scroll_indicator=0x7f08015b;
  public static final int bz_browser_landing_reward_scroll_indicator_background=0x7f08015c;
  public static final int bz_cps_category_button_background=0x7f08015d;
  public static final int bz_cps_shopping_ad_tag_background=0x7f08015e;
  public static final int bz_default_feed_header_icon=0x7f08015f;
  public static final int bz_default_pop_icon_selected=0x7f080160;
  public static final int bz_divider_utility_layout=0x7f080161;
  public static final int bz_error_creative_state=0x7f080162;
  public static final int bz_external_app_install_background=0x7f080163;
  public static final int bz_external_auth_error=0x7f080164;
  public static final int bz_external_auth_error_button=0x7f080165;
  public static final int bz_external_auth_link=0x7f080166;
  public static final int bz_external_auth_loading=0x7f080167;
  public static final int bz_external_auth_loading_animated=0x7f080168;
  public static final int bz_external_auth_provider_item=0x7f080169;
  public static final int bz_external_auth_provider_item_normal=0x7f08016a;
  public static final int bz_external_auth_provider_item_pressed=0x7f08016b;
  public static final int bz_feed_error_button_background=0x7f08016c;
  public static final int bz_feed_error_default_image=0x7f08016d;
  public static final int bz_feed_error_privacy_image=0x7f08016e;
  public static final int bz_feed_filter_space=0x7f08016f;
  public static final int bz_feed_interstitial_negative_button_bg=0x7f080170;
  public static final int bz_feed_interstitial_positive_button_bg=0x7f080171;
  public static final int bz_feed_notification_background=0x7f080172;
  public static final int bz_feed_profile_background=0x7f080173;
  public static final int bz_feed_profile_background_normal=0x7f080174;
  public static final int bz_feed_profile_background_pressed=0x7f080175;
  public static final int bz_feed_profile_chevron=0x7f080176;
  public static final int bz_feed_profile_icon=0x7f080177;
  public static final int bz_feed_tab_indicator=0x7f080178;
  public static final int bz_feed_toolbar_menu_item_pressed=0x7f080179;
  public static final int bz_feed_toolbar_menu_item_ripple=0x7f08017a;
  public static final int bz_feed_toolbar_notification_badge=0x7f08017b;
  public static final int bz_feed_toolbar_notification_badge_nine_plus=0x7f08017c;
  public static final int bz_feed_toolbar_roulette=0x7f08017d;
  public static final int bz_ic_arrow_back=0x7f08017e;
  public static final int bz_ic_arrow_left=0x7f08017f;
  public static final int bz_ic_base_reward=0x7f080180;
  public static final int bz_ic_btn_alert=0x7f080181;
  public static final int bz_ic_btn_more=0x7f080182;
  public static final int bz_ic_btn_pause=0x7f080183;
  public static final int bz_ic_btn_play=0x7f080184;
  public static final int bz_ic_btn_restart=0x7f080185;
  public static final int bz_ic_check=0x7f080186;
  public static final int bz_ic_checked_circle=0x7f080187;
  public static final int bz_ic_close=0x7f080188;
  public static final int bz_ic_feed_empty_image=0x7f080189;
  public static final int bz_ic_feed_profile_coin=0x7f08018a;
  public static final int bz_ic_feed_tab_icon_ads=0x7f08018b;
  public static final int bz_ic_feed_tab_icon_shopping=0x7f08018c;
  public static final int bz_ic_fullscreen=0x7f08018d;
  public static final int bz_ic_gift=0x7f08018e;
  public static final int bz_ic_information=0x7f08018f;
  public static final int bz_ic_more_vertical=0x7f080190;
  public static final int bz_ic_newspaper=0x7f080191;
  public static final int bz_ic_permission_enabled=0x7f080192;
  public static final int bz_ic_placeholder=0x7f080193;
  public static final int bz_ic_placeholder_mini=0x7f080194;
  public static final int bz_ic_reward=0x7f080195;
  public static final int bz_ic_ring_shape=0x7f080196;
  public static final int bz_ic_volume=0x7f080197;
  public static final int bz_ic_volume_off=0x7f080198;
  public static final int bz_ic_volume_on=0x7f080199;
  public static final int bz_left_rounded_rectangle=0x7f08019a;
  public static final int bz_native_ad_top_icon=0x7f08019b;
  public static final int bz_opt_in_and_show_pop_image=0x7f08019c;
  public static final int bz_placeholder_creative_state=0x7f08019d;
  public static final int bz_placeholder_strings_state=0x7f08019e;
  public static final int bz_pop_ic_default_preview_message=0x7f08019f;
  public static final int bz_pop_ic_pedometer_ad_close=0x7f0801a0;
  public static final int bz_pop_ic_pedometer_run=0x7f0801a1;
  public static final int bz_pop_ic_pedometer_stat=0x7f0801a2;
  public static final int bz_pop_interstitial_ad_placeholder=0x7f0801a3;
  public static final int bz_privacy_head_notice_background=0x7f0801a4;
  public static final int bz_profile_gender_button=0x7f0801a5;
  public static final int bz_profile_gender_button_normal=0x7f0801a6;
  public static final int bz_profile_gender_button_normal_pressed=0x7f0801a7;
  public static final int bz_profile_gender_button_selected=0x7f0801a8;
  public static final int bz_profile_gender_button_selected_pressed=0x7f0801a9;
  public static final int bz_profile_gender_button_text=0x7f0801aa;
  public static final int bz_remove_pop_icon=0x7f0801ab;
  public static final int bz_remove_pop_icon_normal=0x7f0801ac;
  public static final int bz_view_bottom_sheet_divider=0x7f0801ad;
  public static final int bzv_base_ic_checked=0x7f0801ae;
  public static final int bzv_base_ic_default_cta_participated=0x7f0801af;
  public static final int bzv_bg_adn_banner=0x7f0801b0;
  public static final int bzv_bg_default_cta=0x7f0801b1;
  public static final int bzv_bg_default_cta_disabled=0x7f0801b2;
  public static final int bzv_bg_default_cta_normal=0x7f0801b3;
  public static final int bzv_bg_default_cta_pressed=0x7f0801b4;
  public static final int bzv_bg_feed_bottom_sheet_close=0x7f0801b5;
  public static final int bzv_bg_feed_lowest_price_bottom_sheet=0x7f0801b6;
  public static final int bzv_bg_native_to_feed_overlay_background_view=0x7f0801b7;
  public static final int bzv_bg_native_to_feed_overlay_notification_badge=0x7f0801b8;
  public static final int bzv_bg_native_to_feed_overlay_text_layout=0x7f0801b9;
  public static final int bzv_bg_naver_pay_cta=0x7f0801ba;
  public static final int bzv_bg_naver_pay_cta_disabled=0x7f0801bb;
  public static final int bzv_bg_naver_pay_cta_normal=0x7f0801bc;
  public static final int bzv_bg_naver_pay_cta_pressed=0x7f0801bd;
  public static final int bzv_bg_opt_in_and_show_pop_permission_layout=0x7f0801be;
  public static final int bzv_bg_opt_in_and_show_pop_permission_switch_layout=0x7f0801bf;
  public static final int bzv_feed_compare_price_bg=0x7f0801c0;
  public static final int bzv_feed_daily_reward_button_background=0x7f0801c1;
  public static final int bzv_feed_daily_reward_cta_background_active=0x7f0801c2;
  public static final int bzv_feed_daily_reward_cta_background_inactive=0x7f0801c3;
  public static final int bzv_feed_daily_reward_cta_icon_active=0x7f0801c4;
  public static final int bzv_feed_daily_reward_cta_icon_inactive=0x7f0801c5;
  public static final int bzv_feed_daily_reward_cta_nudge=0x7f0801c6;
  public static final int bzv_feed_daily_reward_do_not_show_today_check_box=0x7f0801c7;
  public static final int bzv_feed_daily_reward_do_not_show_today_ic_checked=0x7f0801c8;
  public static final int bzv_feed_daily_reward_do_not_show_today_ic_unchecked=0x7f0801c9;
  public static final int bzv_feed_daily_reward_gift_icon=0x7f0801ca;
  public static final int bzv_feed_daily_reward_ic_gift=0x7f0801cb;
  public static final int bzv_feed_daily_reward_ic_gift_open=0x7f0801cc;
  public static final int bzv_feed_daily_reward_notice_item_dot=0x7f0801cd;
  public static final int bzv_feed_daily_reward_point_confetti=0x7f0801ce;
  public static final int bzv_feed_daily_reward_stamp_background_active=0x7f0801cf;
  public static final int bzv_feed_daily_reward_stamp_background_inactive=0x7f0801d0;
  public static final int bzv_feed_daily_reward_stamp_bubble_background=0x7f0801d1;
  public static final int bzv_feed_daily_reward_stamp_bubble_tip=0x7f0801d2;
  public static final int bzv_feed_daily_reward_toast_background=0x7f0801d3;
  public static final int bzv_feed_daily_reward_tooltip_icon=0x7f0801d4;
  public static final int bzv_feed_daily_reward_tooltip_message_background=0x7f0801d5;
  public static final int bzv_feed_lowest_price_detail_bg=0x7f0801d6;
  public static final int bzv_feed_promotion_creative=0x7f0801d7;
  public static final int bzv_feed_promotion_publisher_icon=0x7f0801d8;
  public static final int bzv_ic_alarm=0x7f0801d9;
  public static final int bzv_ic_alert_octagram=0x7f0801da;
  public static final int bzv_ic_arcade_varient=0x7f0801db;
  public static final int bzv_ic_arrow_down=0x7f0801dc;
  public static final int bzv_ic_arrow_left=0x7f0801dd;
  public static final int bzv_ic_arrow_right=0x7f0801de;
  public static final int bzv_ic_arrow_up=0x7f0801df;
  public static final int bzv_ic_attachment=0x7f0801e0;
  public static final int bzv_ic_barcode=0x7f0801e1;
  public static final int bzv_ic_bell=0x7f0801e2;
  public static final int bzv_ic_bookmark_check=0x7f0801e3;
  public static final int bzv_ic_bookmark_outline=0x7f0801e4;
  public static final int bzv_ic_bookmark_remove=0x7f0801e5;
  public static final int bzv_ic_bridge_point_gift_gray=0x7f0801e6;
  public static final int bzv_ic_camera=0x7f0801e7;
  public static final int bzv_ic_cart=0x7f0801e8;
  public static final int bzv_ic_check=0x7f0801e9;
  public static final int bzv_ic_check_gray=0x7f0801ea;
  public static final int bzv_ic_check_green=0x7f0801eb;
  public static final int bzv_ic_checkbox_checked=0x7f0801ec;
  public static final int bzv_ic_checkbox_circle=0x7f0801ed;
  public static final int bzv_ic_checkbox_circle_empty=0x7f0801ee;
  public static final int bzv_ic_checkbox_unchecked=0x7f0801ef;
  public static final int bzv_ic_chevron_double_left=0x7f0801f0;
  public static final int bzv_ic_chevron_down=0x7f0801f1;
  public static final int bzv_ic_chevron_left=0x7f0801f2;
  public static final int bzv_ic_chevron_right=0x7f0801f3;
  public static final int bzv_ic_chevron_triple_left=0x7f0801f4;
  public static final int bzv_ic_chevron_triple_right=0x7f0801f5;
  public static final int bzv_ic_chevron_up=0x7f0801f6;
  public static final int bzv_ic_circle_pause=0x7f0801f7;
  public static final int bzv_ic_circle_play=0x7f0801f8;
  public static final int bzv_ic_circle_question=0x7f0801f9;
  public static final int bzv_ic_close=0x7f0801fa;
  public static final int bzv_ic_close_circle=0x7f0801fb;
  public static final int bzv_ic_coin=0x7f0801fc;
  public static final int bzv_ic_coins=0x7f0801fd;
  public static final int bzv_ic_contacts=0x7f0801fe;
  public static final int bzv_ic_crop=0x7f0801ff;
  public static final int bzv_ic_delete=0x7f080200;
  public static final int bzv_ic_dots_horizontal=0x7f080201;
  public static final int bzv_ic_dots_vertial=0x7f080202;
  public static final int bzv_ic_download=0x7f080203;
  public static final int bzv_ic_edit=0x7f080204;
  public static final int bzv_ic_emoticon_dead=0x7f080205;
  public static final int bzv_ic_emoticon_happy=0x7f080206;
  public static final int bzv_ic_emoticon_neutral=0x7f080207;
  public static final int bzv_ic_emoticon_sad=0x7f080208;
  public static final int bzv_ic_face=0x7f080209;
  public static final int bzv_ic_facebook=0x7f08020a;
  public static final int bzv_ic_facebook_messenger=0x7f08020b;
  public static final int bzv_ic_flashlight=0x7f08020c;
  public static final int bzv_ic_flashlight_off=0x7f08020d;
  public static final int bzv_ic_gift=0x7f08020e;
  public static final int bzv_ic_gift_blue=0x7f08020f;
  public static final int bzv_ic_gift_gray=0x7f080210;
  public static final int bzv_ic_gift_white=0x7f080211;
  public static final int bzv_ic_hand=0x7f080212;
  public static final int bzv_ic_heart=0x7f080213;
  public static final int bzv_ic_heart_outline=0x7f080214;
  public static final int bzv_ic_inbox=0x7f080215;
  public static final int bzv_ic_information=0x7f080216;
  public static final int bzv_ic_inquiry=0x7f080217;
  public static final int bzv_ic_insta=0x7f080218;
  public static final int bzv_ic_kakaotalk=0x7f080219;
  public static final int bzv_ic_leaf=0x7f08021a;
  public static final int bzv_ic_line=0x7f08021b;
  public static final int bzv_ic_lock_filled_default=0x7f08021c;
  public static final int bzv_ic_lock_filled_open=0x7f08021d;
  public static final int bzv_ic_lock_outline_default=0x7f08021e;
  public static final int bzv_ic_lock_outline_open=0x7f08021f;
  public static final int bzv_ic_menu_applist=0x7f080220;
  public static final int bzv_ic_menu_down=0x7f080221;
  public static final int bzv_ic_menu_edge=0x7f080222;
  public static final int bzv_ic_menu_hamburger=0x7f080223;
  public static final int bzv_ic_menu_left=0x7f080224;
  public static final int bzv_ic_menu_right=0x7f080225;
  public static final int bzv_ic_menu_up=0x7f080226;
  public static final int bzv_ic_microphone=0x7f080227;
  public static final int bzv_ic_naver_pay=0x7f080228;
  public static final int bzv_ic_naver_pay_disabled=0x7f080229;
  public static final int bzv_ic_naver_pay_enabled=0x7f08022a;
  public static final int bzv_ic_naver_pay_participated=0x7f08022b;
  public static final int bzv_ic_newspaper=0x7f08022c;
  public static final int bzv_ic_open_in_new=0x7f08022d;
  public static final int bzv_ic_person=0x7f08022e;
  public static final int bzv_ic_phone_call=0x7f08022f;
  public static final int bzv_ic_player_pause=0x7f080230;
  public static final int bzv_ic_player_play=0x7f080231;
  public static final int bzv_ic_player_replay=0x7f080232;
  public static final int bzv_ic_player_seemore=0x7f080233;
  public static final int bzv_ic_plus=0x7f080234;
  public static final int bzv_ic_point_offerwall=0x7f080235;
  public static final int bzv_ic_pop_default=0x7f080236;
  public static final int bzv_ic_privacy_policy_check=0x7f080237;
  public static final int bzv_ic_quiz=0x7f080238;
  public static final int bzv_ic_referral=0x7f080239;
  public static final int bzv_ic_refresh_auto=0x7f08023a;
  public static final int bzv_ic_screen_back=0x7f08023b;
  public static final int bzv_ic_screen_full=0x7f08023c;
  public static final int bzv_ic_search=0x7f08023d;
  public static final int bzv_ic_settings=0x7f08023e;
  public static final int bzv_ic_share=0x7f08023f;
  public static final int bzv_ic_share_variant=0x7f080240;
  public static final int bzv_ic_square_question=0x7f080241;
  public static final int bzv_ic_star_circle_off=0x7f080242;
  public static final int bzv_ic_store=0x7f080243;
  public static final int bzv_ic_trophy_outline=0x7f080244;
  public static final int bzv_ic_tune=0x7f080245;
  public static final int bzv_ic_txt_timer=0x7f080246;
  public static final int bzv_ic_view_sequential=0x7f080247;
  public static final int bzv_ic_volume_mute=0x7f080248;
  public static final int bzv_ic_volume_on=0x7f080249;
  public static final int bzv_ic_weather_cloudy=0x7f08024a;
  public static final int bzv_ic_weather_cold=0x7f08024b;
  public static final int bzv_ic_weather_default=0x7f08024c;
  public static final int bzv_ic_weather_fog=0x7f08024d;
  public static final int bzv_ic_weather_hail=0x7f08024e;
  public static final int bzv_ic_weather_lightning=0x7f08024f;
  public static final int bzv_ic_weather_lightning_rainy=0x7f080250;
  public static final int bzv_ic_weather_night=0x7f080251;
  public static final int bzv_ic_weather_partlycloudy=0x7f080252;
  public static final int bzv_ic_weather_pouring=0x7f080253;
  public static final int bzv_ic_weather_rainy=0x7f080254;
  public static final int bzv_ic_weather_snowy=0x7f080255;
  public static final int bzv_ic_weather_snowy_rainy=0x7f080256;
  public static final int bzv_ic_weather_sunny=0x7f080257;
  public static final int bzv_ic_weather_sunnyshowers=0x7f080258;
  public static final int bzv_ic_weather_sunnystorm=0x7f080259;
  public static final int bzv_ic_weather_sunset=0x7f08025a;
  public static final int bzv_ic_weather_sunset_down=0x7f08025b;
  public static final int bzv_ic_weather_sunset_up=0x7f08025c;
  public static final int bzv_ic_weather_windy=0x7f08025d;
  public static final int bzv_ic_weather_windy_variant=0x7f08025e;
  public static final int bzv_ic_web=0x7f08025f;
  public static final int bzv_ic_wechat=0x7f080260;
  public static final int bzv_ic_whatsapp=0x7f080261;
  public static final int bzv_ic_wifi=0x7f080262;
  public static final int bzv_ic_wifi_off=0x7f080263;
  public static final int bzv_ic_zz=0x7f080264;
  public static final int bzv_privacy_policy_grant_button_background=0x7f080265;
  public static final int bzv_tab_indicator=0x7f080266;
  /**
   * The static initializer gives this field 0x7f080267 and card_3_bg_illust 0x7f080268. They
   * follow bzv_tab_indicator (0x0266) and precede the explicit 0x0269.
   */
  public static final int card_1_bg_illust;
  /**
   * The static initializer gives this field 0x7f080268.
   */
  public static final int card_3_bg_illust;
  public static final int cauly_default_banner=0x7f080269;
  public static final int check=0x7f08026a;
  public static final int check_background=0x7f08026b;
  public static final int check_background2=0x7f08026c;
  public static final int check_background3=0x7f08026d;
  /**
   * The static initializer gives this field 0x7f08026e. That is one above check_background3
   * (0x026d) and one below checkbox_checked_icon (0x026f).
   */
  public static final int check_none;
  public static final int checkbox_checked_icon=0x7f08026f;
  /**
   * The static initializer gives this field 0x7f080270 and checkbox_selector2 0x7f080271.
   * checkbox_selector4 follows explicitly at 0x0272.
   */
  public static final int checkbox_selector;
  /**
   * The static initializer gives this field 0x7f080271.
   */
  public static final int checkbox_selector2;
  public static final int checkbox_selector4=0x7f080272;
  public static final int checkbox_unchecked_icon=0x7f080273;
  /**
   * The static initializer gives this field 0x7f080274 and circle_frame_white 0x7f080275. These
   * bridge checkbox_unchecked_icon (0x0273) and circular_progress_background (0x0276).
   */
  public static final int circle_frame_theme;
  /**
   * The static initializer gives this field 0x7f080275.
   */
  public static final int circle_frame_white;
  public static final int circular_progress_background=0x7f080276;
  public static final int circular_progress_foreground=0x7f080277;
  public static final int circular_shape=0x7f080278;
  /**
   * The static initializer gives this field 0x7f080279 and clock_dot_b 0x7f08027a. These follow
   * circular_shape at 0x0278.
   */
  public static final int clock_dot;
  /**
   * The static initializer gives this field 0x7f08027a.
   */
  public static final int clock_dot_b;
  public static final int close=0x7f08027b;
  public static final int close_banner=0x7f08027c;
  public static final int close_button=0x7f08027d;
  public static final int closebtn=0x7f08027e;
  /**
   * The static initializer gives the five cloud entries that start here 0x027f through 0x0283, in
   * declaration order. The explicit run then resumes at 0x0284.
   */
  public static final int cloud_1;
  /**
   * The static initializer gives this field 0x7f080280.
   */
  public static final int cloud_2;
  /**
   * The static initializer gives this field 0x7f080281.
   */
  public static final int cloudy_1;
  /**
   * The static initializer gives this field 0x7f080282.
   */
  public static final int cloudy_2;
  /**
   * The static initializer gives this field 0x7f080283.
   */
  public static final int cloudy_3;
  public static final int com_facebook_auth_dialog_background=0x7f080284;
  public static final int com_facebook_auth_dialog_cancel_background=0x7f080285;
  public static final int com_facebook_auth_dialog_header_background=0x7f080286;
  public static final int com_facebook_button_background=0x7f080287;
  public static final int com_facebook_button_icon=0x7f080288;
  public static final int com_facebook_button_like_background=0x7f080289;
  public static final int com_facebook_button_like_icon_selected=0x7f08028a;
  public static final int com_facebook_button_send_background=0x7f08028b;
  public static final int com_facebook_button_send_icon_blue=0x7f08028c;
  public static final int com_facebook_button_send_icon_white=0x7f08028d;
  public static final int com_facebook_close=0x7f08028e;
  public static final int com_facebook_favicon_blue=0x7f08028f;
  public static final int com_facebook_profile_picture_blank_portrait=0x7f080290;
  public static final int com_facebook_profile_picture_blank_square=0x7f080291;
  public static final int com_facebook_send_button_icon=0x7f080292;
  public static final int com_facebook_tooltip_black_background=0x7f080293;
  public static final int com_facebook_tooltip_black_bottomnub=0x7f080294;
  public static final int com_facebook_tooltip_black_topnub=0x7f080295;
  public static final int com_facebook_tooltip_black_xout=0x7f080296;
  public static final int com_facebook_tooltip_blue_background=0x7f080297;
  public static final int com_facebook_tooltip_blue_bottomnub=0x7f080298;
  public static final int com_facebook_tooltip_blue_topnub=0x7f080299;
  public static final int com_facebook_tooltip_blue_xout=0x7f08029a;
  public static final int common_full_open_on_phone=0x7f08029b;
  public static final int common_google_signin_btn_icon_dark=0x7f08029c;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f08029d;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f08029e;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f08029f;
  public static final int common_google_signin_btn_icon_disabled=0x7f0802a0;
  public static final int common_google_signin_btn_icon_light=0x7f0802a1;
  public static final int common_google_signin_btn_icon_light_focused=0x7f0802a2;
  public static final int common_google_signin_btn_icon_light_normal=0x7f0802a3;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0802a4;
  public static final int common_google_signin_btn_text_dark=0x7f0802a5;
  public static final int common_google_signin_btn_text_dark_focused=0x7f0802a6;
  public static final int common_google_signin_btn_text_dark_normal=0x7f0802a7;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0802a8;
  public static final int common_google_signin_btn_text_disabled=0x7f0802a9;
  public static final int common_google_signin_btn_text_light=0x7f0802aa;
  public static final int common_google_signin_btn_text_light_focused=0x7f0802ab;
  public static final int common_google_signin_btn_text_light_normal=0x7f0802ac;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f0802ad;
  public static final int control_custom_btn=0x7f0802ae;
  public static final int covi=0x7f0802af;
  public static final int cta_bg_round=0x7f0802b0;
  public static final int cta_bg_round_hl=0x7f0802b1;
  public static final int cta_selector=0x7f0802b2;
  public static final int cta_text_selector=0x7f0802b3;
  public static final int default_selector=0x7f0802b4;
  public static final int design_fab_background=0x7f0802b5;
  public static final int design_ic_visibility=0x7f0802b6;
  public static final int design_ic_visibility_off=0x7f0802b7;
  public static final int design_password_eye=0x7f0802b8;
  public static final int design_snackbar_background=0x7f0802b9;
  public static final int dic_daum=0x7f0802ba;
  public static final int dic_daum_click=0x7f0802bb;
  /**
   * The static initializer gives this field 0x7f0802bc. That fills the slot between the explicit
   * 0x02bb above and 0x02bd below.
   */
  public static final int dic_default;
  public static final int dic_naver=0x7f0802bd;
  public static final int dic_naver_click=0x7f0802be;
  public static final int dic_shabdkosh=0x7f0802bf;
  public static final int dic_shabdkosh_click=0x7f0802c0;
  public static final int dic_speaker_selector=0x7f0802c1;
  public static final int dic_wordnet=0x7f0802c2;
  public static final int dic_wordnet_click=0x7f0802c3;
  public static final int dic_wordref=0x7f0802c4;
  public static final int dic_wordref_click=0x7f0802c5;
  public static final int dotted_line=0x7f0802c6;
  public static final int dotted_line_vertical=0x7f0802c7;
  public static final int drawer_shadow=0x7f0802c8;
  public static final int ending_btn_close=0x7f0802c9;
  public static final int exo_controls_fastforward=0x7f0802ca;
  public static final int exo_controls_fullscreen_enter=0x7f0802cb;
  public static final int exo_controls_fullscreen_exit=0x7f0802cc;
  public static final int exo_controls_next=0x7f0802cd;
  public static final int exo_controls_pause=0x7f0802ce;
  public static final int exo_controls_play=0x7f0802cf;
  public static final int exo_controls_previous=0x7f0802d0;
  public static final int exo_controls_repeat_all=0x7f0802d1;
  public static final int exo_controls_repeat_off=0x7f0802d2;
  public static final int exo_controls_repeat_one=0x7f0802d3;
  public static final int exo_controls_rewind=0x7f0802d4;
  public static final int exo_controls_shuffle_off=0x7f0802d5;
  public static final int exo_controls_shuffle_on=0x7f0802d6;
  public static final int exo_controls_vr=0x7f0802d7;
  public static final int exo_edit_mode_logo=0x7f0802d8;
  public static final int exo_icon_circular_play=0x7f0802d9;
  public static final int exo_icon_fastforward=0x7f0802da;
  public static final int exo_icon_fullscreen_enter=0x7f0802db;
  public static final int exo_icon_fullscreen_exit=0x7f0802dc;
  public static final int exo_icon_next=0x7f0802dd;
  public static final int exo_icon_pause=0x7f0802de;
  public static final int exo_icon_play=0x7f0802df;
  public static final int exo_icon_previous=0x7f0802e0;
  public static final int exo_icon_repeat_all=0x7f0802e1;
  public static final int exo_icon_repeat_off=0x7f0802e2;
  public static final int exo_icon_repeat_one=0x7f0802e3;
  public static final int exo_icon_rewind=0x7f0802e4;
  public static final int exo_icon_shuffle_off=0x7f0802e5;
  public static final int exo_icon_shuffle_on=0x7f0802e6;
  public static final int exo_icon_stop=0x7f0802e7;
  public static final int exo_icon_vr=0x7f0802e8;
  public static final int exo_notification_fastforward=0x7f0802e9;
  public static final int exo_notification_next=0x7f0802ea;
  public static final int exo_notification_pause=0x7f0802eb;
  public static final int exo_notification_play=0x7f0802ec;
  public static final int exo_notification_previous=0x7f0802ed;
  public static final int exo_notification_rewind=0x7f0802ee;
  public static final int exo_notification_small_icon=0x7f0802ef;
  public static final int exo_notification_stop=0x7f0802f0;
  public static final int fab_selector=0x7f0802f1;
  public static final int fab_shadow=0x7f0802f2;
  public static final int final_top_rounded_rect=0x7f0802f3;
  /**
   * The static initializer gives this field 0x7f0802f4. That is one above final_top_rounded_rect
   * (0x02f3) and one below full_star (0x02f5).
   */
  public static final int front_rounded_bar;
  public static final int full_star=0x7f0802f5;
  public static final int fullscreen_96x96=0x7f0802f6;
  /**
   * The static initializer gives the six entries that start here 0x02f7 through 0x02fc, in order.
   * The last of them is gamebg2 at 0x02fc, just before the explicit 0x02fd.
   */
  public static final int game_install_bg0;
  /**
   * The static initializer gives this field 0x7f0802f8.
   */
  public static final int game_install_bg1;
  /**
   * The static initializer gives this field 0x7f0802f9.
   */
  public static final int game_install_bg2;
  /**
   * The static initializer gives this field 0x7f0802fa.
   */
  public static final int gamebg0;
  /**
   * The static initializer gives this field 0x7f0802fb.
   */
  public static final int gamebg1;
  /**
   * The static initializer gives this field 0x7f0802fc.
   */
  public static final int gamebg2;
  public static final int googleg_disabled_color_18=0x7f0802fd;
  public static final int googleg_standard_color_18=0x7f0802fe;
  public static final int gradient_black_to_transparent=0x7f0802ff;
  public static final int guide_arr=0x7f080300;
  public static final int guide_arr_b=0x7f080301;
  public static final int guide_arr_selector=0x7f080302;
  public static final int guide_back=0x7f080303;
  public static final int guide_bg=0x7f080304;
  /**
   * Each guide page pair here is blank and gets its value from the static initializer, starting at
   * 0x0305 for guide_p1. The exception is guide_p5_en, which is explicit at 0x030f. So
   * guide_p5_alt gets 0x030e and guide_p6 resumes at 0x0310. The run ends with guide_p8_alt at
   * 0x0315.
   */
  public static final int guide_p1;
  /**
   * The static initializer gives this field 0x7f080306.
   */
  public static final int guide_p1_alt;
  /**
   * The static initializer gives this field 0x7f080307.
   */
  public static final int guide_p2;
  /**
   * The static initializer gives this field 0x7f080308.
   */
  public static final int guide_p2_alt;
  /**
   * The static initializer gives this field 0x7f080309.
   */
  public static final int guide_p3;
  /**
   * The static initializer gives this field 0x7f08030a.
   */
  public static final int guide_p3_alt;
  /**
   * The static initializer gives this field 0x7f08030b.
   */
  public static final int guide_p4;
  /**
   * The static initializer gives this field 0x7f08030c.
   */
  public static final int guide_p4_alt;
  /**
   * The static initializer gives this field 0x7f08030d.
   */
  public static final int guide_p5;
  /**
   * The static initializer gives this field 0x7f08030e.
   */
  public static final int guide_p5_alt;
  public static final int guide_p5_en=0x7f08030f;
  /**
   * The static initializer gives this field 0x7f080310. That is one above guide_p5_en.
   */
  public static final int guide_p6;
  /**
   * The static initializer gives this field 0x7f080311.
   */
  public static final int guide_p6_alt;
  /**
   * The static initializer gives this field 0x7f080312.
   */
  public static final int guide_p7;
  /**
   * The static initializer gives this field 0x7f080313.
   */
  public static final int guide_p7_alt;
  /**
   * The static initializer gives this field 0x7f080314.
   */
  public static final int guide_p8;
  /**
   * The static initializer gives this field 0x7f080315. That is one below guide_text_selector at
   * 0x0316.
   */
  public static final int guide_p8_alt;
  public static final int guide_text_selector=0x7f080316;
  public static final int header=0x7f080317;
  public static final int home_bg_btn=0x7f080318;
  public static final int home_bg_clicked=0x7f080319;
  public static final int home_bg_selector=0x7f08031a;
  public static final int ic_action_add=0x7f08031b;
  public static final int ic_action_back=0x7f08031c;
  public static final int ic_action_cancel=0x7f08031d;
  public static final int ic_action_editor_attach_file=0x7f08031e;
  public static final int ic_action_forward=0x7f08031f;
  public static final int ic_action_menu=0x7f080320;
  public static final int ic_action_refresh=0x7f080321;
  public static final int ic_action_search=0x7f080322;
  public static final int ic_action_web_site=0x7f080323;
  public static final int ic_arrow_back=0x7f080324;
  public static final int ic_arrow_back_shadow=0x7f080325;
  public static final int ic_arrow_down_24dp=0x7f080326;
  public static final int ic_circle=0x7f080327;
  public static final int ic_clock_black_24dp=0x7f080328;
  public static final int ic_close_black_24dp=0x7f080329;
  public static final int ic_covi=0x7f08032a;
  public static final int ic_covi_=0x7f08032b;
  public static final int ic_covi_icon=0x7f08032c;
  public static final int ic_covi_logo_black=0x7f08032d;
  public static final int ic_event_white_24dp=0x7f08032e;
  public static final int ic_exit=0x7f08032f;
  public static final int ic_explore_24dp=0x7f080330;
  public static final int ic_flight_24dp=0x7f080331;
  public static final int ic_fullscreen=0x7f080332;
  public static final int ic_fullscreen_shadow=0x7f080333;
  public static final int ic_keyboard_black_24dp=0x7f080334;
  /**
   * The static initializer gives this field 0x7f080335. That is one below ic_launcher_foreground,
   * which is explicit at 0x0336.
   */
  public static final int ic_launcher;
  public static final int ic_launcher_foreground=0x7f080336;
  public static final int ic_m3_chip_check=0x7f080337;
  public static final int ic_m3_chip_checked_circle=0x7f080338;
  public static final int ic_m3_chip_close=0x7f080339;
  public static final int ic_mail_24dp=0x7f08033a;
  public static final int ic_mtrl_checked_circle=0x7f08033b;
  public static final int ic_mtrl_chip_checked_black=0x7f08033c;
  public static final int ic_mtrl_chip_checked_circle=0x7f08033d;
  public static final int ic_mtrl_chip_close_circle=0x7f08033e;
  public static final int ic_pause=0x7f08033f;
  public static final int ic_pause_circle_outline=0x7f080340;
  public static final int ic_play=0x7f080341;
  public static final int ic_play_circle_outline=0x7f080342;
  public static final int ic_replay=0x7f080343;
  /**
   * The static initializer gives this field 0x7f080344. It sits between ic_replay (0x0343) and
   * ic_volume_off (0x0345).
   */
  public static final int ic_stat_name;
  public static final int ic_volume_off=0x7f080345;
  public static final int ic_volume_off_black_24dp=0x7f080346;
  public static final int ic_volume_off_shadow=0x7f080347;
  public static final int ic_volume_up=0x7f080348;
  public static final int ic_volume_up_black_24dp=0x7f080349;
  public static final int ic_volume_up_shadow=0x7f08034a;
  public static final int icn_adchoices=0x7f08034b;
  public static final int icon_ad=0x7f08034c;
  public static final int icon_ad_more=0x7f08034d;
  public static final int icon_add=0x7f08034e;
  public static final int icon_add_b=0x7f08034f;
  /**
   * The static initializer gives this field 0x7f080350 and the next field 0x7f080351. It then
   * gives the three icon_answer entries 0x0352 to 0x0354. icon_add_b is 0x034f above them.
   */
  public static final int icon_amountofrainfall;
  /**
   * The static initializer gives this field 0x7f080351.
   */
  public static final int icon_amountofsnowfall;
  /**
   * The static initializer gives this field 0x7f080352.
   */
  public static final int icon_answer_o;
  /**
   * The static initializer gives this field 0x7f080353.
   */
  public static final int icon_answer_v;
  /**
   * The static initializer gives this field 0x7f080354.
   */
  public static final int icon_answer_x;
  /**
   * In this numbered run, entries 1 to 3 and 8 are blank, while 4 to 7 and 9 are explicit. The
   * static initializer gives 1 to 3 the values 0x0355, 0x0356 and 0x0357. Entry 4 then follows
   * explicitly at 0x0358, and entry 8 gets 0x035c.
   */
  public static final int icon_athrt_1;
  /**
   * The static initializer gives this field 0x7f080356.
   */
  public static final int icon_athrt_2;
  /**
   * The static initializer gives this field 0x7f080357.
   */
  public static final int icon_athrt_3;
  public static final int icon_athrt_4=0x7f080358;
  public static final int icon_athrt_5=0x7f080359;
  public static final int icon_athrt_6=0x7f08035a;
  public static final int icon_athrt_7=0x7f08035b;
  /**
   * The static initializer gives this field 0x7f08035c. That is one above icon_athrt_7 (0x035b)
   * and one below icon_athrt_9 (0x035d).
   */
  public static final int icon_athrt_8;
  public static final int icon_athrt_9=0x7f08035d;
  /**
   * Several icons in this area come in pairs. The plain name is blank and its _w partner is
   * explicit. This field gets 0x035e from the static initializer, and icon_bad_83x83_w is 0x035f.
   * The same split holds for the basic pair (0x0360/0x0361) and the best pair (0x0362/0x0363).
   */
  public static final int icon_bad_83x83;
  public static final int icon_bad_83x83_w=0x7f08035f;
  /**
   * The static initializer gives this field 0x7f080360.
   */
  public static final int icon_basic_83x83;
  public static final int icon_basic_83x83_w=0x7f080361;
  /**
   * The static initializer gives this field 0x7f080362.
   */
  public static final int icon_best_83x83;
  public static final int icon_best_83x83_w=0x7f080363;
  /**
   * The static initializer gives this field 0x7f080364. That is one above icon_best_83x83_w and
   * one below icon_camera (0x0365).
   */
  public static final int icon_bg_w;
  public static final int icon_camera=0x7f080365;
  /**
   * The static initializer gives this field 0x7f080366 and icon_change_w 0x7f080367. icon_check_2
   * follows explicitly at 0x0368.
   */
  public static final int icon_change_b;
  /**
   * The static initializer gives this field 0x7f080367.
   */
  public static final int icon_change_w;
  public static final int icon_check_2=0x7f080368;
  public static final int icon_close=0x7f080369;
  /**
   * The static initializer gives this field 0x7f08036a and icon_cloudy 0x7f08036b. These follow
   * icon_close at 0x0369.
   */
  public static final int icon_cloud;
  /**
   * The static initializer gives this field 0x7f08036b.
   */
  public static final int icon_cloudy;
  public static final int icon_coin_2=0x7f08036c;
  /**
   * The static initializer gives this field 0x7f08036d. Its _w partner is explicit at 0x036e.
   */
  public static final int icon_danger_83x83;
  public static final int icon_danger_83x83_w=0x7f08036e;
  /**
   * The static initializer gives the two date entries 0x036f and 0x0370 and the two degree entries
   * 0x0371 and 0x0372. icon_del_b resumes the explicit values at 0x0373.
   */
  public static final int icon_date_section;
  /**
   * The static initializer gives this field 0x7f080370.
   */
  public static final int icon_date_section_b;
  /**
   * The static initializer gives this field 0x7f080371.
   */
  public static final int icon_degree;
  /**
   * The static initializer gives this field 0x7f080372.
   */
  public static final int icon_degree_b;
  public static final int icon_del_b=0x7f080373;
  public static final int icon_del_s=0x7f080374;
  /**
   * The static initializer gives this field 0x7f080375 and the next field 0x7f080376. The three
   * selector entries after them are explicit, from 0x0377 to 0x0379.
   */
  public static final int icon_dic_daum_selector;
  /**
   * The static initializer gives this field 0x7f080376.
   */
  public static final int icon_dic_naver_selector;
  public static final int icon_dic_shabdkosh_selector=0x7f080377;
  public static final int icon_dic_wordnet_selector=0x7f080378;
  public static final int icon_dic_wordref_selector=0x7f080379;
  public static final int icon_dictionary=0x7f08037a;
  public static final int icon_dictionary_click=0x7f08037b;
  public static final int icon_dictionary_f=0x7f08037c;
  public static final int icon_dictionary_theme=0x7f08037d;
  public static final int icon_dictionary_theme_click=0x7f08037e;
  public static final int icon_dictionary_white=0x7f08037f;
  /**
   * The static initializer gives this field 0x7f080380. Its _w partner is explicit at 0x0381.
   */
  public static final int icon_disaster_83x83;
  public static final int icon_disaster_83x83_w=0x7f080381;
  public static final int icon_example=0x7f080382;
  public static final int icon_example_f=0x7f080383;
  public static final int icon_example_new=0x7f080384;
  public static final int icon_example_new_theme=0x7f080385;
  public static final int icon_example_on=0x7f080386;
  public static final int icon_example_theme=0x7f080387;
  public static final int icon_example_theme_f=0x7f080388;
  public static final int icon_example_theme_on=0x7f080389;
  public static final int icon_game=0x7f08038a;
  public static final int icon_game_f=0x7f08038b;
  public static final int icon_game_theme=0x7f08038c;
  public static final int icon_game_theme_f=0x7f08038d;
  /**
   * The static initializer gives this field 0x7f08038e. Its _w partner is explicit at 0x038f.
   */
  public static final int icon_good_83x83;
  public static final int icon_good_83x83_w=0x7f08038f;
  public static final int icon_guide_i=0x7f080390;
  public static final int icon_guide_i_arr=0x7f080391;
  /**
   * Blank and explicit fields alternate in this hidden-icon run. Plain, b_remaked, g and remaked2
   * come from the static initializer as 0x0392, 0x0394, 0x0396 and 0x0398. The b, b_remaked2 and
   * remaked entries are explicit as 0x0393, 0x0395 and 0x0397.
   */
  public static final int icon_hidden;
  public static final int icon_hidden_b=0x7f080393;
  /**
   * The static initializer gives this field 0x7f080394.
   */
  public static final int icon_hidden_b_remaked;
  public static final int icon_hidden_b_remaked2=0x7f080395;
  /**
   * The static initializer gives this field 0x7f080396.
   */
  public static final int icon_hidden_g;
  public static final int icon_hidden_remaked=0x7f080397;
  /**
   * The static initializer gives this field 0x7f080398. That is one below icon_home at 0x0399.
   */
  public static final int icon_hidden_remaked2;
  public static final int icon_home=0x7f080399;
  public static final int icon_info=0x7f08039a;
  public static final int icon_list_dic=0x7f08039b;
  public static final int icon_list_dic_click=0x7f08039c;
  public static final int icon_list_dic_f=0x7f08039d;
  /**
   * The static initializer gives this field 0x7f08039e. icon_list_pin_click is explicit at 0x039f,
   * and icon_list_pin_f gets 0x03a0 from the initializer.
   */
  public static final int icon_list_pin;
  public static final int icon_list_pin_click=0x7f08039f;
  /**
   * The static initializer gives this field 0x7f0803a0. That is one below icon_lock at 0x03a1.
   */
  public static final int icon_list_pin_f;
  public static final int icon_lock=0x7f0803a1;
  public static final int icon_lock2=0x7f0803a2;
  public static final int icon_lock2_selector=0x7f0803a3;
  public static final int icon_lock_theme=0x7f0803a4;
  public static final int icon_map=0x7f0803a5;
  public static final int icon_map_b=0x7f0803a6;
  public static final int icon_photo=0x7f0803a7;
  public static final int icon_pin=0x7f0803a8;
  public static final int icon_pin_f=0x7f0803a9;
  /**
   * The static initializer gives this field 0x7f0803aa. It is wedged between icon_pin_f (0x03a9)
   * and icon_present_o (0x03ab).
   */
  public static final int icon_place;
  public static final int icon_present_o=0x7f0803ab;
  public static final int icon_present_o_theme=0x7f0803ac;
  public static final int icon_price_per=0x7f0803ad;
  public static final int icon_quize_retry=0x7f0803ae;
  /**
   * The static initializer gives this field 0x7f0803af. It lies between icon_quize_retry (0x03ae)
   * and icon_refresh (0x03b0).
   */
  public static final int icon_rain;
  public static final int icon_refresh=0x7f0803b0;
  public static final int icon_result_speaker=0x7f0803b1;
  public static final int icon_result_speaker_click=0x7f0803b2;
  /**
   * The static initializer gives this field 0x7f0803b3 and icon_search_b 0x7f0803b4.
   * icon_selector_map follows explicitly at 0x03b5.
   */
  public static final int icon_search;
  /**
   * The static initializer gives this field 0x7f0803b4.
   */
  public static final int icon_search_b;
  public static final int icon_selector_map=0x7f0803b5;
  public static final int icon_set96_source=0x7f0803b6;
  /**
   * The names here sort as strings, so the ids rise in the order 1, 10, 11 and so on to 19, then
   * 2, 20 and onward. icon_set_1 is 0x03b7 and icon_set_10 is 0x03b8, but icon_set_2 is 0x03c2.
   * icon_set_40 at 0x03d0 falls between icon_set_4 (0x03cf) and icon_set_5 (0x03d1). Do not
   * compute one of these ids from the number in its name.
   */
  public static final int icon_set_1=0x7f0803b7;
  public static final int icon_set_10=0x7f0803b8;
  public static final int icon_set_11=0x7f0803b9;
  public static final int icon_set_12=0x7f0803ba;
  public static final int icon_set_13=0x7f0803bb;
  public static final int icon_set_14=0x7f0803bc;
  public static final int icon_set_15=0x7f0803bd;
  public static final int icon_set_16=0x7f0803be;
  public static final int icon_set_17=0x7f0803bf;
  public static final int icon_set_18=0x7f0803c0;
  public static final int icon_set_19=0x7f0803c1;
  public static final int icon_set_2=0x7f0803c2;
  public static final int icon_set_20=0x7f0803c3;
  public static final int icon_set_21=0x7f0803c4;
  public static final int icon_set_22=0x7f0803c5;
  public static final int icon_set_23=0x7f0803c6;
  public static final int icon_set_24=0x7f0803c7;
  public static final int icon_set_25=0x7f0803c8;
  public static final int icon_set_26=0x7f0803c9;
  public static final int icon_set_27=0x7f0803ca;
  public static final int icon_set_28=0x7f0803cb;
  public static final int icon_set_29=0x7f0803cc;
  public static final int icon_set_3=0x7f0803cd;
  public static final int icon_set_30=0x7f0803ce;
  public static final int icon_set_4=0x7f0803cf;
  public static final int icon_set_40=0x7f0803d0;
  public static final int icon_set_5=0x7f0803d1;
  public static final int icon_set_6=0x7f0803d2;
  public static final int icon_set_7=0x7f0803d3;
  public static final int icon_set_8=0x7f0803d4;
  public static final int icon_set_9=0x7f0803d5;
  public static final int icon_set_fc=0x7f0803d6;
  public static final int icon_set_gift=0x7f0803d7;
  public static final int icon_set_locktheme=0x7f0803d8;
  /**
   * The static initializer gives the five large weather-shape entries that start here 0x03d9
   * through 0x03dd, in order. icon_share resumes the explicit values at 0x03de.
   */
  public static final int icon_shape_weather_cloud_large;
  /**
   * The static initializer gives this field 0x7f0803da.
   */
  public static final int icon_shape_weather_cloudy_large;
  /**
   * The static initializer gives this field 0x7f0803db.
   */
  public static final int icon_shape_weather_rain_large;
  /**
   * The static initializer gives this field 0x7f0803dc.
   */
  public static final int icon_shape_weather_snow_large;
  /**
   * The static initializer gives this field 0x7f0803dd.
   */
  public static final int icon_shape_weather_sunny_large;
  public static final int icon_share=0x7f0803de;
  /**
   * The static initializer gives this field 0x7f0803df. After it, the sobad and sogood pairs
   * repeat the blank-then-explicit split: 0x03e0 from the initializer and 0x03e1 explicit, then
   * 0x03e2 from the initializer and 0x03e3 explicit.
   */
  public static final int icon_snow;
  /**
   * The static initializer gives this field 0x7f0803e0.
   */
  public static final int icon_sobad_83x83;
  public static final int icon_sobad_83x83_w=0x7f0803e1;
  /**
   * The static initializer gives this field 0x7f0803e2.
   */
  public static final int icon_sogood_83x83;
  public static final int icon_sogood_83x83_w=0x7f0803e3;
  /**
   * The static initializer gives this field 0x7f0803e4. That is one below icon_tem_down at 0x03e5.
   */
  public static final int icon_sunny;
  public static final int icon_tem_down=0x7f0803e5;
  public static final int icon_tem_up=0x7f0803e6;
  public static final int icon_unlock=0x7f0803e7;
  public static final int icon_unlock2=0x7f0803e8;
  public static final int icon_unlock_theme=0x7f0803e9;
  public static final int icon_video=0x7f0803ea;
  public static final int icon_weather_nodata=0x7f0803eb;
  public static final int icon_weather_sample=0x7f0803ec;
  /**
   * The static initializer gives this field 0x7f0803ed and the close variant 0x7f0803ee.
   * icon_winddirection follows explicitly at 0x03ef.
   */
  public static final int icon_weather_search;
  /**
   * The static initializer gives this field 0x7f0803ee.
   */
  public static final int icon_weather_search_close;
  public static final int icon_winddirection=0x7f0803ef;
  /**
   * The static initializer gives the three character illustrations 0x03f0, 0x03f1 and 0x03f2.
   * image_advanced is explicit at 0x03f3 right after them.
   */
  public static final int illust_character_1;
  /**
   * The static initializer gives this field 0x7f0803f1.
   */
  public static final int illust_character_2;
  /**
   * The static initializer gives this field 0x7f0803f2.
   */
  public static final int illust_character_3;
  public static final int image_advanced=0x7f0803f3;
  /**
   * The static initializer gives this field 0x7f0803f4, and gives the three benefit images 0x03f5
   * to 0x03f7. img_best_item then interrupts the run explicitly at 0x03f8.
   */
  public static final int image_default;
  /**
   * The static initializer gives this field 0x7f0803f5.
   */
  public static final int img_benefit_1;
  /**
   * The static initializer gives this field 0x7f0803f6.
   */
  public static final int img_benefit_2;
  /**
   * The static initializer gives this field 0x7f0803f7.
   */
  public static final int img_benefit_3;
  public static final int img_best_item=0x7f0803f8;
  /**
   * The static initializer gives the eight brand images 0x03f9 through 0x0400. Their ids cross a
   * hex digit boundary: img_brand_07 is 0x03ff and img_brand_08 is 0x0400. The next explicit field
   * continues at 0x0401.
   */
  public static final int img_brand_01;
  /**
   * The static initializer gives this field 0x7f0803fa.
   */
  public static final int img_brand_02;
  /**
   * The static initializer gives this field 0x7f0803fb.
   */
  public static final int img_brand_03;
  /**
   * The static initializer gives this field 0x7f0803fc.
   */
  public static final int img_brand_04;
  /**
   * The static initializer gives this field 0x7f0803fd.
   */
  public static final int img_brand_05;
  /**
   * The static initializer gives this field 0x7f0803fe.
   */
  public static final int img_brand_06;
  /**
   * The static initializer gives this field 0x7f0803ff.
   */
  public static final int img_brand_07;
  /**
   * The static initializer gives this field 0x7f080400.
   */
  public static final int img_brand_08;
  public static final int img_coupang_roket=0x7f080401;
  public static final int img_light=0x7f080402;
  public static final int img_reddot_top=0x7f080403;
  public static final int img_ribbon_top=0x7f080404;
  /**
   * The static initializer gives this field 0x7f080405 and indicator0_unselected 0x7f080406. These
   * follow img_ribbon_top at 0x0404.
   */
  public static final int indicator0_selected;
  /**
   * The static initializer gives this field 0x7f080406.
   */
  public static final int indicator0_unselected;
  public static final int indicator_select=0x7f080407;
  public static final int indicator_selected=0x7f080408;
  public static final int indicator_unselect=0x7f080409;
  public static final int indicator_unselected=0x7f08040a;
  public static final int interstital_web_bg=0x7f08040b;
  public static final int interstitial_background_2=0x7f08040c;
  public static final int interstitial_background_3=0x7f08040d;
  public static final int interstitial_click_2=0x7f08040e;
  public static final int interstitial_click_3=0x7f08040f;
  /**
   * The hex-like parts of these names are part of the names as they stand. The fields are plain
   * ids in sequence from 0x0410 to 0x0415 and carry no colour or size value that code could read.
   */
  public static final int java_f0f0f0=0x7f080410;
  public static final int java_ffffff_in2_3c85f8=0x7f080411;
  public static final int java_ffffff_in2_9a9a9a=0x7f080412;
  public static final int java_ffffff_opa8=0x7f080413;
  public static final int java_in8_f1f3f5=0x7f080414;
  public static final int java_in8_ffa300=0x7f080415;
  public static final int label_new=0x7f080416;
  public static final int lable_bg=0x7f080417;
  public static final int lable_bg11_theme=0x7f080418;
  public static final int lable_bg2=0x7f080419;
  public static final int lable_bg2_theme=0x7f08041a;
  public static final int lable_bg3=0x7f08041b;
  public static final int lable_bg3_theme=0x7f08041c;
  public static final int lable_bg4=0x7f08041d;
  public static final int lable_bg4_theme=0x7f08041e;
  public static final int lable_bg5=0x7f08041f;
  public static final int lable_bg6=0x7f080420;
  public static final int lable_bg7=0x7f080421;
  public static final int lable_bg_theme=0x7f080422;
  public static final int lable_bg_v=0x7f080423;
  public static final int lable_bg_v_theme=0x7f080424;
  public static final int lable_disabled=0x7f080425;
  public static final int lable_disabled11_theme=0x7f080426;
  public static final int lable_disabled2=0x7f080427;
  public static final int lable_disabled2_theme=0x7f080428;
  public static final int lable_disabled3=0x7f080429;
  public static final int lable_disabled3_theme=0x7f08042a;
  public static final int lable_disabled4=0x7f08042b;
  public static final int lable_disabled4_theme=0x7f08042c;
  public static final int lable_disabled5=0x7f08042d;
  public static final int lable_disabled6=0x7f08042e;
  public static final int lable_disabled_theme=0x7f08042f;
  public static final int lable_selected=0x7f080430;
  public static final int lable_selected11_theme=0x7f080431;
  public static final int lable_selected2=0x7f080432;
  public static final int lable_selected2_theme=0x7f080433;
  public static final int lable_selected3=0x7f080434;
  public static final int lable_selected3_theme=0x7f080435;
  public static final int lable_selected4=0x7f080436;
  public static final int lable_selected4_theme=0x7f080437;
  public static final int lable_selected5=0x7f080438;
  public static final int lable_selected6=0x7f080439;
  /**
   * This field takes 0x043a, between lable_selected6 (0x0439) and lable_selected7 (0x043b). It
   * shows how a suffixed name slots in and pushes every later id in its run up by one.
   */
  public static final int lable_selected6_1=0x7f08043a;
  public static final int lable_selected7=0x7f08043b;
  public static final int lable_selected8=0x7f08043c;
  public static final int lable_selected9=0x7f08043d;
  public static final int lable_selected_theme=0x7f08043e;
  public static final int line_grid_column=0x7f08043f;
  public static final int line_grid_row=0x7f080440;
  public static final int list_bullet=0x7f080441;
  public static final int list_check=0x7f080442;
  public static final int list_check_v=0x7f080443;
  public static final int list_dic_selector=0x7f080444;
  /**
   * The static initializer gives this field 0x7f080445. It sits between list_dic_selector (0x0444)
   * and list_prev (0x0446).
   */
  public static final int list_pin_selector;
  public static final int list_prev=0x7f080446;
  public static final int list_quiz_pin_selector=0x7f080447;
  public static final int list_selector=0x7f080448;
  public static final int loading=0x7f080449;
  public static final int loading_anim=0x7f08044a;
  /**
   * The names here sort as strings, so loading_weather_0 is 0x044b, _1 is 0x044c and _10 through
   * _19 follow from 0x044d. _2 only appears at 0x0457, and _9 ends the run at 0x0466. Code that
   * steps through frames by adding the frame number to loading_weather_0 would not land on the
   * matching field.
   */
  public static final int loading_weather_0=0x7f08044b;
  public static final int loading_weather_1=0x7f08044c;
  public static final int loading_weather_10=0x7f08044d;
  public static final int loading_weather_11=0x7f08044e;
  public static final int loading_weather_12=0x7f08044f;
  public static final int loading_weather_13=0x7f080450;
  public static final int loading_weather_14=0x7f080451;
  public static final int loading_weather_15=0x7f080452;
  public static final int loading_weather_16=0x7f080453;
  public static final int loading_weather_17=0x7f080454;
  public static final int loading_weather_18=0x7f080455;
  public static final int loading_weather_19=0x7f080456;
  public static final int loading_weather_2=0x7f080457;
  public static final int loading_weather_20=0x7f080458;
  public static final int loading_weather_21=0x7f080459;
  public static final int loading_weather_22=0x7f08045a;
  public static final int loading_weather_23=0x7f08045b;
  public static final int loading_weather_24=0x7f08045c;
  public static final int loading_weather_25=0x7f08045d;
  public static final int loading_weather_26=0x7f08045e;
  public static final int loading_weather_27=0x7f08045f;
  public static final int loading_weather_3=0x7f080460;
  public static final int loading_weather_4=0x7f080461;
  public static final int loading_weather_5=0x7f080462;
  public static final int loading_weather_6=0x7f080463;
  public static final int loading_weather_7=0x7f080464;
  public static final int loading_weather_8=0x7f080465;
  public static final int loading_weather_9=0x7f080466;
  public static final int loc_del_selector=0x7f080467;
  public static final int loc_selector_bg=0x7f080468;
  public static final int logo=0x7f080469;
  public static final int m3_appbar_background=0x7f08046a;
  public static final int m3_popupmenu_background_overlay=0x7f08046b;
  public static final int m3_radiobutton_ripple=0x7f08046c;
  public static final int m3_selection_control_ripple=0x7f08046d;
  public static final int m3_tabs_background=0x7f08046e;
  public static final int m3_tabs_line_indicator=0x7f08046f;
  public static final int m3_tabs_rounded_line_indicator=0x7f080470;
  public static final int m3_tabs_transparent_background=0x7f080471;
  /**
   * The static initializer gives the four main arrow entries 0x0472 through 0x0475. They follow
   * m3_tabs_transparent_background at 0x0471.
   */
  public static final int main_arr_l;
  /**
   * The static initializer gives this field 0x7f080473.
   */
  public static final int main_arr_l_w;
  /**
   * The static initializer gives this field 0x7f080474.
   */
  public static final int main_arr_r;
  /**
   * The static initializer gives this field 0x7f080475.
   */
  public static final int main_arr_r_w;
  public static final int main_dic_selector=0x7f080476;
  public static final int main_dic_selector_theme=0x7f080477;
  public static final int main_game_selector=0x7f080478;
  public static final int main_game_selector_theme=0x7f080479;
  /**
   * The static initializer gives this field 0x7f08047a and main_heart_w 0x7f08047b. main_icon1
   * follows explicitly at 0x047c.
   */
  public static final int main_heart;
  /**
   * The static initializer gives this field 0x7f08047b.
   */
  public static final int main_heart_w;
  public static final int main_icon1=0x7f08047c;
  public static final int main_icon1_w=0x7f08047d;
  /**
   * The static initializer gives this field 0x7f08047e and main_icon2_w 0x7f08047f. The icon1 and
   * icon3 pairs around them are explicit.
   */
  public static final int main_icon2;
  /**
   * The static initializer gives this field 0x7f08047f.
   */
  public static final int main_icon2_w;
  public static final int main_icon3=0x7f080480;
  public static final int main_icon3_w=0x7f080481;
  /**
   * The static initializer gives the eight entries from main_pause to main_write_w 0x0482 through
   * 0x0489. mark_quiz_l resumes the explicit values at 0x048a.
   */
  public static final int main_pause;
  /**
   * The static initializer gives this field 0x7f080483.
   */
  public static final int main_pause_w;
  /**
   * The static initializer gives this field 0x7f080484.
   */
  public static final int main_play;
  /**
   * The static initializer gives this field 0x7f080485.
   */
  public static final int main_play_w;
  /**
   * The static initializer gives this field 0x7f080486.
   */
  public static final int main_speaker;
  /**
   * The static initializer gives this field 0x7f080487.
   */
  public static final int main_speaker_w;
  /**
   * The static initializer gives this field 0x7f080488.
   */
  public static final int main_write;
  /**
   * The static initializer gives this field 0x7f080489.
   */
  public static final int main_write_w;
  public static final int mark_quiz_l=0x7f08048a;
  public static final int mark_quiz_m=0x7f08048b;
  public static final int mark_quiz_r=0x7f08048c;
  public static final int material_cursor_drawable=0x7f08048d;
  public static final int material_ic_calendar_black_24dp=0x7f08048e;
  public static final int material_ic_clear_black_24dp=0x7f08048f;
  public static final int material_ic_edit_black_24dp=0x7f080490;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080491;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080492;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080493;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080494;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080495;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080496;
  public static final int messenger_bubble_large_blue=0x7f080497;
  public static final int messenger_bubble_large_white=0x7f080498;
  public static final int messenger_bubble_small_blue=0x7f080499;
  public static final int messenger_bubble_small_white=0x7f08049a;
  public static final int messenger_button_blue_bg_round=0x7f08049b;
  public static final int messenger_button_blue_bg_selector=0x7f08049c;
  public static final int messenger_button_send_round_shadow=0x7f08049d;
  public static final int messenger_button_white_bg_round=0x7f08049e;
  public static final int messenger_button_white_bg_selector=0x7f08049f;
  public static final int mobon_check_off=0x7f0804a0;
  public static final int mobon_check_on=0x7f0804a1;
  public static final int mobon_checkbox=0x7f0804a2;
  public static final int mode_bg=0x7f0804a3;
  public static final int mode_bg_f=0x7f0804a4;
  public static final int mode_bg_theme=0x7f0804a5;
  public static final int mode_bg_theme_f=0x7f0804a6;
  public static final int mode_selector=0x7f0804a7;
  public static final int mode_selector_theme=0x7f0804a8;
  public static final int mraid_close=0x7f0804a9;
  public static final int mtrl_dialog_background=0x7f0804aa;
  public static final int mtrl_dropdown_arrow=0x7f0804ab;
  public static final int mtrl_ic_arrow_drop_down=0x7f0804ac;
  public static final int mtrl_ic_arrow_drop_up=0x7f0804ad;
  public static final int mtrl_ic_cancel=0x7f0804ae;
  public static final int mtrl_ic_error=0x7f0804af;
  public static final int mtrl_navigation_bar_item_background=0x7f0804b0;
  public static final int mtrl_popupmenu_background=0x7f0804b1;
  public static final int mtrl_popupmenu_background_overlay=0x7f0804b2;
  public static final int mtrl_tabs_default_indicator=0x7f0804b3;
  public static final int mute=0x7f0804b4;
  public static final int mute_96x96=0x7f0804b5;
  public static final int native_theme1_340x198_bg=0x7f0804b6;
  public static final int navigation_empty_icon=0x7f0804b7;
  public static final int news_loading=0x7f0804b8;
  public static final int no_ex_bg=0x7f0804b9;
  public static final int no_ex_bg_theme=0x7f0804ba;
  public static final int nophoto=0x7f0804bb;
  public static final int notification_action_background=0x7f0804bc;
  public static final int notification_bg=0x7f0804bd;
  public static final int notification_bg_low=0x7f0804be;
  public static final int notification_bg_low_normal=0x7f0804bf;
  public static final int notification_bg_low_pressed=0x7f0804c0;
  public static final int notification_bg_normal=0x7f0804c1;
  public static final int notification_bg_normal_pressed=0x7f0804c2;
  public static final int notification_icon_background=0x7f0804c3;
  public static final int notification_template_icon_bg=0x7f0804c4;
  public static final int notification_template_icon_low_bg=0x7f0804c5;
  public static final int notification_tile_bg=0x7f0804c6;
  public static final int notify_panel_notification_icon_bg=0x7f0804c7;
  /**
   * The static initializer gives this field 0x7f0804c8. That is one above
   * notify_panel_notification_icon_bg (0x04c7).
   */
  public static final int now_highlight;
  /**
   * The static initializer gives the ten digit entries that start here consecutive ids, num0 at
   * 0x04c9 through num9 at 0x04d2. Here, and only within this run, num0 plus a digit d gives numd.
   * For example, 0x04c9 + 7 = 0x04d0, which is num7. Because these are blank finals, that
   * arithmetic holds only once the class is initialized.
   */
  public static final int num0;
  /**
   * The static initializer gives this field 0x7f0804ca.
   */
  public static final int num1;
  /**
   * The static initializer gives this field 0x7f0804cb.
   */
  public static final int num2;
  /**
   * The static initializer gives this field 0x7f0804cc.
   */
  public static final int num3;
  /**
   * The static initializer gives this field 0x7f0804cd.
   */
  public static final int num4;
  /**
   * The static initializer gives this field 0x7f0804ce.
   */
  public static final int num5;
  /**
   * The static initializer gives this field 0x7f0804cf.
   */
  public static final int num6;
  /**
   * The static initializer gives this field 0x7f0804d0.
   */
  public static final int num7;
  /**
   * The static initializer gives this field 0x7f0804d1.
   */
  public static final int num8;
  /**
   * The static initializer gives this field 0x7f0804d2. That is one below offerwall_btn at 0x04d3.
   */
  public static final int num9;
  public static final int offerwall_btn=0x7f0804d3;
  public static final int open_url_background=0x7f0804d4;
  public static final int optout=0x7f0804d5;
  public static final int optout_exp=0x7f0804d6;
  public static final int oval_button_background=0x7f0804d7;
  public static final int oval_button_pressed=0x7f0804d8;
  public static final int oval_button_selector=0x7f0804d9;
  public static final int oval_reset_button=0x7f0804da;
  public static final int period_radio_background=0x7f0804db;
  public static final int period_radio_pressed=0x7f0804dc;
  public static final int period_radio_selector=0x7f0804dd;
  public static final int period_ratio_text_color=0x7f0804de;
  /**
   * The static initializer gives the three notification-pin entries 0x04df, 0x04e0 and 0x04e1.
   * pin_selector follows explicitly at 0x04e2.
   */
  public static final int pin_noti_btn;
  /**
   * The static initializer gives this field 0x7f0804e0.
   */
  public static final int pin_noti_btn_dark;
  /**
   * The static initializer gives this field 0x7f0804e1.
   */
  public static final int pin_noti_btn_selected;
  public static final int pin_selector=0x7f0804e2;
  public static final int pn_circular_progress=0x7f0804e3;
  /**
   * The static initializer gives this field 0x7f0804e4 and the next popup image 0x7f0804e5.
   * preference_list_divider_material continues explicitly at 0x04e6.
   */
  public static final int popup_img_fve_1;
  /**
   * The static initializer gives this field 0x7f0804e5.
   */
  public static final int popup_img_set_xiaomi;
  public static final int preference_list_divider_material=0x7f0804e6;
  public static final int progress_circular=0x7f0804e7;
  /**
   * The static initializer gives the three tts progress entries 0x04e8, 0x04e9 and 0x04ea. They
   * sit between progress_circular (0x04e7) and progressbar_states (0x04eb).
   */
  public static final int progress_circular_tts;
  /**
   * The static initializer gives this field 0x7f0804e9.
   */
  public static final int progress_circular_tts_b;
  /**
   * The static initializer gives this field 0x7f0804ea.
   */
  public static final int progress_circular_tts_trans;
  public static final int progressbar_states=0x7f0804eb;
  public static final int quiz_balloons=0x7f0804ec;
  public static final int quiz_circle=0x7f0804ed;
  /**
   * The static initializer gives these four illustrations ids in string order, so quiz_illust_100
   * comes first at 0x04ee. It then gives 50, 75 and 90 the values 0x04ef, 0x04f0 and 0x04f1.
   */
  public static final int quiz_illust_100;
  /**
   * The static initializer gives this field 0x7f0804ef.
   */
  public static final int quiz_illust_50;
  /**
   * The static initializer gives this field 0x7f0804f0.
   */
  public static final int quiz_illust_75;
  /**
   * The static initializer gives this field 0x7f0804f1.
   */
  public static final int quiz_illust_90;
  public static final int quiz_main_circle=0x7f0804f2;
  /**
   * The static initializer gives this field 0x7f0804f3 and the right-hand balloons 0x7f0804f4.
   * These sit around quiz_main_circle (0x04f2) and before quiz_num_slash (0x04f5).
   */
  public static final int quiz_main_left_balloons;
  /**
   * The static initializer gives this field 0x7f0804f4.
   */
  public static final int quiz_main_right_balloons;
  public static final int quiz_num_slash=0x7f0804f5;
  /**
   * The static initializer gives this field 0x7f0804f6 and the checked variant 0x7f0804f7.
   * quiz_rect follows explicitly at 0x04f8.
   */
  public static final int quiz_question_bg;
  /**
   * The static initializer gives this field 0x7f0804f7.
   */
  public static final int quiz_question_bg_checked;
  public static final int quiz_rect=0x7f0804f8;
  public static final int radius=0x7f0804f9;
  /**
   * The static initializer gives the five rain frames 0x04fa through 0x04fe. re_kogl_mark_english
   * resumes the explicit values at 0x04ff.
   */
  public static final int rain_1;
  /**
   * The static initializer gives this field 0x7f0804fb.
   */
  public static final int rain_2;
  /**
   * The static initializer gives this field 0x7f0804fc.
   */
  public static final int rain_3;
  /**
   * The static initializer gives this field 0x7f0804fd.
   */
  public static final int rain_4;
  /**
   * The static initializer gives this field 0x7f0804fe.
   */
  public static final int rain_5;
  public static final int re_kogl_mark_english=0x7f0804ff;
  public static final int rectangle=0x7f080500;
  public static final int rectangle_yellow=0x7f080501;
  public static final int replay=0x7f080502;
  public static final int rfp_instream_placeholder=0x7f080503;
  public static final int ripple=0x7f080504;
  public static final int ripple_accent=0x7f080505;
  public static final int round_banner_text=0x7f080506;
  public static final int rounded=0x7f080507;
  public static final int rounded_button=0x7f080508;
  public static final int rounded_button2=0x7f080509;
  public static final int rounded_button_background=0x7f08050a;
  public static final int rounded_button_pressed=0x7f08050b;
  public static final int rounded_button_selector=0x7f08050c;
  public static final int rounded_corner_green=0x7f08050d;
  /**
   * The static initializer gives this field 0x7f08050e and scr2_f 0x7f08050f. search follows
   * explicitly at 0x0510.
   */
  public static final int scr2;
  /**
   * The static initializer gives this field 0x7f08050f.
   */
  public static final int scr2_f;
  public static final int search=0x7f080510;
  public static final int search_f=0x7f080511;
  public static final int search_selector=0x7f080512;
  public static final int shadow=0x7f080513;
  public static final int simplecircle=0x7f080514;
  public static final int skip=0x7f080515;
  public static final int smaato_sdk_core_back=0x7f080516;
  public static final int smaato_sdk_core_back_disabled=0x7f080517;
  public static final int smaato_sdk_core_background=0x7f080518;
  public static final int smaato_sdk_core_browser_bottom_button_layout_bg=0x7f080519;
  public static final int smaato_sdk_core_browser_progress_bar=0x7f08051a;
  public static final int smaato_sdk_core_browser_top_button_layout_bg=0x7f08051b;
  public static final int smaato_sdk_core_circle_close=0x7f08051c;
  public static final int smaato_sdk_core_close=0x7f08051d;
  public static final int smaato_sdk_core_forward=0x7f08051e;
  public static final int smaato_sdk_core_forward_disabled=0x7f08051f;
  public static final int smaato_sdk_core_ic_browser_background_selector=0x7f080520;
  public static final int smaato_sdk_core_ic_browser_backward_selector=0x7f080521;
  public static final int smaato_sdk_core_ic_browser_forward_selector=0x7f080522;
  public static final int smaato_sdk_core_ic_browser_secure_connection=0x7f080523;
  public static final int smaato_sdk_core_lock=0x7f080524;
  public static final int smaato_sdk_core_open_in_browser=0x7f080525;
  public static final int smaato_sdk_core_progress_bar=0x7f080526;
  public static final int smaato_sdk_core_refresh=0x7f080527;
  public static final int smaato_sdk_core_video_progress_bar=0x7f080528;
  public static final int smaato_sdk_core_watermark=0x7f080529;
  public static final int smaato_sdk_native_ic_privacy=0x7f08052a;
  public static final int smaato_sdk_video_muted=0x7f08052b;
  public static final int smaato_sdk_video_skip=0x7f08052c;
  public static final int smaato_sdk_video_unmuted=0x7f08052d;
  /**
   * The static initializer gives the nine fields from snow_1 to sunny_4 0x052e through 0x0536,
   * covering snow, speaker and sunny in order. switch_thumb_selector resumes the explicit values
   * at 0x0537.
   */
  public static final int snow_1;
  /**
   * The static initializer gives this field 0x7f08052f.
   */
  public static final int snow_2;
  /**
   * The static initializer gives this field 0x7f080530.
   */
  public static final int snow_3;
  /**
   * The static initializer gives this field 0x7f080531.
   */
  public static final int speaker_noti_btn;
  /**
   * The static initializer gives this field 0x7f080532.
   */
  public static final int speaker_noti_btn_dark;
  /**
   * The static initializer gives this field 0x7f080533.
   */
  public static final int sunny_1;
  /**
   * The static initializer gives this field 0x7f080534.
   */
  public static final int sunny_2;
  /**
   * The static initializer gives this field 0x7f080535.
   */
  public static final int sunny_3;
  /**
   * The static initializer gives this field 0x7f080536.
   */
  public static final int sunny_4;
  public static final int switch_thumb_selector=0x7f080537;
  public static final int switch_thumb_selector_false=0x7f080538;
  public static final int switch_thumb_selector_true=0x7f080539;
  public static final int switch_track_off=0x7f08053a;
  public static final int switch_track_on=0x7f08053b;
  public static final int switch_track_selector=0x7f08053c;
  public static final int tab_quiz_f=0x7f08053d;
  public static final int test_custom_background=0x7f08053e;
  public static final int test_level_drawable=0x7f08053f;
  public static final int text_selector1=0x7f080540;
  public static final int text_selector2=0x7f080541;
  public static final int thumb_play=0x7f080542;
  /**
   * The static initializer gives the three thumb icons 0x0543, 0x0544 and 0x0545. They sit between
   * thumb_play (0x0542) and title (0x0546).
   */
  public static final int thumb_tts_icon;
  /**
   * The static initializer gives this field 0x7f080544.
   */
  public static final int thumb_tts_icon_b;
  /**
   * The static initializer gives this field 0x7f080545.
   */
  public static final int thumb_tts_icon_l;
  public static final int title=0x7f080546;
  public static final int title_logo=0x7f080547;
  public static final int title_stick=0x7f080548;
  public static final int title_zensatia=0x7f080549;
  public static final int toggle_button_f=0x7f08054a;
  public static final int toggle_button_t=0x7f08054b;
  public static final int tooltip_frame_dark=0x7f08054c;
  public static final int tooltip_frame_light=0x7f08054d;
  public static final int tooltip_quiz_l=0x7f08054e;
  public static final int tooltip_quiz_l2=0x7f08054f;
  public static final int tooltip_quiz_m=0x7f080550;
  public static final int tooltip_quiz_r=0x7f080551;
  public static final int tooltip_quiz_r2=0x7f080552;
  public static final int top_rounded_rect=0x7f080553;
  public static final int tt_ad_backup_bg_top_right=0x7f080554;
  public static final int tt_ad_backup_bk=0x7f080555;
  public static final int tt_ad_backup_bk2=0x7f080556;
  public static final int tt_ad_closed_background_300_250=0x7f080557;
  public static final int tt_ad_closed_background_320_50=0x7f080558;
  public static final int tt_ad_closed_logo_red=0x7f080559;
  public static final int tt_ad_cover_btn_begin_bg=0x7f08055a;
  public static final int tt_ad_cover_btn_draw_begin_bg=0x7f08055b;
  public static final int tt_ad_download_progress_bar_horizontal=0x7f08055c;
  public static final int tt_ad_landing_loading_three_left=0x7f08055d;
  public static final int tt_ad_landing_loading_three_mid=0x7f08055e;
  public static final int tt_ad_landing_loading_three_right=0x7f08055f;
  public static final int tt_ad_loading_three_left=0x7f080560;
  public static final int tt_ad_loading_three_mid=0x7f080561;
  public static final int tt_ad_loading_three_right=0x7f080562;
  public static final int tt_ad_logo=0x7f080563;
  public static final int tt_ad_logo_background=0x7f080564;
  public static final int tt_ad_logo_new=0x7f080565;
  public static final int tt_ad_logo_reward_full=0x7f080566;
  public static final int tt_ad_skip_btn_bg=0x7f080567;
  public static final int tt_ad_skip_btn_bg2=0x7f080568;
  public static final int tt_back_video=0x7f080569;
  public static final int tt_backup_btn_1=0x7f08056a;
  public static final int tt_backup_btn_2=0x7f08056b;
  public static final int tt_browser_download_selector=0x7f08056c;
  public static final int tt_browser_progress_style=0x7f08056d;
  public static final int tt_circle_solid_mian=0x7f08056e;
  public static final int tt_close_move_detail=0x7f08056f;
  public static final int tt_close_move_details_normal=0x7f080570;
  public static final int tt_close_move_details_pressed=0x7f080571;
  public static final int tt_comment_tv=0x7f080572;
  public static final int tt_custom_dialog_bg=0x7f080573;
  public static final int tt_detail_video_btn_bg=0x7f080574;
  public static final int tt_dislike_bottom_seletor=0x7f080575;
  public static final int tt_dislike_cancle_bg_selector=0x7f080576;
  public static final int tt_dislike_dialog_bg=0x7f080577;
  public static final int tt_dislike_icon=0x7f080578;
  public static final int tt_dislike_icon2=0x7f080579;
  public static final int tt_dislike_middle_seletor=0x7f08057a;
  public static final int tt_dislike_top_bg=0x7f08057b;
  public static final int tt_dislike_top_seletor=0x7f08057c;
  public static final int tt_download_corner_bg=0x7f08057d;
  public static final int tt_draw_back_bg=0x7f08057e;
  public static final int tt_enlarge_video=0x7f08057f;
  public static final int tt_forward_video=0x7f080580;
  public static final int tt_full_reward_loading_progress_style=0x7f080581;
  public static final int tt_install_bk=0x7f080582;
  public static final int tt_install_btn_bk=0x7f080583;
  public static final int tt_interact_circle=0x7f080584;
  public static final int tt_interact_oval=0x7f080585;
  public static final int tt_leftbackbutton_titlebar_photo_preview=0x7f080586;
  public static final int tt_leftbackicon_selector=0x7f080587;
  public static final int tt_leftbackicon_selector_for_dark=0x7f080588;
  public static final int tt_lefterbackicon_titlebar=0x7f080589;
  public static final int tt_lefterbackicon_titlebar_for_dark=0x7f08058a;
  public static final int tt_lefterbackicon_titlebar_press=0x7f08058b;
  public static final int tt_lefterbackicon_titlebar_press_for_dark=0x7f08058c;
  public static final int tt_mute=0x7f08058d;
  public static final int tt_mute_btn_bg=0x7f08058e;
  public static final int tt_new_pause_video=0x7f08058f;
  public static final int tt_new_pause_video_press=0x7f080590;
  public static final int tt_new_play_video=0x7f080591;
  public static final int tt_normalscreen_loading=0x7f080592;
  public static final int tt_pangle_ad_banner_logo_bg=0x7f080593;
  public static final int tt_pangle_ad_close_btn_bg=0x7f080594;
  public static final int tt_pangle_ad_close_drawable=0x7f080595;
  public static final int tt_pangle_ad_logo_bg=0x7f080596;
  public static final int tt_pangle_ad_mute_btn_bg=0x7f080597;
  public static final int tt_pangle_ad_ratingbar_style=0x7f080598;
  public static final int tt_pangle_banner_btn_bg=0x7f080599;
  public static final int tt_pangle_btn_bg=0x7f08059a;
  public static final int tt_pangle_close_icon=0x7f08059b;
  public static final int tt_pangle_logo_white=0x7f08059c;
  public static final int tt_pangle_star_empty_bg=0x7f08059d;
  public static final int tt_pangle_star_full_bg=0x7f08059e;
  public static final int tt_play_movebar_textpage=0x7f08059f;
  public static final int tt_playable_btn_bk=0x7f0805a0;
  public static final int tt_playable_progress_style=0x7f0805a1;
  public static final int tt_privacy_back_icon=0x7f0805a2;
  public static final int tt_privacy_bg=0x7f0805a3;
  public static final int tt_privacy_btn_bg=0x7f0805a4;
  public static final int tt_privacy_webview_bg=0x7f0805a5;
  public static final int tt_refreshing_video_textpage=0x7f0805a6;
  public static final int tt_refreshing_video_textpage_normal=0x7f0805a7;
  public static final int tt_refreshing_video_textpage_pressed=0x7f0805a8;
  public static final int tt_reward_countdown_bg=0x7f0805a9;
  public static final int tt_reward_dislike_icon=0x7f0805aa;
  public static final int tt_reward_full_new_bar_bg=0x7f0805ab;
  public static final int tt_reward_full_new_bar_btn_bg=0x7f0805ac;
  public static final int tt_reward_full_video_backup_btn_bg=0x7f0805ad;
  public static final int tt_reward_video_download_btn_bg=0x7f0805ae;
  public static final int tt_seek_progress=0x7f0805af;
  public static final int tt_seek_thumb=0x7f0805b0;
  public static final int tt_seek_thumb_fullscreen=0x7f0805b1;
  public static final int tt_seek_thumb_fullscreen_press=0x7f0805b2;
  public static final int tt_seek_thumb_fullscreen_selector=0x7f0805b3;
  public static final int tt_seek_thumb_normal=0x7f0805b4;
  public static final int tt_seek_thumb_press=0x7f0805b5;
  public static final int tt_shadow_btn_back=0x7f0805b6;
  public static final int tt_shadow_btn_back_withoutnight=0x7f0805b7;
  public static final int tt_shadow_fullscreen_top=0x7f0805b8;
  public static final int tt_shadow_lefterback_titlebar=0x7f0805b9;
  public static final int tt_shadow_lefterback_titlebar_press=0x7f0805ba;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f0805bb;
  public static final int tt_shadow_lefterback_titlebar_withoutnight=0x7f0805bc;
  public static final int tt_shrink_fullscreen=0x7f0805bd;
  public static final int tt_shrink_video=0x7f0805be;
  public static final int tt_skip_text_bg=0x7f0805bf;
  public static final int tt_splash_hand=0x7f0805c0;
  public static final int tt_splash_hand2=0x7f0805c1;
  public static final int tt_splash_mute=0x7f0805c2;
  public static final int tt_splash_rock=0x7f0805c3;
  public static final int tt_splash_slide_right_bg=0x7f0805c4;
  public static final int tt_splash_slide_right_circle=0x7f0805c5;
  public static final int tt_splash_slide_up_arrow=0x7f0805c6;
  public static final int tt_splash_slide_up_bg=0x7f0805c7;
  public static final int tt_splash_slide_up_circle=0x7f0805c8;
  public static final int tt_splash_slide_up_finger=0x7f0805c9;
  public static final int tt_splash_twist=0x7f0805ca;
  public static final int tt_splash_unmute=0x7f0805cb;
  public static final int tt_star=0x7f0805cc;
  public static final int tt_star_thick=0x7f0805cd;
  public static final int tt_stop_movebar_textpage=0x7f0805ce;
  public static final int tt_suggestion_logo=0x7f0805cf;
  public static final int tt_titlebar_close=0x7f0805d0;
  public static final int tt_titlebar_close_drawable=0x7f0805d1;
  public static final int tt_titlebar_close_for_dark=0x7f0805d2;
  public static final int tt_titlebar_close_press=0x7f0805d3;
  public static final int tt_titlebar_close_press_for_dark=0x7f0805d4;
  public static final int tt_titlebar_close_seletor=0x7f0805d5;
  public static final int tt_titlebar_close_seletor_for_dark=0x7f0805d6;
  public static final int tt_unmute=0x7f0805d7;
  public static final int tt_up_slide=0x7f0805d8;
  public static final int tt_user=0x7f0805d9;
  public static final int tt_video_black_desc_gradient=0x7f0805da;
  public static final int tt_video_close=0x7f0805db;
  public static final int tt_video_close_drawable=0x7f0805dc;
  public static final int tt_video_loading_progress_bar=0x7f0805dd;
  public static final int tt_video_progress=0x7f0805de;
  public static final int tt_video_progress_drawable=0x7f0805df;
  public static final int tt_video_traffic_continue_play_bg=0x7f0805e0;
  public static final int tt_white_lefterbackicon_titlebar=0x7f0805e1;
  public static final int tt_white_lefterbackicon_titlebar_press=0x7f0805e2;
  public static final int tt_white_righterbackicon_titlebar=0x7f0805e3;
  /**
   * In this guide run, tts_guide_p1_s and tts_guide_p5_s are explicit (0x05e5 and 0x05eb) and the
   * rest are blank. The static initializer gives this field 0x05e4. It gives p2_g and p2_s 0x05e6
   * and 0x05e7, p3_g and p3_s 0x05e8 and 0x05e9, and p4_g 0x05ea.
   */
  public static final int tts_guide_p1_g;
  public static final int tts_guide_p1_s=0x7f0805e5;
  /**
   * The static initializer gives this field 0x7f0805e6.
   */
  public static final int tts_guide_p2_g;
  /**
   * The static initializer gives this field 0x7f0805e7.
   */
  public static final int tts_guide_p2_s;
  /**
   * The static initializer gives this field 0x7f0805e8.
   */
  public static final int tts_guide_p3_g;
  /**
   * The static initializer gives this field 0x7f0805e9.
   */
  public static final int tts_guide_p3_s;
  /**
   * The static initializer gives this field 0x7f0805ea. That is one below tts_guide_p5_s at
   * 0x05eb.
   */
  public static final int tts_guide_p4_g;
  public static final int tts_guide_p5_s=0x7f0805eb;
  public static final int unlock_image_selector=0x7f0805ec;
  public static final int unlock_image_selector_theme=0x7f0805ed;
  public static final int unmute=0x7f0805ee;
  public static final int unmute_96x96=0x7f0805ef;
  public static final int usage=0x7f0805f0;
  public static final int w4=0x7f0805f1;
  public static final int zensatia_event_sdk_address_arrow_l=0x7f0805f2;
  public static final int zensatia_event_sdk_background_selector=0x7f0805f3;
  public static final int zensatia_event_sdk_banner_img_arrow=0x7f0805f4;
  public static final int zensatia_event_sdk_banner_img_empty=0x7f0805f5;
  public static final int zensatia_event_sdk_banner_img_notice=0x7f0805f6;
  public static final int zensatia_event_sdk_bg_circle=0x7f0805f7;
  public static final int zensatia_event_sdk_bg_circle_black=0x7f0805f8;
  public static final int zensatia_event_sdk_bg_circle_press=0x7f0805f9;
  public static final int zensatia_event_sdk_bg_circle_press_black=0x7f0805fa;
  public static final int zensatia_event_sdk_bg_circle_selector=0x7f0805fb;
  public static final int zensatia_event_sdk_bg_circle_selector_black=0x7f0805fc;
  public static final int zensatia_event_sdk_bg_round_line_fff5f5f5=0x7f0805fd;
  public static final int zensatia_event_sdk_bg_round_rect_circle=0x7f0805fe;
  public static final int zensatia_event_sdk_bg_rounded8=0x7f0805ff;
  public static final int zensatia_event_sdk_bg_rounded_rect_12_0a000000=0x7f080600;
  /**
   * These two entries carry a different prefix from their neighbours but still take the next ids
   * in sequence. The field above is 0x0600, these are 0x0601 and 0x0602, and the next field
   * resumes at 0x0603. The prefix of a name does not decide its place in the id order.
   */
  public static final int wafour_event_sdk_bg_rounded_rect_12_1c4c8fff=0x7f080601;
  public static final int wafour_event_sdk_bg_rounded_rect_12_ff1e1e1e=0x7f080602;
  public static final int zensatia_event_sdk_bg_rounded_rect_14_0a000000=0x7f080603;
  public static final int zensatia_event_sdk_bg_rounded_rect_16_0a000000=0x7f080604;
  public static final int zensatia_event_sdk_bg_rounded_rect_16_99000000=0x7f080605;
  public static final int zensatia_event_sdk_bg_rounded_rect_16_d6000000=0x7f080606;
  /**
   * This run of four entries with the other prefix continues the same sequence. It starts here at
   * 0x0607 and runs to 0x060a, after the field at 0x0606. One more entry with that prefix follows
   * at 0x060b before the sequence returns to the main prefix at 0x060c.
   */
  public static final int wafour_event_sdk_bg_rounded_rect_16_ff1e1e1e=0x7f080607;
  public static final int wafour_event_sdk_bg_rounded_rect_16_ffb4b4b4=0x7f080608;
  public static final int wafour_event_sdk_bg_rounded_rect_16_ffd9d9d9=0x7f080609;
  public static final int wafour_event_sdk_bg_rounded_rect_16_fff5f5f5=0x7f08060a;
  public static final int wafour_event_sdk_bg_rounded_rect_22_ff1e1e1e=0x7f08060b;
  public static final int zensatia_event_sdk_bg_rounded_rect_24_0a000000=0x7f08060c;
  public static final int zensatia_event_sdk_bg_rounded_rect_24_0d000000=0x7f08060d;
  public static final int zensatia_event_sdk_bg_rounded_rect_24_fffff7d6=0x7f08060e;
  public static final int zensatia_event_sdk_bonus_event_list_divider=0x7f08060f;
  public static final int zensatia_event_sdk_bonus_event_winner_review_divider=0x7f080610;
  public static final int zensatia_event_sdk_border_round_alarmpop=0x7f080611;
  public static final int zensatia_event_sdk_border_round_popup=0x7f080612;
  public static final int zensatia_event_sdk_btn_back=0x7f080613;
  public static final int zensatia_event_sdk_btn_close=0x7f080614;
  public static final int zensatia_event_sdk_btn_close_search=0x7f080615;
  public static final int zensatia_event_sdk_btn_guide=0x7f080616;
  public static final int zensatia_event_sdk_btn_menu=0x7f080617;
  public static final int zensatia_event_sdk_btn_review_fold=0x7f080618;
  public static final int zensatia_event_sdk_btn_review_open=0x7f080619;
  public static final int zensatia_event_sdk_btn_tooltip_x_sdk=0x7f08061a;
  public static final int zensatia_event_sdk_circle_ff141414=0x7f08061b;
  public static final int zensatia_event_sdk_close=0x7f08061c;
  public static final int zensatia_event_sdk_comment_bottom_arrow=0x7f08061d;
  public static final int zensatia_event_sdk_comment_up_arrow=0x7f08061e;
  public static final int zensatia_event_sdk_coupon=0x7f08061f;
  public static final int zensatia_event_sdk_coupon_btn=0x7f080620;
  public static final int zensatia_event_sdk_coupon_btn2=0x7f080621;
  public static final int zensatia_event_sdk_cursor_custom=0x7f080622;
  public static final int zensatia_event_sdk_drop_shadow=0x7f080623;
  public static final int zensatia_event_sdk_drop_shadow_share=0x7f080624;
  public static final int zensatia_event_sdk_enter_success_bg=0x7f080625;
  public static final int zensatia_event_sdk_enter_success_icon=0x7f080626;
  public static final int zensatia_event_sdk_event_sdk_bg_rounded_rect_f6f7f9=0x7f080627;
  public static final int zensatia_event_sdk_evt_progress_selected_bg=0x7f080628;
  public static final int zensatia_event_sdk_evt_progress_unselected_bg=0x7f080629;
  public static final int zensatia_event_sdk_fail_ani=0x7f08062a;
  public static final int zensatia_event_sdk_ic_launcher_background=0x7f08062b;
  public static final int zensatia_event_sdk_icon_guide=0x7f08062c;
  public static final int zensatia_event_sdk_icon_info=0x7f08062d;
  public static final int zensatia_event_sdk_icon_list_dot=0x7f08062e;
  public static final int zensatia_event_sdk_icon_list_end=0x7f08062f;
  public static final int zensatia_event_sdk_icon_list_new=0x7f080630;
  public static final int zensatia_event_sdk_icon_list_wait=0x7f080631;
  public static final int zensatia_event_sdk_icon_refresh_black=0x7f080632;
  public static final int zensatia_event_sdk_icon_search=0x7f080633;
  public static final int zensatia_event_sdk_icon_share_1=0x7f080634;
  public static final int zensatia_event_sdk_icon_terms_chek=0x7f080635;
  public static final int zensatia_event_sdk_icon_terms_chek_all=0x7f080636;
  public static final int zensatia_event_sdk_icon_terms_chek_all_f=0x7f080637;
  public static final int zensatia_event_sdk_icon_terms_chek_f=0x7f080638;
  public static final int zensatia_event_sdk_icon_terms_empt=0x7f080639;
  public static final int zensatia_event_sdk_icon_weather_nodata=0x7f08063a;
  public static final int zensatia_event_sdk_icon_weather_nodata_black=0x7f08063b;
  public static final int zensatia_event_sdk_img_coupang=0x7f08063c;
  public static final int zensatia_event_sdk_img_coupang_roket=0x7f08063d;
  public static final int zensatia_event_sdk_img_top=0x7f08063e;
  public static final int zensatia_event_sdk_img_top_1=0x7f08063f;
  public static final int zensatia_event_sdk_img_top_2=0x7f080640;
  public static final int zensatia_event_sdk_input_entry=0x7f080641;
  public static final int zensatia_event_sdk_java_f0f0f0=0x7f080642;
  public static final int zensatia_event_sdk_life_arrow_b=0x7f080643;
  public static final int zensatia_event_sdk_life_arrow_r=0x7f080644;
  public static final int zensatia_event_sdk_life_arrow_t=0x7f080645;
  public static final int zensatia_event_sdk_main_event_divider=0x7f080646;
  public static final int zensatia_event_sdk_motion_rain_01=0x7f080647;
  public static final int zensatia_event_sdk_motion_rain_02=0x7f080648;
  public static final int zensatia_event_sdk_motion_rain_03=0x7f080649;
  public static final int zensatia_event_sdk_motion_rain_04=0x7f08064a;
  public static final int zensatia_event_sdk_motion_rain_05=0x7f08064b;
  public static final int zensatia_event_sdk_motion_sun_01=0x7f08064c;
  public static final int zensatia_event_sdk_motion_sun_02=0x7f08064d;
  public static final int zensatia_event_sdk_motion_sun_03=0x7f08064e;
  public static final int zensatia_event_sdk_motion_sun_04=0x7f08064f;
  public static final int zensatia_event_sdk_motion_sun_05=0x7f080650;
  public static final int zensatia_event_sdk_motion_sun_06=0x7f080651;
  public static final int zensatia_event_sdk_motion_sun_07=0x7f080652;
  public static final int zensatia_event_sdk_motion_sun_08=0x7f080653;
  public static final int zensatia_event_sdk_motion_sun_09=0x7f080654;
  public static final int zensatia_event_sdk_motion_sun_10=0x7f080655;
  public static final int zensatia_event_sdk_popup_list_line=0x7f080656;
  public static final int zensatia_event_sdk_popup_top_line=0x7f080657;
  public static final int zensatia_event_sdk_privacy_policy_check=0x7f080658;
  public static final int zensatia_event_sdk_privacy_policy_uncheck=0x7f080659;
  public static final int zensatia_event_sdk_quiz_all_finish=0x7f08065a;
  public static final int zensatia_event_sdk_quiz_all_open=0x7f08065b;
  public static final int zensatia_event_sdk_quiz_all_open_new=0x7f08065c;
  public static final int zensatia_event_sdk_quiz_all_publish=0x7f08065d;
  public static final int zensatia_event_sdk_quiz_all_publish_new=0x7f08065e;
  public static final int zensatia_event_sdk_quiz_all_publish_wait=0x7f08065f;
  public static final int zensatia_event_sdk_quiz_ans_select=0x7f080660;
  public static final int zensatia_event_sdk_quiz_each_prize_count_bg=0x7f080661;
  public static final int zensatia_event_sdk_quiz_enter_progress_bar=0x7f080662;
  public static final int zensatia_event_sdk_quiz_progress_state_bg=0x7f080663;
  public static final int zensatia_event_sdk_quiz_question_bg=0x7f080664;
  public static final int zensatia_event_sdk_quiz_question_icon=0x7f080665;
  public static final int zensatia_event_sdk_quiz_question_stroke=0x7f080666;
  public static final int zensatia_event_sdk_quiz_share_bg=0x7f080667;
  public static final int zensatia_event_sdk_quiz_share_icon=0x7f080668;
  public static final int zensatia_event_sdk_quiz_tag_bg=0x7f080669;
  public static final int zensatia_event_sdk_quiz_user_info_bg=0x7f08066a;
  public static final int zensatia_event_sdk_quiz_user_info_stroke=0x7f08066b;
  public static final int zensatia_event_sdk_quiz_winner_bg=0x7f08066c;
  public static final int zensatia_event_sdk_review_arrow_r=0x7f08066d;
  public static final int zensatia_event_sdk_review_stroke=0x7f08066e;
  public static final int zensatia_event_sdk_sdk_icon=0x7f08066f;
  public static final int zensatia_event_sdk_sdk_icon_0=0x7f080670;
  public static final int zensatia_event_sdk_sdk_icon_1=0x7f080671;
  public static final int zensatia_event_sdk_sdk_icon_2=0x7f080672;
  public static final int zensatia_event_sdk_sdk_icon_3=0x7f080673;
  public static final int zensatia_event_sdk_sdk_icon_animation=0x7f080674;
  public static final int zensatia_event_sdk_selector_agreement_all_check=0x7f080675;
  public static final int zensatia_event_sdk_selector_agreement_check=0x7f080676;
  public static final int zensatia_event_sdk_setting_close=0x7f080677;
  public static final int zensatia_event_sdk_success_ani=0x7f080678;
  public static final int zensatia_event_sdk_view_totalquiz_bg=0x7f080679;
  public static final int zensatia_sdk_icon_guide_balloon=0x7f08067a;
  /**
   * The static initializer gives the seven wallpapers 0x067b through 0x0681. They come right after
   * the explicit 0x067a above and before weather_differ_bg at 0x0682.
   */
  public static final int wallpaper_1;
  /**
   * The static initializer gives this field 0x7f08067c.
   */
  public static final int wallpaper_2;
  /**
   * The static initializer gives this field 0x7f08067d.
   */
  public static final int wallpaper_3;
  /**
   * The static initializer gives this field 0x7f08067e.
   */
  public static final int wallpaper_4;
  /**
   * The static initializer gives this field 0x7f08067f.
   */
  public static final int wallpaper_5;
  /**
   * The static initializer gives this field 0x7f080680.
   */
  public static final int wallpaper_6;
  /**
   * The static initializer gives this field 0x7f080681.
   */
  public static final int wallpaper_7;
  public static final int weather_differ_bg=0x7f080682;
  public static final int white_round_bg=0x7f080683;
  public static final int winner_arrow=0x7f080684;
  public static final int winner_arrow_l=0x7f080685;
  public static final int winner_arrow_r=0x7f080686;
  public static final int winner_check_bg=0x7f080687;
  public static final int write_del=0x7f080688;
  public static final int write_del2=0x7f080689;
  public static final int write_del_f=0x7f08068a;
  public static final int write_paper=0x7f08068b;
  /**
   * This is the highest id in the class, with entry index 0x068c. The first field uses 0x000b, so
   * the indices in between span 0x068c - 0x000b + 1 = 1666 values.
   */
  public static final int write_paper_normal=0x7f08068c;
  
  static {
    // This initializer runs once, when the class is first initialized. Java requires each blank
    // static final above to be definitely assigned exactly once here. Dropping an assignment, or
    // adding a second one, stops the class from compiling. Until this block finishes, for example
    // if class initialization becomes circular, these fields read as the int default 0 rather than
    // their ids.
    arrow_top_fold=0x7f08007b;
    arrow_top_fold_g=0x7f08007c;
    arrow_top_open=0x7f08007d;
    arrow_top_open_g=0x7f08007e;
    back_rounded_bar_gray=0x7f080081;
    back_rounded_bar_point=0x7f080082;
    banner_alarm=0x7f080090;
    bg_rounded2=0x7f0800c5;
    bg_rounded4=0x7f0800c7;
    bg_rounded5=0x7f0800c8;
    bg_rounded7=0x7f0800ca;
    btn_camera=0x7f0800d6;
    btn_camera_b=0x7f0800d7;
    btn_flash=0x7f0800e3;
    btn_flash_b=0x7f0800e4;
    btn_flash_b_remaked=0x7f0800e5;
    btn_idd=0x7f0800e6;
    btn_info_more=0x7f0800e8;
    btn_info_more_b=0x7f0800e9;
    btn_lt_event_nb=0x7f0800f0;
    btn_lt_event_nw=0x7f0800f1;
    btn_lt_set=0x7f0800f4;
    btn_lt_set_b=0x7f0800f5;
    btn_set=0x7f080113;
    btn_set_b=0x7f080114;
    btnbg=0x7f08011e;
    btnbg11=0x7f080120;
    btnbg11_theme=0x7f080121;
    btnbg2=0x7f080122;
    btnbg2_theme=0x7f080123;
    btnbg4=0x7f080126;
    btnbg4_theme=0x7f080127;
    btnbg7=0x7f08012a;
    btnbg9=0x7f08012b;
    btnbg_theme=0x7f08012c;
    btnbg_v=0x7f08012d;
    btnbg_v2=0x7f08012e;
    btnbg_v_theme=0x7f08012f;
    card_1_bg_illust=0x7f080267;
    card_3_bg_illust=0x7f080268;
    check_none=0x7f08026e;
    checkbox_selector=0x7f080270;
    checkbox_selector2=0x7f080271;
    circle_frame_theme=0x7f080274;
    circle_frame_white=0x7f080275;
    clock_dot=0x7f080279;
    clock_dot_b=0x7f08027a;
    cloud_1=0x7f08027f;
    cloud_2=0x7f080280;
    cloudy_1=0x7f080281;
    cloudy_2=0x7f080282;
    cloudy_3=0x7f080283;
    dic_default=0x7f0802bc;
    front_rounded_bar=0x7f0802f4;
    game_install_bg0=0x7f0802f7;
    game_install_bg1=0x7f0802f8;
    game_install_bg2=0x7f0802f9;
    gamebg0=0x7f0802fa;
    gamebg1=0x7f0802fb;
    gamebg2=0x7f0802fc;
    guide_p1=0x7f080305;
    guide_p1_alt=0x7f080306;
    guide_p2=0x7f080307;
    guide_p2_alt=0x7f080308;
    guide_p3=0x7f080309;
    guide_p3_alt=0x7f08030a;
    guide_p4=0x7f08030b;
    guide_p4_alt=0x7f08030c;
    guide_p5=0x7f08030d;
    guide_p5_alt=0x7f08030e;
    guide_p6=0x7f080310;
    guide_p6_alt=0x7f080311;
    guide_p7=0x7f080312;
    guide_p7_alt=0x7f080313;
    guide_p8=0x7f080314;
    guide_p8_alt=0x7f080315;
    ic_launcher=0x7f080335;
    ic_stat_name=0x7f080344;
    icon_amountofrainfall=0x7f080350;
    icon_amountofsnowfall=0x7f080351;
    icon_answer_o=0x7f080352;
    icon_answer_v=0x7f080353;
    icon_answer_x=0x7f080354;
    icon_athrt_1=0x7f080355;
    icon_athrt_2=0x7f080356;
    icon_athrt_3=0x7f080357;
    icon_athrt_8=0x7f08035c;
    icon_bad_83x83=0x7f08035e;
    icon_basic_83x83=0x7f080360;
    icon_best_83x83=0x7f080362;
    icon_bg_w=0x7f080364;
    icon_change_b=0x7f080366;
    icon_change_w=0x7f080367;
    icon_cloud=0x7f08036a;
    icon_cloudy=0x7f08036b;
    icon_danger_83x83=0x7f08036d;
    icon_date_section=0x7f08036f;
    icon_date_section_b=0x7f080370;
    icon_degree=0x7f080371;
    icon_degree_b=0x7f080372;
    icon_dic_daum_selector=0x7f080375;
    icon_dic_naver_selector=0x7f080376;
    icon_disaster_83x83=0x7f080380;
    icon_good_83x83=0x7f08038e;
    icon_hidden=0x7f080392;
    icon_hidden_b_remaked=0x7f080394;
    icon_hidden_g=0x7f080396;
    icon_hidden_remaked2=0x7f080398;
    icon_list_pin=0x7f08039e;
    icon_list_pin_f=0x7f0803a0;
    icon_place=0x7f0803aa;
    icon_rain=0x7f0803af;
    icon_search=0x7f0803b3;
    icon_search_b=0x7f0803b4;
    icon_shape_weather_cloud_large=0x7f0803d9;
    icon_shape_weather_cloudy_large=0x7f0803da;
    icon_shape_weather_rain_large=0x7f0803db;
    icon_shape_weather_snow_large=0x7f0803dc;
    icon_shape_weather_sunny_large=0x7f0803dd;
    icon_snow=0x7f0803df;
    icon_sobad_83x83=0x7f0803e0;
    icon_sogood_83x83=0x7f0803e2;
    icon_sunny=0x7f0803e4;
    icon_weather_search=0x7f0803ed;
    icon_weather_search_close=0x7f0803ee;
    illust_character_1=0x7f0803f0;
    illust_character_2=0x7f0803f1;
    illust_character_3=0x7f0803f2;
    image_default=0x7f0803f4;
    img_benefit_1=0x7f0803f5;
    img_benefit_2=0x7f0803f6;
    img_benefit_3=0x7f0803f7;
    img_brand_01=0x7f0803f9;
    img_brand_02=0x7f0803fa;
    img_brand_03=0x7f0803fb;
    img_brand_04=0x7f0803fc;
    img_brand_05=0x7f0803fd;
    img_brand_06=0x7f0803fe;
    img_brand_07=0x7f0803ff;
    img_brand_08=0x7f080400;
    indicator0_selected=0x7f080405;
    indicator0_unselected=0x7f080406;
    list_pin_selector=0x7f080445;
    main_arr_l=0x7f080472;
    main_arr_l_w=0x7f080473;
    main_arr_r=0x7f080474;
    main_arr_r_w=0x7f080475;
    main_heart=0x7f08047a;
    main_heart_w=0x7f08047b;
    main_icon2=0x7f08047e;
    main_icon2_w=0x7f08047f;
    main_pause=0x7f080482;
    main_pause_w=0x7f080483;
    main_play=0x7f080484;
    main_play_w=0x7f080485;
    main_speaker=0x7f080486;
    main_speaker_w=0x7f080487;
    main_write=0x7f080488;
    main_write_w=0x7f080489;
    now_highlight=0x7f0804c8;
    num0=0x7f0804c9;
    num1=0x7f0804ca;
    num2=0x7f0804cb;
    num3=0x7f0804cc;
    num4=0x7f0804cd;
    num5=0x7f0804ce;
    num6=0x7f0804cf;
    num7=0x7f0804d0;
    num8=0x7f0804d1;
    num9=0x7f0804d2;
    pin_noti_btn=0x7f0804df;
    pin_noti_btn_dark=0x7f0804e0;
    pin_noti_btn_selected=0x7f0804e1;
    popup_img_fve_1=0x7f0804e4;
    popup_img_set_xiaomi=0x7f0804e5;
    progress_circular_tts=0x7f0804e8;
    progress_circular_tts_b=0x7f0804e9;
    progress_circular_tts_trans=0x7f0804ea;
    quiz_illust_100=0x7f0804ee;
    quiz_illust_50=0x7f0804ef;
    quiz_illust_75=0x7f0804f0;
    quiz_illust_90=0x7f0804f1;
    quiz_main_left_balloons=0x7f0804f3;
    quiz_main_right_balloons=0x7f0804f4;
    quiz_question_bg=0x7f0804f6;
    quiz_question_bg_checked=0x7f0804f7;
    rain_1=0x7f0804fa;
    rain_2=0x7f0804fb;
    rain_3=0x7f0804fc;
    rain_4=0x7f0804fd;
    rain_5=0x7f0804fe;
    scr2=0x7f08050e;
    scr2_f=0x7f08050f;
    snow_1=0x7f08052e;
    snow_2=0x7f08052f;
    snow_3=0x7f080530;
    speaker_noti_btn=0x7f080531;
    speaker_noti_btn_dark=0x7f080532;
    sunny_1=0x7f080533;
    sunny_2=0x7f080534;
    sunny_3=0x7f080535;
    sunny_4=0x7f080536;
    thumb_tts_icon=0x7f080543;
    thumb_tts_icon_b=0x7f080544;
    thumb_tts_icon_l=0x7f080545;
    tts_guide_p1_g=0x7f0805e4;
    tts_guide_p2_g=0x7f0805e6;
    tts_guide_p2_s=0x7f0805e7;
    tts_guide_p3_g=0x7f0805e8;
    tts_guide_p3_s=0x7f0805e9;
    tts_guide_p4_g=0x7f0805ea;
    wallpaper_1=0x7f08067b;
    wallpaper_2=0x7f08067c;
    wallpaper_3=0x7f08067d;
    wallpaper_4=0x7f08067e;
    wallpaper_5=0x7f08067f;
    wallpaper_6=0x7f080680;
    wallpaper_7=0x7f080681;
  }
  
  /**
   * This private constructor is the only constructor. Code outside the class cannot create an
   * instance, and the fields are reached only through the class name.
   */
  private R$drawable() {}
}
