/*
 * Maps each name in this table to a fixed int; there are no methods, no mutable state and no order
 * of calls to respect. The values start at 2131099648 for Black and end at 2131100925 for yellow,
 * and each field is exactly one above the field declared before it, so the table holds 1278
 * distinct ints. Every field is a public static final int set from a literal, which makes it a
 * Java constant variable: javac copies the number into any class that names it, and such a read
 * does not cause this class to be initialized.
 */
package com.zensatia.picwordlib;

/**
 * Java allows '$' in identifiers, so R$color is an ordinary top-level class name here. Its binary
 * name is the one a nested class color inside a class R in this package would get, so the two
 * cannot exist side by side, since both would compile to R$color.class. Being final, the class
 * cannot be subclassed.
 */
public final class R$color {
    /**
     * Black holds the lowest value; every other id is this base plus the field's zero-based
     * position, so yellow at position 1277 gives 2131099648 + 1277 = 2131100925. Java names are
     * case-sensitive, so Black and black (2131099778) are separate constants 130 apart, and
     * writing one where the other was meant compiles without complaint but yields a different id.
     */
    public static final int Black = 2131099648;
    /**
     * Blue (2131099649), blue (2131099802) and blue_grey (2131099803) are three separate ints; the
     * capitalized name sits among the first eleven fields, which all begin with an upper-case
     * letter, while the lower-case one comes 153 positions later.
     */
    public static final int Blue = 2131099649;
    public static final int Cyan = 2131099650;
    /**
     * Green is 2131099651 and green is 2131100107, 456 apart; code that compares ids has to name
     * the exact field, because the two spellings never share a value.
     */
    public static final int Green = 2131099651;
    /**
     * Grey is 2131099652 and LightGrey follows at 2131099653; the lower-case spellings gray
     * (2131100106), lightgrey (2131100119), darkgrey (2131100033) and dark_gray (2131100031) are
     * each their own constant, so a check against one spelling will not match the others.
     */
    public static final int Grey = 2131099652;
    public static final int LightGrey = 2131099653;
    /**
     * The same case split holds for the rest of this upper-case run: Orange 2131099654 against
     * orange 2131100633, Pink 2131099655 against pink 2131100635, Purple 2131099656 against purple
     * 2131100658, and Red 2131099657 against red 2131100690.
     */
    public static final int Orange = 2131099654;
    public static final int Pink = 2131099655;
    public static final int Purple = 2131099656;
    public static final int Red = 2131099657;
    /**
     * White is 2131099658, while _FFFFFFFF (2131099667), sffffffff (2131100793) and white
     * (2131100905) are three more distinct ids; names that look alike do not give equal ints.
     */
    public static final int White = 2131099658;
    /**
     * Java rejects identifiers that begin with a digit, which is why a name like this cannot drop
     * its leading underscore. The digits in the name are not the stored value: _11000000 holds
     * 2131099659, its position-based id, and nothing else.
     */
    public static final int _11000000 = 2131099659;
    public static final int _77000000 = 2131099660;
    public static final int _77EAEAEA = 2131099661;
    public static final int _95000000 = 2131099662;
    public static final int _A6000000 = 2131099663;
    public static final int _D6000000 = 2131099664;
    public static final int _FFEAEAEA = 2131099665;
    /**
     * _FFF6F7F9 (2131099666), color_fff6f7f9 (2131099997), sffF6F7F9 (2131100767) and sfff6f7f9
     * (2131100783) share letters but hold four different ids; the last two differ only in letter
     * case, which Java treats as different names.
     */
    public static final int _FFF6F7F9 = 2131099666;
    /**
     * _FFFFFFFF holds 2131099667. Written as a Java hex literal, 0xFFFFFFFF would be the int -1,
     * so neither this field nor any other here should be read as the digits in its name; each
     * stands only for its own id.
     */
    public static final int _FFFFFFFF = 2131099667;
    /**
     * The 25 fields from here through abc_tint_switch_track hold 2131099668 to 2131099692. Each
     * _dark field here sits exactly one below its _light twin, as with 2131099668 and 2131099669
     * for this first pair.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099668;
    public static final int abc_background_cache_hint_selector_material_light = 2131099669;
    public static final int abc_btn_colored_borderless_text_material = 2131099670;
    public static final int abc_btn_colored_text_material = 2131099671;
    public static final int abc_color_highlight_material = 2131099672;
    /**
     * abc_decor_view_status_guard (2131099673) and its _light twin (2131099674) are two ids; the
     * unsuffixed name is a separate entry, not a default that falls back to the other.
     */
    public static final int abc_decor_view_status_guard = 2131099673;
    public static final int abc_decor_view_status_guard_light = 2131099674;
    public static final int abc_hint_foreground_material_dark = 2131099675;
    public static final int abc_hint_foreground_material_light = 2131099676;
    public static final int abc_primary_text_disable_only_material_dark = 2131099677;
    public static final int abc_primary_text_disable_only_material_light = 2131099678;
    public static final int abc_primary_text_material_dark = 2131099679;
    public static final int abc_primary_text_material_light = 2131099680;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected variants are four consecutive
     * ids, 2131099681 to 2131099684; the base name without a suffix is its own entry, not an alias
     * of any of the three.
     */
    public static final int abc_search_url_text = 2131099681;
    public static final int abc_search_url_text_normal = 2131099682;
    public static final int abc_search_url_text_pressed = 2131099683;
    public static final int abc_search_url_text_selected = 2131099684;
    public static final int abc_secondary_text_material_dark = 2131099685;
    public static final int abc_secondary_text_material_light = 2131099686;
    /**
     * The six abc_tint_ fields hold 2131099687 to 2131099692; because each is a constant variable,
     * they can serve as case labels in a switch, and every label stays distinct since no two
     * fields here share a value.
     */
    public static final int abc_tint_btn_checkable = 2131099687;
    public static final int abc_tint_default = 2131099688;
    public static final int abc_tint_edittext = 2131099689;
    public static final int abc_tint_seek_thumb = 2131099690;
    public static final int abc_tint_spinner = 2131099691;
    public static final int abc_tint_switch_track = 2131099692;
    /**
     * These two fields differ only in their final words and hold 2131099693 and 2131099694.
     */
    public static final int acb_library_component_adsvise_color_banner_background = 2131099693;
    public static final int acb_library_component_adsvise_color_interstitial_background = 2131099694;
    /**
     * accent_500 and accent_700 (2131099695, 2131099696), lb_500 and lb_700 (2131100113,
     * 2131100114) and primary_500 and primary_700 (2131100644, 2131100645) are short series that
     * are consecutive within themselves but far apart from one another; 949 positions separate
     * accent_500 from primary_500.
     */
    public static final int accent_500 = 2131099695;
    public static final int accent_700 = 2131099696;
    /**
     * accent_material_dark is 2131099697 and accent_material_light is 2131099698; picking between
     * them is left to whoever reads the field, as nothing here selects one.
     */
    public static final int accent_material_dark = 2131099697;
    public static final int accent_material_light = 2131099698;
    /**
     * The four fields from here hold 2131099699 to 2131099702, the plain button background at
     * 2131099699 followed by its _selected variant at 2131099700.
     */
    public static final int adfit_web_navi_button_bg = 2131099699;
    public static final int adfit_web_navi_button_bg_selected = 2131099700;
    public static final int adfit_web_navi_menu_text = 2131099701;
    public static final int adfit_web_navi_underline = 2131099702;
    /**
     * amber (2131099703) and the other single-word names such as indigo (2131100112), lime
     * (2131100131) and yellow (2131100925) are placed by their declaration position only; amber
     * and lime are 428 positions apart.
     */
    public static final int amber = 2131099703;
    /**
     * These two fields hold 2131099704 and 2131099705.
     */
    public static final int androidx_core_ripple_material_light = 2131099704;
    public static final int androidx_core_secondary_text_default_material_light = 2131099705;
    /**
     * The fourteen ba_base_ fields run from 2131099706 to 2131099719.
     */
    public static final int ba_base_color_primary = 2131099706;
    public static final int ba_base_color_primary_dark = 2131099707;
    /**
     * disagree_button_highlighted_solid (2131099708) comes one before disagree_button_solid
     * (2131099709), so the longer name holds the lower id.
     */
    public static final int ba_base_privacy_disagree_button_highlighted_solid = 2131099708;
    public static final int ba_base_privacy_disagree_button_solid = 2131099709;
    public static final int ba_base_privacy_head_notice_background = 2131099710;
    public static final int ba_base_privacy_policy_agree_button_text = 2131099711;
    public static final int ba_base_privacy_policy_background = 2131099712;
    public static final int ba_base_privacy_policy_bottomsheet_content_text = 2131099713;
    public static final int ba_base_privacy_policy_bottomsheet_important_content_text = 2131099714;
    public static final int ba_base_privacy_policy_bottomsheet_title_text = 2131099715;
    public static final int ba_base_privacy_policy_disagree_button_text = 2131099716;
    public static final int ba_base_privacy_policy_head_notice_text = 2131099717;
    /**
     * submit_button_normal (2131099718) and submit_button_selected (2131099719) give one id per
     * state.
     */
    public static final int ba_base_submit_button_normal = 2131099718;
    public static final int ba_base_submit_button_selected = 2131099719;
    /**
     * The 32 ba_feed_ fields run from 2131099720 to 2131099751.
     */
    public static final int ba_feed_activity_toolbar_background = 2131099720;
    public static final int ba_feed_activity_toolbar_inquiry_button_tint = 2131099721;
    public static final int ba_feed_activity_toolbar_title_text = 2131099722;
    public static final int ba_feed_ad_description_text = 2131099723;
    public static final int ba_feed_ad_title_text = 2131099724;
    public static final int ba_feed_article_channel_text = 2131099725;
    public static final int ba_feed_article_timestamp_text = 2131099726;
    public static final int ba_feed_article_title_text = 2131099727;
    public static final int ba_feed_error_description_text = 2131099728;
    public static final int ba_feed_error_title_text = 2131099729;
    public static final int ba_feed_exit_interstitial_ad_background = 2131099730;
    public static final int ba_feed_exit_interstitial_dialog_background = 2131099731;
    public static final int ba_feed_inapp_landing_background = 2131099732;
    public static final int ba_feed_inapp_landing_button_tint = 2131099733;
    public static final int ba_feed_inapp_landing_progressbar_background = 2131099734;
    public static final int ba_feed_inapp_landing_title_text = 2131099735;
    /**
     * Three normal/selected pairs follow one another: the cta text at 2131099736 and 2131099737,
     * the negative button background at 2131099738 and 2131099739, and the positive button
     * background at 2131099740 and 2131099741; in each pair the normal id is one lower.
     */
    public static final int ba_feed_interstitial_cta_text_normal = 2131099736;
    public static final int ba_feed_interstitial_cta_text_selected = 2131099737;
    public static final int ba_feed_interstitial_negative_button_background_normal = 2131099738;
    public static final int ba_feed_interstitial_negative_button_background_selected = 2131099739;
    public static final int ba_feed_interstitial_positive_button_background_normal = 2131099740;
    public static final int ba_feed_interstitial_positive_button_background_selected = 2131099741;
    public static final int ba_feed_privacy_policy_banner_background = 2131099742;
    /**
     * The profile fill and header fields hold 2131099743 to 2131099748.
     */
    public static final int ba_feed_profile_arrow_back_fill = 2131099743;
    public static final int ba_feed_profile_chevron_fill = 2131099744;
    public static final int ba_feed_profile_header_banner_description_text = 2131099745;
    public static final int ba_feed_profile_header_banner_text = 2131099746;
    public static final int ba_feed_profile_header_tint = 2131099747;
    public static final int ba_feed_profile_more_vertical_fill = 2131099748;
    /**
     * The three shopping fields hold 2131099749 to 2131099751, with the discounted price before
     * the original price.
     */
    public static final int ba_feed_shopping_description_text = 2131099749;
    public static final int ba_feed_shopping_discounted_price_text = 2131099750;
    public static final int ba_feed_shopping_original_price_text = 2131099751;
    /**
     * The nineteen ba_native_ fields run from 2131099752 to 2131099770.
     */
    public static final int ba_native_ad_top_icon = 2131099752;
    /**
     * The loading-progress ids follow the name order center, end, start (2131099753, 2131099754,
     * 2131099755), so stepping from the start id to the end id by adding one does not work.
     */
    public static final int ba_native_circle_loading_progress_center = 2131099753;
    public static final int ba_native_circle_loading_progress_end = 2131099754;
    public static final int ba_native_circle_loading_progress_start = 2131099755;
    /**
     * The reward-progress pair likewise puts end (2131099756) before start (2131099757).
     */
    public static final int ba_native_circle_reward_progress_end = 2131099756;
    public static final int ba_native_circle_reward_progress_start = 2131099757;
    public static final int ba_native_cta_reward_text = 2131099758;
    public static final int ba_native_cta_text = 2131099759;
    public static final int ba_native_default_cta_text = 2131099760;
    public static final int ba_native_ring_shape = 2131099761;
    /**
     * The four video controller fields hold 2131099762 to 2131099765.
     */
    public static final int ba_native_video_controller_background = 2131099762;
    public static final int ba_native_video_controller_goto_text = 2131099763;
    public static final int ba_native_video_controller_replay_text = 2131099764;
    public static final int ba_native_video_controller_time_left_for_reward_text = 2131099765;
    public static final int ba_native_video_cta_button_border_solid = 2131099766;
    public static final int ba_native_video_cta_button_border_stroke = 2131099767;
    public static final int ba_native_video_player_landing_button_text = 2131099768;
    public static final int ba_native_video_progress = 2131099769;
    public static final int ba_native_video_progress_text = 2131099770;
    /**
     * background_floating_material_dark and _light are 2131099771 and 2131099772, and
     * background_material_dark and _light are 2131099773 and 2131099774; the floating and plain
     * families are separate ids even for the same theme suffix.
     */
    public static final int background_floating_material_dark = 2131099771;
    public static final int background_floating_material_light = 2131099772;
    public static final int background_material_dark = 2131099773;
    public static final int background_material_light = 2131099774;
    /**
     * bar_color (2131099775) and final_bar_color (2131100096) share only part of a name; their ids
     * are 321 apart.
     */
    public static final int bar_color = 2131099775;
    /**
     * basicAlarmOFF (2131099776) and basicAlarmOn (2131099777) come before black (2131099778),
     * with blackAlarmOFF (2131099779) and blackAlarmOn (2131099780) after it; the names mix OFF
     * and On, and each reference must match that spelling exactly.
     */
    public static final int basicAlarmOFF = 2131099776;
    public static final int basicAlarmOn = 2131099777;
    public static final int black = 2131099778;
    public static final int blackAlarmOFF = 2131099779;
    public static final int blackAlarmOn = 2131099780;
    /**
     * Within the black_opa series the ids follow the character order of the suffix, so black_opa3
     * (2131099781) is followed by black_opa30 (2131099782), and black_opa7 (2131099787) comes
     * after black_opa60 (2131099786); the number in the name cannot be turned into an id by
     * arithmetic.
     */
    public static final int black_opa3 = 2131099781;
    public static final int black_opa30 = 2131099782;
    public static final int black_opa40 = 2131099783;
    public static final int black_opa50 = 2131099784;
    public static final int black_opa56 = 2131099785;
    public static final int black_opa60 = 2131099786;
    public static final int black_opa7 = 2131099787;
    public static final int black_opa85 = 2131099788;
    /**
     * The thirteen black_trans fields run from 2131099789 for black_trans10 to 2131099801 for
     * black_trans85, and black_trans5 (2131099795) lies between black_trans40 (2131099794) and
     * black_trans50 (2131099796).
     */
    public static final int black_trans10 = 2131099789;
    public static final int black_trans18 = 2131099790;
    public static final int black_trans20 = 2131099791;
    public static final int black_trans21 = 2131099792;
    public static final int black_trans30 = 2131099793;
    public static final int black_trans40 = 2131099794;
    public static final int black_trans5 = 2131099795;
    public static final int black_trans50 = 2131099796;
    public static final int black_trans60 = 2131099797;
    public static final int black_trans64 = 2131099798;
    public static final int black_trans70 = 2131099799;
    public static final int black_trans80 = 2131099800;
    public static final int black_trans85 = 2131099801;
    public static final int blue = 2131099802;
    public static final int blue_grey = 2131099803;
    /**
     * bottomMenuTitleFocus is 2131099804 and bottomMenuTitleUnfocus is 2131099805.
     */
    public static final int bottomMenuTitleFocus = 2131099804;
    public static final int bottomMenuTitleUnfocus = 2131099805;
    /**
     * The six bright_foreground fields hold 2131099806 to 2131099811 as disabled, inverse and
     * plain dark/light pairs, each dark id one below its light twin.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099806;
    public static final int bright_foreground_disabled_material_light = 2131099807;
    public static final int bright_foreground_inverse_material_dark = 2131099808;
    public static final int bright_foreground_inverse_material_light = 2131099809;
    public static final int bright_foreground_material_dark = 2131099810;
    public static final int bright_foreground_material_light = 2131099811;
    /**
     * The four browser_actions fields hold 2131099812 to 2131099815.
     */
    public static final int browser_actions_bg_grey = 2131099812;
    public static final int browser_actions_divider_color = 2131099813;
    public static final int browser_actions_text_color = 2131099814;
    public static final int browser_actions_title_color = 2131099815;
    /**
     * btn_showing_bg, btn_showing_str and btn_showing_str_locked are 2131099816, 2131099817 and
     * 2131099818.
     */
    public static final int btn_showing_bg = 2131099816;
    public static final int btn_showing_str = 2131099817;
    public static final int btn_showing_str_locked = 2131099818;
    /**
     * button_material_dark is 2131099819 and button_material_light is 2131099820.
     */
    public static final int button_material_dark = 2131099819;
    public static final int button_material_light = 2131099820;
    public static final int buzzAdPrimaryColor = 2131099821;
    /**
     * These five fields carry a different prefix from their neighbours yet still take the next
     * consecutive ids, 2131099822 to 2131099826, so an id's position says nothing about which
     * prefix group it belongs to.
     */
    public static final int zenvitec_color_cta_view = 2131099822;
    public static final int zenvitec_cta_view_color_default = 2131099823;
    public static final int zenvitec_cta_view_color_pressed = 2131099824;
    public static final int zenvitec_grid_item_bg_color_default = 2131099825;
    public static final int zenvitec_grid_item_text_color_default = 2131099826;
    /**
     * The 82 bz_ fields run from here, 2131099827, to bz_view_privacy_policy_banner_background at
     * 2131099908.
     */
    public static final int bz_background_base = 2131099827;
    public static final int bz_background_elevation = 2131099828;
    public static final int bz_background_emphasis = 2131099829;
    public static final int bz_background_modal = 2131099830;
    /**
     * The five bz_background_overlay_ fields hold 2131099831 to 2131099835.
     */
    public static final int bz_background_overlay_drastic = 2131099831;
    public static final int bz_background_overlay_light = 2131099832;
    public static final int bz_background_overlay_lightest = 2131099833;
    public static final int bz_background_overlay_pressed = 2131099834;
    public static final int bz_background_overlay_ripple = 2131099835;
    public static final int bz_background_seperator = 2131099836;
    public static final int bz_bg_native_ad_ticker_view = 2131099837;
    /**
     * The eleven bz_browser_landing_reward_ fields hold 2131099838 to 2131099848.
     */
    public static final int bz_browser_landing_reward_background = 2131099838;
    public static final int bz_browser_landing_reward_background_circle = 2131099839;
    public static final int bz_browser_landing_reward_check = 2131099840;
    public static final int bz_browser_landing_reward_guide_background = 2131099841;
    public static final int bz_browser_landing_reward_guide_cancel_button_text = 2131099842;
    public static final int bz_browser_landing_reward_guide_confirm_button_text = 2131099843;
    public static final int bz_browser_landing_reward_guide_message_text = 2131099844;
    public static final int bz_browser_landing_reward_guide_title_text = 2131099845;
    public static final int bz_browser_landing_reward_how_to_confirm_button_text = 2131099846;
    public static final int bz_browser_landing_reward_scroll_indicator = 2131099847;
    public static final int bz_browser_landing_reward_scroll_indicator_background = 2131099848;
    /**
     * The eight bz_browser_reward_layout_ fields hold 2131099849 to 2131099856.
     */
    public static final int bz_browser_reward_layout_how_to_description_text = 2131099849;
    public static final int bz_browser_reward_layout_how_to_title_text = 2131099850;
    public static final int bz_browser_reward_layout_point_background = 2131099851;
    public static final int bz_browser_reward_layout_point_background_shadow = 2131099852;
    public static final int bz_browser_reward_layout_point_text = 2131099853;
    public static final int bz_browser_reward_layout_progress_background = 2131099854;
    public static final int bz_browser_reward_layout_progress_passed = 2131099855;
    public static final int bz_browser_reward_layout_remaining_time_text = 2131099856;
    /**
     * bz_circle_progress_view completed, guide and progress are 2131099857, 2131099858 and
     * 2131099859.
     */
    public static final int bz_circle_progress_view_completed = 2131099857;
    public static final int bz_circle_progress_view_guide = 2131099858;
    public static final int bz_circle_progress_view_progress = 2131099859;
    /**
     * The four bz_cps_category_ fields hold 2131099860 to 2131099863, both backgrounds before both
     * texts, and default before selected in each.
     */
    public static final int bz_cps_category_background_default = 2131099860;
    public static final int bz_cps_category_background_selected = 2131099861;
    public static final int bz_cps_category_text_default = 2131099862;
    public static final int bz_cps_category_text_selected = 2131099863;
    public static final int bz_cps_discount_percentage_text = 2131099864;
    public static final int bz_cps_shopping_tag_color = 2131099865;
    /**
     * bz_cta_button_enabled is 2131099866 and bz_cta_button_pressed is 2131099867.
     */
    public static final int bz_cta_button_enabled = 2131099866;
    public static final int bz_cta_button_pressed = 2131099867;
    public static final int bz_dimmer_base = 2131099868;
    public static final int bz_dimmer_drastic = 2131099869;
    public static final int bz_feed_header_text = 2131099870;
    public static final int bz_feed_interstitial_cta_text_color = 2131099871;
    /**
     * The profile header background pair holds 2131099872 for normal and 2131099873 for pressed.
     */
    public static final int bz_feed_profile_header_background_normal = 2131099872;
    public static final int bz_feed_profile_header_background_pressed = 2131099873;
    public static final int bz_feed_profile_header_text = 2131099874;
    public static final int bz_feed_status_default = 2131099875;
    public static final int bz_feed_tab_default_color = 2131099876;
    public static final int bz_feed_tab_divider_color = 2131099877;
    public static final int bz_feed_tab_selected_color = 2131099878;
    public static final int bz_feed_toolbar_default = 2131099879;
    public static final int bz_pop_main_background = 2131099880;
    /**
     * The pop switch fields hold 2131099881 for the active thumb, 2131099882 for the inactive
     * thumb and 2131099883 for the inactive track.
     */
    public static final int bz_pop_switch_thumb_active = 2131099881;
    public static final int bz_pop_switch_thumb_inactive = 2131099882;
    public static final int bz_pop_switch_track_inactive = 2131099883;
    public static final int bz_pop_text_opacity33 = 2131099884;
    /**
     * The five bz_primary_ fields hold 2131099885 to 2131099889, base lowest and lightest highest.
     */
    public static final int bz_primary_base = 2131099885;
    public static final int bz_primary_dark = 2131099886;
    public static final int bz_primary_light = 2131099887;
    public static final int bz_primary_lighter = 2131099888;
    public static final int bz_primary_lightest = 2131099889;
    public static final int bz_privacy_primary_color = 2131099890;
    public static final int bz_privacy_primary_pressed = 2131099891;
    /**
     * The profile divider and guide pairs hold 2131099892 to 2131099895, the error id one below
     * the normal id in both.
     */
    public static final int bz_profile_divider_error = 2131099892;
    public static final int bz_profile_divider_normal = 2131099893;
    public static final int bz_profile_guide_error = 2131099894;
    public static final int bz_profile_guide_normal = 2131099895;
    public static final int bz_recycler_background = 2131099896;
    /**
     * The nine bz_text_ fields hold 2131099897 to 2131099905.
     */
    public static final int bz_text_assistive = 2131099897;
    public static final int bz_text_base = 2131099898;
    public static final int bz_text_deem = 2131099899;
    public static final int bz_text_description = 2131099900;
    public static final int bz_text_disabled = 2131099901;
    public static final int bz_text_emphasis = 2131099902;
    public static final int bz_text_native_ad_ticker_view = 2131099903;
    public static final int bz_text_overlay = 2131099904;
    public static final int bz_text_participated = 2131099905;
    public static final int bz_toolbar_default = 2131099906;
    /**
     * bz_transparent_color (2131099907), transparent (2131100823), tt_transparent (2131100869) and
     * tt_video_transparent (2131100877) are four different ids even though their names share a
     * word.
     */
    public static final int bz_transparent_color = 2131099907;
    public static final int bz_view_privacy_policy_banner_background = 2131099908;
    /**
     * The ten zero-padded bzv_black_ fields hold 2131099909 for 002 to 2131099918 for 100, and
     * here the ids do rise with the number, unlike the unpadded black_opa series.
     */
    public static final int bzv_black_002 = 2131099909;
    public static final int bzv_black_005 = 2131099910;
    public static final int bzv_black_012 = 2131099911;
    public static final int bzv_black_015 = 2131099912;
    public static final int bzv_black_033 = 2131099913;
    public static final int bzv_black_040 = 2131099914;
    public static final int bzv_black_055 = 2131099915;
    public static final int bzv_black_070 = 2131099916;
    public static final int bzv_black_087 = 2131099917;
    public static final int bzv_black_100 = 2131099918;
    /**
     * bzv_cps_category_text_color is 2131099919, and the four bzv_default_cta_ fields follow at
     * 2131099920 to 2131099923.
     */
    public static final int bzv_cps_category_text_color = 2131099919;
    public static final int bzv_default_cta_disabled = 2131099920;
    public static final int bzv_default_cta_normal = 2131099921;
    public static final int bzv_default_cta_pressed = 2131099922;
    public static final int bzv_default_cta_text = 2131099923;
    /**
     * The 26 bzv_feed_daily_reward_ fields run from 2131099924 to 2131099949: bottom-sheet fields
     * through 2131099943, then the cta button at 2131099944 to 2131099947 and the toast at
     * 2131099948 and 2131099949.
     */
    public static final int bzv_feed_daily_reward_bottom_sheet_check_in_button_background = 2131099924;
    public static final int bzv_feed_daily_reward_bottom_sheet_check_in_button_text = 2131099925;
    public static final int bzv_feed_daily_reward_bottom_sheet_check_in_description = 2131099926;
    public static final int bzv_feed_daily_reward_bottom_sheet_check_in_do_not_show_text = 2131099927;
    public static final int bzv_feed_daily_reward_bottom_sheet_check_in_title = 2131099928;
    public static final int bzv_feed_daily_reward_bottom_sheet_close_button = 2131099929;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_description = 2131099930;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_notice_back_button = 2131099931;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_notice_content = 2131099932;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_notice_entry = 2131099933;
    /**
     * In each active/inactive pair in this block, such as the stamp backgrounds at 2131099934 and
     * 2131099935, the active id is the lower one.
     */
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_background_active = 2131099934;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_background_inactive = 2131099935;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_bubble_background = 2131099936;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_bubble_text = 2131099937;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_text_active = 2131099938;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_stamp_text_inactive = 2131099939;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_title = 2131099940;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_tooltip_background = 2131099941;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_tooltip_icon = 2131099942;
    public static final int bzv_feed_daily_reward_bottom_sheet_detail_tooltip_text = 2131099943;
    public static final int bzv_feed_daily_reward_cta_button_background_active = 2131099944;
    public static final int bzv_feed_daily_reward_cta_button_background_inactive = 2131099945;
    public static final int bzv_feed_daily_reward_cta_button_text_active = 2131099946;
    public static final int bzv_feed_daily_reward_cta_button_text_inactive = 2131099947;
    public static final int bzv_feed_daily_reward_toast_background = 2131099948;
    public static final int bzv_feed_daily_reward_toast_text = 2131099949;
    public static final int bzv_feed_tab_text = 2131099950;
    /**
     * The seven bzv_gray_ fields hold 2131099951 to 2131099957: dark, darker, darkest, light,
     * lighter, lightest, then snow.
     */
    public static final int bzv_gray_dark = 2131099951;
    public static final int bzv_gray_darker = 2131099952;
    public static final int bzv_gray_darkest = 2131099953;
    public static final int bzv_gray_light = 2131099954;
    public static final int bzv_gray_lighter = 2131099955;
    public static final int bzv_gray_lightest = 2131099956;
    public static final int bzv_gray_snow = 2131099957;
    /**
     * The four native_to_feed_overlay fields hold 2131099958 to 2131099961.
     */
    public static final int bzv_native_to_feed_overlay_background = 2131099958;
    public static final int bzv_native_to_feed_overlay_background_view_default = 2131099959;
    public static final int bzv_native_to_feed_overlay_background_view_pressed = 2131099960;
    public static final int bzv_native_to_feed_overlay_text_layout = 2131099961;
    public static final int bzv_naver_pay_primary_color = 2131099962;
    public static final int bzv_naver_pay_text = 2131099963;
    public static final int bzv_opt_in_and_show_pop_button_text_color = 2131099964;
    /**
     * The checkbox field and its disable, enable and error variants hold 2131099965 to 2131099968,
     * followed by the exit button (2131099969), grant background (2131099970) and link text
     * (2131099971).
     */
    public static final int bzv_privacy_policy_checkbox = 2131099965;
    public static final int bzv_privacy_policy_checkbox_disable_color = 2131099966;
    public static final int bzv_privacy_policy_checkbox_enable_color = 2131099967;
    public static final int bzv_privacy_policy_checkbox_error_color = 2131099968;
    public static final int bzv_privacy_policy_exit_button_color = 2131099969;
    public static final int bzv_privacy_policy_grant_button_background = 2131099970;
    public static final int bzv_privacy_policy_link_text_color = 2131099971;
    /**
     * The five bzv_status_ fields hold 2131099972 to 2131099976.
     */
    public static final int bzv_status_alert = 2131099972;
    public static final int bzv_status_best = 2131099973;
    public static final int bzv_status_error = 2131099974;
    public static final int bzv_status_success = 2131099975;
    public static final int bzv_status_warning = 2131099976;
    /**
     * bzv_text_base, bzv_text_emphasis and bzv_text_overlay (2131099977 to 2131099979) are
     * distinct from bz_text_base (2131099898), bz_text_emphasis (2131099902) and bz_text_overlay
     * (2131099904), though the names differ by one letter.
     */
    public static final int bzv_text_base = 2131099977;
    public static final int bzv_text_emphasis = 2131099978;
    public static final int bzv_text_overlay = 2131099979;
    /**
     * The six bzv_white_ fields hold 2131099980 for 005 to 2131099985 for 100, rising with the
     * padded number.
     */
    public static final int bzv_white_005 = 2131099980;
    public static final int bzv_white_015 = 2131099981;
    public static final int bzv_white_033 = 2131099982;
    public static final int bzv_white_040 = 2131099983;
    public static final int bzv_white_070 = 2131099984;
    public static final int bzv_white_100 = 2131099985;
    /**
     * The four cardview_ fields hold 2131099986 to 2131099989: dark and light backgrounds, then
     * shadow end and start.
     */
    public static final int cardview_dark_background = 2131099986;
    public static final int cardview_light_background = 2131099987;
    public static final int cardview_shadow_end_color = 2131099988;
    public static final int cardview_shadow_start_color = 2131099989;
    /**
     * check_bg is 2131099990 and checkbox_themeable_attribute_color is 2131099991.
     */
    public static final int check_bg = 2131099990;
    public static final int checkbox_themeable_attribute_color = 2131099991;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are 2131099992 to 2131099994, separate from
     * accent_500 and primary_500.
     */
    public static final int colorAccent = 2131099992;
    public static final int colorPrimary = 2131099993;
    public static final int colorPrimaryDark = 2131099994;
    /**
     * The five color_ fields hold 2131099995 to 2131099999.
     */
    public static final int color_b3000000 = 2131099995;
    public static final int color_b3ffffff = 2131099996;
    public static final int color_fff6f7f9 = 2131099997;
    public static final int color_fff8f9fb = 2131099998;
    public static final int color_fffff8e0 = 2131099999;
    /**
     * The sixteen fields from here share one prefix and hold 2131100000 to 2131100015; the round
     * first value is only a matter of position, 2131099648 + 352.
     */
    public static final int com_facebook_blue = 2131100000;
    public static final int com_facebook_button_background_color = 2131100001;
    public static final int com_facebook_button_background_color_disabled = 2131100002;
    public static final int com_facebook_button_background_color_pressed = 2131100003;
    public static final int com_facebook_button_send_background_color = 2131100004;
    public static final int com_facebook_button_send_background_color_pressed = 2131100005;
    public static final int com_facebook_button_text_color = 2131100006;
    public static final int com_facebook_device_auth_text = 2131100007;
    public static final int com_facebook_likeboxcountview_border_color = 2131100008;
    public static final int com_facebook_likeboxcountview_text_color = 2131100009;
    public static final int com_facebook_likeview_text_color = 2131100010;
    public static final int com_facebook_messenger_blue = 2131100011;
    public static final int com_facebook_primary_button_disabled_text_color = 2131100012;
    public static final int com_facebook_primary_button_pressed_text_color = 2131100013;
    public static final int com_facebook_primary_button_text_color = 2131100014;
    public static final int com_facebook_send_button_text_color = 2131100015;
    /**
     * com_smart_login_code is 2131100016.
     */
    public static final int com_smart_login_code = 2131100016;
    /**
     * The next eleven fields hold 2131100017 to 2131100027: a dark set and a light set, each with
     * a base, default, disabled, focused and pressed entry, and a tint last.
     */
    public static final int common_google_signin_btn_text_dark = 2131100017;
    public static final int common_google_signin_btn_text_dark_default = 2131100018;
    public static final int common_google_signin_btn_text_dark_disabled = 2131100019;
    public static final int common_google_signin_btn_text_dark_focused = 2131100020;
    public static final int common_google_signin_btn_text_dark_pressed = 2131100021;
    public static final int common_google_signin_btn_text_light = 2131100022;
    public static final int common_google_signin_btn_text_light_default = 2131100023;
    public static final int common_google_signin_btn_text_light_disabled = 2131100024;
    public static final int common_google_signin_btn_text_light_focused = 2131100025;
    public static final int common_google_signin_btn_text_light_pressed = 2131100026;
    public static final int common_google_signin_btn_tint = 2131100027;
    /**
     * confirm_memorized is 2131100028.
     */
    public static final int confirm_memorized = 2131100028;
    public static final int cyan = 2131100029;
    /**
     * dark_bg (2131100030), dark_gray (2131100031), dark_red (2131100032) and darkgrey
     * (2131100033) sit together; dark_gray and darkgrey differ only by an underscore and hold
     * different ids.
     */
    public static final int dark_bg = 2131100030;
    public static final int dark_gray = 2131100031;
    public static final int dark_red = 2131100032;
    public static final int darkgrey = 2131100033;
    /**
     * date_txt is 2131100034, followed by deep_orange (2131100035) and deep_purple (2131100036).
     */
    public static final int date_txt = 2131100034;
    public static final int deep_orange = 2131100035;
    public static final int deep_purple = 2131100036;
    /**
     * The 38 design_ fields run from 2131100037 to 2131100074.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100037;
    public static final int design_box_stroke_color = 2131100038;
    /**
     * The thirteen design_dark_default_color_ fields (2131100039 to 2131100051) and the thirteen
     * design_default_color_ fields (2131100052 to 2131100064) list the same names in the same
     * order, so each default id is its dark twin plus 13, for example 2131100039 and 2131100052
     * for background; this holds only while both blocks keep their current order.
     */
    public static final int design_dark_default_color_background = 2131100039;
    public static final int design_dark_default_color_error = 2131100040;
    public static final int design_dark_default_color_on_background = 2131100041;
    public static final int design_dark_default_color_on_error = 2131100042;
    public static final int design_dark_default_color_on_primary = 2131100043;
    public static final int design_dark_default_color_on_secondary = 2131100044;
    public static final int design_dark_default_color_on_surface = 2131100045;
    public static final int design_dark_default_color_primary = 2131100046;
    public static final int design_dark_default_color_primary_dark = 2131100047;
    public static final int design_dark_default_color_primary_variant = 2131100048;
    public static final int design_dark_default_color_secondary = 2131100049;
    public static final int design_dark_default_color_secondary_variant = 2131100050;
    public static final int design_dark_default_color_surface = 2131100051;
    public static final int design_default_color_background = 2131100052;
    public static final int design_default_color_error = 2131100053;
    public static final int design_default_color_on_background = 2131100054;
    public static final int design_default_color_on_error = 2131100055;
    public static final int design_default_color_on_primary = 2131100056;
    public static final int design_default_color_on_secondary = 2131100057;
    public static final int design_default_color_on_surface = 2131100058;
    public static final int design_default_color_primary = 2131100059;
    public static final int design_default_color_primary_dark = 2131100060;
    public static final int design_default_color_primary_variant = 2131100061;
    public static final int design_default_color_secondary = 2131100062;
    public static final int design_default_color_secondary_variant = 2131100063;
    public static final int design_default_color_surface = 2131100064;
    public static final int design_error = 2131100065;
    /**
     * The fab shadow fields hold 2131100066 to 2131100068 and the four fab stroke fields
     * 2131100069 to 2131100072.
     */
    public static final int design_fab_shadow_end_color = 2131100066;
    public static final int design_fab_shadow_mid_color = 2131100067;
    public static final int design_fab_shadow_start_color = 2131100068;
    public static final int design_fab_stroke_end_inner_color = 2131100069;
    public static final int design_fab_stroke_end_outer_color = 2131100070;
    public static final int design_fab_stroke_top_inner_color = 2131100071;
    public static final int design_fab_stroke_top_outer_color = 2131100072;
    public static final int design_icon_tint = 2131100073;
    public static final int design_snackbar_background_color = 2131100074;
    /**
     * The four dim_foreground fields hold 2131100075 to 2131100078.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100075;
    public static final int dim_foreground_disabled_material_light = 2131100076;
    public static final int dim_foreground_material_dark = 2131100077;
    public static final int dim_foreground_material_light = 2131100078;
    /**
     * The six enter_ fields hold 2131100079 to 2131100084: each disable id is three below its
     * enable twin, as with enter_disable_bg 2131100079 and enter_enable_bg 2131100082.
     */
    public static final int enter_disable_bg = 2131100079;
    public static final int enter_disable_event_bg = 2131100080;
    public static final int enter_disable_txt = 2131100081;
    public static final int enter_enable_bg = 2131100082;
    public static final int enter_enable_event_bg = 2131100083;
    public static final int enter_enable_txt = 2131100084;
    /**
     * error_color_material_dark is 2131100085 and error_color_material_light is 2131100086.
     */
    public static final int error_color_material_dark = 2131100085;
    public static final int error_color_material_light = 2131100086;
    public static final int eventAccent = 2131100087;
    /**
     * ex_tooltip is 2131100088 and ex_tooltip_theme 2131100089. Several names carry a _theme twin,
     * and each is its own int: no_ex_bg (2131100627) and no_ex_bg_theme (2131100628) are adjacent,
     * but mode_bg (2131100567) and mode_bg_theme (2131100569) have mode_bg_f between them.
     */
    public static final int ex_tooltip = 2131100088;
    public static final int ex_tooltip_theme = 2131100089;
    /**
     * The four example_ fields hold 2131100090 to 2131100093.
     */
    public static final int example_main = 2131100090;
    public static final int example_main_t = 2131100091;
    public static final int example_trans = 2131100092;
    public static final int example_trans_t = 2131100093;
    /**
     * The two exo_ fields hold 2131100094 and 2131100095.
     */
    public static final int exo_edit_mode_background_color = 2131100094;
    public static final int exo_error_message_background_color = 2131100095;
    public static final int final_bar_color = 2131100096;
    /**
     * first_winner_bg (2131100097) and others_winner_bg (2131100634) are 537 positions apart.
     */
    public static final int first_winner_bg = 2131100097;
    /**
     * foreground_material_dark is 2131100098 and foreground_material_light is 2131100099.
     */
    public static final int foreground_material_dark = 2131100098;
    public static final int foreground_material_light = 2131100099;
    /**
     * game_bg0 to game_bg2 are 2131100100 to 2131100102, so game_bg0 plus the digit gives the
     * matching id (2131100100 + 2 = 2131100102); game_install_bg0 to game_install_bg2 follow at
     * 2131100103 to 2131100105, and this only holds while the declaration order stays as it is.
     */
    public static final int game_bg0 = 2131100100;
    public static final int game_bg1 = 2131100101;
    public static final int game_bg2 = 2131100102;
    public static final int game_install_bg0 = 2131100103;
    public static final int game_install_bg1 = 2131100104;
    public static final int game_install_bg2 = 2131100105;
    public static final int gray = 2131100106;
    public static final int green = 2131100107;
    /**
     * highlighted_text_material_dark is 2131100108 and highlighted_text_material_light is
     * 2131100109.
     */
    public static final int highlighted_text_material_dark = 2131100108;
    public static final int highlighted_text_material_light = 2131100109;
    /**
     * ic_launcher_background is 2131100110 and indicator_unselected is 2131100111.
     */
    public static final int ic_launcher_background = 2131100110;
    public static final int indicator_unselected = 2131100111;
    public static final int indigo = 2131100112;
    public static final int lb_500 = 2131100113;
    public static final int lb_700 = 2131100114;
    /**
     * light_blue, light_green, light_pink and light_white hold 2131100115 to 2131100118.
     */
    public static final int light_blue = 2131100115;
    public static final int light_green = 2131100116;
    public static final int light_pink = 2131100117;
    public static final int light_white = 2131100118;
    /**
     * lightgrey is 2131100119, and lightgrey0 to lightgrey7 follow at 2131100120 to 2131100127, so
     * lightgrey0 + n gives lightgreyn for n from 0 to 7 (2131100120 + 5 = 2131100125 for
     * lightgrey5); at n = 8 the sum reaches lightgrey_bg (2131100128) instead.
     */
    public static final int lightgrey = 2131100119;
    public static final int lightgrey0 = 2131100120;
    public static final int lightgrey1 = 2131100121;
    public static final int lightgrey2 = 2131100122;
    public static final int lightgrey3 = 2131100123;
    public static final int lightgrey4 = 2131100124;
    public static final int lightgrey5 = 2131100125;
    public static final int lightgrey6 = 2131100126;
    public static final int lightgrey7 = 2131100127;
    public static final int lightgrey_bg = 2131100128;
    /**
     * lightgrey_btn is 2131100129 and lightgrey_write is 2131100130.
     */
    public static final int lightgrey_btn = 2131100129;
    public static final int lightgrey_write = 2131100130;
    public static final int lime = 2131100131;
    public static final int list_divider = 2131100132;
    /**
     * lock_btn_bg, lock_btn_bg_theme, lock_btn_selected and lock_btn_selected_theme hold
     * 2131100133 to 2131100136.
     */
    public static final int lock_btn_bg = 2131100133;
    public static final int lock_btn_bg_theme = 2131100134;
    public static final int lock_btn_selected = 2131100135;
    public static final int lock_btn_selected_theme = 2131100136;
    /**
     * The 318 m3_ fields run from here, 2131100137, to m3_tonal_button_ripple_color_selector at
     * 2131100454.
     */
    public static final int m3_appbar_overlay_color = 2131100137;
    public static final int m3_assist_chip_icon_tint_color = 2131100138;
    public static final int m3_assist_chip_stroke_color = 2131100139;
    /**
     * The five m3_button_ fields hold 2131100140 to 2131100144.
     */
    public static final int m3_button_background_color_selector = 2131100140;
    public static final int m3_button_foreground_color_selector = 2131100141;
    public static final int m3_button_outline_color_selector = 2131100142;
    public static final int m3_button_ripple_color = 2131100143;
    public static final int m3_button_ripple_color_selector = 2131100144;
    public static final int m3_calendar_item_disabled_text = 2131100145;
    public static final int m3_calendar_item_stroke_color = 2131100146;
    /**
     * The three m3_card_ fields hold 2131100147 to 2131100149 and the five m3_chip_ fields
     * 2131100150 to 2131100154.
     */
    public static final int m3_card_foreground_color = 2131100147;
    public static final int m3_card_ripple_color = 2131100148;
    public static final int m3_card_stroke_color = 2131100149;
    public static final int m3_chip_assist_text_color = 2131100150;
    public static final int m3_chip_background_color = 2131100151;
    public static final int m3_chip_ripple_color = 2131100152;
    public static final int m3_chip_stroke_color = 2131100153;
    public static final int m3_chip_text_color = 2131100154;
    /**
     * The m3_dark_ text fields hold 2131100155 to 2131100159, and m3_default_color_primary_text
     * and m3_default_color_secondary_text follow at 2131100160 and 2131100161.
     */
    public static final int m3_dark_default_color_primary_text = 2131100155;
    public static final int m3_dark_default_color_secondary_text = 2131100156;
    public static final int m3_dark_highlighted_text = 2131100157;
    public static final int m3_dark_hint_foreground = 2131100158;
    public static final int m3_dark_primary_text_disable_only = 2131100159;
    public static final int m3_default_color_primary_text = 2131100160;
    public static final int m3_default_color_secondary_text = 2131100161;
    /**
     * The five m3_dynamic_dark_ text fields hold 2131100162 to 2131100166 and the five m3_dynamic_
     * text fields 2131100167 to 2131100171.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100162;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100163;
    public static final int m3_dynamic_dark_highlighted_text = 2131100164;
    public static final int m3_dynamic_dark_hint_foreground = 2131100165;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100166;
    public static final int m3_dynamic_default_color_primary_text = 2131100167;
    public static final int m3_dynamic_default_color_secondary_text = 2131100168;
    public static final int m3_dynamic_highlighted_text = 2131100169;
    public static final int m3_dynamic_hint_foreground = 2131100170;
    public static final int m3_dynamic_primary_text_disable_only = 2131100171;
    public static final int m3_elevated_chip_background_color = 2131100172;
    public static final int m3_highlighted_text = 2131100173;
    public static final int m3_hint_foreground = 2131100174;
    /**
     * The seven navigation fields hold 2131100175 to 2131100181.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100175;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100176;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100177;
    public static final int m3_navigation_item_background_color = 2131100178;
    public static final int m3_navigation_item_icon_tint = 2131100179;
    public static final int m3_navigation_item_ripple_color = 2131100180;
    public static final int m3_navigation_item_text_color = 2131100181;
    public static final int m3_popupmenu_overlay_color = 2131100182;
    public static final int m3_primary_text_disable_only = 2131100183;
    public static final int m3_radiobutton_ripple_tint = 2131100184;
    /**
     * m3_ref_palette_black (2131100185) and m3_ref_palette_white (2131100329) bracket the palette
     * families.
     */
    public static final int m3_ref_palette_black = 2131100185;
    /**
     * Each thirteen-field palette family lists tones as 0, 10, 100, 20, 30, 40, 50, 60, 70, 80,
     * 90, 95, 99, so neutral100 (2131100188) sits between neutral10 (2131100187) and neutral20
     * (2131100189); a tone's id is the family's tone-0 id plus the tone's place in that list, not
     * plus the tone number.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100186;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100187;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100188;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100189;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100190;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100191;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100192;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100193;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100194;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100195;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100196;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100197;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100198;
    /**
     * The dynamic families start at 2131100186 (neutral), 2131100199 (neutral_variant), 2131100212
     * (primary), 2131100225 (secondary) and 2131100238 (tertiary), thirteen apart.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100199;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100200;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100201;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100202;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100203;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100204;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100205;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100206;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100207;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100208;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100209;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100210;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100211;
    public static final int m3_ref_palette_dynamic_primary0 = 2131100212;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100213;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100214;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100215;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100216;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100217;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100218;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100219;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100220;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100221;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100222;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100223;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100224;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100225;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100226;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100227;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100228;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100229;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100230;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100231;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100232;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100233;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100234;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100235;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100236;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100237;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100238;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100239;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100240;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100241;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100242;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100243;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100244;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100245;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100246;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100247;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100248;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100249;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100250;
    /**
     * The non-dynamic families start at 2131100251 (error), 2131100264 (neutral), 2131100277
     * (neutral_variant), 2131100290 (primary), 2131100303 (secondary) and 2131100316 (tertiary);
     * for example primary40 is 2131100290 + 5 = 2131100295, tone 40 being sixth in the list.
     */
    public static final int m3_ref_palette_error0 = 2131100251;
    public static final int m3_ref_palette_error10 = 2131100252;
    public static final int m3_ref_palette_error100 = 2131100253;
    public static final int m3_ref_palette_error20 = 2131100254;
    public static final int m3_ref_palette_error30 = 2131100255;
    public static final int m3_ref_palette_error40 = 2131100256;
    public static final int m3_ref_palette_error50 = 2131100257;
    public static final int m3_ref_palette_error60 = 2131100258;
    public static final int m3_ref_palette_error70 = 2131100259;
    public static final int m3_ref_palette_error80 = 2131100260;
    public static final int m3_ref_palette_error90 = 2131100261;
    public static final int m3_ref_palette_error95 = 2131100262;
    public static final int m3_ref_palette_error99 = 2131100263;
    public static final int m3_ref_palette_neutral0 = 2131100264;
    public static final int m3_ref_palette_neutral10 = 2131100265;
    public static final int m3_ref_palette_neutral100 = 2131100266;
    public static final int m3_ref_palette_neutral20 = 2131100267;
    public static final int m3_ref_palette_neutral30 = 2131100268;
    public static final int m3_ref_palette_neutral40 = 2131100269;
    public static final int m3_ref_palette_neutral50 = 2131100270;
    public static final int m3_ref_palette_neutral60 = 2131100271;
    public static final int m3_ref_palette_neutral70 = 2131100272;
    public static final int m3_ref_palette_neutral80 = 2131100273;
    public static final int m3_ref_palette_neutral90 = 2131100274;
    public static final int m3_ref_palette_neutral95 = 2131100275;
    public static final int m3_ref_palette_neutral99 = 2131100276;
    public static final int m3_ref_palette_neutral_variant0 = 2131100277;
    public static final int m3_ref_palette_neutral_variant10 = 2131100278;
    public static final int m3_ref_palette_neutral_variant100 = 2131100279;
    public static final int m3_ref_palette_neutral_variant20 = 2131100280;
    public static final int m3_ref_palette_neutral_variant30 = 2131100281;
    public static final int m3_ref_palette_neutral_variant40 = 2131100282;
    public static final int m3_ref_palette_neutral_variant50 = 2131100283;
    public static final int m3_ref_palette_neutral_variant60 = 2131100284;
    public static final int m3_ref_palette_neutral_variant70 = 2131100285;
    public static final int m3_ref_palette_neutral_variant80 = 2131100286;
    public static final int m3_ref_palette_neutral_variant90 = 2131100287;
    public static final int m3_ref_palette_neutral_variant95 = 2131100288;
    public static final int m3_ref_palette_neutral_variant99 = 2131100289;
    public static final int m3_ref_palette_primary0 = 2131100290;
    public static final int m3_ref_palette_primary10 = 2131100291;
    public static final int m3_ref_palette_primary100 = 2131100292;
    public static final int m3_ref_palette_primary20 = 2131100293;
    public static final int m3_ref_palette_primary30 = 2131100294;
    public static final int m3_ref_palette_primary40 = 2131100295;
    public static final int m3_ref_palette_primary50 = 2131100296;
    public static final int m3_ref_palette_primary60 = 2131100297;
    public static final int m3_ref_palette_primary70 = 2131100298;
    public static final int m3_ref_palette_primary80 = 2131100299;
    public static final int m3_ref_palette_primary90 = 2131100300;
    public static final int m3_ref_palette_primary95 = 2131100301;
    public static final int m3_ref_palette_primary99 = 2131100302;
    public static final int m3_ref_palette_secondary0 = 2131100303;
    public static final int m3_ref_palette_secondary10 = 2131100304;
    public static final int m3_ref_palette_secondary100 = 2131100305;
    public static final int m3_ref_palette_secondary20 = 2131100306;
    public static final int m3_ref_palette_secondary30 = 2131100307;
    public static final int m3_ref_palette_secondary40 = 2131100308;
    public static final int m3_ref_palette_secondary50 = 2131100309;
    public static final int m3_ref_palette_secondary60 = 2131100310;
    public static final int m3_ref_palette_secondary70 = 2131100311;
    public static final int m3_ref_palette_secondary80 = 2131100312;
    public static final int m3_ref_palette_secondary90 = 2131100313;
    public static final int m3_ref_palette_secondary95 = 2131100314;
    public static final int m3_ref_palette_secondary99 = 2131100315;
    public static final int m3_ref_palette_tertiary0 = 2131100316;
    public static final int m3_ref_palette_tertiary10 = 2131100317;
    public static final int m3_ref_palette_tertiary100 = 2131100318;
    public static final int m3_ref_palette_tertiary20 = 2131100319;
    public static final int m3_ref_palette_tertiary30 = 2131100320;
    public static final int m3_ref_palette_tertiary40 = 2131100321;
    public static final int m3_ref_palette_tertiary50 = 2131100322;
    public static final int m3_ref_palette_tertiary60 = 2131100323;
    public static final int m3_ref_palette_tertiary70 = 2131100324;
    public static final int m3_ref_palette_tertiary80 = 2131100325;
    public static final int m3_ref_palette_tertiary90 = 2131100326;
    public static final int m3_ref_palette_tertiary95 = 2131100327;
    public static final int m3_ref_palette_tertiary99 = 2131100328;
    public static final int m3_ref_palette_white = 2131100329;
    /**
     * The selection control, slider and switch tint fields hold 2131100330 to 2131100337.
     */
    public static final int m3_selection_control_button_tint = 2131100330;
    public static final int m3_selection_control_ripple_color_selector = 2131100331;
    public static final int m3_slider_active_track_color = 2131100332;
    public static final int m3_slider_halo_color = 2131100333;
    public static final int m3_slider_inactive_track_color = 2131100334;
    public static final int m3_slider_thumb_color = 2131100335;
    public static final int m3_switch_thumb_tint = 2131100336;
    public static final int m3_switch_track_tint = 2131100337;
    /**
     * The 26 m3_sys_color_dark_ fields hold 2131100338 to 2131100363.
     */
    public static final int m3_sys_color_dark_background = 2131100338;
    public static final int m3_sys_color_dark_error = 2131100339;
    public static final int m3_sys_color_dark_error_container = 2131100340;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100341;
    public static final int m3_sys_color_dark_inverse_primary = 2131100342;
    public static final int m3_sys_color_dark_inverse_surface = 2131100343;
    public static final int m3_sys_color_dark_on_background = 2131100344;
    public static final int m3_sys_color_dark_on_error = 2131100345;
    public static final int m3_sys_color_dark_on_error_container = 2131100346;
    public static final int m3_sys_color_dark_on_primary = 2131100347;
    public static final int m3_sys_color_dark_on_primary_container = 2131100348;
    public static final int m3_sys_color_dark_on_secondary = 2131100349;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100350;
    public static final int m3_sys_color_dark_on_surface = 2131100351;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100352;
    public static final int m3_sys_color_dark_on_tertiary = 2131100353;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100354;
    public static final int m3_sys_color_dark_outline = 2131100355;
    public static final int m3_sys_color_dark_primary = 2131100356;
    public static final int m3_sys_color_dark_primary_container = 2131100357;
    public static final int m3_sys_color_dark_secondary = 2131100358;
    public static final int m3_sys_color_dark_secondary_container = 2131100359;
    public static final int m3_sys_color_dark_surface = 2131100360;
    public static final int m3_sys_color_dark_surface_variant = 2131100361;
    public static final int m3_sys_color_dark_tertiary = 2131100362;
    public static final int m3_sys_color_dark_tertiary_container = 2131100363;
    /**
     * The 22 m3_sys_color_dynamic_dark_ fields hold 2131100364 to 2131100385. Because the two dark
     * blocks differ in size, no fixed offset maps one to the other: background is 2131100338 and
     * 2131100364 (26 apart), but inverse_on_surface is 2131100341 and 2131100365 (24 apart).
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100364;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100365;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100366;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100367;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100368;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100369;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100370;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100371;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100372;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100373;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100374;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100375;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100376;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100377;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100378;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100379;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100380;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100381;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100382;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100383;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100384;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100385;
    /**
     * The 22 m3_sys_color_dynamic_light_ fields hold 2131100386 to 2131100407.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100386;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100387;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100388;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100389;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100390;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100391;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100392;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100393;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100394;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100395;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100396;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100397;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100398;
    public static final int m3_sys_color_dynamic_light_outline = 2131100399;
    public static final int m3_sys_color_dynamic_light_primary = 2131100400;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100401;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100402;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100403;
    public static final int m3_sys_color_dynamic_light_surface = 2131100404;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100405;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100406;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100407;
    /**
     * The 26 m3_sys_color_light_ fields hold 2131100408 to 2131100433 and list the same names as
     * the dark block in the same order, so each light id is its dark twin plus 70, as with
     * background at 2131100338 and 2131100408.
     */
    public static final int m3_sys_color_light_background = 2131100408;
    public static final int m3_sys_color_light_error = 2131100409;
    public static final int m3_sys_color_light_error_container = 2131100410;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100411;
    public static final int m3_sys_color_light_inverse_primary = 2131100412;
    public static final int m3_sys_color_light_inverse_surface = 2131100413;
    public static final int m3_sys_color_light_on_background = 2131100414;
    public static final int m3_sys_color_light_on_error = 2131100415;
    public static final int m3_sys_color_light_on_error_container = 2131100416;
    public static final int m3_sys_color_light_on_primary = 2131100417;
    public static final int m3_sys_color_light_on_primary_container = 2131100418;
    public static final int m3_sys_color_light_on_secondary = 2131100419;
    public static final int m3_sys_color_light_on_secondary_container = 2131100420;
    public static final int m3_sys_color_light_on_surface = 2131100421;
    public static final int m3_sys_color_light_on_surface_variant = 2131100422;
    public static final int m3_sys_color_light_on_tertiary = 2131100423;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100424;
    public static final int m3_sys_color_light_outline = 2131100425;
    public static final int m3_sys_color_light_primary = 2131100426;
    public static final int m3_sys_color_light_primary_container = 2131100427;
    public static final int m3_sys_color_light_secondary = 2131100428;
    public static final int m3_sys_color_light_secondary_container = 2131100429;
    public static final int m3_sys_color_light_surface = 2131100430;
    public static final int m3_sys_color_light_surface_variant = 2131100431;
    public static final int m3_sys_color_light_tertiary = 2131100432;
    public static final int m3_sys_color_light_tertiary_container = 2131100433;
    /**
     * The tabs, text button and textfield fields hold 2131100434 to 2131100443.
     */
    public static final int m3_tabs_icon_color = 2131100434;
    public static final int m3_tabs_ripple_color = 2131100435;
    public static final int m3_text_button_background_color_selector = 2131100436;
    public static final int m3_text_button_foreground_color_selector = 2131100437;
    public static final int m3_text_button_ripple_color_selector = 2131100438;
    public static final int m3_textfield_filled_background_color = 2131100439;
    public static final int m3_textfield_indicator_text_color = 2131100440;
    public static final int m3_textfield_input_text_color = 2131100441;
    public static final int m3_textfield_label_color = 2131100442;
    public static final int m3_textfield_stroke_color = 2131100443;
    /**
     * The ten timepicker fields hold 2131100444 to 2131100453.
     */
    public static final int m3_timepicker_button_background_color = 2131100444;
    public static final int m3_timepicker_button_ripple_color = 2131100445;
    public static final int m3_timepicker_button_text_color = 2131100446;
    public static final int m3_timepicker_clock_text_color = 2131100447;
    public static final int m3_timepicker_display_background_color = 2131100448;
    public static final int m3_timepicker_display_ripple_color = 2131100449;
    public static final int m3_timepicker_display_stroke_color = 2131100450;
    public static final int m3_timepicker_display_text_color = 2131100451;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100452;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100453;
    public static final int m3_tonal_button_ripple_color_selector = 2131100454;
    /**
     * The camelCase main fields hold 2131100455 to 2131100461, and main_list_highlight follows at
     * 2131100462.
     */
    public static final int mainAlarmListBg = 2131100455;
    public static final int mainBg = 2131100456;
    public static final int mainBottomAdBox = 2131100457;
    public static final int mainBottomBg = 2131100458;
    public static final int mainTitle = 2131100459;
    public static final int mainTooltipCash = 2131100460;
    public static final int mainTooltipDesc = 2131100461;
    public static final int main_list_highlight = 2131100462;
    /**
     * The 104 material_ fields run from here, 2131100463, to material_timepicker_modebutton_tint
     * at 2131100566.
     */
    public static final int material_blue_grey_800 = 2131100463;
    public static final int material_blue_grey_900 = 2131100464;
    public static final int material_blue_grey_950 = 2131100465;
    public static final int material_cursor_color = 2131100466;
    /**
     * material_deep_teal_200 is 2131100467 and material_deep_teal_500 is 2131100468.
     */
    public static final int material_deep_teal_200 = 2131100467;
    public static final int material_deep_teal_500 = 2131100468;
    public static final int material_divider_color = 2131100469;
    /**
     * The material_dynamic_ families use the same thirteen-tone order as the palette above and
     * start at 2131100470 (neutral), 2131100483 (neutral_variant), 2131100496 (primary),
     * 2131100509 (secondary) and 2131100522 (tertiary).
     */
    public static final int material_dynamic_neutral0 = 2131100470;
    public static final int material_dynamic_neutral10 = 2131100471;
    public static final int material_dynamic_neutral100 = 2131100472;
    public static final int material_dynamic_neutral20 = 2131100473;
    public static final int material_dynamic_neutral30 = 2131100474;
    public static final int material_dynamic_neutral40 = 2131100475;
    public static final int material_dynamic_neutral50 = 2131100476;
    public static final int material_dynamic_neutral60 = 2131100477;
    public static final int material_dynamic_neutral70 = 2131100478;
    public static final int material_dynamic_neutral80 = 2131100479;
    public static final int material_dynamic_neutral90 = 2131100480;
    public static final int material_dynamic_neutral95 = 2131100481;
    public static final int material_dynamic_neutral99 = 2131100482;
    public static final int material_dynamic_neutral_variant0 = 2131100483;
    public static final int material_dynamic_neutral_variant10 = 2131100484;
    public static final int material_dynamic_neutral_variant100 = 2131100485;
    public static final int material_dynamic_neutral_variant20 = 2131100486;
    public static final int material_dynamic_neutral_variant30 = 2131100487;
    public static final int material_dynamic_neutral_variant40 = 2131100488;
    public static final int material_dynamic_neutral_variant50 = 2131100489;
    public static final int material_dynamic_neutral_variant60 = 2131100490;
    public static final int material_dynamic_neutral_variant70 = 2131100491;
    public static final int material_dynamic_neutral_variant80 = 2131100492;
    public static final int material_dynamic_neutral_variant90 = 2131100493;
    public static final int material_dynamic_neutral_variant95 = 2131100494;
    public static final int material_dynamic_neutral_variant99 = 2131100495;
    public static final int material_dynamic_primary0 = 2131100496;
    public static final int material_dynamic_primary10 = 2131100497;
    public static final int material_dynamic_primary100 = 2131100498;
    public static final int material_dynamic_primary20 = 2131100499;
    public static final int material_dynamic_primary30 = 2131100500;
    public static final int material_dynamic_primary40 = 2131100501;
    public static final int material_dynamic_primary50 = 2131100502;
    public static final int material_dynamic_primary60 = 2131100503;
    public static final int material_dynamic_primary70 = 2131100504;
    public static final int material_dynamic_primary80 = 2131100505;
    public static final int material_dynamic_primary90 = 2131100506;
    public static final int material_dynamic_primary95 = 2131100507;
    public static final int material_dynamic_primary99 = 2131100508;
    public static final int material_dynamic_secondary0 = 2131100509;
    public static final int material_dynamic_secondary10 = 2131100510;
    public static final int material_dynamic_secondary100 = 2131100511;
    public static final int material_dynamic_secondary20 = 2131100512;
    public static final int material_dynamic_secondary30 = 2131100513;
    public static final int material_dynamic_secondary40 = 2131100514;
    public static final int material_dynamic_secondary50 = 2131100515;
    public static final int material_dynamic_secondary60 = 2131100516;
    public static final int material_dynamic_secondary70 = 2131100517;
    public static final int material_dynamic_secondary80 = 2131100518;
    public static final int material_dynamic_secondary90 = 2131100519;
    public static final int material_dynamic_secondary95 = 2131100520;
    public static final int material_dynamic_secondary99 = 2131100521;
    public static final int material_dynamic_tertiary0 = 2131100522;
    public static final int material_dynamic_tertiary10 = 2131100523;
    public static final int material_dynamic_tertiary100 = 2131100524;
    public static final int material_dynamic_tertiary20 = 2131100525;
    public static final int material_dynamic_tertiary30 = 2131100526;
    public static final int material_dynamic_tertiary40 = 2131100527;
    public static final int material_dynamic_tertiary50 = 2131100528;
    public static final int material_dynamic_tertiary60 = 2131100529;
    public static final int material_dynamic_tertiary70 = 2131100530;
    public static final int material_dynamic_tertiary80 = 2131100531;
    public static final int material_dynamic_tertiary90 = 2131100532;
    public static final int material_dynamic_tertiary95 = 2131100533;
    public static final int material_dynamic_tertiary99 = 2131100534;
    /**
     * The material_grey_ fields hold 2131100535 to 2131100541 in the order 100, 300, 50, 600, 800,
     * 850, 900, so grey_50 (2131100537) has a higher id than grey_300 (2131100536).
     */
    public static final int material_grey_100 = 2131100535;
    public static final int material_grey_300 = 2131100536;
    public static final int material_grey_50 = 2131100537;
    public static final int material_grey_600 = 2131100538;
    public static final int material_grey_800 = 2131100539;
    public static final int material_grey_850 = 2131100540;
    public static final int material_grey_900 = 2131100541;
    /**
     * The four material_harmonized_ fields hold 2131100542 to 2131100545.
     */
    public static final int material_harmonized_color_error = 2131100542;
    public static final int material_harmonized_color_error_container = 2131100543;
    public static final int material_harmonized_color_on_error = 2131100544;
    public static final int material_harmonized_color_on_error_container = 2131100545;
    /**
     * The nine on-background, on-primary and on-surface emphasis fields hold 2131100546 to
     * 2131100554, with material_on_surface_stroke at 2131100555.
     */
    public static final int material_on_background_disabled = 2131100546;
    public static final int material_on_background_emphasis_high_type = 2131100547;
    public static final int material_on_background_emphasis_medium = 2131100548;
    public static final int material_on_primary_disabled = 2131100549;
    public static final int material_on_primary_emphasis_high_type = 2131100550;
    public static final int material_on_primary_emphasis_medium = 2131100551;
    public static final int material_on_surface_disabled = 2131100552;
    public static final int material_on_surface_emphasis_high_type = 2131100553;
    public static final int material_on_surface_emphasis_medium = 2131100554;
    public static final int material_on_surface_stroke = 2131100555;
    /**
     * The six material_slider_ fields hold 2131100556 to 2131100561.
     */
    public static final int material_slider_active_tick_marks_color = 2131100556;
    public static final int material_slider_active_track_color = 2131100557;
    public static final int material_slider_halo_color = 2131100558;
    public static final int material_slider_inactive_tick_marks_color = 2131100559;
    public static final int material_slider_inactive_track_color = 2131100560;
    public static final int material_slider_thumb_color = 2131100561;
    /**
     * The five material_timepicker_ fields hold 2131100562 to 2131100566.
     */
    public static final int material_timepicker_button_background = 2131100562;
    public static final int material_timepicker_button_stroke = 2131100563;
    public static final int material_timepicker_clock_text_color = 2131100564;
    public static final int material_timepicker_clockface = 2131100565;
    public static final int material_timepicker_modebutton_tint = 2131100566;
    /**
     * mode_bg, mode_bg_f, mode_bg_theme, mode_bg_theme_f, mode_text and mode_text_theme hold
     * 2131100567 to 2131100572.
     */
    public static final int mode_bg = 2131100567;
    public static final int mode_bg_f = 2131100568;
    public static final int mode_bg_theme = 2131100569;
    public static final int mode_bg_theme_f = 2131100570;
    public static final int mode_text = 2131100571;
    public static final int mode_text_theme = 2131100572;
    /**
     * The 51 mtrl_ fields run from here, 2131100573, to mtrl_textinput_hovered_box_stroke_color at
     * 2131100623.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100573;
    public static final int mtrl_btn_ripple_color = 2131100574;
    public static final int mtrl_btn_stroke_color_selector = 2131100575;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100576;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100577;
    public static final int mtrl_btn_text_color_disabled = 2131100578;
    public static final int mtrl_btn_text_color_selector = 2131100579;
    public static final int mtrl_btn_transparent_bg_color = 2131100580;
    public static final int mtrl_calendar_item_stroke_color = 2131100581;
    public static final int mtrl_calendar_selected_range = 2131100582;
    public static final int mtrl_card_view_foreground = 2131100583;
    public static final int mtrl_card_view_ripple = 2131100584;
    public static final int mtrl_chip_background_color = 2131100585;
    public static final int mtrl_chip_close_icon_tint = 2131100586;
    public static final int mtrl_chip_surface_color = 2131100587;
    public static final int mtrl_chip_text_color = 2131100588;
    public static final int mtrl_choice_chip_background_color = 2131100589;
    public static final int mtrl_choice_chip_ripple_color = 2131100590;
    public static final int mtrl_choice_chip_text_color = 2131100591;
    public static final int mtrl_error = 2131100592;
    public static final int mtrl_fab_bg_color_selector = 2131100593;
    public static final int mtrl_fab_icon_text_color_selector = 2131100594;
    public static final int mtrl_fab_ripple_color = 2131100595;
    public static final int mtrl_filled_background_color = 2131100596;
    public static final int mtrl_filled_icon_tint = 2131100597;
    public static final int mtrl_filled_stroke_color = 2131100598;
    public static final int mtrl_indicator_text_color = 2131100599;
    /**
     * The seven navigation fields in this block hold 2131100600 to 2131100606.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100600;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100601;
    public static final int mtrl_navigation_bar_item_tint = 2131100602;
    public static final int mtrl_navigation_bar_ripple_color = 2131100603;
    public static final int mtrl_navigation_item_background_color = 2131100604;
    public static final int mtrl_navigation_item_icon_tint = 2131100605;
    public static final int mtrl_navigation_item_text_color = 2131100606;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100607;
    public static final int mtrl_on_surface_ripple_color = 2131100608;
    public static final int mtrl_outlined_icon_tint = 2131100609;
    public static final int mtrl_outlined_stroke_color = 2131100610;
    public static final int mtrl_popupmenu_overlay_color = 2131100611;
    public static final int mtrl_scrim_color = 2131100612;
    public static final int mtrl_tabs_colored_ripple_color = 2131100613;
    public static final int mtrl_tabs_icon_color_selector = 2131100614;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100615;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100616;
    public static final int mtrl_tabs_ripple_color = 2131100617;
    public static final int mtrl_text_btn_text_color_selector = 2131100618;
    /**
     * The five mtrl_textinput_ fields hold 2131100619 to 2131100623.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100619;
    public static final int mtrl_textinput_disabled_color = 2131100620;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100621;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100622;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100623;
    /**
     * news_content_title, news_divider and news_title hold 2131100624 to 2131100626.
     */
    public static final int news_content_title = 2131100624;
    public static final int news_divider = 2131100625;
    public static final int news_title = 2131100626;
    public static final int no_ex_bg = 2131100627;
    public static final int no_ex_bg_theme = 2131100628;
    public static final int no_example = 2131100629;
    /**
     * The three notification fields hold 2131100630 to 2131100632.
     */
    public static final int notification_action_color_filter = 2131100630;
    public static final int notification_icon_bg_color = 2131100631;
    public static final int notification_material_background_media_default_color = 2131100632;
    public static final int orange = 2131100633;
    public static final int others_winner_bg = 2131100634;
    public static final int pink = 2131100635;
    /**
     * The two pob_ controls fields hold 2131100636 and 2131100637.
     */
    public static final int pob_controls_background_color = 2131100636;
    public static final int pob_controls_stroke_color = 2131100637;
    /**
     * point_color is 2131100638, then popListSelected (2131100639), popup_btn_bg (2131100640),
     * popup_btn_bg2 (2131100641) and popup_btn_str (2131100642).
     */
    public static final int point_color = 2131100638;
    public static final int popListSelected = 2131100639;
    public static final int popup_btn_bg = 2131100640;
    public static final int popup_btn_bg2 = 2131100641;
    public static final int popup_btn_str = 2131100642;
    /**
     * preference_fallback_accent_color is 2131100643.
     */
    public static final int preference_fallback_accent_color = 2131100643;
    public static final int primary_500 = 2131100644;
    public static final int primary_700 = 2131100645;
    /**
     * The primary material fields hold 2131100646 to 2131100649 and the primary text fields
     * 2131100650 to 2131100653.
     */
    public static final int primary_dark_material_dark = 2131100646;
    public static final int primary_dark_material_light = 2131100647;
    public static final int primary_material_dark = 2131100648;
    public static final int primary_material_light = 2131100649;
    public static final int primary_text_default_material_dark = 2131100650;
    public static final int primary_text_default_material_light = 2131100651;
    public static final int primary_text_disabled_material_dark = 2131100652;
    public static final int primary_text_disabled_material_light = 2131100653;
    /**
     * The progressbtn fields hold 2131100654 to 2131100657, both disable ids before both enable
     * ids.
     */
    public static final int progressbtn_disable_bg = 2131100654;
    public static final int progressbtn_disable_txt = 2131100655;
    public static final int progressbtn_enable_bg = 2131100656;
    public static final int progressbtn_enable_txt = 2131100657;
    /**
     * purple is 2131100658 and purple_200, purple_500 and purple_700 are 2131100659 to 2131100661,
     * all separate from Purple at 2131099656.
     */
    public static final int purple = 2131100658;
    public static final int purple_200 = 2131100659;
    public static final int purple_500 = 2131100660;
    public static final int purple_700 = 2131100661;
    /**
     * The 27 quiz_ fields run from 2131100662 to 2131100688. The finish, open and publish groups
     * each hold a bg and txt1 to txt3 as four consecutive ids (2131100662, 2131100666, 2131100670
     * for the bgs), so txtn is that group's bg + n; quiz_open_txt2 is 2131100666 + 2 = 2131100668.
     */
    public static final int quiz_finish_bg = 2131100662;
    public static final int quiz_finish_txt1 = 2131100663;
    public static final int quiz_finish_txt2 = 2131100664;
    public static final int quiz_finish_txt3 = 2131100665;
    public static final int quiz_open_bg = 2131100666;
    public static final int quiz_open_txt1 = 2131100667;
    public static final int quiz_open_txt2 = 2131100668;
    public static final int quiz_open_txt3 = 2131100669;
    public static final int quiz_publish_bg = 2131100670;
    public static final int quiz_publish_txt1 = 2131100671;
    public static final int quiz_publish_txt2 = 2131100672;
    public static final int quiz_publish_txt3 = 2131100673;
    /**
     * The eight quiz_q_ fields hold 2131100674 to 2131100681.
     */
    public static final int quiz_q_bg = 2131100674;
    public static final int quiz_q_hint = 2131100675;
    public static final int quiz_q_theme_bg = 2131100676;
    public static final int quiz_q_theme_txt = 2131100677;
    public static final int quiz_q_txt = 2131100678;
    public static final int quiz_q_unselect_bg = 2131100679;
    public static final int quiz_q_unselect_txt = 2131100680;
    public static final int quiz_q_wrong_answer_txt = 2131100681;
    public static final int quiz_task_fail = 2131100682;
    /**
     * The user_info fields hold 2131100683 to 2131100685, quiz_viewtotal_bg 2131100686, and the
     * two wait fields 2131100687 and 2131100688.
     */
    public static final int quiz_user_info_bg = 2131100683;
    public static final int quiz_user_info_hint = 2131100684;
    public static final int quiz_user_info_txt = 2131100685;
    public static final int quiz_viewtotal_bg = 2131100686;
    public static final int quiz_wait_txt1 = 2131100687;
    public static final int quiz_wait_txt3 = 2131100688;
    /**
     * radiobutton_themeable_attribute_color is 2131100689, red 2131100690, and the two ripple
     * fields 2131100691 and 2131100692.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100689;
    public static final int red = 2131100690;
    public static final int ripple_material_dark = 2131100691;
    public static final int ripple_material_light = 2131100692;
    /**
     * The s-prefixed names hold 2131100693 to 2131100748 here, then the four secondary_text_
     * fields take 2131100749 to 2131100752, and the s names resume at 2131100753 through
     * 2131100793; a single range check on ids therefore cannot pick out every s-prefixed field.
     */
    public static final int s0a000000 = 2131100693;
    public static final int s0d000000 = 2131100694;
    public static final int s0dffffff = 2131100695;
    public static final int s12000000 = 2131100696;
    public static final int s14000000 = 2131100697;
    public static final int s140d0d0d = 2131100698;
    public static final int s14ffffff = 2131100699;
    public static final int s1aF6F7F9 = 2131100700;
    public static final int s1ae8ebec = 2131100701;
    public static final int s1af2f2f2 = 2131100702;
    public static final int s2efaa718 = 2131100703;
    public static final int s2eff715d = 2131100704;
    /**
     * s323232 (2131100705) and its _opa55, _opa65 and _opa75 forms (2131100706 to 2131100708) are
     * unrelated by value to s80323232 (2131100726), sa6323232 (2131100733), scc323232
     * (2131100741), se6323232 (2131100746) and sff323232 (2131100758).
     */
    public static final int s323232 = 2131100705;
    public static final int s323232_opa55 = 2131100706;
    public static final int s323232_opa65 = 2131100707;
    public static final int s323232_opa75 = 2131100708;
    public static final int s33000000 = 2131100709;
    public static final int s33ffffff = 2131100710;
    public static final int s408c8c8c = 2131100711;
    public static final int s47000000 = 2131100712;
    public static final int s4d000000 = 2131100713;
    public static final int s4dffffff = 2131100714;
    public static final int s59bcbdc8 = 2131100715;
    public static final int s59ffb3ae = 2131100716;
    public static final int s59ffffff = 2131100717;
    public static final int s61484848 = 2131100718;
    /**
     * s61FF4D4D (2131100719), s7AFF4D4D (2131100724), s8CFF4D4D (2131100728), se6FF4D4D
     * (2131100747) and sffFF4D4D (2131100768) share a suffix but are scattered by position.
     */
    public static final int s61FF4D4D = 2131100719;
    public static final int s61d6d6d6 = 2131100720;
    public static final int s66000000 = 2131100721;
    public static final int s662e1e1e = 2131100722;
    public static final int s66ffffff = 2131100723;
    public static final int s7AFF4D4D = 2131100724;
    public static final int s80000000 = 2131100725;
    public static final int s80323232 = 2131100726;
    public static final int s80ffffff = 2131100727;
    public static final int s8CFF4D4D = 2131100728;
    public static final int s8ac6ccd1 = 2131100729;
    public static final int s8cffffff = 2131100730;
    public static final int s99000000 = 2131100731;
    public static final int sa6000000 = 2131100732;
    public static final int sa6323232 = 2131100733;
    public static final int sb3000000 = 2131100734;
    public static final int sb3ffffff = 2131100735;
    public static final int sbf000000 = 2131100736;
    public static final int sbfE8EBEC = 2131100737;
    public static final int sbfc6ccd1 = 2131100738;
    /**
     * sc6ccd1_opa30 (2131100739) sits next to sbfc6ccd1 (2131100738), while s8ac6ccd1 is at
     * 2131100729.
     */
    public static final int sc6ccd1_opa30 = 2131100739;
    public static final int scc000000 = 2131100740;
    public static final int scc323232 = 2131100741;
    public static final int sd9000000 = 2131100742;
    public static final int sd9d8665f = 2131100743;
    public static final int sd9ffffff = 2131100744;
    public static final int se6000000 = 2131100745;
    public static final int se6323232 = 2131100746;
    public static final int se6FF4D4D = 2131100747;
    public static final int se6ffffff = 2131100748;
    /**
     * These four secondary_text_ fields take 2131100749 to 2131100752 between two runs of
     * s-prefixed names.
     */
    public static final int secondary_text_default_material_dark = 2131100749;
    public static final int secondary_text_default_material_light = 2131100750;
    public static final int secondary_text_disabled_material_dark = 2131100751;
    public static final int secondary_text_disabled_material_light = 2131100752;
    /**
     * sff000000 is 2131100753, another black-looking name with its own id besides Black
     * (2131099648) and black (2131099778).
     */
    public static final int sff000000 = 2131100753;
    public static final int sff0b57d0 = 2131100754;
    public static final int sff191919 = 2131100755;
    public static final int sff1e1e1e = 2131100756;
    public static final int sff282828 = 2131100757;
    public static final int sff323232 = 2131100758;
    public static final int sff363636 = 2131100759;
    public static final int sff3c85f8 = 2131100760;
    public static final int sff41e4a3 = 2131100761;
    public static final int sff484848 = 2131100762;
    public static final int sff6c6c6c = 2131100763;
    public static final int sff787878 = 2131100764;
    public static final int sff808080 = 2131100765;
    public static final int sff8f8f8f = 2131100766;
    public static final int sffF6F7F9 = 2131100767;
    public static final int sffFF4D4D = 2131100768;
    public static final int sffa5acb2 = 2131100769;
    public static final int sffb1b2b3 = 2131100770;
    public static final int sffb4b4b4 = 2131100771;
    public static final int sffbbbcbd = 2131100772;
    public static final int sffc9c9c9 = 2131100773;
    public static final int sffcccccc = 2131100774;
    public static final int sffd3e3fd = 2131100775;
    public static final int sffd6d6d6 = 2131100776;
    public static final int sffd8665f = 2131100777;
    public static final int sffd9d9d9 = 2131100778;
    public static final int sffe8e8ec = 2131100779;
    public static final int sffea9b13 = 2131100780;
    public static final int sffeff1f2 = 2131100781;
    public static final int sfff5f5f5 = 2131100782;
    public static final int sfff6f7f9 = 2131100783;
    public static final int sfffaa718 = 2131100784;
    public static final int sffff6600 = 2131100785;
    public static final int sffff9c00 = 2131100786;
    public static final int sffffb3ae = 2131100787;
    public static final int sffffd100 = 2131100788;
    public static final int sffffe261 = 2131100789;
    public static final int sffffeb2a = 2131100790;
    public static final int sffffee4c = 2131100791;
    public static final int sfffff7d6 = 2131100792;
    /**
     * sffffffff, at 2131100793, closes the s-prefixed run.
     */
    public static final int sffffffff = 2131100793;
    /**
     * The eight fields sharing this prefix hold 2131100794 to 2131100801.
     */
    public static final int smaato_sdk_core_progressbar_bg = 2131100794;
    public static final int smaato_sdk_core_ui_ctrl_almost_white = 2131100795;
    public static final int smaato_sdk_core_ui_ctrl_black = 2131100796;
    public static final int smaato_sdk_core_ui_ctrl_grey = 2131100797;
    public static final int smaato_sdk_core_ui_semitransparent = 2131100798;
    public static final int smaato_sdk_richmedia_ui_semitransparent = 2131100799;
    public static final int smaato_sdk_video_grey = 2131100800;
    public static final int smaato_sdk_video_white = 2131100801;
    /**
     * soft_grey is 2131100802, soft_grey2 2131100803 and soft_grey3 2131100804; the name without a
     * digit takes the lowest id.
     */
    public static final int soft_grey = 2131100802;
    public static final int soft_grey2 = 2131100803;
    public static final int soft_grey3 = 2131100804;
    /**
     * The six switch_thumb_ fields hold 2131100805 to 2131100810.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100805;
    public static final int switch_thumb_disabled_material_light = 2131100806;
    public static final int switch_thumb_material_dark = 2131100807;
    public static final int switch_thumb_material_light = 2131100808;
    public static final int switch_thumb_normal_material_dark = 2131100809;
    public static final int switch_thumb_normal_material_light = 2131100810;
    /**
     * teal is 2131100811, teal_200 2131100812 and teal_700 2131100813.
     */
    public static final int teal = 2131100811;
    public static final int teal_200 = 2131100812;
    public static final int teal_700 = 2131100813;
    /**
     * test_color is 2131100814, and the two calendar test fields are 2131100815 and 2131100816.
     */
    public static final int test_color = 2131100814;
    public static final int test_mtrl_calendar_day = 2131100815;
    public static final int test_mtrl_calendar_day_selected = 2131100816;
    /**
     * text_normal, text_normal2, text_selected and text_selected2 hold 2131100817 to 2131100820,
     * each plain name one below its 2 variant.
     */
    public static final int text_normal = 2131100817;
    public static final int text_normal2 = 2131100818;
    public static final int text_selected = 2131100819;
    public static final int text_selected2 = 2131100820;
    /**
     * tooltip_background_dark is 2131100821 and tooltip_background_light is 2131100822.
     */
    public static final int tooltip_background_dark = 2131100821;
    public static final int tooltip_background_light = 2131100822;
    /**
     * transparent is 2131100823 and transparent_grey 2131100824.
     */
    public static final int transparent = 2131100823;
    public static final int transparent_grey = 2131100824;
    /**
     * The 54 tt_ fields run from 2131100825 to tt_white at 2131100878.
     */
    public static final int tt_black = 2131100825;
    public static final int tt_cancle_bg = 2131100826;
    public static final int tt_divider = 2131100827;
    /**
     * The four download fields hold 2131100828 to 2131100831.
     */
    public static final int tt_download_app_name = 2131100828;
    public static final int tt_download_bar_background = 2131100829;
    public static final int tt_download_bar_background_new = 2131100830;
    public static final int tt_download_text_background = 2131100831;
    public static final int tt_draw_btn_back = 2131100832;
    public static final int tt_full_interaction_bar_background = 2131100833;
    public static final int tt_full_interaction_dialog_background = 2131100834;
    public static final int tt_full_screen_skip_bg = 2131100835;
    public static final int tt_full_status_bar_color = 2131100836;
    public static final int tt_header_font = 2131100837;
    public static final int tt_heise3 = 2131100838;
    public static final int tt_listview = 2131100839;
    public static final int tt_listview_press = 2131100840;
    public static final int tt_rating_comment = 2131100841;
    public static final int tt_rating_comment_vertical = 2131100842;
    public static final int tt_rating_star = 2131100843;
    public static final int tt_skip_red = 2131100844;
    public static final int tt_ssxinbaise4 = 2131100845;
    public static final int tt_ssxinbaise4_press = 2131100846;
    public static final int tt_ssxinheihui3 = 2131100847;
    public static final int tt_ssxinhongse1 = 2131100848;
    /**
     * Numbered suffixes here follow character order, so tt_ssxinmian11 (2131100850) and
     * tt_ssxinmian15 (2131100851) come before tt_ssxinmian6 (2131100852).
     */
    public static final int tt_ssxinmian1 = 2131100849;
    public static final int tt_ssxinmian11 = 2131100850;
    public static final int tt_ssxinmian15 = 2131100851;
    public static final int tt_ssxinmian6 = 2131100852;
    public static final int tt_ssxinmian7 = 2131100853;
    public static final int tt_ssxinmian8 = 2131100854;
    /**
     * tt_ssxinxian11 and its _selected form are 2131100855 and 2131100856; tt_ssxinxian3 and its
     * _press form are 2131100857 and 2131100858.
     */
    public static final int tt_ssxinxian11 = 2131100855;
    public static final int tt_ssxinxian11_selected = 2131100856;
    public static final int tt_ssxinxian3 = 2131100857;
    public static final int tt_ssxinxian3_press = 2131100858;
    public static final int tt_ssxinzi12 = 2131100859;
    public static final int tt_ssxinzi15 = 2131100860;
    public static final int tt_ssxinzi4 = 2131100861;
    public static final int tt_ssxinzi9 = 2131100862;
    public static final int tt_text_font = 2131100863;
    /**
     * The three titlebar background fields hold 2131100864 to 2131100866.
     */
    public static final int tt_titlebar_background_dark = 2131100864;
    public static final int tt_titlebar_background_ffffff = 2131100865;
    public static final int tt_titlebar_background_light = 2131100866;
    /**
     * tt_trans_black, tt_trans_half_black and tt_transparent hold 2131100867 to 2131100869.
     */
    public static final int tt_trans_black = 2131100867;
    public static final int tt_trans_half_black = 2131100868;
    public static final int tt_transparent = 2131100869;
    /**
     * The eight tt_video_ fields hold 2131100870 to 2131100877.
     */
    public static final int tt_video_player_text = 2131100870;
    public static final int tt_video_player_text_withoutnight = 2131100871;
    public static final int tt_video_playerbg_color = 2131100872;
    public static final int tt_video_shadow_color = 2131100873;
    public static final int tt_video_shaoow_color_fullscreen = 2131100874;
    public static final int tt_video_time_color = 2131100875;
    public static final int tt_video_traffic_tip_background_color = 2131100876;
    public static final int tt_video_transparent = 2131100877;
    public static final int tt_white = 2131100878;
    /**
     * wallpaper_bg is 2131100879.
     */
    public static final int wallpaper_bg = 2131100879;
    /**
     * The 25 weather_ fields run from 2131100880 to 2131100904.
     */
    public static final int weather_addr_drag_bg = 2131100880;
    public static final int weather_address_hint = 2131100881;
    /**
     * The nine weather_air_ fields hold 2131100882 to 2131100890 in the name order bad, basic,
     * best, boxbg, danger, disaster, good, sobad, sogood, so the ids do not follow any grading
     * scale and a grade cannot be mapped to its id by adding an offset.
     */
    public static final int weather_air_bad = 2131100882;
    public static final int weather_air_basic = 2131100883;
    public static final int weather_air_best = 2131100884;
    public static final int weather_air_boxbg = 2131100885;
    public static final int weather_air_danger = 2131100886;
    public static final int weather_air_disaster = 2131100887;
    public static final int weather_air_good = 2131100888;
    public static final int weather_air_sobad = 2131100889;
    public static final int weather_air_sogood = 2131100890;
    public static final int weather_bg = 2131100891;
    /**
     * weather_categorty_color (2131100892) and weather_category_txt (2131100893) are two fields;
     * each reference must match the spelling as declared.
     */
    public static final int weather_categorty_color = 2131100892;
    public static final int weather_category_txt = 2131100893;
    public static final int weather_darkwhite = 2131100894;
    public static final int weather_desc = 2131100895;
    public static final int weather_differ_bg = 2131100896;
    public static final int weather_divider = 2131100897;
    public static final int weather_home_clicked = 2131100898;
    /**
     * weather_max_temp, weather_max_temp_color, weather_min_temp and weather_min_temp_color hold
     * 2131100899 to 2131100902, each plain name one below its _color form.
     */
    public static final int weather_max_temp = 2131100899;
    public static final int weather_max_temp_color = 2131100900;
    public static final int weather_min_temp = 2131100901;
    public static final int weather_min_temp_color = 2131100902;
    public static final int weather_rain = 2131100903;
    public static final int weather_soft_white = 2131100904;
    /**
     * white is 2131100905, separate from White (2131099658).
     */
    public static final int white = 2131100905;
    /**
     * The five white_opa fields hold 2131100906 to 2131100910 and the nine white_trans fields
     * 2131100911 to 2131100919; all suffixes have two digits, so the ids rise with the number
     * inside each series, unlike black_opa with its 3 and 7.
     */
    public static final int white_opa12 = 2131100906;
    public static final int white_opa18 = 2131100907;
    public static final int white_opa25 = 2131100908;
    public static final int white_opa30 = 2131100909;
    public static final int white_opa50 = 2131100910;
    public static final int white_trans20 = 2131100911;
    public static final int white_trans30 = 2131100912;
    public static final int white_trans35 = 2131100913;
    public static final int white_trans40 = 2131100914;
    public static final int white_trans50 = 2131100915;
    public static final int white_trans60 = 2131100916;
    public static final int white_trans65 = 2131100917;
    public static final int white_trans70 = 2131100918;
    public static final int white_trans80 = 2131100919;
    /**
     * The five word_ fields hold 2131100920 to 2131100924: the two highlighted forms and their
     * _theme form, then selected and unselected.
     */
    public static final int word_highlighed = 2131100920;
    public static final int word_highlighed2 = 2131100921;
    public static final int word_highlighed_theme = 2131100922;
    public static final int word_selected = 2131100923;
    public static final int word_unselected = 2131100924;
    /**
     * yellow holds the highest value, 2131100925; the next integer, 2131100926, belongs to no
     * field in this table, so adding one to the last id does not name a color.
     */
    public static final int yellow = 2131100925;

    /**
     * The private constructor means only code inside this class could make an instance, and it
     * makes none; every member is static, so callers use the class name directly.
     */
    private R$color() {}
}
