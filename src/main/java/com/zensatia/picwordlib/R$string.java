/*
 * Gives string resource names fixed int ids, so other code can refer to a string through a named
 * constant, such as R$string.app_name, instead of a bare number. Each field is a public static
 * final int set from an integer literal, which makes it a compile-time constant: javac copies its
 * value into every class that reads it, so a value edited here reaches callers only after they are
 * recompiled. The class keeps no other state, needs no setup and has no call order; callers only
 * read the values. From one field to the next, the values mostly grow by one, in the
 * character-code order of the names.
 */
package com.zensatia.picwordlib;

/**
 * Declared final and given only a private constructor, so it can be neither extended nor
 * instantiated, and all access goes through the static fields. Because every field is a constant
 * variable, reading one does not trigger this class's static initialization. Any of them may also
 * serve as a case label in a switch on an int, since case labels must be compile-time constants.
 */
public final class R$string {
  public static final int Intermediate_quiz_comment = 2131886080;

  /**
   * Opens a run of 27 fields, from 2131886081 here to 2131886107 on
   * abc_toolbar_collapse_description, where every step is one. The run stops there because the
   * following name starts acb, and at the second character c (99) sorts after b (98).
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  /**
   * abc_capital_off (2131886087) sits one below abc_capital_on (2131886088) only because f sorts
   * before n. Code that needs this pair should name both fields rather than assume that on comes
   * first or lies at a fixed offset.
   */
  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  /**
   * Nine shortcut-label fields follow with consecutive values, alt at 2131886089 through sym at
   * 2131886097, ordered alphabetically by the key word. Counting from alt, an offset of five lands
   * on meta at 2131886094 and an offset of four on function at 2131886093.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The three acb_block_session_message fields take 2131886108 to 2131886110 in the order error,
   * profile_not_set, token_expire, which is plain alphabetical order. Picking one of them
   * therefore needs an explicit reference to its name, not an offset from the first.
   */
  public static final int acb_block_session_message_error = 2131886108;

  public static final int acb_block_session_message_profile_not_set = 2131886109;

  public static final int acb_block_session_message_token_expire = 2131886110;

  public static final int acb_library_component_advise_string_affinity_adview = 2131886111;

  /**
   * The declaration wraps only because the name is long. The value on the next line, 2131886112,
   * still follows 2131886111 above by one, and the two wrapped fields after it continue with
   * 2131886113 and 2131886114.
   */
  public static final int acb_library_component_advise_string_native_network_name_adpopcorn =
      2131886112;

  public static final int acb_library_component_advise_string_native_network_name_applovin =
      2131886113;

  public static final int acb_library_component_advise_string_native_network_name_pangle =
      2131886114;

  /**
   * The six action_ fields take consecutive values from 2131886115 to 2131886120. In this listing,
   * index k from 0 to 5 maps to 2131886115 plus k; for example, k = 3 gives action_settings at
   * 2131886118.
   */
  public static final int action_export = 2131886115;

  public static final int action_favorite = 2131886116;

  public static final int action_recommend = 2131886117;

  public static final int action_settings = 2131886118;

  public static final int action_share = 2131886119;

  public static final int action_view_module = 2131886120;

  /**
   * The two-letter name below gets 2131886121, one below ad_attribution at 2131886122, because a
   * name that is a prefix of a longer name sorts first.
   */
  public static final int ad = 2131886121;

  public static final int ad_attribution = 2131886122;

  /**
   * Twenty fields sharing one prefix run from 2131886123 here to 2131886142, each one higher than
   * the last. The iab_ sub-group sits between error_play and pause_btn_description because i sorts
   * between e and p.
   */
  public static final int adfit_error_play = 2131886123;

  public static final int adfit_iab_close = 2131886124;

  public static final int adfit_iab_desc_for_refresh = 2131886125;

  public static final int adfit_iab_desc_for_webview_error_message = 2131886126;

  public static final int adfit_iab_go_back = 2131886127;

  public static final int adfit_iab_go_forward = 2131886128;

  public static final int adfit_iab_label_error_message = 2131886129;

  public static final int adfit_iab_label_for_request_web = 2131886130;

  public static final int adfit_iab_menu = 2131886131;

  public static final int adfit_iab_menu_copy = 2131886132;

  public static final int adfit_iab_menu_open_web = 2131886133;

  public static final int adfit_iab_menu_reload = 2131886134;

  public static final int adfit_iab_menu_share = 2131886135;

  public static final int adfit_iab_url_copy = 2131886136;

  public static final int adfit_pause_btn_description = 2131886137;

  public static final int adfit_play_btn_description = 2131886138;

  public static final int adfit_refresh = 2131886139;

  public static final int adfit_replay_btn_description = 2131886140;

  public static final int adfit_sound_off_description = 2131886141;

  public static final int adfit_sound_on_description = 2131886142;

  public static final int all_event_count = 2131886143;

  /**
   * The value below is 2131886144, while app_logo_str after it is 2131886146, a step of two rather
   * than one. No id here may be computed by adding an offset to a neighbour across this point.
   */
  public static final int androidx_startup = 2131886144;

  /**
   * After the shared app_ stem, l sorts before n, so this logo field takes 2131886146 and app_name
   * takes the next value, 2131886147.
   */
  public static final int app_logo_str = 2131886146;

  public static final int app_name = 2131886147;

  public static final int appbar_scrolling_view_behavior = 2131886148;

  /**
   * The four arcade_ fields run from 2131886149 to 2131886152. arcade_refill_chance (2131886151)
   * is a prefix of arcade_refill_chance_dialog (2131886152), so the shorter name takes the lower
   * value.
   */
  public static final int arcade_fail_to_load_ad = 2131886149;

  public static final int arcade_no_more_life = 2131886150;

  public static final int arcade_refill_chance = 2131886151;

  public static final int arcade_refill_chance_dialog = 2131886152;

  public static final int bonus_title = 2131886153;

  /**
   * bottom_sheet_behavior (2131886154) comes before bottomsheet_action_expand_halfway (2131886155)
   * because the seventh characters differ: the underscore is code 95 and s is code 115.
   */
  public static final int bottom_sheet_behavior = 2131886154;

  public static final int bottomsheet_action_expand_halfway = 2131886155;

  /**
   * A long run of fields sharing one prefix starts here at 2131886156 and reaches 2131886399 on
   * its last member. Sub-groups such as guide, privacy, referral, report and security texts appear
   * where their second word sorts.
   */
  public static final int buzzscreen_arcade_exit_confirm_button = 2131886156;

  public static final int buzzscreen_arcade_exit_stay_button = 2131886157;

  public static final int buzzscreen_arcade_tooltip = 2131886158;

  public static final int buzzscreen_arcade_try_exit = 2131886159;

  public static final int buzzscreen_back_to_lockscreen = 2131886160;

  public static final int buzzscreen_battery_dismiss_button = 2131886161;

  public static final int buzzscreen_battery_fix_it_button = 2131886162;

  public static final int buzzscreen_battery_guide_text = 2131886163;

  public static final int buzzscreen_battery_guide_text2 = 2131886164;

  public static final int buzzscreen_battery_simple_guide_text = 2131886165;

  public static final int buzzscreen_battery_snooze_button = 2131886166;

  public static final int buzzscreen_campaign_view_sponsored = 2131886167;

  public static final int buzzscreen_cancel_button = 2131886168;

  public static final int buzzscreen_cardview_clean = 2131886169;

  public static final int buzzscreen_cardview_cleanmode_button_description = 2131886170;

  public static final int buzzscreen_cardview_content = 2131886171;

  public static final int buzzscreen_cardview_open_in_default_browser = 2131886172;

  /**
   * Three wrapped declarations in a row share a reward_duration_not_passed_dialog stem:
   * description is 2131886173, leave_button 2131886174 and stay_button 2131886175. The title after
   * them is 2131886176, so the four follow the alphabetical order of their last word.
   */
  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_description =
      2131886173;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_leave_button =
      2131886174;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_stay_button =
      2131886175;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_title = 2131886176;

  public static final int buzzscreen_cardview_share = 2131886177;

  public static final int buzzscreen_cardview_share_invalid_url_msg = 2131886178;

  public static final int buzzscreen_cardview_web = 2131886179;

  public static final int buzzscreen_category_all = 2131886180;

  public static final int buzzscreen_category_top_stories = 2131886181;

  /**
   * channel_status_follow (2131886182) is a prefix of channel_status_following (2131886183), so it
   * takes the lower value. Just above, category_all (2131886180) precedes category_top_stories
   * (2131886181) since a sorts before t.
   */
  public static final int buzzscreen_channel_status_follow = 2131886182;

  public static final int buzzscreen_channel_status_following = 2131886183;

  public static final int buzzscreen_confirm = 2131886184;

  /**
   * Each numbered guide pairs a description with a subtitle, description first since d sorts
   * before s. In this stretch, guide n's description is 2131886217 plus 2n: guide1 gives
   * 2131886219 and guide4 gives 2131886225, and each subtitle is one above its description.
   */
  public static final int buzzscreen_copy_code = 2131886185;

  public static final int buzzscreen_default_cta = 2131886186;

  public static final int buzzscreen_dialog_message_applied = 2131886187;

  public static final int buzzscreen_dialog_message_empty_campaign_reason = 2131886188;

  public static final int buzzscreen_dialog_message_report_accepted = 2131886189;

  public static final int buzzscreen_dialog_message_will_be_applied_within_one_hour = 2131886190;

  public static final int buzzscreen_done_button = 2131886191;

  public static final int buzzscreen_download_button = 2131886192;

  public static final int buzzscreen_empty_user_id_set_stop_lockscreen = 2131886193;

  public static final int buzzscreen_error_status_empty_message = 2131886194;

  public static final int buzzscreen_error_status_empty_title = 2131886195;

  public static final int buzzscreen_error_status_network_message = 2131886196;

  public static final int buzzscreen_error_status_network_title = 2131886197;

  public static final int buzzscreen_error_status_unknown_message = 2131886198;

  public static final int buzzscreen_error_status_unknown_title = 2131886199;

  public static final int buzzscreen_exception_empty_response = 2131886200;

  public static final int buzzscreen_feed_tutorial_done = 2131886201;

  public static final int buzzscreen_feed_v2_category_page_title = 2131886202;

  public static final int buzzscreen_feed_v2_channel_followed = 2131886203;

  public static final int buzzscreen_feed_v2_channel_unfollowed = 2131886204;

  public static final int buzzscreen_feed_v2_explore_page_browse_by_categories_title = 2131886205;

  public static final int buzzscreen_feed_v2_explore_page_popular_channels_title = 2131886206;

  public static final int buzzscreen_feed_v2_explore_page_title = 2131886207;

  public static final int buzzscreen_feed_v2_favorite_page_followings_title = 2131886208;

  public static final int buzzscreen_feed_v2_favorite_page_no_bookmark_msg = 2131886209;

  public static final int buzzscreen_feed_v2_favorite_page_no_followings_msg = 2131886210;

  public static final int buzzscreen_feed_v2_favorite_page_see_more_bookmarks_title = 2131886211;

  public static final int buzzscreen_feed_v2_favorite_page_title = 2131886212;

  public static final int buzzscreen_feed_v2_feed_video_item_play_button = 2131886213;

  public static final int buzzscreen_feed_v2_item_bookmark_removed = 2131886214;

  public static final int buzzscreen_feed_v2_item_bookmark_succeeded = 2131886215;

  public static final int buzzscreen_feed_v2_saved_articles_title = 2131886216;

  public static final int buzzscreen_feedback_has_been_sent = 2131886217;

  public static final int buzzscreen_filtered_channels_dialog_title = 2131886218;

  public static final int buzzscreen_guide1_description = 2131886219;

  public static final int buzzscreen_guide1_subtitle = 2131886220;

  public static final int buzzscreen_guide2_description = 2131886221;

  public static final int buzzscreen_guide2_subtitle = 2131886222;

  public static final int buzzscreen_guide3_description = 2131886223;

  public static final int buzzscreen_guide3_subtitle = 2131886224;

  public static final int buzzscreen_guide4_description = 2131886225;

  public static final int buzzscreen_guide4_subtitle = 2131886226;

  public static final int buzzscreen_guide_back_to_top = 2131886227;

  public static final int buzzscreen_guide_fab_unlock_description = 2131886228;

  public static final int buzzscreen_guide_next = 2131886229;

  public static final int buzzscreen_guide_see_feed = 2131886230;

  public static final int buzzscreen_guide_skip = 2131886231;

  public static final int buzzscreen_invite = 2131886232;

  public static final int buzzscreen_invite_message_with_reward = 2131886233;

  public static final int buzzscreen_invite_message_without_reward = 2131886234;

  public static final int buzzscreen_landing_button_text = 2131886235;

  public static final int buzzscreen_landing_quickview_message = 2131886236;

  public static final int buzzscreen_landing_quickview_title = 2131886237;

  public static final int buzzscreen_landing_timeout_feedback_button = 2131886238;

  public static final int buzzscreen_landing_timeout_warning = 2131886239;

  public static final int buzzscreen_landing_webview = 2131886240;

  public static final int buzzscreen_landing_webview_only = 2131886241;

  public static final int buzzscreen_menu_dialog_adchoices = 2131886242;

  public static final int buzzscreen_menu_dialog_empty_campaign_reason = 2131886243;

  public static final int buzzscreen_menu_dialog_remove_channel = 2131886244;

  public static final int buzzscreen_menu_dialog_remove_content = 2131886245;

  public static final int buzzscreen_menu_dialog_report_campaign = 2131886246;

  public static final int buzzscreen_menu_dialog_show_filtered_channels = 2131886247;

  /**
   * The migration guide fields do not follow one spacing. guide2_subtitle is 2131886251, guide3
   * contributes a single description at 2131886252, and guide5 places description_reward
   * (2131886256) between its description (2131886255) and its subtitle (2131886257).
   */
  public static final int buzzscreen_migration_guide1_description = 2131886248;

  public static final int buzzscreen_migration_guide1_subtitle = 2131886249;

  public static final int buzzscreen_migration_guide2_description = 2131886250;

  public static final int buzzscreen_migration_guide2_subtitle = 2131886251;

  public static final int buzzscreen_migration_guide3_description = 2131886252;

  public static final int buzzscreen_migration_guide4_description = 2131886253;

  public static final int buzzscreen_migration_guide4_subtitle = 2131886254;

  public static final int buzzscreen_migration_guide5_description = 2131886255;

  public static final int buzzscreen_migration_guide5_description_reward = 2131886256;

  public static final int buzzscreen_migration_guide5_subtitle = 2131886257;

  public static final int buzzscreen_migration_guide_button_close = 2131886258;

  public static final int buzzscreen_network_error_retry = 2131886259;

  public static final int buzzscreen_next_button = 2131886260;

  public static final int buzzscreen_ok_button = 2131886261;

  public static final int buzzscreen_option_channel_feed = 2131886262;

  public static final int buzzscreen_option_follow_channel = 2131886263;

  public static final int buzzscreen_option_hide_channel = 2131886264;

  public static final int buzzscreen_option_open_in_browser = 2131886265;

  public static final int buzzscreen_option_save_article = 2131886266;

  public static final int buzzscreen_option_share_article = 2131886267;

  public static final int buzzscreen_option_unfollow_channel = 2131886268;

  public static final int buzzscreen_option_unsave_article = 2131886269;

  public static final int buzzscreen_overlay_permission_close_lockscreen_button = 2131886270;

  public static final int buzzscreen_overlay_permission_dialog_message = 2131886271;

  /**
   * message_above11version (2131886272) comes before message_allow_permission (2131886273) because
   * b sorts before l. The same six-name overlay-permission pattern, 2131886271 to 2131886276,
   * recurs later under another prefix.
   */
  public static final int buzzscreen_overlay_permission_dialog_message_above11version = 2131886272;

  public static final int buzzscreen_overlay_permission_dialog_message_allow_permission = 2131886273;

  public static final int buzzscreen_overlay_permission_dialog_negative_button = 2131886274;

  public static final int buzzscreen_overlay_permission_dialog_positive_button = 2131886275;

  public static final int buzzscreen_overlay_permission_dialog_title = 2131886276;

  public static final int buzzscreen_overlay_permission_guide_text = 2131886277;

  public static final int buzzscreen_overlay_permission_guide_text_forced = 2131886278;

  public static final int buzzscreen_overlay_permission_later_button = 2131886279;

  public static final int buzzscreen_overlay_permission_ok_button = 2131886280;

  public static final int buzzscreen_privacy_age_under_16_notice = 2131886281;

  public static final int buzzscreen_privacy_cancel_button = 2131886282;

  public static final int buzzscreen_privacy_confirm_button = 2131886283;

  public static final int buzzscreen_privacy_consent_third_party_partners_policies_title =
      2131886284;

  public static final int buzzscreen_privacy_go_back_button = 2131886285;

  public static final int buzzscreen_privacy_ok_button = 2131886286;

  public static final int buzzscreen_privacy_revoke_checkbox = 2131886287;

  public static final int buzzscreen_privacy_revoke_content = 2131886288;

  public static final int buzzscreen_privacy_revoke_content2 = 2131886289;

  public static final int buzzscreen_privacy_revoke_title = 2131886290;

  public static final int buzzscreen_privacy_tease_consent_content = 2131886291;

  public static final int buzzscreen_privacy_wait_title = 2131886292;

  /**
   * The referee fields (2131886293 and 2131886294) come before the referral fields that start at
   * 2131886295, because after the shared refer stem e sorts before r.
   */
  public static final int buzzscreen_referee_description_with_reward = 2131886293;

  public static final int buzzscreen_referee_description_without_reward = 2131886294;

  public static final int buzzscreen_referral_code_clipboard = 2131886295;

  public static final int buzzscreen_referral_code_copied = 2131886296;

  public static final int buzzscreen_referral_description_with_reward = 2131886297;

  public static final int buzzscreen_referral_description_without_reward = 2131886298;

  public static final int buzzscreen_referral_error_cannot_self = 2131886299;

  public static final int buzzscreen_referral_error_empty_code = 2131886300;

  public static final int buzzscreen_referral_error_invalid_code = 2131886301;

  public static final int buzzscreen_referral_intive_dialog_title = 2131886302;

  public static final int buzzscreen_referral_my_code = 2131886303;

  public static final int buzzscreen_referral_success = 2131886304;

  public static final int buzzscreen_referral_terms_description_etc = 2131886305;

  public static final int buzzscreen_referral_terms_description_new_install_point = 2131886306;

  public static final int buzzscreen_referral_terms_description_referral_input = 2131886307;

  public static final int buzzscreen_referral_terms_title = 2131886308;

  public static final int buzzscreen_referral_title = 2131886309;

  public static final int buzzscreen_referrer_code_hint = 2131886310;

  public static final int buzzscreen_replay_button_text = 2131886311;

  public static final int buzzscreen_report_dialog_title = 2131886312;

  /**
   * Eight report-message fields run from 2131886313 to 2131886320 in alphabetical order of their
   * reason word, so etc is third, at 2131886315, not last. A reason list shown in any other order
   * must name each field.
   */
  public static final int buzzscreen_report_message_broken_web_page = 2131886313;

  public static final int buzzscreen_report_message_disagree_with_it = 2131886314;

  public static final int buzzscreen_report_message_etc = 2131886315;

  public static final int buzzscreen_report_message_misleading_or_scam = 2131886316;

  public static final int buzzscreen_report_message_offensive = 2131886317;

  public static final int buzzscreen_report_message_sexually_inappropriate = 2131886318;

  public static final int buzzscreen_report_message_unclear_image = 2131886319;

  public static final int buzzscreen_report_message_violent_or_prohibited = 2131886320;

  public static final int buzzscreen_retry_button = 2131886321;

  public static final int buzzscreen_security_already_not_using = 2131886322;

  public static final int buzzscreen_security_applied_not_using = 2131886323;

  public static final int buzzscreen_security_banner_close = 2131886324;

  public static final int buzzscreen_security_banner_setting_button = 2131886325;

  public static final int buzzscreen_security_banner_text = 2131886326;

  public static final int buzzscreen_security_button_cancel = 2131886327;

  public static final int buzzscreen_security_button_confirm = 2131886328;

  public static final int buzzscreen_security_button_continue = 2131886329;

  public static final int buzzscreen_security_button_ok = 2131886330;

  public static final int buzzscreen_security_button_retry = 2131886331;

  public static final int buzzscreen_security_button_skip = 2131886332;

  public static final int buzzscreen_security_current_lock_type = 2131886333;

  public static final int buzzscreen_security_hint_edit_text_hint = 2131886334;

  public static final int buzzscreen_security_none = 2131886335;

  public static final int buzzscreen_security_none_desc = 2131886336;

  public static final int buzzscreen_security_overlay_permission_msg = 2131886337;

  public static final int buzzscreen_security_pattern = 2131886338;

  public static final int buzzscreen_security_pattern_desc = 2131886339;

  /**
   * Alphabetical order of the last words places draw_new_pattern (2131886340) before
   * draw_old_pattern (2131886341), then draw_pattern (2131886342), then draw_to_confirm
   * (2131886343).
   */
  public static final int buzzscreen_security_pattern_draw_new_pattern = 2131886340;

  public static final int buzzscreen_security_pattern_draw_old_pattern = 2131886341;

  public static final int buzzscreen_security_pattern_draw_pattern = 2131886342;

  public static final int buzzscreen_security_pattern_draw_to_confirm = 2131886343;

  public static final int buzzscreen_security_pattern_hint = 2131886344;

  public static final int buzzscreen_security_pattern_hint_desc = 2131886345;

  public static final int buzzscreen_security_pattern_preview_new_pattern = 2131886346;

  public static final int buzzscreen_security_pattern_release_when_finished = 2131886347;

  public static final int buzzscreen_security_pattern_temporary_saved = 2131886348;

  public static final int buzzscreen_security_pattern_too_short = 2131886349;

  public static final int buzzscreen_security_pattern_toolbar_text = 2131886350;

  public static final int buzzscreen_security_pattern_warning_notice = 2131886351;

  public static final int buzzscreen_security_pattern_wrong_pattern = 2131886352;

  public static final int buzzscreen_security_pattern_wrong_pattern_try_again = 2131886353;

  /**
   * The permission banner field at 2131886354 sits between the pattern group (2131886338 to
   * 2131886353) and the pincode group (2131886355 to 2131886369), since a, e and i decide the
   * order at that character.
   */
  public static final int buzzscreen_security_permission_banner_text = 2131886354;

  /**
   * A pincode field and its pattern counterpart are not a fixed distance apart. The hint fields
   * are 2131886344 and 2131886361, which is 17 apart, while the too_short fields are 2131886349
   * and 2131886365, which is 16 apart, because the two groups hold different sets of names.
   */
  public static final int buzzscreen_security_pincode = 2131886355;

  public static final int buzzscreen_security_pincode_desc = 2131886356;

  public static final int buzzscreen_security_pincode_enter_code = 2131886357;

  public static final int buzzscreen_security_pincode_enter_new_code = 2131886358;

  public static final int buzzscreen_security_pincode_enter_old_code = 2131886359;

  public static final int buzzscreen_security_pincode_enter_to_confirm = 2131886360;

  public static final int buzzscreen_security_pincode_hint = 2131886361;

  public static final int buzzscreen_security_pincode_hint_desc = 2131886362;

  public static final int buzzscreen_security_pincode_tap_confirm = 2131886363;

  public static final int buzzscreen_security_pincode_tap_continue = 2131886364;

  public static final int buzzscreen_security_pincode_too_short = 2131886365;

  public static final int buzzscreen_security_pincode_toolbar_text = 2131886366;

  public static final int buzzscreen_security_pincode_warning_notice = 2131886367;

  public static final int buzzscreen_security_pincode_wrong_pin = 2131886368;

  public static final int buzzscreen_security_pincode_wrong_pin_try_again = 2131886369;

  public static final int buzzscreen_security_screen_lock = 2131886370;

  public static final int buzzscreen_security_stu_opt_out_button = 2131886371;

  public static final int buzzscreen_security_stu_opt_out_done = 2131886372;

  public static final int buzzscreen_security_stu_opt_out_popup_text = 2131886373;

  /**
   * The wrapped rollback_no_security_popup_text (2131886374) comes before rollback_popup_text
   * (2131886375) because, after the shared rollback_ stem, n sorts before p.
   */
  public static final int buzzscreen_security_stu_opt_out_rollback_no_security_popup_text =
      2131886374;

  public static final int buzzscreen_security_stu_opt_out_rollback_popup_text = 2131886375;

  public static final int buzzscreen_security_swipe_to_unlock = 2131886376;

  public static final int buzzscreen_security_warning_duplicated_lock = 2131886377;

  public static final int buzzscreen_share_dialog_title = 2131886378;

  public static final int buzzscreen_snackbar_bookmarked = 2131886379;

  public static final int buzzscreen_snackbar_followed = 2131886380;

  public static final int buzzscreen_snackbar_unfollowed = 2131886381;

  /**
   * The five title fields run from bookmarks at 2131886382 to videos at 2131886386. following
   * (2131886384) precedes for_you (2131886385) because the third letters l and r decide.
   */
  public static final int buzzscreen_title_bookmarks = 2131886382;

  public static final int buzzscreen_title_explore = 2131886383;

  public static final int buzzscreen_title_following = 2131886384;

  public static final int buzzscreen_title_for_you = 2131886385;

  public static final int buzzscreen_title_videos = 2131886386;

  /**
   * The tutorial fields put each message before its title, since m sorts before t. The bookmark
   * entry at 2131886387 has a message with no title next to it, so from explore on the pairs start
   * at 2131886388 and step by two, ending with videos at 2131886394 and 2131886395.
   */
  public static final int buzzscreen_tutorial_bookmark_message = 2131886387;

  public static final int buzzscreen_tutorial_explore_message = 2131886388;

  public static final int buzzscreen_tutorial_explore_title = 2131886389;

  public static final int buzzscreen_tutorial_following_message = 2131886390;

  public static final int buzzscreen_tutorial_following_title = 2131886391;

  public static final int buzzscreen_tutorial_for_you_message = 2131886392;

  public static final int buzzscreen_tutorial_for_you_title = 2131886393;

  public static final int buzzscreen_tutorial_videos_message = 2131886394;

  public static final int buzzscreen_tutorial_videos_title = 2131886395;

  public static final int buzzscreen_undo_button = 2131886396;

  public static final int buzzscreen_user_id_changed_reset_lockscreen = 2131886397;

  public static final int buzzscreen_video_default_cta = 2131886398;

  public static final int buzzscreen_video_finished_cta = 2131886399;

  /**
   * The bz_ fields begin here at 2131886400, one above the last value of the previous prefix,
   * 2131886399, because z sorts after u at the second character.
   */
  public static final int bz_action_ad_participating = 2131886400;

  public static final int bz_activity_not_found_error = 2131886401;

  public static final int bz_bridge_point_base_reward_banner_notification_caption = 2131886402;

  public static final int bz_bridge_point_base_reward_banner_notification_text = 2131886403;

  public static final int bz_bridge_point_confirm_button = 2131886404;

  public static final int bz_bridge_point_main_description = 2131886405;

  public static final int bz_bridge_point_main_title = 2131886406;

  public static final int bz_browser_failed_to_load_button = 2131886407;

  public static final int bz_browser_failed_to_load_message = 2131886408;

  public static final int bz_browser_landing_reward_how_to_confirm = 2131886409;

  public static final int bz_browser_landing_reward_how_to_description = 2131886410;

  public static final int bz_browser_landing_reward_how_to_title = 2131886411;

  public static final int bz_browser_unable_to_download_file = 2131886412;

  public static final int bz_browser_unable_to_open_link = 2131886413;

  public static final int bz_browser_unable_to_start_due_to_loading = 2131886414;

  public static final int bz_buzz_roulette_is_not_able_to_launch = 2131886415;

  public static final int bz_buzz_roulette_start_error = 2131886416;

  public static final int bz_buzz_video_finished_cta_text = 2131886417;

  public static final int bz_buzz_video_landing_button_text = 2131886418;

  public static final int bz_buzz_video_replay_button_text = 2131886419;

  public static final int bz_buzz_video_reward_postback_error_button_text = 2131886420;

  public static final int bz_cta_done = 2131886421;

  /**
   * Fourteen day-of-week fields take 2131886422 to 2131886435, two per day with _short before
   * _small, since h sorts before m. The days follow name order (fri, mon, sat, sun, thu, tue,
   * wed), so mon_short is 2131886424 and sun_short is 2131886428. Adding a weekday number to a
   * base id would pick the wrong field.
   */
  public static final int bz_day_of_week_fri_short = 2131886422;

  public static final int bz_day_of_week_fri_small = 2131886423;

  public static final int bz_day_of_week_mon_short = 2131886424;

  public static final int bz_day_of_week_mon_small = 2131886425;

  public static final int bz_day_of_week_sat_short = 2131886426;

  public static final int bz_day_of_week_sat_small = 2131886427;

  public static final int bz_day_of_week_sun_short = 2131886428;

  public static final int bz_day_of_week_sun_small = 2131886429;

  public static final int bz_day_of_week_thu_short = 2131886430;

  public static final int bz_day_of_week_thu_small = 2131886431;

  public static final int bz_day_of_week_tue_short = 2131886432;

  public static final int bz_day_of_week_tue_small = 2131886433;

  public static final int bz_day_of_week_wed_short = 2131886434;

  public static final int bz_day_of_week_wed_small = 2131886435;

  public static final int bz_extauth_app_install = 2131886436;

  /**
   * The field below holds 2131886437, between bz_extauth_app_install (2131886436) and
   * bz_extauth_error_button (2131886438), although its last word starts with a letter that sorts
   * after e. Value order and name order disagree here, so neither can be inferred from the other.
   */
  public static final int bz_extauth_zenvitec = 2131886437;

  public static final int bz_extauth_error_button = 2131886438;

  public static final int bz_extauth_error_title = 2131886439;

  public static final int bz_extauth_loading = 2131886440;

  public static final int bz_extauth_login_multiple_providers_title = 2131886441;

  public static final int bz_extauth_login_single_provider_button = 2131886442;

  public static final int bz_extauth_login_single_provider_description = 2131886443;

  public static final int bz_extauth_login_single_provider_title = 2131886444;

  public static final int bz_extauth_native_ad_ticker_message = 2131886445;

  /**
   * The point-reward snackbar fields put button at 2131886446, then the cpa, cpm and cps fields at
   * 2131886447 to 2131886449, ordered by their third letter: a, m, s.
   */
  public static final int bz_extauth_snackbar_point_reward_button = 2131886446;

  public static final int bz_extauth_snackbar_point_reward_cpa = 2131886447;

  public static final int bz_extauth_snackbar_point_reward_cpm = 2131886448;

  public static final int bz_extauth_snackbar_point_reward_cps = 2131886449;

  public static final int bz_extauth_terms_message = 2131886450;

  public static final int bz_feed_base_reward_banner_notification_caption = 2131886451;

  public static final int bz_feed_base_reward_banner_notification_text = 2131886452;

  public static final int bz_feed_carousel_top_offers_title = 2131886453;

  public static final int bz_feed_category_all = 2131886454;

  public static final int bz_feed_category_mission = 2131886455;

  public static final int bz_feed_category_participation = 2131886456;

  public static final int bz_feed_category_sns = 2131886457;

  public static final int bz_feed_error_google_age_policy_description = 2131886458;

  public static final int bz_feed_error_privacy_policy_description = 2131886459;

  public static final int bz_feed_error_server_description = 2131886460;

  public static final int bz_feed_error_server_title = 2131886461;

  public static final int bz_feed_error_view_age_description = 2131886462;

  public static final int bz_feed_error_view_age_title = 2131886463;

  /**
   * The default error-view fields sort their ordinal words alphabetically: first, fourth, second,
   * third. fourth therefore sits at 2131886465, before second at 2131886466. The four descriptions
   * repeat that order from 2131886468, so code choosing the nth item must map ordinals to names
   * explicitly.
   */
  public static final int bz_feed_error_view_default_button_first = 2131886464;

  public static final int bz_feed_error_view_default_button_fourth = 2131886465;

  public static final int bz_feed_error_view_default_button_second = 2131886466;

  public static final int bz_feed_error_view_default_button_third = 2131886467;

  public static final int bz_feed_error_view_default_description_first = 2131886468;

  public static final int bz_feed_error_view_default_description_fourth = 2131886469;

  public static final int bz_feed_error_view_default_description_second = 2131886470;

  public static final int bz_feed_error_view_default_description_third = 2131886471;

  public static final int bz_feed_error_view_default_title = 2131886472;

  public static final int bz_feed_error_view_description = 2131886473;

  public static final int bz_feed_error_view_network_button_first = 2131886474;

  public static final int bz_feed_error_view_network_button_second = 2131886475;

  /**
   * In the network error-view group, description_fourth (2131886477) lies between
   * description_first (2131886476) and description_second (2131886478). The titles that follow,
   * first to third, take 2131886480 to 2131886482.
   */
  public static final int bz_feed_error_view_network_description_first = 2131886476;

  public static final int bz_feed_error_view_network_description_fourth = 2131886477;

  public static final int bz_feed_error_view_network_description_second = 2131886478;

  public static final int bz_feed_error_view_network_description_third = 2131886479;

  public static final int bz_feed_error_view_network_title_first = 2131886480;

  public static final int bz_feed_error_view_network_title_second = 2131886481;

  public static final int bz_feed_error_view_network_title_third = 2131886482;

  public static final int bz_feed_error_view_privacy_policy_button = 2131886483;

  public static final int bz_feed_error_view_privacy_policy_description = 2131886484;

  public static final int bz_feed_error_view_privacy_policy_title = 2131886485;

  public static final int bz_feed_error_view_title = 2131886486;

  public static final int bz_feed_exit_toast = 2131886487;

  public static final int bz_feed_header_view_reward_text = 2131886488;

  public static final int bz_feed_header_view_reward_text_v2 = 2131886489;

  public static final int bz_feed_header_view_text = 2131886490;

  public static final int bz_feed_interstitial_close_button = 2131886491;

  public static final int bz_feed_interstitial_message = 2131886492;

  public static final int bz_feed_interstitial_stay_button = 2131886493;

  public static final int bz_feed_point_unit = 2131886494;

  public static final int bz_feed_profile_banner = 2131886495;

  public static final int bz_feed_profile_banner_description = 2131886496;

  public static final int bz_feed_promotion_cta = 2131886497;

  public static final int bz_feed_promotion_title = 2131886498;

  public static final int bz_feed_settings_fragment_title = 2131886499;

  public static final int bz_feed_settings_inquiry = 2131886500;

  public static final int bz_feed_settings_point_history = 2131886501;

  public static final int bz_feed_settings_points_rewarded = 2131886502;

  public static final int bz_feed_sort_title = 2131886503;

  public static final int bz_feed_sort_type_discount = 2131886504;

  public static final int bz_feed_sort_type_reward = 2131886505;

  public static final int bz_feed_spotlighted_items_title = 2131886506;

  public static final int bz_feed_spotlighted_tag = 2131886507;

  public static final int bz_feed_tab_ad = 2131886508;

  public static final int bz_feed_tab_home = 2131886509;

  public static final int bz_feed_tab_shopping = 2131886510;

  public static final int bz_feed_toolbar_title = 2131886511;

  public static final int bz_feed_toolbar_title_with_point = 2131886512;

  public static final int bz_inquiry_failed_to_load_button = 2131886513;

  public static final int bz_inquiry_failed_to_load_message = 2131886514;

  public static final int bz_interstitial_action_ad_title = 2131886515;

  public static final int bz_interstitial_check_point = 2131886516;

  public static final int bz_interstitial_close = 2131886517;

  public static final int bz_interstitial_image_type_description = 2131886518;

  public static final int bz_interstitial_link_to_feed = 2131886519;

  public static final int bz_interstitial_link_to_feed_with_base_reward = 2131886520;

  public static final int bz_interstitial_title = 2131886521;

  public static final int bz_landing_condition_not_satisfied_message = 2131886522;

  public static final int bz_landing_reward_guide_button = 2131886523;

  public static final int bz_landing_reward_guide_cancel_button = 2131886524;

  public static final int bz_landing_reward_guide_leave_title = 2131886525;

  public static final int bz_landing_reward_guide_message = 2131886526;

  public static final int bz_landing_reward_guide_stay_button = 2131886527;

  public static final int bz_landing_reward_guide_title = 2131886528;

  public static final int bz_landing_reward_remaining_time = 2131886529;

  public static final int bz_launcher_error_browser = 2131886530;

  public static final int bz_launcher_error_unknown = 2131886531;

  public static final int bz_launcher_share = 2131886532;

  public static final int bz_network_error_retry = 2131886533;

  /**
   * The three channel fields (default, high, low at 2131886534 to 2131886536) are followed by
   * three channel_name fields in the same order, so each name field is exactly three above its
   * channel field; for example, channel_high is 2131886535 and channel_name_high is 2131886538.
   */
  public static final int bz_notiplus_channel_default = 2131886534;

  public static final int bz_notiplus_channel_high = 2131886535;

  public static final int bz_notiplus_channel_low = 2131886536;

  public static final int bz_notiplus_channel_name_default = 2131886537;

  public static final int bz_notiplus_channel_name_high = 2131886538;

  public static final int bz_notiplus_channel_name_low = 2131886539;

  public static final int bz_notiplus_notification_action_cta_template = 2131886540;

  public static final int bz_notiplus_notification_title_template = 2131886541;

  public static final int bz_notiplus_register_complete = 2131886542;

  public static final int bz_notiplus_reward_fail = 2131886543;

  public static final int bz_notiplus_reward_fail_already_participated = 2131886544;

  public static final int bz_notiplus_reward_notification_message_template = 2131886545;

  /**
   * settings_am is 2131886546 and settings_pm is 2131886559, thirteen apart, because the twelve
   * settings_dialog_ fields all sort between am and pm.
   */
  public static final int bz_notiplus_settings_am = 2131886546;

  /**
   * The two register-step groups and the unregister group each hold four fields starting with
   * cancel. Their cancel fields fall at 2131886547, 2131886551 and 2131886555, four apart each
   * time.
   */
  public static final int bz_notiplus_settings_dialog_register_step_1_cancel = 2131886547;

  public static final int bz_notiplus_settings_dialog_register_step_1_confrim = 2131886548;

  public static final int bz_notiplus_settings_dialog_register_step_1_message = 2131886549;

  public static final int bz_notiplus_settings_dialog_register_step_1_title = 2131886550;

  public static final int bz_notiplus_settings_dialog_register_step_2_cancel = 2131886551;

  public static final int bz_notiplus_settings_dialog_register_step_2_confrim = 2131886552;

  public static final int bz_notiplus_settings_dialog_register_step_2_subscribe_all = 2131886553;

  public static final int bz_notiplus_settings_dialog_register_step_2_title = 2131886554;

  public static final int bz_notiplus_settings_dialog_unregister_cancel = 2131886555;

  public static final int bz_notiplus_settings_dialog_unregister_confrim = 2131886556;

  public static final int bz_notiplus_settings_dialog_unregister_message = 2131886557;

  public static final int bz_notiplus_settings_dialog_unregister_title = 2131886558;

  public static final int bz_notiplus_settings_pm = 2131886559;

  public static final int bz_notiplus_unregister_complete = 2131886560;

  public static final int bz_pop_ad_rewarded_message = 2131886561;

  public static final int bz_pop_anonymous_message_view_title = 2131886562;

  public static final int bz_pop_default_name = 2131886563;

  public static final int bz_pop_feed_exit_message = 2131886564;

  public static final int bz_pop_feed_exit_nofill_message = 2131886565;

  public static final int bz_pop_feed_open_reward_message = 2131886566;

  public static final int bz_pop_in_app_pop_pop_name = 2131886567;

  public static final int bz_pop_in_app_pop_promotion_pop_bubble = 2131886568;

  public static final int bz_pop_in_app_pop_promotion_pop_cta = 2131886569;

  public static final int bz_pop_in_app_pop_promotion_pop_preview_message = 2131886570;

  public static final int bz_pop_in_app_pop_promotion_pop_subheading1 = 2131886571;

  public static final int bz_pop_in_app_pop_promotion_pop_subheading2 = 2131886572;

  public static final int bz_pop_in_app_pop_promotion_pop_title = 2131886573;

  public static final int bz_pop_message_preview_default_cta = 2131886574;

  public static final int bz_pop_message_view_description = 2131886575;

  public static final int bz_pop_message_view_title = 2131886576;

  public static final int bz_pop_notification_config_text = 2131886577;

  public static final int bz_pop_notification_config_title = 2131886578;

  public static final int bz_pop_opt_in_pop_button_text = 2131886579;

  public static final int bz_pop_opt_in_pop_cancel_button = 2131886580;

  public static final int bz_pop_opt_in_pop_confirm_button = 2131886581;

  public static final int bz_pop_opt_in_pop_icon_message = 2131886582;

  public static final int bz_pop_opt_in_pop_permission_layout_description = 2131886583;

  public static final int bz_pop_opt_in_pop_permission_layout_title = 2131886584;

  public static final int bz_pop_opt_in_pop_permission_switch_layout_title = 2131886585;

  public static final int bz_pop_opt_in_pop_title = 2131886586;

  /**
   * The six overlay-permission dialog fields here, 2131886587 to 2131886592, repeat the earlier
   * six-name pattern at 2131886271 to 2131886276. Each field is exactly 316 above its counterpart;
   * for example, the title is 2131886276 + 316 = 2131886592.
   */
  public static final int bz_pop_overlay_permission_dialog_message = 2131886587;

  public static final int bz_pop_overlay_permission_dialog_message_above11version = 2131886588;

  public static final int bz_pop_overlay_permission_dialog_message_allow_permission = 2131886589;

  public static final int bz_pop_overlay_permission_dialog_negative_button = 2131886590;

  public static final int bz_pop_overlay_permission_dialog_positive_button = 2131886591;

  public static final int bz_pop_overlay_permission_dialog_title = 2131886592;

  public static final int bz_pop_settings_inquiry = 2131886593;

  public static final int bz_pop_settings_keep_pop_icon = 2131886594;

  public static final int bz_pop_settings_keep_pop_icon_disable_toast_message = 2131886595;

  public static final int bz_pop_settings_keep_pop_icon_enable_toast_message = 2131886596;

  public static final int bz_pop_settings_not_available_on_landscape_toast_message = 2131886597;

  public static final int bz_pop_tutorial_close = 2131886598;

  public static final int bz_pop_tutorial_do_not_show_again = 2131886599;

  public static final int bz_pop_tutorial_start = 2131886600;

  public static final int bz_privacy_policy_bottom_sheet_agree = 2131886601;

  public static final int bz_privacy_policy_bottom_sheet_content = 2131886602;

  public static final int bz_privacy_policy_bottom_sheet_disagree = 2131886603;

  public static final int bz_privacy_policy_bottom_sheet_google_content = 2131886604;

  public static final int bz_privacy_policy_bottom_sheet_google_title = 2131886605;

  public static final int bz_privacy_policy_bottom_sheet_head_notice = 2131886606;

  public static final int bz_privacy_policy_bottom_sheet_important_content = 2131886607;

  public static final int bz_privacy_policy_bottom_sheet_period_content = 2131886608;

  public static final int bz_privacy_policy_bottom_sheet_title = 2131886609;

  public static final int bz_privacy_policy_bottom_sheet_url = 2131886610;

  public static final int bz_privacy_policy_fragment_grant_button_text = 2131886611;

  public static final int bz_privacy_policy_fragment_link_text = 2131886612;

  public static final int bz_privacy_policy_fragment_required_text = 2131886613;

  public static final int bz_privacy_policy_fragment_title = 2131886614;

  public static final int bz_privacy_policy_link_text = 2131886615;

  public static final int bz_privacy_policy_note = 2131886616;

  public static final int bz_privacy_policy_url = 2131886617;

  public static final int bz_profile_body = 2131886618;

  /**
   * gender_female (2131886619) and gender_male (2131886620) follow the alphabetical order of f and
   * m. The profile guide fields for birth year and gender follow at 2131886621 and 2131886622.
   */
  public static final int bz_profile_gender_female = 2131886619;

  public static final int bz_profile_gender_male = 2131886620;

  public static final int bz_profile_guide_birth_year = 2131886621;

  public static final int bz_profile_guide_gender = 2131886622;

  public static final int bz_profile_select_birth_year = 2131886623;

  public static final int bz_profile_skip = 2131886624;

  public static final int bz_profile_submit = 2131886625;

  public static final int bz_profile_title = 2131886626;

  public static final int bz_push_default_name = 2131886627;

  public static final int bz_push_exit_toast = 2131886628;

  public static final int bz_push_notification_example_message = 2131886629;

  public static final int bz_push_notification_example_title = 2131886630;

  public static final int bz_push_post_notification_dialog_message = 2131886631;

  public static final int bz_push_post_notification_dialog_message_allow_permission = 2131886632;

  public static final int bz_push_post_notification_dialog_negative_button = 2131886633;

  public static final int bz_push_post_notification_dialog_positive_button = 2131886634;

  public static final int bz_push_post_notification_permission_dialog_title = 2131886635;

  public static final int bz_rewarded_video_creative_video_title = 2131886636;

  public static final int bz_rewarded_video_cta_button_text = 2131886637;

  public static final int bz_rewarded_video_exit_dialog_description = 2131886638;

  public static final int bz_rewarded_video_exit_dialog_title = 2131886639;

  public static final int bz_rewarded_video_leave = 2131886640;

  public static final int bz_rewarded_video_stay = 2131886641;

  public static final int bz_user_context_default_point_name = 2131886642;

  public static final int bz_user_context_default_point_unit = 2131886643;

  public static final int bz_video_landing_button_text = 2131886644;

  public static final int bz_video_network_error = 2131886645;

  public static final int bz_video_play_error_network_recoverable = 2131886646;

  public static final int bz_video_play_error_network_unrecoverable = 2131886647;

  public static final int bz_video_play_error_unknown = 2131886648;

  public static final int bz_video_postback_error_button_text = 2131886649;

  public static final int bz_video_replay_button_text = 2131886650;

  /**
   * In the shown values, air quality level n for n from 0 to 7 is 2131886651 plus n; for example,
   * level5 is 2131886656. level_unknown takes 2131886659, because the underscore (95) sorts after
   * every digit (48 to 57).
   */
  public static final int bz_weather_air_quality_level0 = 2131886651;

  public static final int bz_weather_air_quality_level1 = 2131886652;

  public static final int bz_weather_air_quality_level2 = 2131886653;

  public static final int bz_weather_air_quality_level3 = 2131886654;

  public static final int bz_weather_air_quality_level4 = 2131886655;

  public static final int bz_weather_air_quality_level5 = 2131886656;

  public static final int bz_weather_air_quality_level6 = 2131886657;

  public static final int bz_weather_air_quality_level7 = 2131886658;

  public static final int bz_weather_air_quality_level_unknown = 2131886659;

  public static final int bz_weather_daily = 2131886660;

  public static final int bz_weather_fine_dust = 2131886661;

  public static final int bz_weather_hourly = 2131886662;

  public static final int bz_weather_rain_chance = 2131886663;

  public static final int bz_weather_search_location_placeholder = 2131886664;

  public static final int bz_weather_see_more = 2131886665;

  /**
   * The bzv_ fields start at 2131886666, one above the last bz_ field (2131886665), because at the
   * third character the underscore (95) sorts before v (118).
   */
  public static final int bzv_cps_price_unit = 2131886666;

  public static final int bzv_feed_cps_lowest_price_bottom_sheet_description = 2131886667;

  public static final int bzv_feed_cps_lowest_price_bottom_sheet_title = 2131886668;

  public static final int bzv_feed_cps_lowest_price_button = 2131886669;

  public static final int bzv_feed_cps_lowest_price_title = 2131886670;

  public static final int bzv_feed_daily_reward_check_in_cta_text = 2131886671;

  public static final int bzv_feed_daily_reward_check_in_do_not_show_today = 2131886672;

  public static final int bzv_feed_daily_reward_check_in_title = 2131886673;

  public static final int bzv_feed_daily_reward_cta_title = 2131886674;

  /**
   * cta_title_active (2131886675) precedes cta_title_inactive (2131886676) since a sorts before i.
   * Both come after the check_in fields (2131886671 to 2131886673), because ch sorts before ct.
   */
  public static final int bzv_feed_daily_reward_cta_title_active = 2131886675;

  public static final int bzv_feed_daily_reward_cta_title_inactive = 2131886676;

  public static final int bzv_feed_daily_reward_detail_page_description = 2131886677;

  public static final int bzv_feed_daily_reward_detail_page_notice_title = 2131886678;

  public static final int bzv_feed_daily_reward_detail_page_stamp_point = 2131886679;

  public static final int bzv_feed_daily_reward_detail_page_stamp_tomorrow = 2131886680;

  public static final int bzv_feed_daily_reward_detail_page_title = 2131886681;

  public static final int bzv_feed_daily_reward_error_message_check_network = 2131886682;

  public static final int bzv_feed_daily_reward_error_message_try_again = 2131886683;

  public static final int bzv_interstitial_cps_unit = 2131886684;

  public static final int bzv_native_to_feed_overlay_assistive_text = 2131886685;

  public static final int bzv_native_to_feed_overlay_cta_text = 2131886686;

  public static final int bzv_native_to_feed_overlay_emphasized_text = 2131886687;

  public static final int bzv_native_to_feed_overlay_notification_badge_max_text = 2131886688;

  public static final int bzv_native_to_feed_overlay_with_base_reward_assistive_text = 2131886689;

  public static final int bzv_native_to_feed_overlay_with_base_reward_emphasized_text = 2131886690;

  public static final int bzv_push_default_service_text = 2131886691;

  public static final int bzv_push_default_service_title = 2131886692;

  /**
   * Three separate fields with cancel in their names hold the distinct values 2131886693,
   * 2131887230 and 2131887516. Each is its own id, and the right one must be picked by full name.
   */
  public static final int cancel = 2131886693;

  /**
   * The character-counter fields take 2131886694 to 2131886696 in the order content_description,
   * overflowed_content_description, pattern, which follows their first differing letters c, o and
   * p.
   */
  public static final int character_counter_content_description = 2131886694;

  public static final int character_counter_overflowed_content_description = 2131886695;

  public static final int character_counter_pattern = 2131886696;

  public static final int check_winners = 2131886697;

  public static final int check_winners_comment1 = 2131886698;

  public static final int check_winners_comment2 = 2131886699;

  public static final int check_winners_comment3 = 2131886700;

  public static final int chip_text = 2131886701;

  public static final int clear_text_end_icon_content_description = 2131886702;

  /**
   * close_button holds 2131886703, and the field after it holds 2131886705, another step of two;
   * values on either side of this point are not one apart.
   */
  public static final int close_button = 2131886703;

  public static final int com_facebook_device_auth_instructions = 2131886705;

  public static final int com_facebook_image_download_unknown_error = 2131886706;

  public static final int com_facebook_internet_permission_error_message = 2131886707;

  public static final int com_facebook_internet_permission_error_title = 2131886708;

  public static final int com_facebook_like_button_liked = 2131886709;

  public static final int com_facebook_like_button_not_liked = 2131886710;

  public static final int com_facebook_loading = 2131886711;

  public static final int com_facebook_loginview_cancel_action = 2131886712;

  public static final int com_facebook_loginview_log_in_button = 2131886713;

  public static final int com_facebook_loginview_log_in_button_continue = 2131886714;

  public static final int com_facebook_loginview_log_in_button_long = 2131886715;

  public static final int com_facebook_loginview_log_out_action = 2131886716;

  public static final int com_facebook_loginview_log_out_button = 2131886717;

  public static final int com_facebook_loginview_logged_in_as = 2131886718;

  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886719;

  public static final int com_facebook_send_button_text = 2131886720;

  public static final int com_facebook_share_button_text = 2131886721;

  public static final int com_facebook_smart_device_instructions = 2131886722;

  public static final int com_facebook_smart_device_instructions_or = 2131886723;

  public static final int com_facebook_smart_login_confirmation_cancel = 2131886724;

  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886725;

  public static final int com_facebook_smart_login_confirmation_title = 2131886726;

  public static final int com_facebook_tooltip_default = 2131886727;

  /**
   * The enable, install and update groups below each order their fields button, text, title, so
   * each trio holds n, n+1 and n+2. They start at 2131886728, 2131886731 and 2131886738; the
   * notification and unknown-issue fields between install and update push update three further
   * along.
   */
  public static final int common_google_play_services_enable_button = 2131886728;

  public static final int common_google_play_services_enable_text = 2131886729;

  public static final int common_google_play_services_enable_title = 2131886730;

  public static final int common_google_play_services_install_button = 2131886731;

  public static final int common_google_play_services_install_text = 2131886732;

  public static final int common_google_play_services_install_title = 2131886733;

  public static final int common_google_play_services_notification_channel_name = 2131886734;

  public static final int common_google_play_services_notification_ticker = 2131886735;

  public static final int common_google_play_services_unknown_issue = 2131886736;

  public static final int common_google_play_services_unsupported_text = 2131886737;

  public static final int common_google_play_services_update_button = 2131886738;

  public static final int common_google_play_services_update_text = 2131886739;

  public static final int common_google_play_services_update_title = 2131886740;

  public static final int common_google_play_services_updating_text = 2131886741;

  public static final int common_google_play_services_wear_update_text = 2131886742;

  public static final int common_open_on_phone = 2131886743;

  public static final int common_signin_button_text = 2131886744;

  public static final int common_signin_button_text_long = 2131886745;

  public static final int company = 2131886746;

  public static final int content_info_icon = 2131886747;

  public static final int copy = 2131886748;

  public static final int copy_toast_msg = 2131886749;

  public static final int count = 2131886750;

  /**
   * day_quiz_period_Announcing_today keeps a capital A inside the name. Since day_quiz_period is
   * its prefix, it still sorts right after it, taking 2131886752 to that field's 2131886751.
   */
  public static final int day_quiz_period = 2131886751;

  public static final int day_quiz_period_Announcing_today = 2131886752;

  /**
   * default_sponsored_text holds 2131886753, and define_roundedimageview after it holds
   * 2131886755, a step of two. The names order by their fourth letters, a before i.
   */
  public static final int default_sponsored_text = 2131886753;

  public static final int define_roundedimageview = 2131886755;

  /**
   * desc_fold (2131886756) precedes desc_unfold (2131886757), which precedes desc_unfold_
   * (2131886758). The trailing underscore makes a distinct name that sorts after its prefix.
   */
  public static final int desc_fold = 2131886756;

  public static final int desc_unfold = 2131886757;

  public static final int desc_unfold_ = 2131886758;

  /**
   * The two-letter name below takes 2131886759. It sorts after every desc_ name because e follows
   * d, and before enter_button because a precedes n.
   */
  public static final int ea = 2131886759;

  /**
   * Twenty-one enter_ fields run without a break from 2131886760 here to enter_wait_txt at
   * 2131886780. enter_button is a prefix of the next two, and needs_more precedes short because n
   * sorts before s.
   */
  public static final int enter_button = 2131886760;

  public static final int enter_button_needs_more = 2131886761;

  public static final int enter_button_short = 2131886762;

  public static final int enter_comment_txt1 = 2131886763;

  public static final int enter_comment_txt2 = 2131886764;

  public static final int enter_event_edit_info = 2131886765;

  public static final int enter_event_guide = 2131886766;

  public static final int enter_event_success = 2131886767;

  public static final int enter_event_title = 2131886768;

  public static final int enter_fail_txt = 2131886769;

  public static final int enter_more = 2131886770;

  public static final int enter_nickname_comment1 = 2131886771;

  public static final int enter_nickname_comment2 = 2131886772;

  public static final int enter_nickname_title = 2131886773;

  public static final int enter_phonenum_comment1 = 2131886774;

  public static final int enter_phonenum_comment2 = 2131886775;

  public static final int enter_phonenum_title = 2131886776;

  public static final int enter_required_count1 = 2131886777;

  public static final int enter_success = 2131886778;

  public static final int enter_ticket_use = 2131886779;

  public static final int enter_wait_txt = 2131886780;

  public static final int error_icon_content_description = 2131886781;

  /**
   * event (2131886782) precedes event_search_empty (2131886783) and event_search_place_holder
   * (2131886784) because it is their prefix. event_soon (2131886785) comes last, since o sorts
   * after e at the second letter of the last word.
   */
  public static final int event = 2131886782;

  public static final int event_search_empty = 2131886783;

  public static final int event_search_place_holder = 2131886784;

  public static final int event_soon = 2131886785;

  /**
   * exo_controls_fastforward_description holds 2131886786, and exo_controls_hide below it holds
   * 2131886788, a step of two inside a single prefix. Even one name group is not guaranteed to
   * hold consecutive values.
   */
  public static final int exo_controls_fastforward_description = 2131886786;

  public static final int exo_controls_hide = 2131886788;

  public static final int exo_controls_next_description = 2131886789;

  public static final int exo_controls_pause_description = 2131886790;

  public static final int exo_controls_play_description = 2131886791;

  public static final int exo_controls_previous_description = 2131886792;

  /**
   * The repeat fields take 2131886793 to 2131886795 in the order all, off, one. The shuffle pair
   * later puts off (2131886798) before on (2131886799), the reverse of any on/off convention that
   * code might assume.
   */
  public static final int exo_controls_repeat_all_description = 2131886793;

  public static final int exo_controls_repeat_off_description = 2131886794;

  public static final int exo_controls_repeat_one_description = 2131886795;

  public static final int exo_controls_rewind_description = 2131886796;

  public static final int exo_controls_show = 2131886797;

  public static final int exo_controls_shuffle_off_description = 2131886798;

  public static final int exo_controls_shuffle_on_description = 2131886799;

  public static final int exo_controls_stop_description = 2131886800;

  public static final int exo_controls_vr_description = 2131886801;

  public static final int exo_download_completed = 2131886802;

  public static final int exo_download_description = 2131886803;

  public static final int exo_download_downloading = 2131886804;

  public static final int exo_download_failed = 2131886805;

  public static final int exo_download_notification_channel_name = 2131886806;

  public static final int exo_download_removing = 2131886807;

  public static final int exo_item_list = 2131886808;

  /**
   * The exo_track_ fields sort role_ and selection_ sub-groups between resolution (2131886811) and
   * stereo (2131886821). Within selection_, auto (2131886816) and none (2131886817) come before
   * the three title_ fields for audio, text and video (2131886818 to 2131886820).
   */
  public static final int exo_track_bitrate = 2131886809;

  public static final int exo_track_mono = 2131886810;

  public static final int exo_track_resolution = 2131886811;

  public static final int exo_track_role_alternate = 2131886812;

  public static final int exo_track_role_closed_captions = 2131886813;

  public static final int exo_track_role_commentary = 2131886814;

  public static final int exo_track_role_supplementary = 2131886815;

  public static final int exo_track_selection_auto = 2131886816;

  public static final int exo_track_selection_none = 2131886817;

  public static final int exo_track_selection_title_audio = 2131886818;

  public static final int exo_track_selection_title_text = 2131886819;

  public static final int exo_track_selection_title_video = 2131886820;

  public static final int exo_track_stereo = 2131886821;

  /**
   * exo_track_surround (2131886822) comes before surround_5_point_1 (2131886823) and
   * surround_7_point_1 (2131886824). The digits keep numeric order here only because each is a
   * single character.
   */
  public static final int exo_track_surround = 2131886822;

  public static final int exo_track_surround_5_point_1 = 2131886823;

  public static final int exo_track_surround_7_point_1 = 2131886824;

  public static final int exo_track_unknown = 2131886825;

  public static final int expand_button_title = 2131886826;

  public static final int exposed_dropdown_menu_content_description = 2131886827;

  /**
   * extauth_deeplink_path (2131886828) and extauth_deeplink_scheme (2131886829) are adjacent
   * because p sorts before s. Neither value carries the text itself; it must be looked up by id.
   */
  public static final int extauth_deeplink_path = 2131886828;

  public static final int extauth_deeplink_scheme = 2131886829;

  /**
   * The scrim and sheet behavior fields take 2131886830 and 2131886831. The three fallback
   * menu-item fields after them run from copy_link at 2131886832 to share_link at 2131886834.
   */
  public static final int fab_transformation_scrim_behavior = 2131886830;

  public static final int fab_transformation_sheet_behavior = 2131886831;

  public static final int fallback_menu_item_copy_link = 2131886832;

  public static final int fallback_menu_item_open_in_browser = 2131886833;

  public static final int fallback_menu_item_share_link = 2131886834;

  public static final int fcm_fallback_notification_channel_label = 2131886835;

  /**
   * The field below holds 2131886844, nine above the 2131886835 of the field before it, the
   * largest single step in this listing.
   */
  public static final int help_mail_address = 2131886844;

  public static final int hide = 2131886845;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886846;

  public static final int icon_content_description = 2131886847;

  public static final int icon_guide = 2131886848;

  public static final int item_view_role_description = 2131886849;

  public static final int kakao_ad_track_id = 2131886850;

  public static final int label = 2131886851;

  public static final int learn_more = 2131886852;

  public static final int less_then = 2131886853;

  /**
   * The library_roundedimageview fields run from 2131886854 to 2131886862. Capital letters D, N, V
   * and W (codes 68, 78, 86, 87) set the order of the four library* names, and licenseId follows
   * at 2131886861 because b sorts before c.
   */
  public static final int library_roundedimageview_author = 2131886854;

  public static final int library_roundedimageview_authorWebsite = 2131886855;

  public static final int library_roundedimageview_isOpenSource = 2131886856;

  public static final int library_roundedimageview_libraryDescription = 2131886857;

  public static final int library_roundedimageview_libraryName = 2131886858;

  public static final int library_roundedimageview_libraryVersion = 2131886859;

  public static final int library_roundedimageview_libraryWebsite = 2131886860;

  public static final int library_roundedimageview_licenseId = 2131886861;

  public static final int library_roundedimageview_repositoryLink = 2131886862;

  public static final int list = 2131886863;

  /**
   * The four typeface fields (2131886864 to 2131886867) order brand before plain and medium before
   * regular, so brand_medium is lowest and plain_regular highest.
   */
  public static final int m3_ref_typeface_brand_medium = 2131886864;

  public static final int m3_ref_typeface_brand_regular = 2131886865;

  public static final int m3_ref_typeface_plain_medium = 2131886866;

  public static final int m3_ref_typeface_plain_regular = 2131886867;

  /**
   * The eleven m3 easing fields run from 2131886868 to 2131886878. linear (2131886875) falls
   * between the legacy and standard groups, because e sorts before i after the l, and l sorts
   * before s.
   */
  public static final int m3_sys_motion_easing_emphasized = 2131886868;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886869;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886870;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131886871;

  public static final int m3_sys_motion_easing_legacy = 2131886872;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131886873;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131886874;

  public static final int m3_sys_motion_easing_linear = 2131886875;

  public static final int m3_sys_motion_easing_standard = 2131886876;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131886877;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131886878;

  public static final int main_sub_guide = 2131886879;

  public static final int manage_space_no_data_toast = 2131886880;

  public static final int manage_space_not_supported_toast = 2131886881;

  /**
   * material_clock_display_divider and material_clock_toggle_content_description take 2131886882
   * and 2131886883. The hour and minute selection and suffix fields follow at 2131886884 to
   * 2131886887.
   */
  public static final int material_clock_display_divider = 2131886882;

  public static final int material_clock_toggle_content_description = 2131886883;

  public static final int material_hour_selection = 2131886884;

  public static final int material_hour_suffix = 2131886885;

  public static final int material_minute_selection = 2131886886;

  public static final int material_minute_suffix = 2131886887;

  public static final int material_motion_easing_accelerated = 2131886888;

  public static final int material_motion_easing_decelerated = 2131886889;

  public static final int material_motion_easing_emphasized = 2131886890;

  public static final int material_motion_easing_linear = 2131886891;

  public static final int material_motion_easing_standard = 2131886892;

  /**
   * material_slider_range_end (2131886893) precedes material_slider_range_start (2131886894)
   * because e sorts before s, the reverse of the usual start-then-end reading.
   */
  public static final int material_slider_range_end = 2131886893;

  public static final int material_slider_range_start = 2131886894;

  /**
   * material_timepicker_am (2131886895) and material_timepicker_pm (2131886899) are four apart,
   * since clock_mode_description, hour and minute all sort between a and p.
   */
  public static final int material_timepicker_am = 2131886895;

  public static final int material_timepicker_clock_mode_description = 2131886896;

  public static final int material_timepicker_hour = 2131886897;

  public static final int material_timepicker_minute = 2131886898;

  public static final int material_timepicker_pm = 2131886899;

  public static final int material_timepicker_select_time = 2131886900;

  public static final int material_timepicker_text_input_mode_description = 2131886901;

  public static final int messenger_send_button_text = 2131886902;

  /**
   * min_left (2131886903) is far from the other countdown fields, such as review_left_min at
   * 2131887164 and sec_left at 2131887179, because each sorts under its own first word.
   */
  public static final int min_left = 2131886903;

  public static final int mobon_bacon_info = 2131886904;

  public static final int mobon_ending_close = 2131886905;

  public static final int mobon_ending_finish = 2131886906;

  public static final int mobon_ending_ment = 2131886907;

  public static final int mobon_today_msg = 2131886908;

  public static final int mobon_won = 2131886909;

  /**
   * more_then holds 2131886910 and less_then holds 2131886853, 57 apart, since l and m name groups
   * separate them.
   */
  public static final int more_then = 2131886910;

  public static final int mtrl_badge_numberless_content_description = 2131886911;

  public static final int mtrl_chip_close_icon_content_description = 2131886912;

  /**
   * The two mtrl_exceed_max_badge_number fields take 2131886913 and 2131886914,
   * content_description before suffix. They follow mtrl_badge_numberless_content_description
   * (2131886911) and mtrl_chip_close_icon_content_description (2131886912).
   */
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886913;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886914;

  /**
   * Thirty-one mtrl_picker_ fields run without a break from 2131886915 here to 2131886945 on
   * mtrl_picker_toggle_to_year_selection. The a11y_ fields come first, because the digit 1 in a11y
   * sorts before any letter that could follow an a.
   */
  public static final int mtrl_picker_a11y_next_month = 2131886915;

  public static final int mtrl_picker_a11y_prev_month = 2131886916;

  public static final int mtrl_picker_announce_current_selection = 2131886917;

  public static final int mtrl_picker_cancel = 2131886918;

  public static final int mtrl_picker_confirm = 2131886919;

  public static final int mtrl_picker_date_header_selected = 2131886920;

  public static final int mtrl_picker_date_header_title = 2131886921;

  public static final int mtrl_picker_date_header_unselected = 2131886922;

  public static final int mtrl_picker_day_of_week_column_header = 2131886923;

  public static final int mtrl_picker_invalid_format = 2131886924;

  public static final int mtrl_picker_invalid_format_example = 2131886925;

  public static final int mtrl_picker_invalid_format_use = 2131886926;

  public static final int mtrl_picker_invalid_range = 2131886927;

  public static final int mtrl_picker_navigate_to_year_description = 2131886928;

  public static final int mtrl_picker_out_of_range = 2131886929;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886930;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886931;

  public static final int mtrl_picker_range_header_selected = 2131886932;

  public static final int mtrl_picker_range_header_title = 2131886933;

  public static final int mtrl_picker_range_header_unselected = 2131886934;

  public static final int mtrl_picker_save = 2131886935;

  public static final int mtrl_picker_text_input_date_hint = 2131886936;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886937;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886938;

  /**
   * The day, month and year abbreviation fields (2131886939 to 2131886941) happen to follow d, m,
   * y order, which matches both the alphabet and that sequence.
   */
  public static final int mtrl_picker_text_input_day_abbr = 2131886939;

  public static final int mtrl_picker_text_input_month_abbr = 2131886940;

  public static final int mtrl_picker_text_input_year_abbr = 2131886941;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886942;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886943;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886944;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886945;

  public static final int mtrl_timepicker_confirm = 2131886946;

  /**
   * The three my_ fields run from 2131886947 to 2131886949, chance, event_count, try_count, in
   * alphabetical order of their second word.
   */
  public static final int my_chance = 2131886947;

  public static final int my_event_count = 2131886948;

  public static final int my_try_count = 2131886949;

  public static final int native_body = 2131886950;

  public static final int native_headline = 2131886951;

  public static final int native_media_view = 2131886952;

  public static final int news_adv_more = 2131886953;

  /**
   * The news category fields take 2131886954 to 2131886957 in the order all, ent, news, sports. In
   * the shown values, category index k from 0 to 3 maps to 2131886954 plus k.
   */
  public static final int news_cat_all = 2131886954;

  public static final int news_cat_ent = 2131886955;

  public static final int news_cat_news = 2131886956;

  public static final int news_cat_sports = 2131886957;

  public static final int news_other_browser = 2131886958;

  public static final int news_share = 2131886959;

  public static final int news_title = 2131886960;

  public static final int next_bonus_left_time = 2131886961;

  /**
   * The five no_ fields run from 2131886962 to 2131886966, ordered by the word after no_:
   * nickname, phone, privacy, provider, thank. privacy precedes provider because i sorts before o.
   */
  public static final int no_nickname_message = 2131886962;

  public static final int no_phone_message = 2131886963;

  public static final int no_privacy_message = 2131886964;

  public static final int no_provider_toast = 2131886965;

  public static final int no_thank_you = 2131886966;

  /**
   * not_set (2131886967) follows every no_ name because, at the third character, t (116) sorts
   * after the underscore (95).
   */
  public static final int not_set = 2131886967;

  public static final int notes = 2131886968;

  public static final int notice = 2131886969;

  /**
   * The plain and _f notice fields interleave, notice_1 at 2131886970 then notice_1_f at
   * 2131886971, and so on. notice_4_f is 2131886977 and notice_5_f follows it directly at
   * 2131886978.
   */
  public static final int notice_1 = 2131886970;

  public static final int notice_1_f = 2131886971;

  public static final int notice_2 = 2131886972;

  public static final int notice_2_f = 2131886973;

  public static final int notice_3 = 2131886974;

  public static final int notice_3_f = 2131886975;

  public static final int notice_4 = 2131886976;

  public static final int notice_4_f = 2131886977;

  public static final int notice_5_f = 2131886978;

  /**
   * The seven offline fields take 2131886979 to 2131886985. The two notification fields come
   * first, then the five opt_in fields, because n sorts before o.
   */
  public static final int offline_notification_text = 2131886979;

  public static final int offline_notification_title = 2131886980;

  public static final int offline_opt_in_confirm = 2131886981;

  public static final int offline_opt_in_confirmation = 2131886982;

  public static final int offline_opt_in_decline = 2131886983;

  public static final int offline_opt_in_message = 2131886984;

  public static final int offline_opt_in_title = 2131886985;

  public static final int openwrap_skip_dialog_close_btn = 2131886986;

  public static final int openwrap_skip_dialog_message = 2131886987;

  public static final int openwrap_skip_dialog_resume_btn = 2131886988;

  public static final int openwrap_skip_dialog_title = 2131886989;

  public static final int password_toggle_content_description = 2131886990;

  /**
   * path_password_eye (2131886991) is a prefix of the two eye_mask fields (2131886992 and
   * 2131886993). path_password_strike_through (2131886994) comes last, because s sorts after e.
   */
  public static final int path_password_eye = 2131886991;

  public static final int path_password_eye_mask_strike_through = 2131886992;

  public static final int path_password_eye_mask_visible = 2131886993;

  public static final int path_password_strike_through = 2131886994;

  public static final int person_count = 2131886995;

  /**
   * The plus_ fields order by the spelled word, not by size: fifty (2131886996), five
   * (2131886997), one (2131886998), ten (2131886999). Code that maps an amount to one of these
   * must name each field.
   */
  public static final int plus_fifty = 2131886996;

  public static final int plus_five = 2131886997;

  public static final int plus_one = 2131886998;

  public static final int plus_ten = 2131886999;

  /**
   * pop_potto_button takes 2131887000; the step from plus_ten at 2131886999 is still one.
   */
  public static final int pop_potto_button = 2131887000;

  public static final int pop_potto_button_result = 2131887001;

  public static final int pop_potto_description_already_drew = 2131887002;

  public static final int pop_potto_description_drawable = 2131887003;

  public static final int pop_potto_description_failed = 2131887004;

  public static final int pop_potto_description_succeeded = 2131887005;

  public static final int pop_potto_description_unqualified = 2131887006;

  public static final int pop_potto_dialog_result_description_lose = 2131887007;

  public static final int pop_potto_dialog_result_description_win = 2131887008;

  public static final int pop_potto_dialog_result_desription = 2131887009;

  public static final int pop_potto_dialog_result_title = 2131887010;

  public static final int pop_potto_dialog_result_title_lose = 2131887011;

  public static final int pop_potto_dialog_result_title_win = 2131887012;

  /**
   * The dialogue_ fields start at 2131887013, right after the last dialog_ field at 2131887012,
   * because the underscore (95) sorts before u (117).
   */
  public static final int pop_potto_dialogue_result_description_pending = 2131887013;

  public static final int pop_potto_dialogue_result_description_uncollected = 2131887014;

  public static final int pop_potto_dialogue_result_title_pending = 2131887015;

  public static final int pop_potto_dialogue_result_title_uncollected = 2131887016;

  public static final int pop_potto_snackbar_success = 2131887017;

  public static final int pop_potto_title = 2131887018;

  public static final int pop_potto_toast_already_drew = 2131887019;

  public static final int pop_potto_toast_draw_error = 2131887020;

  public static final int pop_potto_toast_draw_one_more = 2131887021;

  public static final int pop_potto_toast_get_error = 2131887022;

  public static final int pop_potto_tooltip_tutorial = 2131887023;

  public static final int possible_enter_count = 2131887024;

  /**
   * The pref_ fields run from 2131887025 to pref_wordsize_title at 2131887133. preference_copied
   * (2131887134) follows them because the underscore (95) sorts before e (101).
   */
  public static final int pref_admin_cat_title = 2131887025;

  public static final int pref_adschedule_nosync_summary = 2131887026;

  public static final int pref_adschedule_nosync_title = 2131887027;

  public static final int pref_adtest_summary = 2131887028;

  public static final int pref_adtest_title = 2131887029;

  public static final int pref_auto_memorization = 2131887030;

  public static final int pref_auto_memorization_desc = 2131887031;

  public static final int pref_copyright_summary = 2131887032;

  public static final int pref_copyright_title = 2131887033;

  public static final int pref_data_info_airkorea = 2131887034;

  public static final int pref_data_info_airkorea_site = 2131887035;

  public static final int pref_data_info_d_title = 2131887036;

  public static final int pref_data_info_kma = 2131887037;

  public static final int pref_data_info_kma_site = 2131887038;

  public static final int pref_data_info_openweather_map = 2131887039;

  public static final int pref_data_info_openweather_map_site = 2131887040;

  public static final int pref_data_info_summary = 2131887041;

  public static final int pref_data_info_title = 2131887042;

  public static final int pref_default_adschedule_summary = 2131887043;

  public static final int pref_default_adschedule_title = 2131887044;

  public static final int pref_default_wordmeaning_summary = 2131887045;

  public static final int pref_default_wordmeaning_title = 2131887046;

  /**
   * Each pref_delete_ pair puts summary before title, since s sorts before t, so the summary field
   * is one below its title. The favorite, memorized and progress pairs start at 2131887047,
   * 2131887049 and 2131887051.
   */
  public static final int pref_delete_favorite_summary = 2131887047;

  public static final int pref_delete_favorite_title = 2131887048;

  public static final int pref_delete_memorized_summary = 2131887049;

  public static final int pref_delete_memorized_title = 2131887050;

  public static final int pref_delete_progress_summary = 2131887051;

  public static final int pref_delete_progress_title = 2131887052;

  /**
   * The quiz achievement entry breaks the summary/title pattern with a plain field (2131887053)
   * and a _desc field (2131887054). The search pair after it resumes at 2131887055 and 2131887056.
   */
  public static final int pref_delete_quiz_achievement = 2131887053;

  public static final int pref_delete_quiz_achievement_desc = 2131887054;

  public static final int pref_delete_search_summary = 2131887055;

  public static final int pref_delete_search_title = 2131887056;

  public static final int pref_dic_summary = 2131887057;

  public static final int pref_dic_title = 2131887058;

  public static final int pref_display_cat_title = 2131887059;

  public static final int pref_display_image_as_summary = 2131887060;

  public static final int pref_display_image_as_title = 2131887061;

  public static final int pref_editmode_summary = 2131887062;

  public static final int pref_editmode_title = 2131887063;

  public static final int pref_email_summary = 2131887064;

  public static final int pref_email_title = 2131887065;

  public static final int pref_etc_cat_title = 2131887066;

  public static final int pref_export_worddb_summary = 2131887067;

  public static final int pref_export_worddb_title = 2131887068;

  public static final int pref_favorite_summary = 2131887069;

  public static final int pref_favorite_title = 2131887070;

  public static final int pref_general_cat_title = 2131887071;

  public static final int pref_gift_hide = 2131887072;

  public static final int pref_gift_hide_desc = 2131887073;

  public static final int pref_guide_summary = 2131887074;

  public static final int pref_guide_title = 2131887075;

  public static final int pref_info_cat_title = 2131887076;

  public static final int pref_language_summary = 2131887077;

  public static final int pref_language_title = 2131887078;

  public static final int pref_lock_duration_default = 2131887079;

  public static final int pref_lock_summary = 2131887080;

  public static final int pref_lock_title = 2131887081;

  public static final int pref_myapps_summary = 2131887082;

  public static final int pref_myapps_title = 2131887083;

  public static final int pref_nextword_summary = 2131887084;

  public static final int pref_nextword_title = 2131887085;

  /**
   * pref_pref_random_word_desc (2131887086) and pref_random_word (2131887096) are ten apart,
   * because the doubled pref_ makes the desc name sort under p, well before r.
   */
  public static final int pref_pref_random_word_desc = 2131887086;

  public static final int pref_profeature_enabled_summary = 2131887087;

  public static final int pref_profeature_enabled_title = 2131887088;

  public static final int pref_profeature_summary = 2131887089;

  public static final int pref_profeature_title = 2131887090;

  /**
   * pref_pronsize_default, summary and title take 2131887091 to 2131887093 in that order.
   * pref_lock_duration_default earlier (2131887079) shows the same default-before-summary
   * placement.
   */
  public static final int pref_pronsize_default = 2131887091;

  public static final int pref_pronsize_summary = 2131887092;

  public static final int pref_pronsize_title = 2131887093;

  public static final int pref_push_summary = 2131887094;

  public static final int pref_push_title = 2131887095;

  public static final int pref_random_word = 2131887096;

  public static final int pref_remove_memorizedword_from_quiz = 2131887097;

  public static final int pref_remove_memorizedword_from_quiz_desc = 2131887098;

  public static final int pref_restore_billing_summary = 2131887099;

  public static final int pref_restore_billing_title = 2131887100;

  public static final int pref_review_summary = 2131887101;

  public static final int pref_review_title = 2131887102;

  public static final int pref_reward_cat_title = 2131887103;

  public static final int pref_share_summary = 2131887104;

  public static final int pref_share_title = 2131887105;

  public static final int pref_shuffle_summary = 2131887106;

  public static final int pref_shuffle_title = 2131887107;

  /**
   * pref_temp_unit_title (2131887110) and temp_unit_title (2131887484) are 374 apart. They are
   * separate ids, each tied to its own full name.
   */
  public static final int pref_temp_unit_default = 2131887108;

  public static final int pref_temp_unit_summary = 2131887109;

  public static final int pref_temp_unit_title = 2131887110;

  public static final int pref_terms_of_use_title = 2131887111;

  public static final int pref_theme_lock_summary = 2131887112;

  public static final int pref_theme_lock_title = 2131887113;

  public static final int pref_theme_summary = 2131887114;

  public static final int pref_theme_title = 2131887115;

  /**
   * The pref_tts_ fields run from 2131887116 to 2131887129 in summary/title pairs. pref_tts_start,
   * pref_tts_summary and pref_tts_title (2131887125 to 2131887127) sort after rate because s comes
   * after r.
   */
  public static final int pref_tts_auto_summary = 2131887116;

  public static final int pref_tts_auto_title = 2131887117;

  public static final int pref_tts_cat_title = 2131887118;

  public static final int pref_tts_guide_summary = 2131887119;

  public static final int pref_tts_guide_title = 2131887120;

  public static final int pref_tts_pitch_summary = 2131887121;

  public static final int pref_tts_pitch_title = 2131887122;

  public static final int pref_tts_rate_summary = 2131887123;

  public static final int pref_tts_rate_title = 2131887124;

  public static final int pref_tts_start = 2131887125;

  public static final int pref_tts_summary = 2131887126;

  public static final int pref_tts_title = 2131887127;

  public static final int pref_tts_withmeaning_summary = 2131887128;

  public static final int pref_tts_withmeaning_title = 2131887129;

  public static final int pref_version_title = 2131887130;

  public static final int pref_wordquiz_cat_title = 2131887131;

  public static final int pref_wordsize_summary = 2131887132;

  public static final int pref_wordsize_title = 2131887133;

  public static final int preference_copied = 2131887134;

  /**
   * privacy_policy_info1 and privacy_policy_info2 (2131887137 and 2131887138) come before
   * privacy_policy_info_changeable_txt (2131887139), because the digits 49 and 50 sort below the
   * underscore (95).
   */
  public static final int privacy_info = 2131887135;

  public static final int privacy_policy_info = 2131887136;

  public static final int privacy_policy_info1 = 2131887137;

  public static final int privacy_policy_info2 = 2131887138;

  public static final int privacy_policy_info_changeable_txt = 2131887139;

  /**
   * quiz_answer holds 2131887141, two above privacy_policy_info_changeable_txt at 2131887139,
   * another step of two.
   */
  public static final int quiz_answer = 2131887141;

  public static final int quiz_event = 2131887142;

  public static final int quiz_event_all = 2131887143;

  public static final int quiz_event_empty = 2131887144;

  public static final int quiz_event_end = 2131887145;

  public static final int quiz_event_hide = 2131887146;

  public static final int quiz_event_hide_desc = 2131887147;

  public static final int quiz_event_open = 2131887148;

  public static final int quiz_network_err = 2131887149;

  /**
   * quiz_period_end (2131887150) precedes quiz_period_end_ (2131887151), which precedes
   * quiz_period_end_long (2131887152); until and until_ follow at 2131887153 and 2131887154 by the
   * same prefix rule.
   */
  public static final int quiz_period_end = 2131887150;

  public static final int quiz_period_end_ = 2131887151;

  public static final int quiz_period_end_long = 2131887152;

  public static final int quiz_period_until = 2131887153;

  public static final int quiz_period_until_ = 2131887154;

  public static final int quiz_prize = 2131887155;

  public static final int quiz_result_box_string = 2131887156;

  /**
   * The four quiz_status_ fields take 2131887157 to 2131887160 in the order announcement, end,
   * open, wait, which is not the order of any status sequence.
   */
  public static final int quiz_status_announcement = 2131887157;

  public static final int quiz_status_end = 2131887158;

  public static final int quiz_status_open = 2131887159;

  public static final int quiz_status_wait = 2131887160;

  public static final int quiz_winner_announcement = 2131887161;

  public static final int ratio_of_winners = 2131887162;

  /**
   * review_left_hour (2131887163) precedes review_left_min (2131887164) because h sorts before m.
   */
  public static final int review_left_hour = 2131887163;

  public static final int review_left_min = 2131887164;

  public static final int rfp_instream_ad_desc = 2131887165;

  public static final int rfp_instream_ad_image_desc = 2131887166;

  public static final int rfp_instream_ad_image_load_key = 2131887167;

  public static final int rfp_instream_ad_sponsored = 2131887168;

  public static final int rfp_instream_ad_title = 2131887169;

  /**
   * s1 to s7 take consecutive values from 2131887170 to 2131887176, so sn is 2131887169 plus n
   * here. s7 sorts before search (2131887177) because digits 49 to 55 come before letters.
   */
  public static final int s1 = 2131887170;

  public static final int s2 = 2131887171;

  public static final int s3 = 2131887172;

  public static final int s4 = 2131887173;

  public static final int s5 = 2131887174;

  public static final int s6 = 2131887175;

  public static final int s7 = 2131887176;

  public static final int search = 2131887177;

  public static final int search_menu_title = 2131887178;

  /**
   * sec_left (2131887179) precedes section_format (2131887180) because the underscore sorts below
   * t. Both follow search_menu_title (2131887178), since a sorts before c in the third letter.
   */
  public static final int sec_left = 2131887179;

  public static final int section_format = 2131887180;

  public static final int smaato_sdk_core_browser_hostname_content_description = 2131887181;

  public static final int smaato_sdk_core_btn_browser_backward_content_description = 2131887182;

  public static final int smaato_sdk_core_btn_browser_close_content_description = 2131887183;

  public static final int smaato_sdk_core_btn_browser_forward_content_description = 2131887184;

  public static final int smaato_sdk_core_btn_browser_open_content_description = 2131887185;

  public static final int smaato_sdk_core_btn_browser_refresh_content_description = 2131887186;

  public static final int smaato_sdk_core_fullscreen_dimension = 2131887187;

  public static final int smaato_sdk_core_no_external_browser_found = 2131887188;

  public static final int smaato_sdk_richmedia_collapse_mraid_ad = 2131887189;

  public static final int smaato_sdk_video_close_button_text = 2131887190;

  public static final int smaato_sdk_video_mute_button_text = 2131887191;

  public static final int smaato_sdk_video_skip_button_text = 2131887192;

  public static final int star_4_8 = 2131887193;

  public static final int status_bar_notification_info_overflow = 2131887194;

  public static final int store_desc = 2131887195;

  /**
   * The str_ fields begin at 2131887196, one above store_desc (2131887195), because o sorts before
   * r at the third character.
   */
  public static final int str_achievement = 2131887196;

  public static final int str_ad_text = 2131887197;

  public static final int str_alert_window = 2131887198;

  public static final int str_alert_window_desc = 2131887199;

  public static final int str_already_purchased_title = 2131887200;

  public static final int str_android = 2131887201;

  public static final int str_app_recommend = 2131887202;

  public static final int str_app_review_body = 2131887203;

  public static final int str_app_review_confirm = 2131887204;

  public static final int str_app_review_title = 2131887205;

  public static final int str_app_share_for_image_selection = 2131887206;

  public static final int str_app_share_title = 2131887207;

  public static final int str_appexit_cancel = 2131887208;

  public static final int str_appexit_ok = 2131887209;

  public static final int str_appexit_title = 2131887210;

  public static final int str_approval = 2131887211;

  public static final int str_autostart_noti_channel_name = 2131887212;

  public static final int str_book_init_alarm = 2131887213;

  /**
   * str_bookcat_JLPT (2131887214) comes before str_bookcat_favorites (2131887215) because the
   * capital J is code 74, below the lowercase f at 102.
   */
  public static final int str_bookcat_JLPT = 2131887214;

  public static final int str_bookcat_favorites = 2131887215;

  /**
   * The four str_bookname_ fields run from 2131887216 to 2131887219. JLPT1 precedes JLPT234 by
   * their digits, and myFavorites precedes mySearches because the capital F (70) sorts before S
   * (83).
   */
  public static final int str_bookname_JLPT1 = 2131887216;

  public static final int str_bookname_JLPT234 = 2131887217;

  public static final int str_bookname_myFavorites = 2131887218;

  public static final int str_bookname_mySearches = 2131887219;

  public static final int str_btn_go_settings = 2131887220;

  public static final int str_btn_install = 2131887221;

  public static final int str_btn_next = 2131887222;

  public static final int str_btn_next2 = 2131887223;

  public static final int str_btn_prev = 2131887224;

  public static final int str_btn_start = 2131887225;

  public static final int str_btn_unlock = 2131887226;

  public static final int str_btn_update = 2131887227;

  public static final int str_calendar = 2131887228;

  public static final int str_calendar_desc = 2131887229;

  /**
   * str_cancel (2131887230) is a prefix of str_cancel_button (2131887231), so it takes the lower
   * value.
   */
  public static final int str_cancel = 2131887230;

  public static final int str_cancel_button = 2131887231;

  public static final int str_close = 2131887232;

  public static final int str_confirmation = 2131887233;

  public static final int str_consecutive_days = 2131887234;

  public static final int str_contact = 2131887235;

  public static final int str_contact_desc = 2131887236;

  public static final int str_continue = 2131887237;

  /**
   * str_correct_rate (2131887238) is followed by its five numbered comment fields, so comment n is
   * 2131887238 plus n for n from 1 to 5; for example, comment_4 is 2131887242.
   */
  public static final int str_correct_rate = 2131887238;

  public static final int str_correct_rate_comment_1 = 2131887239;

  public static final int str_correct_rate_comment_2 = 2131887240;

  public static final int str_correct_rate_comment_3 = 2131887241;

  public static final int str_correct_rate_comment_4 = 2131887242;

  public static final int str_correct_rate_comment_5 = 2131887243;

  public static final int str_coupang_text = 2131887244;

  public static final int str_cta_confirming = 2131887245;

  public static final int str_cta_na = 2131887246;

  public static final int str_cta_normal = 2131887247;

  public static final int str_cta_rewarded = 2131887248;

  public static final int str_day = 2131887249;

  public static final int str_delete_favorite_cancel = 2131887250;

  public static final int str_delete_favorite_ok = 2131887251;

  public static final int str_delete_favorite_title = 2131887252;

  public static final int str_delete_finish = 2131887253;

  public static final int str_delete_memorized_title = 2131887254;

  public static final int str_delete_progress_cancel = 2131887255;

  public static final int str_delete_progress_ok = 2131887256;

  public static final int str_delete_progress_title = 2131887257;

  public static final int str_delete_quiz_data_title = 2131887258;

  public static final int str_delete_search_title = 2131887259;

  public static final int str_denial = 2131887260;

  public static final int str_device_post_cnt = 2131887261;

  public static final int str_dic_daum_name = 2131887262;

  public static final int str_dic_naver_name = 2131887263;

  public static final int str_dic_shabdkosh_hin_name = 2131887264;

  public static final int str_dic_wordnet_name = 2131887265;

  /**
   * The 23 fields below, from 2131887266 to 2131887288, each end in a three-letter code followed
   * by _name and sort by that code. The first code sits at the lowest value and the last at the
   * highest.
   */
  public static final int str_dic_wordref_ara_name = 2131887266;

  public static final int str_dic_wordref_ces_name = 2131887267;

  public static final int str_dic_wordref_deu_name = 2131887268;

  public static final int str_dic_wordref_eng_name = 2131887269;

  public static final int str_dic_wordref_fin_name = 2131887270;

  public static final int str_dic_wordref_fra_name = 2131887271;

  public static final int str_dic_wordref_hin_name = 2131887272;

  public static final int str_dic_wordref_hrv_name = 2131887273;

  public static final int str_dic_wordref_hun_name = 2131887274;

  public static final int str_dic_wordref_ind_name = 2131887275;

  public static final int str_dic_wordref_ita_name = 2131887276;

  public static final int str_dic_wordref_jpn_name = 2131887277;

  public static final int str_dic_wordref_kor_name = 2131887278;

  public static final int str_dic_wordref_lat_name = 2131887279;

  public static final int str_dic_wordref_nld_name = 2131887280;

  public static final int str_dic_wordref_pol_name = 2131887281;

  public static final int str_dic_wordref_por_name = 2131887282;

  public static final int str_dic_wordref_rus_name = 2131887283;

  public static final int str_dic_wordref_spa_name = 2131887284;

  public static final int str_dic_wordref_swe_name = 2131887285;

  public static final int str_dic_wordref_tur_name = 2131887286;

  public static final int str_dic_wordref_vie_name = 2131887287;

  public static final int str_dic_wordref_zho_name = 2131887288;

  /**
   * str_download holds 2131887290, one above the str_dokdo field listed after it (2131887289).
   * Their values follow character order, since k sorts before w, not the order of the listing.
   */
  public static final int str_download = 2131887290;

  public static final int str_dokdo = 2131887289;

  public static final int str_enable_image_selection = 2131887291;

  public static final int str_err_confirm_purchase_settings = 2131887292;

  public static final int str_err_nobookselection = 2131887293;

  public static final int str_err_noword_in_favorite = 2131887294;

  /**
   * The str_err_ purchase fields take 2131887295 to 2131887297: puchasement_failed first, because
   * c sorts before r, then purchaseitem_load_failed and purchasement_success, ordered by i before
   * m.
   */
  public static final int str_err_puchasement_failed = 2131887295;

  public static final int str_err_purchaseitem_load_failed = 2131887296;

  public static final int str_err_purchasement_success = 2131887297;

  public static final int str_err_tts = 2131887298;

  public static final int str_err_tts_missing_data = 2131887299;

  public static final int str_err_tts_not_supported = 2131887300;

  public static final int str_err_wrong_product_information = 2131887301;

  public static final int str_ex_desc = 2131887302;

  public static final int str_ex_dic = 2131887303;

  public static final int str_example_mode = 2131887304;

  public static final int str_extradic_not_ready = 2131887305;

  public static final int str_feel_like = 2131887306;

  public static final int str_first = 2131887307;

  public static final int str_flash_error = 2131887308;

  public static final int str_fve_desc = 2131887309;

  public static final int str_fve_install_desc = 2131887310;

  public static final int str_fve_install_title = 2131887311;

  public static final int str_fve_title = 2131887312;

  /**
   * The three numbered games put desc before title, giving 2131887313/2131887314,
   * 2131887315/2131887316 and 2131887317/2131887318. str_game_desc (2131887319) comes after
   * game02, because the digit 0 (48) sorts below the underscore (95).
   */
  public static final int str_game00_desc = 2131887313;

  public static final int str_game00_title = 2131887314;

  public static final int str_game01_desc = 2131887315;

  public static final int str_game01_title = 2131887316;

  public static final int str_game02_desc = 2131887317;

  public static final int str_game02_title = 2131887318;

  public static final int str_game_desc = 2131887319;

  public static final int str_game_install = 2131887320;

  public static final int str_game_mode = 2131887321;

  public static final int str_game_popup_desc = 2131887322;

  public static final int str_game_popup_title = 2131887323;

  public static final int str_go_to_approval = 2131887324;

  public static final int str_goal_achieved = 2131887325;

  public static final int str_goto_app_share = 2131887326;

  /**
   * The five str_guide_desc fields, 0 to 4, take 2131887327 to 2131887331, so desc n is 2131887327
   * plus n in this listing.
   */
  public static final int str_guide_desc0 = 2131887327;

  public static final int str_guide_desc1 = 2131887328;

  public static final int str_guide_desc2 = 2131887329;

  public static final int str_guide_desc3 = 2131887330;

  public static final int str_guide_desc4 = 2131887331;

  public static final int str_homekey_desc = 2131887332;

  public static final int str_hour = 2131887333;

  public static final int str_install = 2131887334;

  public static final int str_iphone = 2131887335;

  public static final int str_keep_solving = 2131887336;

  public static final int str_last = 2131887337;

  public static final int str_loading_complete = 2131887338;

  public static final int str_loading_images = 2131887339;

  public static final int str_loading_start = 2131887340;

  public static final int str_loading_word = 2131887341;

  public static final int str_location = 2131887342;

  public static final int str_location_desc = 2131887343;

  public static final int str_lockscreen_desc = 2131887344;

  public static final int str_mandatory = 2131887345;

  public static final int str_media = 2131887346;

  public static final int str_media_desc = 2131887347;

  /**
   * str_memorized (2131887348) and its _question field (2131887349) lie 111 below str_unmemorized
   * (2131887459) and its _question field (2131887460), since u sorts far after m.
   */
  public static final int str_memorized = 2131887348;

  public static final int str_memorized_question = 2131887349;

  public static final int str_min = 2131887350;

  public static final int str_more = 2131887351;

  public static final int str_more_feed = 2131887352;

  public static final int str_move = 2131887353;

  public static final int str_necessary = 2131887354;

  public static final int str_new = 2131887355;

  public static final int str_new_quiz = 2131887356;

  public static final int str_new_start = 2131887357;

  public static final int str_no_overlay_permission = 2131887358;

  public static final int str_no_overlay_permission_underline = 2131887359;

  public static final int str_no_products = 2131887360;

  public static final int str_noex = 2131887361;

  public static final int str_noresult = 2131887362;

  public static final int str_noresult_using_extdic = 2131887363;

  public static final int str_notification = 2131887364;

  public static final int str_notification_desc = 2131887365;

  public static final int str_now = 2131887366;

  public static final int str_number_of = 2131887367;

  public static final int str_ok = 2131887368;

  /**
   * The time-unit fields are scattered by name: str_day at 2131887249, str_hour at 2131887333,
   * str_min at 2131887350, str_one_month at 2131887369, str_six_months at 2131887435, str_week at
   * 2131887469 and str_year at 2131887477.
   */
  public static final int str_one_month = 2131887369;

  public static final int str_option = 2131887370;

  public static final int str_option_dic = 2131887371;

  /**
   * str_option_memorization_f (2131887372) precedes str_option_memorization_t (2131887373) because
   * f sorts before t.
   */
  public static final int str_option_memorization_f = 2131887372;

  public static final int str_option_memorization_t = 2131887373;

  public static final int str_others_average = 2131887374;

  public static final int str_others_solved = 2131887375;

  public static final int str_payment_popup_title = 2131887376;

  public static final int str_period_solved = 2131887377;

  public static final int str_phone_state = 2131887378;

  public static final int str_phone_state_desc = 2131887379;

  public static final int str_phone_state_permission = 2131887380;

  public static final int str_phrase_question = 2131887381;

  public static final int str_pieces = 2131887382;

  public static final int str_popup_overlay_permission_desc = 2131887383;

  public static final int str_popup_overlay_permission_title = 2131887384;

  public static final int str_popup_position_recover_title = 2131887385;

  public static final int str_popup_update_recommandation_desc = 2131887386;

  public static final int str_popup_update_recommandation_title = 2131887387;

  public static final int str_popup_update_required_desc = 2131887388;

  public static final int str_popup_update_required_title = 2131887389;

  public static final int str_position_from_current = 2131887390;

  public static final int str_position_from_last = 2131887391;

  public static final int str_privacy_agreement = 2131887392;

  public static final int str_privacy_title = 2131887393;

  public static final int str_pro_only = 2131887394;

  public static final int str_profeature_activated = 2131887395;

  public static final int str_profeature_restored = 2131887396;

  /**
   * The purchase_event fields run cond0, cond1, desc, register, title from 2131887397 to
   * 2131887401. The purchase_result fields (desc, setting, title) continue from 2131887402 to
   * 2131887404.
   */
  public static final int str_purchase_event_cond0 = 2131887397;

  public static final int str_purchase_event_cond1 = 2131887398;

  public static final int str_purchase_event_desc = 2131887399;

  public static final int str_purchase_event_register = 2131887400;

  public static final int str_purchase_event_title = 2131887401;

  public static final int str_purchase_result_desc = 2131887402;

  public static final int str_purchase_result_setting = 2131887403;

  public static final int str_purchase_result_title = 2131887404;

  public static final int str_quiz_finish = 2131887405;

  public static final int str_quiz_guide_title_txt = 2131887406;

  public static final int str_quiz_guide_txt = 2131887407;

  public static final int str_quiz_popup_close_btn = 2131887408;

  public static final int str_quiz_popup_comment = 2131887409;

  public static final int str_quiz_popup_take_btn = 2131887410;

  public static final int str_quiz_popup_title = 2131887411;

  public static final int str_quiz_start_day = 2131887412;

  public static final int str_quiz_stop = 2131887413;

  public static final int str_remind_prize = 2131887414;

  public static final int str_req_auto_start = 2131887415;

  public static final int str_req_permission_list = 2131887416;

  public static final int str_req_permission_message = 2131887417;

  public static final int str_resolve = 2131887418;

  /**
   * The eight str_result_comment_a_b fields run from 2131887419 to 2131887426. Here the value is
   * 2131887419 + 2(a−1) + (b−1); for example, 3_2 gives 2131887419 + 4 + 1 = 2131887424.
   */
  public static final int str_result_comment_1_1 = 2131887419;

  public static final int str_result_comment_1_2 = 2131887420;

  public static final int str_result_comment_2_1 = 2131887421;

  public static final int str_result_comment_2_2 = 2131887422;

  public static final int str_result_comment_3_1 = 2131887423;

  public static final int str_result_comment_3_2 = 2131887424;

  public static final int str_result_comment_4_1 = 2131887425;

  public static final int str_result_comment_4_2 = 2131887426;

  public static final int str_sale_remain = 2131887427;

  public static final int str_save_button = 2131887428;

  public static final int str_score_share = 2131887429;

  public static final int str_score_unit = 2131887430;

  public static final int str_search = 2131887431;

  public static final int str_search_indic = 2131887432;

  public static final int str_service_noti_desc = 2131887433;

  public static final int str_share_chooser = 2131887434;

  public static final int str_six_months = 2131887435;

  public static final int str_special_price = 2131887436;

  public static final int str_storage = 2131887437;

  public static final int str_storage_desc = 2131887438;

  /**
   * The six str_success_comment fields, 0 to 5, take 2131887439 to 2131887444, so comment n is
   * 2131887439 plus n in this listing.
   */
  public static final int str_success_comment_0 = 2131887439;

  public static final int str_success_comment_1 = 2131887440;

  public static final int str_success_comment_2 = 2131887441;

  public static final int str_success_comment_3 = 2131887442;

  public static final int str_success_comment_4 = 2131887443;

  public static final int str_success_comment_5 = 2131887444;

  public static final int str_take_quiz = 2131887445;

  /**
   * The four str_target_comment fields, 1 to 4, take 2131887446 to 2131887449, so comment n is
   * 2131887445 plus n here.
   */
  public static final int str_target_comment_1 = 2131887446;

  public static final int str_target_comment_2 = 2131887447;

  public static final int str_target_comment_3 = 2131887448;

  public static final int str_target_comment_4 = 2131887449;

  public static final int str_terms_of_use_title = 2131887450;

  public static final int str_toast_memorized_word = 2131887451;

  public static final int str_today_target = 2131887452;

  public static final int str_try_later = 2131887453;

  public static final int str_tts_guide_content = 2131887454;

  public static final int str_tts_guide_title = 2131887455;

  public static final int str_underline_cancel = 2131887456;

  public static final int str_unlock = 2131887457;

  public static final int str_unlock_guide = 2131887458;

  public static final int str_unmemorized = 2131887459;

  public static final int str_unmemorized_question = 2131887460;

  public static final int str_update = 2131887461;

  public static final int str_view = 2131887462;

  public static final int str_view_list_title = 2131887463;

  public static final int str_view_meaning = 2131887464;

  public static final int str_view_picture = 2131887465;

  public static final int str_view_sentance = 2131887466;

  public static final int str_view_word = 2131887467;

  public static final int str_volume_warn = 2131887468;

  public static final int str_week = 2131887469;

  public static final int str_word_list_dialog_title = 2131887470;

  public static final int str_word_question = 2131887471;

  public static final int str_wordbook_list_dialog_title = 2131887472;

  /**
   * The four str_would_to_see_ fields end in single letters and run m, p, s, w from 2131887473 to
   * 2131887476.
   */
  public static final int str_would_to_see_m = 2131887473;

  public static final int str_would_to_see_p = 2131887474;

  public static final int str_would_to_see_s = 2131887475;

  public static final int str_would_to_see_w = 2131887476;

  public static final int str_year = 2131887477;

  /**
   * summary_collapsed_preference_list holds 2131887478, one above str_year (2131887477). The two
   * target_number_ fields follow at 2131887479 (fix) and 2131887480 (setting).
   */
  public static final int summary_collapsed_preference_list = 2131887478;

  public static final int target_number_fix = 2131887479;

  public static final int target_number_setting = 2131887480;

  /**
   * The temp_unit_ fields take 2131887481 to 2131887484 in the order auto, celsius, fahrenheit,
   * title. The title sorts last, so a picker built from these must leave it out by name.
   */
  public static final int temp_unit_auto = 2131887481;

  public static final int temp_unit_celsius = 2131887482;

  public static final int temp_unit_fahrenheit = 2131887483;

  public static final int temp_unit_title = 2131887484;

  public static final int title_activity_dic = 2131887485;

  public static final int title_activity_fix = 2131887486;

  public static final int title_activity_launch_screen = 2131887487;

  /**
   * title_activity_main holds 2131887489, two above title_activity_launch_screen at 2131887487,
   * another step of two.
   */
  public static final int title_activity_main = 2131887489;

  public static final int title_activity_pick = 2131887490;

  public static final int title_activity_settings = 2131887491;

  public static final int title_guide = 2131887492;

  public static final int title_subguide = 2131887493;

  public static final int title_usage = 2131887494;

  public static final int today_goal = 2131887495;

  /**
   * total_entries (2131887496) is a prefix of total_entries_unit (2131887497). total_solved_left
   * and total_solved_right follow at 2131887498 and 2131887499, since l sorts before r.
   */
  public static final int total_entries = 2131887496;

  public static final int total_entries_unit = 2131887497;

  public static final int total_solved_left = 2131887498;

  public static final int total_solved_right = 2131887499;

  /**
   * tt_00_00 holds 2131887500, the lowest tt_ value, because the digit 0 (48) sorts before any
   * letter.
   */
  public static final int tt_00_00 = 2131887500;

  public static final int tt_ad = 2131887501;

  public static final int tt_ad_clicked_text = 2131887502;

  public static final int tt_ad_close_text = 2131887503;

  public static final int tt_ad_data_error = 2131887504;

  public static final int tt_ad_is_closed = 2131887505;

  public static final int tt_ad_logo_txt = 2131887506;

  public static final int tt_ad_showed_text = 2131887507;

  public static final int tt_adslot_empty = 2131887508;

  public static final int tt_adslot_id_error = 2131887509;

  public static final int tt_adslot_size_empty = 2131887510;

  public static final int tt_adtype_not_match_rit = 2131887511;

  public static final int tt_app_empty = 2131887512;

  public static final int tt_app_name = 2131887513;

  public static final int tt_auto_play_cancel_text = 2131887514;

  public static final int tt_banner_ad_load_image_error = 2131887515;

  public static final int tt_cancel = 2131887516;

  public static final int tt_choose_language = 2131887517;

  public static final int tt_click_to_replay = 2131887518;

  public static final int tt_comment_num = 2131887519;

  public static final int tt_comment_num_backup = 2131887520;

  public static final int tt_comment_score = 2131887521;

  public static final int tt_confirm_download = 2131887522;

  public static final int tt_confirm_download_have_app_name = 2131887523;

  public static final int tt_content_type = 2131887524;

  public static final int tt_count_down_view = 2131887525;

  public static final int tt_dislike_header_tv_back = 2131887526;

  public static final int tt_dislike_header_tv_title = 2131887527;

  public static final int tt_error_access_method_pass = 2131887528;

  public static final int tt_error_ad_able_false_msg = 2131887529;

  public static final int tt_error_ad_sec_false_msg = 2131887530;

  public static final int tt_error_ad_type = 2131887531;

  public static final int tt_error_adtype_differ = 2131887532;

  public static final int tt_error_apk_sign_check_error = 2131887533;

  public static final int tt_error_code_adcount_error = 2131887534;

  public static final int tt_error_code_click_event_error = 2131887535;

  public static final int tt_error_image_size = 2131887536;

  public static final int tt_error_media_id = 2131887537;

  public static final int tt_error_media_type = 2131887538;

  public static final int tt_error_new_register_limit = 2131887539;

  public static final int tt_error_origin_ad_error = 2131887540;

  public static final int tt_error_package_name = 2131887541;

  public static final int tt_error_redirect = 2131887542;

  public static final int tt_error_request_invalid = 2131887543;

  public static final int tt_error_slot_id_app_id_differ = 2131887544;

  public static final int tt_error_splash_ad_type = 2131887545;

  public static final int tt_error_union_os_error = 2131887546;

  public static final int tt_error_union_sdk_too_old = 2131887547;

  /**
   * tt_error_unknow (2131887548) and tt_error_verify_reward (2131887549) end the tt_error_ group,
   * whose values begin at tt_error_access_method_pass (2131887528).
   */
  public static final int tt_error_unknow = 2131887548;

  public static final int tt_error_verify_reward = 2131887549;

  public static final int tt_feedback_experience_text = 2131887550;

  public static final int tt_feedback_submit_text = 2131887551;

  public static final int tt_feedback_thank_text = 2131887552;

  public static final int tt_frequent_call_erroe = 2131887553;

  public static final int tt_full_screen_skip_tx = 2131887554;

  public static final int tt_get_reward = 2131887555;

  public static final int tt_init_setting_config_not_complete = 2131887556;

  public static final int tt_insert_ad_load_image_error = 2131887557;

  public static final int tt_label_cancel = 2131887558;

  public static final int tt_label_ok = 2131887559;

  public static final int tt_lack_android_manifest_configuration = 2131887560;

  public static final int tt_load_creative_icon_error = 2131887561;

  public static final int tt_load_creative_icon_response_error = 2131887562;

  public static final int tt_load_failed_text = 2131887563;

  public static final int tt_load_success_text = 2131887564;

  public static final int tt_loading_language = 2131887565;

  public static final int tt_logo_cn = 2131887566;

  public static final int tt_logo_en = 2131887567;

  public static final int tt_msgPlayable = 2131887568;

  public static final int tt_negtiveBtnBtnText = 2131887569;

  public static final int tt_negtive_txt = 2131887570;

  public static final int tt_net_error = 2131887571;

  public static final int tt_no_ad = 2131887572;

  public static final int tt_no_ad_parse = 2131887573;

  public static final int tt_no_network = 2131887574;

  public static final int tt_parse_fail = 2131887575;

  public static final int tt_permission_denied = 2131887576;

  public static final int tt_playable_btn_play = 2131887577;

  public static final int tt_postiveBtnText = 2131887578;

  public static final int tt_postiveBtnTextPlayable = 2131887579;

  public static final int tt_postive_txt = 2131887580;

  public static final int tt_reder_ad_load_timeout = 2131887581;

  public static final int tt_render_diff_template_invalid = 2131887582;

  public static final int tt_render_fail_meta_invalid = 2131887583;

  public static final int tt_render_fail_template_parse_error = 2131887584;

  public static final int tt_render_fail_timeout = 2131887585;

  public static final int tt_render_fail_unknown = 2131887586;

  public static final int tt_render_main_template_invalid = 2131887587;

  public static final int tt_render_render_parse_error = 2131887588;

  public static final int tt_request_body_error = 2131887589;

  public static final int tt_request_pb_error = 2131887590;

  /**
   * tt_reward_feedback holds 2131887594, four above tt_request_pb_error (2131887590), the field
   * before it.
   */
  public static final int tt_reward_feedback = 2131887594;

  public static final int tt_reward_msg = 2131887595;

  public static final int tt_reward_screen_skip_tx = 2131887596;

  public static final int tt_reward_video_show_error = 2131887597;

  public static final int tt_ror_code_show_event_error = 2131887598;

  public static final int tt_skip_ad_time_text = 2131887599;

  public static final int tt_splash_ad_load_image_error = 2131887600;

  public static final int tt_splash_cache_expired_error = 2131887601;

  public static final int tt_splash_cache_parse_error = 2131887602;

  public static final int tt_splash_not_have_cache_error = 2131887603;

  public static final int tt_splash_rock_text = 2131887604;

  public static final int tt_splash_rock_top_text = 2131887605;

  public static final int tt_splash_skip_tv = 2131887606;

  public static final int tt_splash_wriggle_text = 2131887607;

  public static final int tt_splash_wriggle_top_text = 2131887608;

  public static final int tt_splash_wriggle_top_text_style_17 = 2131887609;

  public static final int tt_sys_error = 2131887610;

  public static final int tt_template_load_fail = 2131887611;

  public static final int tt_tip = 2131887612;

  public static final int tt_toast_ad_on_rewarded = 2131887613;

  public static final int tt_toast_later_download = 2131887614;

  public static final int tt_toast_no_ad = 2131887615;

  public static final int tt_toast_start_loading = 2131887616;

  public static final int tt_toast_tiktok_ad_failed = 2131887617;

  public static final int tt_try_now = 2131887618;

  public static final int tt_txt_skip = 2131887619;

  public static final int tt_unlike = 2131887620;

  /**
   * The tt_video_bytesize fields take 2131887621, 2131887622 and 2131887623, each name a prefix of
   * the next: bytesize, bytesize_M, bytesize_MB.
   */
  public static final int tt_video_bytesize = 2131887621;

  public static final int tt_video_bytesize_M = 2131887622;

  public static final int tt_video_bytesize_MB = 2131887623;

  public static final int tt_video_continue_play = 2131887624;

  public static final int tt_video_dial_phone = 2131887625;

  public static final int tt_video_download_apk = 2131887626;

  public static final int tt_video_mobile_go_detail = 2131887627;

  public static final int tt_video_retry_des = 2131887628;

  public static final int tt_video_retry_des_txt = 2131887629;

  public static final int tt_video_without_wifi_tips = 2131887630;

  public static final int tt_wap_empty = 2131887631;

  public static final int tt_web_title_default = 2131887632;

  public static final int tt_will_play = 2131887633;

  /**
   * The tts_guide_ fields follow tt_will_play (2131887633) because the underscore sorts before s.
   * Seven desc fields (2131887634 to 2131887640), three info fields (to 2131887643) and two title
   * fields (to 2131887645) come in that order.
   */
  public static final int tts_guide_desc1 = 2131887634;

  public static final int tts_guide_desc2 = 2131887635;

  public static final int tts_guide_desc3 = 2131887636;

  public static final int tts_guide_desc4 = 2131887637;

  public static final int tts_guide_desc5 = 2131887638;

  public static final int tts_guide_desc6 = 2131887639;

  public static final int tts_guide_desc7 = 2131887640;

  public static final int tts_guide_info1 = 2131887641;

  public static final int tts_guide_info2 = 2131887642;

  public static final int tts_guide_info3 = 2131887643;

  public static final int tts_guide_title1 = 2131887644;

  public static final int tts_guide_title2 = 2131887645;

  public static final int update_chrome_toast = 2131887646;

  /**
   * v7_preference_off (2131887647) precedes v7_preference_on (2131887648) because f sorts before
   * n.
   */
  public static final int v7_preference_off = 2131887647;

  public static final int v7_preference_on = 2131887648;

  public static final int view_all = 2131887649;

  public static final int view_commentary1 = 2131887650;

  public static final int view_commentary2 = 2131887651;

  public static final int watermark_label_prefix = 2131887652;

  /**
   * The weather_ fields begin here at 2131887653 and run to weather_yesterday_then at 2131887726.
   * The wind_ fields follow directly at 2131887727.
   */
  public static final int weather_addr_hint = 2131887653;

  /**
   * weather_am (2131887654) and weather_pm (2131887697) are 43 apart, since many weather_ names
   * between a and p sort between them.
   */
  public static final int weather_am = 2131887654;

  /**
   * The rating words sort alphabetically, not by scale. weather_bad (2131887655) is below
   * weather_best (2131887657), and weather_sobad (2131887706) is below weather_sogood
   * (2131887708). Code that ranks ratings must map each rating to its field by name.
   */
  public static final int weather_bad = 2131887655;

  public static final int weather_bad_desc = 2131887656;

  public static final int weather_best = 2131887657;

  public static final int weather_best_desc = 2131887658;

  public static final int weather_cloud = 2131887659;

  public static final int weather_cloud_desc = 2131887660;

  public static final int weather_cloudy = 2131887661;

  public static final int weather_cloudy_desc = 2131887662;

  /**
   * weather_co2 (2131887664) and weather_co2_unit (2131887665) come before weather_co_unit
   * (2131887666), because the digit 2 (50) sorts below the underscore (95); weather_co itself is
   * 2131887663.
   */
  public static final int weather_co = 2131887663;

  public static final int weather_co2 = 2131887664;

  public static final int weather_co2_unit = 2131887665;

  public static final int weather_co_unit = 2131887666;

  public static final int weather_daily = 2131887667;

  public static final int weather_danger = 2131887668;

  public static final int weather_danger_desc = 2131887669;

  public static final int weather_disaster = 2131887670;

  public static final int weather_disaster_desc = 2131887671;

  public static final int weather_fine_dust = 2131887672;

  public static final int weather_fine_dust_main = 2131887673;

  public static final int weather_fine_dust_unit = 2131887674;

  public static final int weather_finedust_map = 2131887675;

  /**
   * The weekday fields are spread across the weather_ run: fri 2131887676, mon 2131887684, sat
   * 2131887701, sun 2131887710, thu 2131887714, tue 2131887717, wed 2131887720.
   */
  public static final int weather_fri = 2131887676;

  public static final int weather_good = 2131887677;

  public static final int weather_good_desc = 2131887678;

  public static final int weather_home_btn = 2131887679;

  public static final int weather_hour = 2131887680;

  public static final int weather_hourly = 2131887681;

  /**
   * weather_max (2131887682) precedes weather_min (2131887683) because a sorts before i.
   */
  public static final int weather_max = 2131887682;

  public static final int weather_min = 2131887683;

  public static final int weather_mon = 2131887684;

  public static final int weather_n2o = 2131887685;

  public static final int weather_n2o_unit = 2131887686;

  public static final int weather_need_location_data = 2131887687;

  public static final int weather_network_err = 2131887688;

  public static final int weather_no_geocoder_data = 2131887689;

  public static final int weather_no_loc_data = 2131887690;

  public static final int weather_no_location_data = 2131887691;

  public static final int weather_normal = 2131887692;

  public static final int weather_normal_desc = 2131887693;

  public static final int weather_now = 2131887694;

  public static final int weather_o3 = 2131887695;

  public static final int weather_o3_unit = 2131887696;

  public static final int weather_pm = 2131887697;

  public static final int weather_rain = 2131887698;

  public static final int weather_rain_desc = 2131887699;

  public static final int weather_rain_value = 2131887700;

  public static final int weather_sat = 2131887701;

  public static final int weather_service_enable = 2131887702;

  public static final int weather_share = 2131887703;

  public static final int weather_snow = 2131887704;

  public static final int weather_snow_desc = 2131887705;

  public static final int weather_sobad = 2131887706;

  public static final int weather_sobad_desc = 2131887707;

  public static final int weather_sogood = 2131887708;

  public static final int weather_sogood_desc = 2131887709;

  public static final int weather_sun = 2131887710;

  public static final int weather_sunny = 2131887711;

  public static final int weather_sunny_desc = 2131887712;

  public static final int weather_temp_feel = 2131887713;

  public static final int weather_thu = 2131887714;

  public static final int weather_today = 2131887715;

  public static final int weather_tomorrow = 2131887716;

  public static final int weather_tue = 2131887717;

  public static final int weather_ultra_fine_dust = 2131887718;

  public static final int weather_ultra_fine_dust_unit = 2131887719;

  public static final int weather_wed = 2131887720;

  public static final int weather_wind_title = 2131887721;

  public static final int weather_wind_vec_value = 2131887722;

  /**
   * The four weather_yesterday_ fields take 2131887723 to 2131887726 in the order high, low, same,
   * then. They are the last weather_ names.
   */
  public static final int weather_yesterday_high = 2131887723;

  public static final int weather_yesterday_low = 2131887724;

  public static final int weather_yesterday_same = 2131887725;

  public static final int weather_yesterday_then = 2131887726;

  /**
   * Sixteen wind_ fields run from 2131887727 to 2131887742 in name order: e, ene, ese, n, ne, nne,
   * nnw, nw, s, se, sse, ssw, sw, w, wnw, wsw. A direction index going round the compass cannot be
   * added to wind_e's value; each direction must map to its field by name.
   */
  public static final int wind_e = 2131887727;

  public static final int wind_ene = 2131887728;

  public static final int wind_ese = 2131887729;

  public static final int wind_n = 2131887730;

  public static final int wind_ne = 2131887731;

  public static final int wind_nne = 2131887732;

  public static final int wind_nnw = 2131887733;

  public static final int wind_nw = 2131887734;

  public static final int wind_s = 2131887735;

  public static final int wind_se = 2131887736;

  public static final int wind_sse = 2131887737;

  public static final int wind_ssw = 2131887738;

  public static final int wind_sw = 2131887739;

  public static final int wind_w = 2131887740;

  public static final int wind_wnw = 2131887741;

  public static final int wind_wsw = 2131887742;

  /**
   * The three winner_fail_info fields (2131887743 to 2131887745) come before winner_info0
   * (2131887746) because f sorts before i.
   */
  public static final int winner_fail_info0 = 2131887743;

  public static final int winner_fail_info1 = 2131887744;

  public static final int winner_fail_info2 = 2131887745;

  public static final int winner_info0 = 2131887746;

  public static final int winner_info1 = 2131887747;

  public static final int winner_info2 = 2131887748;

  public static final int winner_info3 = 2131887749;

  public static final int winner_info4 = 2131887750;

  /**
   * winner_info5 (2131887751) precedes winner_info5_1 (2131887752). winner_info_full (2131887753)
   * follows them, because the digit 5 (53) sorts below the underscore (95).
   */
  public static final int winner_info5 = 2131887751;

  public static final int winner_info5_1 = 2131887752;

  public static final int winner_info_full = 2131887753;

  public static final int winner_info_short = 2131887754;

  public static final int winner_person = 2131887755;

  public static final int winner_rank = 2131887756;

  public static final int word_quiz = 2131887757;

  /**
   * This field holds the highest value listed, 2131887758. It is 1678 above the lowest,
   * 2131886080, and 15595889 below Integer.MAX_VALUE (2147483647), so the listed values stay
   * positive.
   */
  public static final int yes_i_agree = 2131887758;

  /**
   * As the only constructor, and private, it keeps code outside this class from creating an
   * instance. Since every field is static, an instance would hold nothing anyway.
   */
  private R$string() {}
}
