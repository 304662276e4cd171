/*
 * Maps 561 names to distinct int identifiers, grouped by name prefix into areas such as
 * buzzscreen_, bz_, bzv_ and pop_potto_. Every field is a public static final int with a constant
 * initializer. The Java compiler therefore copies each value into any class that reads it, instead
 * of loading it from here at run time. The class holds no state and runs no code; being final with
 * a private constructor, it cannot be extended or instantiated from outside. Values rise strictly
 * in declaration order, so no two names share a number and all of them can serve together as
 * switch case labels without duplicates.
 */
package com.example.buzztranslate;

public final class R$string {
  /**
   * Private and not called anywhere in the class, so no instance is created here; every field is
   * static and is read through the class name.
   */
  private R$string() {}

  /**
   * Lowest value in the class. As a compile-time constant it is inlined into callers, so a class
   * compiled against it keeps 0x7f120045 until that class is rebuilt, even if this number changes
   * here.
   */
  public static final int arcade_fail_to_load_ad = 0x7f120045;

  public static final int arcade_no_more_life = 0x7f120046;

  /**
   * refill_chance and refill_chance_dialog are one apart, 0x7f120047 and 0x7f120048, and are
   * separate entries. Both are plain ints, so passing one where the other is meant compiles
   * without complaint but picks different text.
   */
  public static final int arcade_refill_chance = 0x7f120047;

  public static final int arcade_refill_chance_dialog = 0x7f120048;

  /**
   * The four buzzscreen_arcade entries run 0x7f12004c to 0x7f12004f in the order confirm button,
   * stay button, tooltip, try_exit. Their numeric order does not match the order in which a prompt
   * and its buttons would be read.
   */
  public static final int buzzscreen_arcade_exit_confirm_button = 0x7f12004c;

  public static final int buzzscreen_arcade_exit_stay_button = 0x7f12004d;

  public static final int buzzscreen_arcade_tooltip = 0x7f12004e;

  public static final int buzzscreen_arcade_try_exit = 0x7f12004f;

  /**
   * From here through buzzscreen_video_finished_cta, all 240 names share the buzzscreen_ prefix
   * and take consecutive values 0x7f120050 to 0x7f12013f. Each value is its predecessor plus one:
   * 0x13f minus 0x50 is 239, plus one for the first.
   */
  public static final int buzzscreen_back_to_lockscreen = 0x7f120050;

  public static final int buzzscreen_battery_dismiss_button = 0x7f120051;

  public static final int buzzscreen_battery_fix_it_button = 0x7f120052;

  public static final int buzzscreen_battery_guide_text = 0x7f120053;

  public static final int buzzscreen_battery_guide_text2 = 0x7f120054;

  public static final int buzzscreen_battery_simple_guide_text = 0x7f120055;

  public static final int buzzscreen_battery_snooze_button = 0x7f120056;

  public static final int buzzscreen_campaign_view_sponsored = 0x7f120057;

  /**
   * Button labels such as buzzscreen_cancel_button, buzzscreen_confirm, buzzscreen_done_button and
   * buzzscreen_ok_button each have their own number. Editing the entry behind one leaves the
   * others unchanged.
   */
  public static final int buzzscreen_cancel_button = 0x7f120058;

  public static final int buzzscreen_cardview_clean = 0x7f120059;

  public static final int buzzscreen_cardview_cleanmode_button_description = 0x7f12005a;

  public static final int buzzscreen_cardview_content = 0x7f12005b;

  public static final int buzzscreen_cardview_open_in_default_browser = 0x7f12005c;

  /**
   * The four reward_duration_not_passed_dialog entries take consecutive values 0x7f12005d to
   * 0x7f120060, in the order description, leave button, stay button, title.
   */
  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_description = 0x7f12005d;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_leave_button = 0x7f12005e;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_stay_button = 0x7f12005f;

  public static final int buzzscreen_cardview_reward_duration_not_passed_dialog_title = 0x7f120060;

  public static final int buzzscreen_cardview_share = 0x7f120061;

  public static final int buzzscreen_cardview_share_invalid_url_msg = 0x7f120062;

  public static final int buzzscreen_cardview_web = 0x7f120063;

  /**
   * buzzscreen_category_all (0x7f120064) and bz_feed_category_all (0x7f120176) hold different
   * values, so the two prefixes resolve to separate entries even though the suffix matches.
   */
  public static final int buzzscreen_category_all = 0x7f120064;

  public static final int buzzscreen_category_top_stories = 0x7f120065;

  public static final int buzzscreen_channel_status_follow = 0x7f120066;

  public static final int buzzscreen_channel_status_following = 0x7f120067;

  public static final int buzzscreen_confirm = 0x7f120068;

  public static final int buzzscreen_copy_code = 0x7f120069;

  public static final int buzzscreen_default_cta = 0x7f12006a;

  public static final int buzzscreen_dialog_message_applied = 0x7f12006b;

  /**
   * dialog_message_empty_campaign_reason here (0x7f12006c) and menu_dialog_empty_campaign_reason
   * (0x7f1200a3) differ by 0x37, that is 55, so they are two separate entries despite the shared
   * suffix.
   */
  public static final int buzzscreen_dialog_message_empty_campaign_reason = 0x7f12006c;

  public static final int buzzscreen_dialog_message_report_accepted = 0x7f12006d;

  public static final int buzzscreen_dialog_message_will_be_applied_within_one_hour = 0x7f12006e;

  public static final int buzzscreen_done_button = 0x7f12006f;

  public static final int buzzscreen_download_button = 0x7f120070;

  public static final int buzzscreen_empty_user_id_set_stop_lockscreen = 0x7f120071;

  /**
   * The six error_status entries pair a message with a title for empty, network and unknown,
   * message first in each pair. Empty is 0x7f120072/0x7f120073, network 0x7f120074/0x7f120075 and
   * unknown 0x7f120076/0x7f120077.
   */
  public static final int buzzscreen_error_status_empty_message = 0x7f120072;

  public static final int buzzscreen_error_status_empty_title = 0x7f120073;

  public static final int buzzscreen_error_status_network_message = 0x7f120074;

  public static final int buzzscreen_error_status_network_title = 0x7f120075;

  public static final int buzzscreen_error_status_unknown_message = 0x7f120076;

  public static final int buzzscreen_error_status_unknown_title = 0x7f120077;

  public static final int buzzscreen_exception_empty_response = 0x7f120078;

  public static final int buzzscreen_feed_tutorial_done = 0x7f120079;

  /**
   * The feed_v2 block covers fifteen consecutive values, 0x7f12007a to 0x7f120088: 0x88 minus 0x7a
   * is 14, plus one for the first entry.
   */
  public static final int buzzscreen_feed_v2_category_page_title = 0x7f12007a;

  public static final int buzzscreen_feed_v2_channel_followed = 0x7f12007b;

  public static final int buzzscreen_feed_v2_channel_unfollowed = 0x7f12007c;

  public static final int buzzscreen_feed_v2_explore_page_browse_by_categories_title = 0x7f12007d;

  public static final int buzzscreen_feed_v2_explore_page_popular_channels_title = 0x7f12007e;

  public static final int buzzscreen_feed_v2_explore_page_title = 0x7f12007f;

  public static final int buzzscreen_feed_v2_favorite_page_followings_title = 0x7f120080;

  public static final int buzzscreen_feed_v2_favorite_page_no_bookmark_msg = 0x7f120081;

  public static final int buzzscreen_feed_v2_favorite_page_no_followings_msg = 0x7f120082;

  public static final int buzzscreen_feed_v2_favorite_page_see_more_bookmarks_title = 0x7f120083;

  public static final int buzzscreen_feed_v2_favorite_page_title = 0x7f120084;

  public static final int buzzscreen_feed_v2_feed_video_item_play_button = 0x7f120085;

  public static final int buzzscreen_feed_v2_item_bookmark_removed = 0x7f120086;

  public static final int buzzscreen_feed_v2_item_bookmark_succeeded = 0x7f120087;

  public static final int buzzscreen_feed_v2_saved_articles_title = 0x7f120088;

  public static final int buzzscreen_feedback_has_been_sent = 0x7f120089;

  public static final int buzzscreen_filtered_channels_dialog_title = 0x7f12008a;

  /**
   * guide1 to guide4 interleave description and subtitle. Description n is 0x7f12008b + 2(n-1) and
   * its subtitle is one more; for n = 3 that gives 0x7f12008f and 0x7f120090.
   */
  public static final int buzzscreen_guide1_description = 0x7f12008b;

  public static final int buzzscreen_guide1_subtitle = 0x7f12008c;

  public static final int buzzscreen_guide2_description = 0x7f12008d;

  public static final int buzzscreen_guide2_subtitle = 0x7f12008e;

  public static final int buzzscreen_guide3_description = 0x7f12008f;

  public static final int buzzscreen_guide3_subtitle = 0x7f120090;

  public static final int buzzscreen_guide4_description = 0x7f120091;

  public static final int buzzscreen_guide4_subtitle = 0x7f120092;

  public static final int buzzscreen_guide_back_to_top = 0x7f120093;

  public static final int buzzscreen_guide_fab_unlock_description = 0x7f120094;

  /**
   * buzzscreen_guide_next (0x7f120095) and buzzscreen_next_button (0x7f1200b4) are different
   * values, as are buzzscreen_guide_skip (0x7f120097) and bz_profile_skip (0x7f120220).
   */
  public static final int buzzscreen_guide_next = 0x7f120095;

  public static final int buzzscreen_guide_see_feed = 0x7f120096;

  public static final int buzzscreen_guide_skip = 0x7f120097;

  public static final int buzzscreen_invite = 0x7f120098;

  /**
   * invite_message_with_reward and invite_message_without_reward are adjacent, 0x7f120099 and
   * 0x7f12009a. This class only supplies the two numbers; the choice between them is made by
   * whoever reads them.
   */
  public static final int buzzscreen_invite_message_with_reward = 0x7f120099;

  public static final int buzzscreen_invite_message_without_reward = 0x7f12009a;

  public static final int buzzscreen_landing_button_text = 0x7f12009b;

  public static final int buzzscreen_landing_quickview_message = 0x7f12009c;

  public static final int buzzscreen_landing_quickview_title = 0x7f12009d;

  public static final int buzzscreen_landing_timeout_feedback_button = 0x7f12009e;

  public static final int buzzscreen_landing_timeout_warning = 0x7f12009f;

  public static final int buzzscreen_landing_webview = 0x7f1200a0;

  public static final int buzzscreen_landing_webview_only = 0x7f1200a1;

  /**
   * The six menu_dialog entries run 0x7f1200a2 to 0x7f1200a7 in the order adchoices,
   * empty_campaign_reason, remove_channel, remove_content, report_campaign,
   * show_filtered_channels.
   */
  public static final int buzzscreen_menu_dialog_adchoices = 0x7f1200a2;

  public static final int buzzscreen_menu_dialog_empty_campaign_reason = 0x7f1200a3;

  public static final int buzzscreen_menu_dialog_remove_channel = 0x7f1200a4;

  public static final int buzzscreen_menu_dialog_remove_content = 0x7f1200a5;

  public static final int buzzscreen_menu_dialog_report_campaign = 0x7f1200a6;

  public static final int buzzscreen_menu_dialog_show_filtered_channels = 0x7f1200a7;

  /**
   * migration_guide descriptions are not at a fixed stride. guide1, guide2 and guide3 descriptions
   * sit at 0x7f1200a8, 0x7f1200aa and 0x7f1200ac, but guide4_description follows directly at
   * 0x7f1200ad, since no migration_guide3_subtitle is declared between them.
   */
  public static final int buzzscreen_migration_guide1_description = 0x7f1200a8;

  public static final int buzzscreen_migration_guide1_subtitle = 0x7f1200a9;

  public static final int buzzscreen_migration_guide2_description = 0x7f1200aa;

  public static final int buzzscreen_migration_guide2_subtitle = 0x7f1200ab;

  public static final int buzzscreen_migration_guide3_description = 0x7f1200ac;

  public static final int buzzscreen_migration_guide4_description = 0x7f1200ad;

  public static final int buzzscreen_migration_guide4_subtitle = 0x7f1200ae;

  public static final int buzzscreen_migration_guide5_description = 0x7f1200af;

  /**
   * guide5 has two descriptions, the plain one at 0x7f1200af and _reward at 0x7f1200b0; its
   * subtitle comes after both, at 0x7f1200b1.
   */
  public static final int buzzscreen_migration_guide5_description_reward = 0x7f1200b0;

  public static final int buzzscreen_migration_guide5_subtitle = 0x7f1200b1;

  public static final int buzzscreen_migration_guide_button_close = 0x7f1200b2;

  /**
   * buzzscreen_network_error_retry (0x7f1200b3) and bz_network_error_retry (0x7f1201c5) are
   * separate entries 0x112, that is 274, apart.
   */
  public static final int buzzscreen_network_error_retry = 0x7f1200b3;

  public static final int buzzscreen_next_button = 0x7f1200b4;

  public static final int buzzscreen_ok_button = 0x7f1200b5;

  /**
   * The eight option_ entries run 0x7f1200b6 to 0x7f1200bd. Follow and unfollow are two values,
   * 0x7f1200b7 and 0x7f1200bc, as are save and unsave, 0x7f1200ba and 0x7f1200bd, so switching a
   * label means switching constants.
   */
  public static final int buzzscreen_option_channel_feed = 0x7f1200b6;

  public static final int buzzscreen_option_follow_channel = 0x7f1200b7;

  public static final int buzzscreen_option_hide_channel = 0x7f1200b8;

  public static final int buzzscreen_option_open_in_browser = 0x7f1200b9;

  public static final int buzzscreen_option_save_article = 0x7f1200ba;

  public static final int buzzscreen_option_share_article = 0x7f1200bb;

  public static final int buzzscreen_option_unfollow_channel = 0x7f1200bc;

  public static final int buzzscreen_option_unsave_article = 0x7f1200bd;

  /**
   * The buzzscreen_overlay_permission entries and the bz_pop_overlay_permission entries, which
   * start at 0x7f1201fb, share suffixes such as dialog_title and dialog_positive_button but hold
   * different numbers. A caller must name the group it means, and the two groups can be worded
   * separately.
   */
  public static final int buzzscreen_overlay_permission_close_lockscreen_button = 0x7f1200be;

  public static final int buzzscreen_overlay_permission_dialog_message = 0x7f1200bf;

  public static final int buzzscreen_overlay_permission_dialog_message_above11version = 0x7f1200c0;

  public static final int buzzscreen_overlay_permission_dialog_message_allow_permission = 0x7f1200c1;

  public static final int buzzscreen_overlay_permission_dialog_negative_button = 0x7f1200c2;

  public static final int buzzscreen_overlay_permission_dialog_positive_button = 0x7f1200c3;

  public static final int buzzscreen_overlay_permission_dialog_title = 0x7f1200c4;

  public static final int buzzscreen_overlay_permission_guide_text = 0x7f1200c5;

  public static final int buzzscreen_overlay_permission_guide_text_forced = 0x7f1200c6;

  public static final int buzzscreen_overlay_permission_later_button = 0x7f1200c7;

  public static final int buzzscreen_overlay_permission_ok_button = 0x7f1200c8;

  /**
   * The privacy group covers twelve consecutive values, 0x7f1200c9 to 0x7f1200d4. revoke_content
   * and revoke_content2 are neighbours at 0x7f1200d0 and 0x7f1200d1.
   */
  public static final int buzzscreen_privacy_age_under_16_notice = 0x7f1200c9;

  public static final int buzzscreen_privacy_cancel_button = 0x7f1200ca;

  public static final int buzzscreen_privacy_confirm_button = 0x7f1200cb;

  public static final int buzzscreen_privacy_consent_third_party_partners_policies_title = 0x7f1200cc;

  public static final int buzzscreen_privacy_go_back_button = 0x7f1200cd;

  public static final int buzzscreen_privacy_ok_button = 0x7f1200ce;

  public static final int buzzscreen_privacy_revoke_checkbox = 0x7f1200cf;

  public static final int buzzscreen_privacy_revoke_content = 0x7f1200d0;

  public static final int buzzscreen_privacy_revoke_content2 = 0x7f1200d1;

  public static final int buzzscreen_privacy_revoke_title = 0x7f1200d2;

  public static final int buzzscreen_privacy_tease_consent_content = 0x7f1200d3;

  public static final int buzzscreen_privacy_wait_title = 0x7f1200d4;

  /**
   * Referee and referral texts come in with_reward/without_reward pairs, with_reward first in each
   * pair: referee is 0x7f1200d5/0x7f1200d6 and referral 0x7f1200d9/0x7f1200da.
   */
  public static final int buzzscreen_referee_description_with_reward = 0x7f1200d5;

  public static final int buzzscreen_referee_description_without_reward = 0x7f1200d6;

  public static final int buzzscreen_referral_code_clipboard = 0x7f1200d7;

  public static final int buzzscreen_referral_code_copied = 0x7f1200d8;

  public static final int buzzscreen_referral_description_with_reward = 0x7f1200d9;

  public static final int buzzscreen_referral_description_without_reward = 0x7f1200da;

  /**
   * The three referral_error entries, cannot_self, empty_code and invalid_code, run 0x7f1200db to
   * 0x7f1200dd.
   */
  public static final int buzzscreen_referral_error_cannot_self = 0x7f1200db;

  public static final int buzzscreen_referral_error_empty_code = 0x7f1200dc;

  public static final int buzzscreen_referral_error_invalid_code = 0x7f1200dd;

  public static final int buzzscreen_referral_intive_dialog_title = 0x7f1200de;

  public static final int buzzscreen_referral_my_code = 0x7f1200df;

  public static final int buzzscreen_referral_success = 0x7f1200e0;

  /**
   * The four referral_terms entries take 0x7f1200e1 to 0x7f1200e4, with the three descriptions
   * first and the title last.
   */
  public static final int buzzscreen_referral_terms_description_etc = 0x7f1200e1;

  public static final int buzzscreen_referral_terms_description_new_install_point = 0x7f1200e2;

  public static final int buzzscreen_referral_terms_description_referral_input = 0x7f1200e3;

  public static final int buzzscreen_referral_terms_title = 0x7f1200e4;

  public static final int buzzscreen_referral_title = 0x7f1200e5;

  public static final int buzzscreen_referrer_code_hint = 0x7f1200e6;

  public static final int buzzscreen_replay_button_text = 0x7f1200e7;

  /**
   * report_dialog_title at 0x7f1200e8 is followed by eight report_message reasons at 0x7f1200e9
   * through 0x7f1200f0; 0xf0 minus 0xe9 is 7, so the range holds eight values.
   */
  public static final int buzzscreen_report_dialog_title = 0x7f1200e8;

  public static final int buzzscreen_report_message_broken_web_page = 0x7f1200e9;

  public static final int buzzscreen_report_message_disagree_with_it = 0x7f1200ea;

  public static final int buzzscreen_report_message_etc = 0x7f1200eb;

  public static final int buzzscreen_report_message_misleading_or_scam = 0x7f1200ec;

  public static final int buzzscreen_report_message_offensive = 0x7f1200ed;

  public static final int buzzscreen_report_message_sexually_inappropriate = 0x7f1200ee;

  public static final int buzzscreen_report_message_unclear_image = 0x7f1200ef;

  public static final int buzzscreen_report_message_violent_or_prohibited = 0x7f1200f0;

  public static final int buzzscreen_retry_button = 0x7f1200f1;

  /**
   * The security_ group holds 56 consecutive values, 0x7f1200f2 to 0x7f120129: 0x129 minus 0xf2 is
   * 0x37, that is 55, plus one.
   */
  public static final int buzzscreen_security_already_not_using = 0x7f1200f2;

  public static final int buzzscreen_security_applied_not_using = 0x7f1200f3;

  public static final int buzzscreen_security_banner_close = 0x7f1200f4;

  public static final int buzzscreen_security_banner_setting_button = 0x7f1200f5;

  public static final int buzzscreen_security_banner_text = 0x7f1200f6;

  /**
   * Six security_button entries, cancel, confirm, continue, ok, retry and skip, take 0x7f1200f7 to
   * 0x7f1200fc.
   */
  public static final int buzzscreen_security_button_cancel = 0x7f1200f7;

  public static final int buzzscreen_security_button_confirm = 0x7f1200f8;

  public static final int buzzscreen_security_button_continue = 0x7f1200f9;

  public static final int buzzscreen_security_button_ok = 0x7f1200fa;

  public static final int buzzscreen_security_button_retry = 0x7f1200fb;

  public static final int buzzscreen_security_button_skip = 0x7f1200fc;

  public static final int buzzscreen_security_current_lock_type = 0x7f1200fd;

  public static final int buzzscreen_security_hint_edit_text_hint = 0x7f1200fe;

  public static final int buzzscreen_security_none = 0x7f1200ff;

  public static final int buzzscreen_security_none_desc = 0x7f120100;

  public static final int buzzscreen_security_overlay_permission_msg = 0x7f120101;

  /**
   * The pattern and pincode groups mirror each other by suffix, yet pattern holds 16 values
   * (0x7f120102 to 0x7f120111) and pincode 15 (0x7f120113 to 0x7f120121). An offset that works
   * inside one group does not carry over to the other.
   */
  public static final int buzzscreen_security_pattern = 0x7f120102;

  public static final int buzzscreen_security_pattern_desc = 0x7f120103;

  public static final int buzzscreen_security_pattern_draw_new_pattern = 0x7f120104;

  public static final int buzzscreen_security_pattern_draw_old_pattern = 0x7f120105;

  public static final int buzzscreen_security_pattern_draw_pattern = 0x7f120106;

  public static final int buzzscreen_security_pattern_draw_to_confirm = 0x7f120107;

  public static final int buzzscreen_security_pattern_hint = 0x7f120108;

  public static final int buzzscreen_security_pattern_hint_desc = 0x7f120109;

  public static final int buzzscreen_security_pattern_preview_new_pattern = 0x7f12010a;

  public static final int buzzscreen_security_pattern_release_when_finished = 0x7f12010b;

  public static final int buzzscreen_security_pattern_temporary_saved = 0x7f12010c;

  /**
   * pattern_too_short (0x7f12010d) and pincode_too_short (0x7f12011d) are 0x10 apart, but the hint
   * pair, 0x7f120108 and 0x7f120119, is 0x11 apart. No single spacing maps every pattern entry to
   * its pincode counterpart.
   */
  public static final int buzzscreen_security_pattern_too_short = 0x7f12010d;

  public static final int buzzscreen_security_pattern_toolbar_text = 0x7f12010e;

  public static final int buzzscreen_security_pattern_warning_notice = 0x7f12010f;

  public static final int buzzscreen_security_pattern_wrong_pattern = 0x7f120110;

  public static final int buzzscreen_security_pattern_wrong_pattern_try_again = 0x7f120111;

  public static final int buzzscreen_security_permission_banner_text = 0x7f120112;

  public static final int buzzscreen_security_pincode = 0x7f120113;

  public static final int buzzscreen_security_pincode_desc = 0x7f120114;

  public static final int buzzscreen_security_pincode_enter_code = 0x7f120115;

  public static final int buzzscreen_security_pincode_enter_new_code = 0x7f120116;

  public static final int buzzscreen_security_pincode_enter_old_code = 0x7f120117;

  public static final int buzzscreen_security_pincode_enter_to_confirm = 0x7f120118;

  public static final int buzzscreen_security_pincode_hint = 0x7f120119;

  public static final int buzzscreen_security_pincode_hint_desc = 0x7f12011a;

  public static final int buzzscreen_security_pincode_tap_confirm = 0x7f12011b;

  public static final int buzzscreen_security_pincode_tap_continue = 0x7f12011c;

  public static final int buzzscreen_security_pincode_too_short = 0x7f12011d;

  public static final int buzzscreen_security_pincode_toolbar_text = 0x7f12011e;

  public static final int buzzscreen_security_pincode_warning_notice = 0x7f12011f;

  public static final int buzzscreen_security_pincode_wrong_pin = 0x7f120120;

  public static final int buzzscreen_security_pincode_wrong_pin_try_again = 0x7f120121;

  public static final int buzzscreen_security_screen_lock = 0x7f120122;

  /**
   * The stu_opt_out entries run 0x7f120123 to 0x7f120127. The two rollback popup texts come last,
   * the no_security one first at 0x7f120126.
   */
  public static final int buzzscreen_security_stu_opt_out_button = 0x7f120123;

  public static final int buzzscreen_security_stu_opt_out_done = 0x7f120124;

  public static final int buzzscreen_security_stu_opt_out_popup_text = 0x7f120125;

  public static final int buzzscreen_security_stu_opt_out_rollback_no_security_popup_text = 0x7f120126;

  public static final int buzzscreen_security_stu_opt_out_rollback_popup_text = 0x7f120127;

  public static final int buzzscreen_security_swipe_to_unlock = 0x7f120128;

  public static final int buzzscreen_security_warning_duplicated_lock = 0x7f120129;

  /**
   * share_dialog_title (0x7f12012a) is distinct from cardview_share (0x7f120061) and from
   * bz_launcher_share (0x7f1201c4).
   */
  public static final int buzzscreen_share_dialog_title = 0x7f12012a;

  /**
   * The snackbar entries bookmarked, followed and unfollowed take 0x7f12012b to 0x7f12012d.
   * feed_v2 has its own channel_followed and channel_unfollowed at 0x7f12007b and 0x7f12007c, so
   * the two sets resolve to separate entries.
   */
  public static final int buzzscreen_snackbar_bookmarked = 0x7f12012b;

  public static final int buzzscreen_snackbar_followed = 0x7f12012c;

  public static final int buzzscreen_snackbar_unfollowed = 0x7f12012d;

  /**
   * The five title_ entries run 0x7f12012e to 0x7f120132. In the tutorial_ entries after them,
   * explore, following, for_you and videos each have a message and a title, while bookmark has
   * only a message.
   */
  public static final int buzzscreen_title_bookmarks = 0x7f12012e;

  public static final int buzzscreen_title_explore = 0x7f12012f;

  public static final int buzzscreen_title_following = 0x7f120130;

  public static final int buzzscreen_title_for_you = 0x7f120131;

  public static final int buzzscreen_title_videos = 0x7f120132;

  public static final int buzzscreen_tutorial_bookmark_message = 0x7f120133;

  public static final int buzzscreen_tutorial_explore_message = 0x7f120134;

  public static final int buzzscreen_tutorial_explore_title = 0x7f120135;

  public static final int buzzscreen_tutorial_following_message = 0x7f120136;

  public static final int buzzscreen_tutorial_following_title = 0x7f120137;

  public static final int buzzscreen_tutorial_for_you_message = 0x7f120138;

  public static final int buzzscreen_tutorial_for_you_title = 0x7f120139;

  public static final int buzzscreen_tutorial_videos_message = 0x7f12013a;

  public static final int buzzscreen_tutorial_videos_title = 0x7f12013b;

  public static final int buzzscreen_undo_button = 0x7f12013c;

  public static final int buzzscreen_user_id_changed_reset_lockscreen = 0x7f12013d;

  /**
   * buzzscreen_video_default_cta and buzzscreen_video_finished_cta close the buzzscreen_ run at
   * 0x7f12013f; the bz_ prefix starts at the next value, 0x7f120140.
   */
  public static final int buzzscreen_video_default_cta = 0x7f12013e;

  public static final int buzzscreen_video_finished_cta = 0x7f12013f;

  public static final int bz_action_ad_participating = 0x7f120140;

  public static final int bz_activity_not_found_error = 0x7f120141;

  public static final int bz_bridge_point_base_reward_banner_notification_caption = 0x7f120142;

  public static final int bz_bridge_point_base_reward_banner_notification_text = 0x7f120143;

  public static final int bz_bridge_point_confirm_button = 0x7f120144;

  public static final int bz_bridge_point_main_description = 0x7f120145;

  public static final int bz_bridge_point_main_title = 0x7f120146;

  public static final int bz_browser_failed_to_load_button = 0x7f120147;

  public static final int bz_browser_failed_to_load_message = 0x7f120148;

  public static final int bz_browser_landing_reward_how_to_confirm = 0x7f120149;

  public static final int bz_browser_landing_reward_how_to_description = 0x7f12014a;

  public static final int bz_browser_landing_reward_how_to_title = 0x7f12014b;

  public static final int bz_browser_unable_to_download_file = 0x7f12014c;

  public static final int bz_browser_unable_to_open_link = 0x7f12014d;

  public static final int bz_browser_unable_to_start_due_to_loading = 0x7f12014e;

  public static final int bz_buzz_roulette_is_not_able_to_launch = 0x7f12014f;

  public static final int bz_buzz_roulette_start_error = 0x7f120150;

  /**
   * Replay, landing and finished texts each exist under several prefixes with distinct values.
   * Replay is buzzscreen_ 0x7f1200e7, bz_buzz_video_ 0x7f120153 and bz_video_ 0x7f12023a; landing
   * buttons are 0x7f12009b, 0x7f120152 and 0x7f120234.
   */
  public static final int bz_buzz_video_finished_cta_text = 0x7f120151;

  public static final int bz_buzz_video_landing_button_text = 0x7f120152;

  public static final int bz_buzz_video_replay_button_text = 0x7f120153;

  public static final int bz_buzz_video_reward_postback_error_button_text = 0x7f120154;

  public static final int bz_cta_done = 0x7f120155;

  /**
   * The fourteen day_of_week entries fill 0x7f120156 to 0x7f120163 in the order fri, mon, sat,
   * sun, thu, tue, wed, each with _short then _small. A weekday cannot be reached by adding a
   * calendar index to the first value: mon_short is that value plus 2.
   */
  public static final int bz_day_of_week_fri_short = 0x7f120156;

  public static final int bz_day_of_week_fri_small = 0x7f120157;

  public static final int bz_day_of_week_mon_short = 0x7f120158;

  public static final int bz_day_of_week_mon_small = 0x7f120159;

  public static final int bz_day_of_week_sat_short = 0x7f12015a;

  public static final int bz_day_of_week_sat_small = 0x7f12015b;

  public static final int bz_day_of_week_sun_short = 0x7f12015c;

  public static final int bz_day_of_week_sun_small = 0x7f12015d;

  public static final int bz_day_of_week_thu_short = 0x7f12015e;

  public static final int bz_day_of_week_thu_small = 0x7f12015f;

  public static final int bz_day_of_week_tue_short = 0x7f120160;

  public static final int bz_day_of_week_tue_small = 0x7f120161;

  public static final int bz_day_of_week_wed_short = 0x7f120162;

  public static final int bz_day_of_week_wed_small = 0x7f120163;

  /**
   * The bz_extauth entries run 0x7f120164 to 0x7f120172 without alphabetical order: app_install
   * and zenvitec come before error_button. A lookup has to go by name, not by sorted position.
   */
  public static final int bz_extauth_app_install = 0x7f120164;

  public static final int bz_extauth_zenvitec = 0x7f120165;

  public static final int bz_extauth_error_button = 0x7f120166;

  public static final int bz_extauth_error_title = 0x7f120167;

  public static final int bz_extauth_loading = 0x7f120168;

  public static final int bz_extauth_login_multiple_providers_title = 0x7f120169;

  public static final int bz_extauth_login_single_provider_button = 0x7f12016a;

  public static final int bz_extauth_login_single_provider_description = 0x7f12016b;

  public static final int bz_extauth_login_single_provider_title = 0x7f12016c;

  public static final int bz_extauth_native_ad_ticker_message = 0x7f12016d;

  /**
   * The point reward snackbar has one button text followed by three variant texts, cpa, cpm and
   * cps, at 0x7f12016f to 0x7f120171. A caller picking by variant maps each one to its own
   * constant.
   */
  public static final int bz_extauth_snackbar_point_reward_button = 0x7f12016e;

  public static final int bz_extauth_snackbar_point_reward_cpa = 0x7f12016f;

  public static final int bz_extauth_snackbar_point_reward_cpm = 0x7f120170;

  public static final int bz_extauth_snackbar_point_reward_cps = 0x7f120171;

  public static final int bz_extauth_terms_message = 0x7f120172;

  public static final int bz_feed_base_reward_banner_notification_caption = 0x7f120173;

  public static final int bz_feed_base_reward_banner_notification_text = 0x7f120174;

  /**
   * The four bz_feed_category entries, all, mission, participation and sns, take 0x7f120176 to
   * 0x7f120179.
   */
  public static final int bz_feed_carousel_top_offers_title = 0x7f120175;

  public static final int bz_feed_category_all = 0x7f120176;

  public static final int bz_feed_category_mission = 0x7f120177;

  public static final int bz_feed_category_participation = 0x7f120178;

  public static final int bz_feed_category_sns = 0x7f120179;

  public static final int bz_feed_error_google_age_policy_description = 0x7f12017a;

  public static final int bz_feed_error_privacy_policy_description = 0x7f12017b;

  public static final int bz_feed_error_server_description = 0x7f12017c;

  public static final int bz_feed_error_server_title = 0x7f12017d;

  public static final int bz_feed_error_view_age_description = 0x7f12017e;

  public static final int bz_feed_error_view_age_title = 0x7f12017f;

  /**
   * The default error view declares buttons and descriptions named first to fourth, but their
   * values run first, fourth, second, third. For example button_first is 0x7f120180, button_fourth
   * 0x7f120181 and button_second 0x7f120182, so the ordinal in a name does not give its offset.
   */
  public static final int bz_feed_error_view_default_button_first = 0x7f120180;

  public static final int bz_feed_error_view_default_button_fourth = 0x7f120181;

  public static final int bz_feed_error_view_default_button_second = 0x7f120182;

  public static final int bz_feed_error_view_default_button_third = 0x7f120183;

  public static final int bz_feed_error_view_default_description_first = 0x7f120184;

  public static final int bz_feed_error_view_default_description_fourth = 0x7f120185;

  public static final int bz_feed_error_view_default_description_second = 0x7f120186;

  public static final int bz_feed_error_view_default_description_third = 0x7f120187;

  public static final int bz_feed_error_view_default_title = 0x7f120188;

  public static final int bz_feed_error_view_description = 0x7f120189;

  /**
   * The network error view declares two buttons, four descriptions and three titles. The
   * descriptions again run first, fourth, second, third (0x7f12018c to 0x7f12018f), while its
   * buttons and titles follow ordinal order.
   */
  public static final int bz_feed_error_view_network_button_first = 0x7f12018a;

  public static final int bz_feed_error_view_network_button_second = 0x7f12018b;

  public static final int bz_feed_error_view_network_description_first = 0x7f12018c;

  public static final int bz_feed_error_view_network_description_fourth = 0x7f12018d;

  public static final int bz_feed_error_view_network_description_second = 0x7f12018e;

  public static final int bz_feed_error_view_network_description_third = 0x7f12018f;

  public static final int bz_feed_error_view_network_title_first = 0x7f120190;

  public static final int bz_feed_error_view_network_title_second = 0x7f120191;

  public static final int bz_feed_error_view_network_title_third = 0x7f120192;

  public static final int bz_feed_error_view_privacy_policy_button = 0x7f120193;

  public static final int bz_feed_error_view_privacy_policy_description = 0x7f120194;

  public static final int bz_feed_error_view_privacy_policy_title = 0x7f120195;

  public static final int bz_feed_error_view_title = 0x7f120196;

  public static final int bz_feed_exit_toast = 0x7f120197;

  /**
   * header_view_reward_text and its _v2 variant are adjacent, distinct values, 0x7f120198 and
   * 0x7f120199; moving to the v2 text means changing the constant the caller names.
   */
  public static final int bz_feed_header_view_reward_text = 0x7f120198;

  public static final int bz_feed_header_view_reward_text_v2 = 0x7f120199;

  public static final int bz_feed_header_view_text = 0x7f12019a;

  public static final int bz_feed_interstitial_close_button = 0x7f12019b;

  public static final int bz_feed_interstitial_message = 0x7f12019c;

  public static final int bz_feed_interstitial_stay_button = 0x7f12019d;

  /**
   * bz_feed_point_unit (0x7f12019e) and bz_user_context_default_point_unit (0x7f120233) are
   * separate entries.
   */
  public static final int bz_feed_point_unit = 0x7f12019e;

  public static final int bz_feed_profile_banner = 0x7f12019f;

  public static final int bz_feed_profile_banner_description = 0x7f1201a0;

  /**
   * bz_feed_promotion_cta (0x7f1201a1) is separate from the plural
   * bz_feed_promotion_cta_with_reward. That plural's value, 0x7f100000, lies below every value in
   * this class, so the two cannot collide by number.
   */
  public static final int bz_feed_promotion_cta = 0x7f1201a1;

  public static final int bz_feed_promotion_title = 0x7f1201a2;

  public static final int bz_feed_settings_fragment_title = 0x7f1201a3;

  public static final int bz_feed_settings_inquiry = 0x7f1201a4;

  public static final int bz_feed_settings_point_history = 0x7f1201a5;

  public static final int bz_feed_settings_points_rewarded = 0x7f1201a6;

  public static final int bz_feed_sort_title = 0x7f1201a7;

  public static final int bz_feed_sort_type_discount = 0x7f1201a8;

  public static final int bz_feed_sort_type_reward = 0x7f1201a9;

  public static final int bz_feed_spotlighted_items_title = 0x7f1201aa;

  public static final int bz_feed_spotlighted_tag = 0x7f1201ab;

  /**
   * The three bz_feed_tab entries, ad, home and shopping, take 0x7f1201ac to 0x7f1201ae;
   * toolbar_title and toolbar_title_with_point follow at 0x7f1201af and 0x7f1201b0.
   */
  public static final int bz_feed_tab_ad = 0x7f1201ac;

  public static final int bz_feed_tab_home = 0x7f1201ad;

  public static final int bz_feed_tab_shopping = 0x7f1201ae;

  public static final int bz_feed_toolbar_title = 0x7f1201af;

  public static final int bz_feed_toolbar_title_with_point = 0x7f1201b0;

  public static final int bz_inquiry_failed_to_load_button = 0x7f1201b1;

  public static final int bz_inquiry_failed_to_load_message = 0x7f1201b2;

  public static final int bz_interstitial_action_ad_title = 0x7f1201b3;

  public static final int bz_interstitial_check_point = 0x7f1201b4;

  public static final int bz_interstitial_close = 0x7f1201b5;

  public static final int bz_interstitial_image_type_description = 0x7f1201b6;

  /**
   * link_to_feed and link_to_feed_with_base_reward are adjacent, 0x7f1201b7 and 0x7f1201b8, with
   * the base-reward form second.
   */
  public static final int bz_interstitial_link_to_feed = 0x7f1201b7;

  public static final int bz_interstitial_link_to_feed_with_base_reward = 0x7f1201b8;

  public static final int bz_interstitial_title = 0x7f1201b9;

  public static final int bz_landing_condition_not_satisfied_message = 0x7f1201ba;

  /**
   * The six landing_reward_guide entries run 0x7f1201bb to 0x7f1201c0;
   * landing_reward_remaining_time follows at 0x7f1201c1.
   */
  public static final int bz_landing_reward_guide_button = 0x7f1201bb;

  public static final int bz_landing_reward_guide_cancel_button = 0x7f1201bc;

  public static final int bz_landing_reward_guide_leave_title = 0x7f1201bd;

  public static final int bz_landing_reward_guide_message = 0x7f1201be;

  public static final int bz_landing_reward_guide_stay_button = 0x7f1201bf;

  public static final int bz_landing_reward_guide_title = 0x7f1201c0;

  public static final int bz_landing_reward_remaining_time = 0x7f1201c1;

  public static final int bz_launcher_error_browser = 0x7f1201c2;

  public static final int bz_launcher_error_unknown = 0x7f1201c3;

  public static final int bz_launcher_share = 0x7f1201c4;

  public static final int bz_network_error_retry = 0x7f1201c5;

  /**
   * The three notiplus channel_name entries, default, high and low, take 0x7f1201c9 to 0x7f1201cb.
   */
  public static final int bz_notiplus_channel_name_default = 0x7f1201c9;

  public static final int bz_notiplus_channel_name_high = 0x7f1201ca;

  public static final int bz_notiplus_channel_name_low = 0x7f1201cb;

  public static final int bz_notiplus_notification_action_cta_template = 0x7f1201cc;

  public static final int bz_notiplus_notification_title_template = 0x7f1201cd;

  public static final int bz_notiplus_register_complete = 0x7f1201ce;

  public static final int bz_notiplus_reward_fail = 0x7f1201cf;

  public static final int bz_notiplus_reward_fail_already_participated = 0x7f1201d0;

  public static final int bz_notiplus_reward_notification_message_template = 0x7f1201d1;

  /**
   * settings_am (0x7f1201d2) and settings_pm (0x7f1201df) are 13 apart, with the dialog entries
   * between them, so pm is not am + 1.
   */
  public static final int bz_notiplus_settings_am = 0x7f1201d2;

  /**
   * Each notiplus settings dialog has its own set of four values: register step 1 is 0x7f1201d3 to
   * 0x7f1201d6, step 2 with subscribe_all is 0x7f1201d7 to 0x7f1201da, and unregister is
   * 0x7f1201db to 0x7f1201de.
   */
  public static final int bz_notiplus_settings_dialog_register_step_1_cancel = 0x7f1201d3;

  public static final int bz_notiplus_settings_dialog_register_step_1_confrim = 0x7f1201d4;

  public static final int bz_notiplus_settings_dialog_register_step_1_message = 0x7f1201d5;

  public static final int bz_notiplus_settings_dialog_register_step_1_title = 0x7f1201d6;

  public static final int bz_notiplus_settings_dialog_register_step_2_cancel = 0x7f1201d7;

  public static final int bz_notiplus_settings_dialog_register_step_2_confrim = 0x7f1201d8;

  public static final int bz_notiplus_settings_dialog_register_step_2_subscribe_all = 0x7f1201d9;

  public static final int bz_notiplus_settings_dialog_register_step_2_title = 0x7f1201da;

  public static final int bz_notiplus_settings_dialog_unregister_cancel = 0x7f1201db;

  public static final int bz_notiplus_settings_dialog_unregister_confrim = 0x7f1201dc;

  public static final int bz_notiplus_settings_dialog_unregister_message = 0x7f1201dd;

  public static final int bz_notiplus_settings_dialog_unregister_title = 0x7f1201de;

  public static final int bz_notiplus_settings_pm = 0x7f1201df;

  public static final int bz_notiplus_unregister_complete = 0x7f1201e0;

  /**
   * The bz_pop_ prefix covers 40 consecutive values, 0x7f1201e1 to 0x7f120208: 0x208 minus 0x1e1
   * is 0x27, that is 39, plus one.
   */
  public static final int bz_pop_ad_rewarded_message = 0x7f1201e1;

  public static final int bz_pop_anonymous_message_view_title = 0x7f1201e2;

  public static final int bz_pop_default_name = 0x7f1201e3;

  public static final int bz_pop_feed_exit_message = 0x7f1201e4;

  public static final int bz_pop_feed_exit_nofill_message = 0x7f1201e5;

  public static final int bz_pop_feed_open_reward_message = 0x7f1201e6;

  /**
   * The in_app_pop entries take 0x7f1201e7 to 0x7f1201ed: pop_name first, then the promotion_pop
   * bubble, cta, preview message, two subheadings and title.
   */
  public static final int bz_pop_in_app_pop_pop_name = 0x7f1201e7;

  public static final int bz_pop_in_app_pop_promotion_pop_bubble = 0x7f1201e8;

  public static final int bz_pop_in_app_pop_promotion_pop_cta = 0x7f1201e9;

  public static final int bz_pop_in_app_pop_promotion_pop_preview_message = 0x7f1201ea;

  public static final int bz_pop_in_app_pop_promotion_pop_subheading1 = 0x7f1201eb;

  public static final int bz_pop_in_app_pop_promotion_pop_subheading2 = 0x7f1201ec;

  public static final int bz_pop_in_app_pop_promotion_pop_title = 0x7f1201ed;

  public static final int bz_pop_message_preview_default_cta = 0x7f1201ee;

  public static final int bz_pop_message_view_description = 0x7f1201ef;

  public static final int bz_pop_message_view_title = 0x7f1201f0;

  public static final int bz_pop_notification_config_text = 0x7f1201f1;

  public static final int bz_pop_notification_config_title = 0x7f1201f2;

  /**
   * The eight opt_in_pop entries run 0x7f1201f3 to 0x7f1201fa, with the title last.
   */
  public static final int bz_pop_opt_in_pop_button_text = 0x7f1201f3;

  public static final int bz_pop_opt_in_pop_cancel_button = 0x7f1201f4;

  public static final int bz_pop_opt_in_pop_confirm_button = 0x7f1201f5;

  public static final int bz_pop_opt_in_pop_icon_message = 0x7f1201f6;

  public static final int bz_pop_opt_in_pop_permission_layout_description = 0x7f1201f7;

  public static final int bz_pop_opt_in_pop_permission_layout_title = 0x7f1201f8;

  public static final int bz_pop_opt_in_pop_permission_switch_layout_title = 0x7f1201f9;

  public static final int bz_pop_opt_in_pop_title = 0x7f1201fa;

  public static final int bz_pop_overlay_permission_dialog_message = 0x7f1201fb;

  public static final int bz_pop_overlay_permission_dialog_message_above11version = 0x7f1201fc;

  public static final int bz_pop_overlay_permission_dialog_message_allow_permission = 0x7f1201fd;

  public static final int bz_pop_overlay_permission_dialog_negative_button = 0x7f1201fe;

  public static final int bz_pop_overlay_permission_dialog_positive_button = 0x7f1201ff;

  public static final int bz_pop_overlay_permission_dialog_title = 0x7f120200;

  public static final int bz_pop_settings_inquiry = 0x7f120201;

  /**
   * keep_pop_icon (0x7f120202) is followed by separate disable and enable toast texts, disable
   * first at 0x7f120203.
   */
  public static final int bz_pop_settings_keep_pop_icon = 0x7f120202;

  public static final int bz_pop_settings_keep_pop_icon_disable_toast_message = 0x7f120203;

  public static final int bz_pop_settings_keep_pop_icon_enable_toast_message = 0x7f120204;

  public static final int bz_pop_settings_not_available_on_landscape_toast_message = 0x7f120205;

  public static final int bz_pop_tutorial_close = 0x7f120206;

  public static final int bz_pop_tutorial_do_not_show_again = 0x7f120207;

  public static final int bz_pop_tutorial_start = 0x7f120208;

  /**
   * The ten privacy_policy_bottom_sheet entries run 0x7f120209 to 0x7f120212. bottom_sheet_url
   * (0x7f120212) and bz_privacy_policy_url (0x7f120219) are distinct entries.
   */
  public static final int bz_privacy_policy_bottom_sheet_agree = 0x7f120209;

  public static final int bz_privacy_policy_bottom_sheet_content = 0x7f12020a;

  public static final int bz_privacy_policy_bottom_sheet_disagree = 0x7f12020b;

  public static final int bz_privacy_policy_bottom_sheet_google_content = 0x7f12020c;

  public static final int bz_privacy_policy_bottom_sheet_google_title = 0x7f12020d;

  public static final int bz_privacy_policy_bottom_sheet_head_notice = 0x7f12020e;

  public static final int bz_privacy_policy_bottom_sheet_important_content = 0x7f12020f;

  public static final int bz_privacy_policy_bottom_sheet_period_content = 0x7f120210;

  public static final int bz_privacy_policy_bottom_sheet_title = 0x7f120211;

  public static final int bz_privacy_policy_bottom_sheet_url = 0x7f120212;

  public static final int bz_privacy_policy_fragment_grant_button_text = 0x7f120213;

  public static final int bz_privacy_policy_fragment_link_text = 0x7f120214;

  public static final int bz_privacy_policy_fragment_required_text = 0x7f120215;

  public static final int bz_privacy_policy_fragment_title = 0x7f120216;

  public static final int bz_privacy_policy_link_text = 0x7f120217;

  public static final int bz_privacy_policy_note = 0x7f120218;

  public static final int bz_privacy_policy_url = 0x7f120219;

  /**
   * The nine bz_profile entries take 0x7f12021a to 0x7f120222; gender_female and gender_male are
   * adjacent at 0x7f12021b and 0x7f12021c.
   */
  public static final int bz_profile_body = 0x7f12021a;

  public static final int bz_profile_gender_female = 0x7f12021b;

  public static final int bz_profile_gender_male = 0x7f12021c;

  public static final int bz_profile_guide_birth_year = 0x7f12021d;

  public static final int bz_profile_guide_gender = 0x7f12021e;

  public static final int bz_profile_select_birth_year = 0x7f12021f;

  public static final int bz_profile_skip = 0x7f120220;

  public static final int bz_profile_submit = 0x7f120221;

  public static final int bz_profile_title = 0x7f120222;

  public static final int bz_push_default_name = 0x7f120223;

  public static final int bz_push_exit_toast = 0x7f120224;

  public static final int bz_push_notification_example_message = 0x7f120225;

  public static final int bz_push_notification_example_title = 0x7f120226;

  public static final int bz_push_post_notification_dialog_message = 0x7f120227;

  public static final int bz_push_post_notification_dialog_message_allow_permission = 0x7f120228;

  public static final int bz_push_post_notification_dialog_negative_button = 0x7f120229;

  public static final int bz_push_post_notification_dialog_positive_button = 0x7f12022a;

  public static final int bz_push_post_notification_permission_dialog_title = 0x7f12022b;

  /**
   * The rewarded_video leave and stay entries (0x7f120230, 0x7f120231) are separate from the
   * buzzscreen reward_duration leave and stay buttons (0x7f12005e, 0x7f12005f).
   */
  public static final int bz_rewarded_video_creative_video_title = 0x7f12022c;

  public static final int bz_rewarded_video_cta_button_text = 0x7f12022d;

  public static final int bz_rewarded_video_exit_dialog_description = 0x7f12022e;

  public static final int bz_rewarded_video_exit_dialog_title = 0x7f12022f;

  public static final int bz_rewarded_video_leave = 0x7f120230;

  public static final int bz_rewarded_video_stay = 0x7f120231;

  public static final int bz_user_context_default_point_name = 0x7f120232;

  public static final int bz_user_context_default_point_unit = 0x7f120233;

  public static final int bz_video_landing_button_text = 0x7f120234;

  public static final int bz_video_network_error = 0x7f120235;

  /**
   * The three play errors, network_recoverable, network_unrecoverable and unknown, take 0x7f120236
   * to 0x7f120238, apart from bz_video_network_error at 0x7f120235.
   */
  public static final int bz_video_play_error_network_recoverable = 0x7f120236;

  public static final int bz_video_play_error_network_unrecoverable = 0x7f120237;

  public static final int bz_video_play_error_unknown = 0x7f120238;

  public static final int bz_video_postback_error_button_text = 0x7f120239;

  public static final int bz_video_replay_button_text = 0x7f12023a;

  /**
   * Air quality levels are consecutive, so level n is 0x7f12023b + n for n from 0 to 7; for
   * example level3 is 0x7f12023e. level_unknown sits at level0 + 8, 0x7f120243.
   */
  public static final int bz_weather_air_quality_level0 = 0x7f12023b;

  public static final int bz_weather_air_quality_level1 = 0x7f12023c;

  public static final int bz_weather_air_quality_level2 = 0x7f12023d;

  public static final int bz_weather_air_quality_level3 = 0x7f12023e;

  public static final int bz_weather_air_quality_level4 = 0x7f12023f;

  public static final int bz_weather_air_quality_level5 = 0x7f120240;

  public static final int bz_weather_air_quality_level6 = 0x7f120241;

  public static final int bz_weather_air_quality_level7 = 0x7f120242;

  public static final int bz_weather_air_quality_level_unknown = 0x7f120243;

  /**
   * bz_weather_daily (0x7f120244) and bz_weather_hourly (0x7f120246) are not adjacent; fine_dust
   * lies between them.
   */
  public static final int bz_weather_daily = 0x7f120244;

  public static final int bz_weather_fine_dust = 0x7f120245;

  public static final int bz_weather_hourly = 0x7f120246;

  public static final int bz_weather_rain_chance = 0x7f120247;

  public static final int bz_weather_search_location_placeholder = 0x7f120248;

  public static final int bz_weather_see_more = 0x7f120249;

  /**
   * The five cps entries run 0x7f12024a to 0x7f12024e: the price unit first, then the lowest_price
   * bottom sheet description and title, button and title.
   */
  public static final int bzv_cps_price_unit = 0x7f12024a;

  public static final int bzv_feed_cps_lowest_price_bottom_sheet_description = 0x7f12024b;

  public static final int bzv_feed_cps_lowest_price_bottom_sheet_title = 0x7f12024c;

  public static final int bzv_feed_cps_lowest_price_button = 0x7f12024d;

  public static final int bzv_feed_cps_lowest_price_title = 0x7f12024e;

  /**
   * The thirteen daily_reward entries run 0x7f12024f to 0x7f12025b; 0x25b minus 0x24f is 12, plus
   * one for the first.
   */
  public static final int bzv_feed_daily_reward_check_in_cta_text = 0x7f12024f;

  public static final int bzv_feed_daily_reward_check_in_do_not_show_today = 0x7f120250;

  public static final int bzv_feed_daily_reward_check_in_title = 0x7f120251;

  public static final int bzv_feed_daily_reward_cta_title = 0x7f120252;

  public static final int bzv_feed_daily_reward_cta_title_active = 0x7f120253;

  public static final int bzv_feed_daily_reward_cta_title_inactive = 0x7f120254;

  public static final int bzv_feed_daily_reward_detail_page_description = 0x7f120255;

  public static final int bzv_feed_daily_reward_detail_page_notice_title = 0x7f120256;

  public static final int bzv_feed_daily_reward_detail_page_stamp_point = 0x7f120257;

  public static final int bzv_feed_daily_reward_detail_page_stamp_tomorrow = 0x7f120258;

  public static final int bzv_feed_daily_reward_detail_page_title = 0x7f120259;

  public static final int bzv_feed_daily_reward_error_message_check_network = 0x7f12025a;

  public static final int bzv_feed_daily_reward_error_message_try_again = 0x7f12025b;

  public static final int bzv_native_to_feed_overlay_assistive_text = 0x7f12025d;

  public static final int bzv_native_to_feed_overlay_cta_text = 0x7f12025e;

  public static final int bzv_native_to_feed_overlay_emphasized_text = 0x7f12025f;

  public static final int bzv_native_to_feed_overlay_notification_badge_max_text = 0x7f120260;

  /**
   * The two with_base_reward overlay texts come after the plain overlay entries, at 0x7f120261 and
   * 0x7f120262, so each plain text and its base-reward form are not adjacent.
   */
  public static final int bzv_native_to_feed_overlay_with_base_reward_assistive_text = 0x7f120261;

  public static final int bzv_native_to_feed_overlay_with_base_reward_emphasized_text = 0x7f120262;

  public static final int bzv_push_default_service_text = 0x7f120263;

  public static final int bzv_push_default_service_title = 0x7f120264;

  /**
   * pop_potto holds 24 consecutive values from 0x7f120398 to 0x7f1203af, the highest block here;
   * 0x3af minus 0x398 is 23, plus one for the first.
   */
  public static final int pop_potto_button = 0x7f120398;

  public static final int pop_potto_button_result = 0x7f120399;

  public static final int pop_potto_description_already_drew = 0x7f12039a;

  public static final int pop_potto_description_drawable = 0x7f12039b;

  public static final int pop_potto_description_failed = 0x7f12039c;

  public static final int pop_potto_description_succeeded = 0x7f12039d;

  public static final int pop_potto_description_unqualified = 0x7f12039e;

  /**
   * The win and lose result texts are under dialog_result_ (0x7f12039f to 0x7f1203a4), while the
   * pending and uncollected ones are under dialogue_result_ (0x7f1203a5 to 0x7f1203a8). Each state
   * has to be looked up by its exact name.
   */
  public static final int pop_potto_dialog_result_description_lose = 0x7f12039f;

  public static final int pop_potto_dialog_result_description_win = 0x7f1203a0;

  public static final int pop_potto_dialog_result_desription = 0x7f1203a1;

  public static final int pop_potto_dialog_result_title = 0x7f1203a2;

  public static final int pop_potto_dialog_result_title_lose = 0x7f1203a3;

  public static final int pop_potto_dialog_result_title_win = 0x7f1203a4;

  public static final int pop_potto_dialogue_result_description_pending = 0x7f1203a5;

  public static final int pop_potto_dialogue_result_description_uncollected = 0x7f1203a6;

  public static final int pop_potto_dialogue_result_title_pending = 0x7f1203a7;

  public static final int pop_potto_dialogue_result_title_uncollected = 0x7f1203a8;

  public static final int pop_potto_snackbar_success = 0x7f1203a9;

  public static final int pop_potto_title = 0x7f1203aa;

  /**
   * The four toast entries, already_drew, draw_error, draw_one_more and get_error, take 0x7f1203ab
   * to 0x7f1203ae.
   */
  public static final int pop_potto_toast_already_drew = 0x7f1203ab;

  public static final int pop_potto_toast_draw_error = 0x7f1203ac;

  public static final int pop_potto_toast_draw_one_more = 0x7f1203ad;

  public static final int pop_potto_toast_get_error = 0x7f1203ae;

  /**
   * Highest value in the class. With arcade_fail_to_load_ad at 0x7f120045 it bounds every value
   * here, so no int outside 0x7f120045 to 0x7f1203af can equal one of these constants.
   */
  public static final int pop_potto_tooltip_tutorial = 0x7f1203af;
}
