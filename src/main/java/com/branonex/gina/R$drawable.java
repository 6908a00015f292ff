/*
 * Maps drawable names to fixed int ids, one public static final int field per name, with no
 * methods, no mutable state and no instances. The class holds 1063 fields, from 0x7f080008 at the
 * first to 0x7f08042e at the last, and every value shares the high 16 bits 0x7f08. Each value is
 * exactly one above the field before it, so no two names share an id and a field's value can be
 * worked out from its position. Because every initializer is a constant expression, javac copies
 * the value into each class that reads it, so a changed value only reaches a caller after that
 * caller is recompiled. No call order applies, since nothing here runs code.
 */
package com.branonex.gina;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace of int constants. Fields are listed in ascending character order:
 * '_' (0x5F) sorts after every digit and before every lowercase letter, and a name that is a
 * prefix of another sorts first. The zero-based field at position k holds 0x7f080008 + k; for
 * example k = 21 gives 0x7f080008 + 0x15 = 0x7f08001d.
 */
public final class R$drawable {
  /**
   * Lowest id in the class, at position k = 0, so 0x7f080008 + 0 = 0x7f080008. The abc_ run starts
   * here and spans 79 fields, 0x7f080008 through 0x7f080056: 0x56 - 0x08 = 0x4e = 78, plus one for
   * the inclusive end.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  /**
   * Used as a plain int, this value has no type tag, so javac will not reject passing it where an
   * id of another resource kind is expected; only the name tells them apart.
   */
  public static final int abc_btn_check_material = 0x7f08000b;

  /**
   * Comes directly after abc_btn_check_material because that name is a prefix of this one; the ids
   * follow the same order, 0x7f08000b then 0x7f08000c.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  /**
   * Sorts after the abc_btn_check_ entries because 'h' comes before 'o' at the first differing
   * character, which also places it one id above abc_btn_check_to_on_mtrl_015 (0x7f08000e to
   * 0x7f08000f).
   */
  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  /**
   * Since these are compile-time constants they can be used as case labels in a switch over an int
   * id, and any two labels in one switch are guaranteed distinct because no value here repeats.
   */
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  /**
   * Worked example of the position rule: this is field k = 21, and 0x08 + 21 = 0x08 + 0x15 = 0x1d,
   * matching 0x7f08001d.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  /**
   * Sits between abc_ic_menu_cut_mtrl_alpha and abc_ic_menu_paste_mtrl_am_alpha because 'c' < 'o'
   * < 'p' at the character after abc_ic_menu_, and its id 0x7f080024 is one above the first and
   * one below the second.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  public static final int abc_star_black_48dp = 0x7f080047;

  public static final int abc_star_half_black_48dp = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  /**
   * abc_text_cursor_material precedes the abc_textfield_ names because '_' sorts before 'f'; the
   * three abc_text_select_handle_ fields follow it at 0x7f08004e through 0x7f080050.
   */
  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  /**
   * Last abc_ field, closing that run at 0x7f080056; the next field continues at 0x7f080057 with
   * no gap.
   */
  public static final int abc_vector_test = 0x7f080056;

  /**
   * The aihelp_ run begins at position k = 79, giving 0x08 + 0x4f = 0x57. It covers 76 fields,
   * 0x7f080057 through 0x7f0800a2 (0xa2 - 0x57 = 0x4b = 75, plus one).
   */
  public static final int aihelp_bg_advice_dialog = 0x7f080057;

  public static final int aihelp_bg_advice_dialog_input = 0x7f080058;

  public static final int aihelp_bg_bill_list_selector = 0x7f080059;

  public static final int aihelp_bg_bottom_sheet = 0x7f08005a;

  public static final int aihelp_bg_faq_content_advice = 0x7f08005b;

  public static final int aihelp_bg_faq_feedback = 0x7f08005c;

  public static final int aihelp_bg_finish_button_green = 0x7f08005d;

  public static final int aihelp_bg_finish_button_white = 0x7f08005e;

  public static final int aihelp_bg_finish_conversation_dialog = 0x7f08005f;

  public static final int aihelp_bg_finish_evaluate_button = 0x7f080060;

  public static final int aihelp_bg_go_rate_app_button = 0x7f080061;

  public static final int aihelp_bg_msg_admin = 0x7f080062;

  /**
   * aihelp_bg_msg_admin_ar directly follows aihelp_bg_msg_admin as a longer name with the same
   * prefix, so their ids are consecutive, 0x7f080062 and 0x7f080063.
   */
  public static final int aihelp_bg_msg_admin_ar = 0x7f080063;

  public static final int aihelp_bg_msg_faq_feedback = 0x7f080064;

  public static final int aihelp_bg_msg_input = 0x7f080065;

  public static final int aihelp_bg_msg_input_area = 0x7f080066;

  public static final int aihelp_bg_msg_retry = 0x7f080067;

  public static final int aihelp_bg_msg_unread = 0x7f080068;

  public static final int aihelp_bg_msg_user = 0x7f080069;

  public static final int aihelp_bg_msg_user_ar = 0x7f08006a;

  /**
   * The _sending pair sits after aihelp_bg_msg_user_ar because "_a" sorts before "_s"; the four
   * msg_user names together occupy 0x7f080069 through 0x7f08006c.
   */
  public static final int aihelp_bg_msg_user_sending = 0x7f08006b;

  public static final int aihelp_bg_msg_user_sending_ar = 0x7f08006c;

  public static final int aihelp_bg_network_toast = 0x7f08006d;

  public static final int aihelp_bg_rate_bottom = 0x7f08006e;

  public static final int aihelp_bg_rate_dissatisfy_item = 0x7f08006f;

  public static final int aihelp_bg_rate_dissatisfy_item_selected = 0x7f080070;

  public static final int aihelp_bg_rate_request_button = 0x7f080071;

  public static final int aihelp_bg_search_cancel = 0x7f080072;

  public static final int aihelp_bg_search_input = 0x7f080073;

  public static final int aihelp_bg_send_bill = 0x7f080074;

  public static final int aihelp_bg_suggestion_input = 0x7f080075;

  public static final int aihelp_bg_suggestion_selected = 0x7f080076;

  public static final int aihelp_bg_tab_indicator = 0x7f080077;

  public static final int aihelp_bg_title = 0x7f080078;

  public static final int aihelp_bg_toast_view = 0x7f080079;

  public static final int aihelp_bg_uploading_mask = 0x7f08007a;

  public static final int aihelp_design_snackbar_background = 0x7f08007b;

  public static final int aihelp_layer_progress_bar = 0x7f08007c;

  public static final int aihelp_logo_placeholder = 0x7f08007d;

  /**
   * The aihelp_svg_ entries start here at 0x7f08007e and run to 0x7f0800a2, 37 consecutive values
   * (0xa2 - 0x7e = 0x24 = 36, plus one).
   */
  public static final int aihelp_svg_bg_finish_button = 0x7f08007e;

  public static final int aihelp_svg_ic_arrow_right = 0x7f08007f;

  public static final int aihelp_svg_ic_attach = 0x7f080080;

  public static final int aihelp_svg_ic_back = 0x7f080081;

  public static final int aihelp_svg_ic_bill_checked = 0x7f080082;

  public static final int aihelp_svg_ic_bill_unchecked = 0x7f080083;

  public static final int aihelp_svg_ic_box_checked = 0x7f080084;

  public static final int aihelp_svg_ic_box_unchecked = 0x7f080085;

  public static final int aihelp_svg_ic_check = 0x7f080086;

  public static final int aihelp_svg_ic_check_green = 0x7f080087;

  public static final int aihelp_svg_ic_check_grey = 0x7f080088;

  public static final int aihelp_svg_ic_check_white = 0x7f080089;

  public static final int aihelp_svg_ic_close_dialog = 0x7f08008a;

  public static final int aihelp_svg_ic_empty = 0x7f08008b;

  public static final int aihelp_svg_ic_faq = 0x7f08008c;

  public static final int aihelp_svg_ic_helpful = 0x7f08008d;

  public static final int aihelp_svg_ic_loading = 0x7f08008e;

  public static final int aihelp_svg_ic_msg_read = 0x7f08008f;

  public static final int aihelp_svg_ic_net_checking = 0x7f080090;

  public static final int aihelp_svg_ic_network_check_slow = 0x7f080091;

  public static final int aihelp_svg_ic_network_fine = 0x7f080092;

  public static final int aihelp_svg_ic_notification = 0x7f080093;

  public static final int aihelp_svg_ic_placeholder = 0x7f080094;

  public static final int aihelp_svg_ic_play = 0x7f080095;

  public static final int aihelp_svg_ic_search = 0x7f080096;

  public static final int aihelp_svg_ic_search_grey = 0x7f080097;

  public static final int aihelp_svg_ic_send_msg = 0x7f080098;

  public static final int aihelp_svg_ic_show_heart = 0x7f080099;

  public static final int aihelp_svg_ic_translate = 0x7f08009a;

  public static final int aihelp_svg_ic_un_helpful = 0x7f08009b;

  public static final int aihelp_svg_iv_msg_failed = 0x7f08009c;

  public static final int aihelp_svg_iv_msg_retry = 0x7f08009d;

  public static final int aihelp_svg_portrait_admin = 0x7f08009e;

  public static final int aihelp_svg_portrait_robot = 0x7f08009f;

  public static final int aihelp_svg_portrait_user = 0x7f0800a0;

  public static final int aihelp_svg_star_selected = 0x7f0800a1;

  /**
   * Last aihelp_ field at 0x7f0800a2; position k = 0xa2 - 0x08 = 0x9a = 154.
   */
  public static final int aihelp_svg_star_unselected = 0x7f0800a2;

  /**
   * The anythink_ run is the longest prefix group here: 157 fields, 0x7f0800a3 through 0x7f08013f
   * (0x13f - 0xa3 = 0x9c = 156, plus one).
   */
  public static final int anythink_banner_close = 0x7f0800a3;

  public static final int anythink_bottom_media_control = 0x7f0800a4;

  public static final int anythink_browser_close_icon = 0x7f0800a5;

  public static final int anythink_browser_left_icon = 0x7f0800a6;

  public static final int anythink_browser_refresh_icon = 0x7f0800a7;

  public static final int anythink_browser_right_icon = 0x7f0800a8;

  public static final int anythink_browser_unleft_icon = 0x7f0800a9;

  public static final int anythink_browser_unright_icon = 0x7f0800aa;

  public static final int anythink_cm_backward_disabled = 0x7f0800ab;

  public static final int anythink_cm_backward_nor = 0x7f0800ac;

  public static final int anythink_cm_backward_selected = 0x7f0800ad;

  public static final int anythink_cm_circle_50black = 0x7f0800ae;

  public static final int anythink_cm_end_animation = 0x7f0800af;

  public static final int anythink_cm_exits_nor = 0x7f0800b0;

  public static final int anythink_cm_exits_selected = 0x7f0800b1;

  public static final int anythink_cm_feedback_btn_bg = 0x7f0800b2;

  public static final int anythink_cm_feedback_choice_btn_bg = 0x7f0800b3;

  public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f0800b4;

  public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f0800b5;

  public static final int anythink_cm_feedback_dialog_view_bg = 0x7f0800b6;

  public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f0800b7;

  public static final int anythink_cm_forward_disabled = 0x7f0800b8;

  public static final int anythink_cm_forward_nor = 0x7f0800b9;

  public static final int anythink_cm_forward_selected = 0x7f0800ba;

  public static final int anythink_cm_head = 0x7f0800bb;

  public static final int anythink_cm_highlight = 0x7f0800bc;

  public static final int anythink_cm_progress = 0x7f0800bd;

  public static final int anythink_cm_refresh_nor = 0x7f0800be;

  public static final int anythink_cm_refresh_selected = 0x7f0800bf;

  public static final int anythink_cm_tail = 0x7f0800c0;

  /**
   * anythink_core_ names follow the anythink_cm_ names because 'm' < 'o' at the third character of
   * the suffix, continuing from anythink_cm_tail at 0x7f0800c0 to 0x7f0800c1.
   */
  public static final int anythink_core_icon_close = 0x7f0800c1;

  public static final int anythink_core_loading = 0x7f0800c2;

  public static final int anythink_expressad_alertview_bg = 0x7f0800c3;

  public static final int anythink_expressad_alertview_cancel_bg = 0x7f0800c4;

  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f0800c5;

  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f0800c6;

  public static final int anythink_expressad_alertview_confirm_bg = 0x7f0800c7;

  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f0800c8;

  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f0800c9;

  public static final int anythink_expressad_backward = 0x7f0800ca;

  public static final int anythink_expressad_exits = 0x7f0800cb;

  public static final int anythink_expressad_forward = 0x7f0800cc;

  public static final int anythink_expressad_progress_drawable = 0x7f0800cd;

  public static final int anythink_expressad_refresh = 0x7f0800ce;

  public static final int anythink_finger_media_control = 0x7f0800cf;

  public static final int anythink_icon_play_bg = 0x7f0800d0;

  public static final int anythink_interstitial_loading_default = 0x7f0800d1;

  /**
   * The anythink_myoffer_ block begins at 0x7f0800d2 and ends with anythink_myoffer_video_no_mute
   * at 0x7f080107, spanning 54 ids (0x107 - 0xd2 = 0x35 = 53, plus one).
   */
  public static final int anythink_myoffer_banner_close = 0x7f0800d2;

  public static final int anythink_myoffer_bg_banner = 0x7f0800d3;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f0800d4;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f0800d5;

  public static final int anythink_myoffer_bg_btn_cta = 0x7f0800d6;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f0800d7;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f0800d8;

  public static final int anythink_myoffer_bg_feedback_button_normal = 0x7f0800d9;

  /**
   * A longer name that extends anythink_myoffer_bg_feedback_button_normal, so it sorts right after
   * it and takes the next id, 0x7f0800da after 0x7f0800d9.
   */
  public static final int anythink_myoffer_bg_feedback_button_normal_half_screen = 0x7f0800da;

  public static final int anythink_myoffer_bg_feedback_button_pressed = 0x7f0800db;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f0800dc;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f0800dd;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f0800de;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f0800df;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f0800e0;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f0800e1;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f0800e2;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f0800e3;

  public static final int anythink_myoffer_bg_native = 0x7f0800e4;

  public static final int anythink_myoffer_btn_close = 0x7f0800e5;

  public static final int anythink_myoffer_btn_close_pressed = 0x7f0800e6;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f0800e7;

  public static final int anythink_myoffer_full_screen_btn_video_mute = 0x7f0800e8;

  public static final int anythink_myoffer_half_screen_bg_feedback_button = 0x7f0800e9;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_normal = 0x7f0800ea;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_pressed = 0x7f0800eb;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0800ec;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0800ed;

  public static final int anythink_myoffer_half_screen_btn_video_mute = 0x7f0800ee;

  public static final int anythink_myoffer_half_screen_close = 0x7f0800ef;

  public static final int anythink_myoffer_half_screen_close_normal = 0x7f0800f0;

  public static final int anythink_myoffer_half_screen_close_pressed = 0x7f0800f1;

  public static final int anythink_myoffer_half_screen_video_mute = 0x7f0800f2;

  public static final int anythink_myoffer_half_screen_video_no_mute = 0x7f0800f3;

  public static final int anythink_myoffer_loading = 0x7f0800f4;

  public static final int anythink_myoffer_panel_textview_1 = 0x7f0800f5;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f0800f6;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f0800f7;

  public static final int anythink_myoffer_shake_icon = 0x7f0800f8;

  public static final int anythink_myoffer_splash_ad_bg = 0x7f0800f9;

  public static final int anythink_myoffer_splash_ad_bg_single = 0x7f0800fa;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0800fb;

  public static final int anythink_myoffer_splash_bg_btn_cta_asseblem = 0x7f0800fc;

  public static final int anythink_myoffer_splash_bg_btn_cta_single = 0x7f0800fd;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0800fe;

  public static final int anythink_myoffer_splash_bg_skip_single = 0x7f0800ff;

  public static final int anythink_myoffer_splash_btn = 0x7f080100;

  public static final int anythink_myoffer_splash_land_bottom_bg = 0x7f080101;

  public static final int anythink_myoffer_splash_skip_bg = 0x7f080102;

  public static final int anythink_myoffer_splash_star = 0x7f080103;

  public static final int anythink_myoffer_splash_star_gray = 0x7f080104;

  public static final int anythink_myoffer_video_close = 0x7f080105;

  public static final int anythink_myoffer_video_mute = 0x7f080106;

  public static final int anythink_myoffer_video_no_mute = 0x7f080107;

  public static final int anythink_native_advanced_close_icon = 0x7f080108;

  /**
   * The anythink_reward_ block starts at 0x7f080109 and ends at
   * anythink_reward_video_time_count_num_bg, 0x7f080125, a span of 29 ids.
   */
  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f080109;

  public static final int anythink_reward_close = 0x7f08010a;

  public static final int anythink_reward_close_ec = 0x7f08010b;

  public static final int anythink_reward_end_close_shape_oval = 0x7f08010c;

  public static final int anythink_reward_end_land_shape = 0x7f08010d;

  public static final int anythink_reward_end_pager_logo = 0x7f08010e;

  public static final int anythink_reward_end_shape_oval = 0x7f08010f;

  public static final int anythink_reward_flag_cn = 0x7f080110;

  public static final int anythink_reward_flag_en = 0x7f080111;

  public static final int anythink_reward_notice = 0x7f080112;

  public static final int anythink_reward_shape_choice = 0x7f080113;

  public static final int anythink_reward_shape_choice_rl = 0x7f080114;

  public static final int anythink_reward_shape_end_pager = 0x7f080115;

  public static final int anythink_reward_shape_mf_selector = 0x7f080116;

  public static final int anythink_reward_shape_mof_like_normal = 0x7f080117;

  public static final int anythink_reward_shape_mof_like_pressed = 0x7f080118;

  public static final int anythink_reward_shape_progress = 0x7f080119;

  public static final int anythink_reward_shape_videoend_buttonbg = 0x7f08011a;

  public static final int anythink_reward_sound_close = 0x7f08011b;

  public static final int anythink_reward_sound_open = 0x7f08011c;

  public static final int anythink_reward_two_title_en_land = 0x7f08011d;

  public static final int anythink_reward_two_title_en_por = 0x7f08011e;

  public static final int anythink_reward_two_title_zh = 0x7f08011f;

  public static final int anythink_reward_two_title_zh_trad = 0x7f080120;

  public static final int anythink_reward_user = 0x7f080121;

  public static final int anythink_reward_vast_end_close = 0x7f080122;

  public static final int anythink_reward_vast_end_ok = 0x7f080123;

  public static final int anythink_reward_video_progressbar_bg = 0x7f080124;

  public static final int anythink_reward_video_time_count_num_bg = 0x7f080125;

  public static final int anythink_shape_corners_bg = 0x7f080126;

  public static final int anythink_shape_splash_circle_14 = 0x7f080127;

  public static final int anythink_shape_splash_corners_14 = 0x7f080128;

  public static final int anythink_shape_splash_rightbottom_corners_10 = 0x7f080129;

  /**
   * anythink_splash_ad sorts before its longer forms anythink_splash_ad_en and the
   * _right_bottom_corner_ pair, which take the next three ids, 0x7f08012b through 0x7f08012d.
   */
  public static final int anythink_splash_ad = 0x7f08012a;

  public static final int anythink_splash_ad_en = 0x7f08012b;

  public static final int anythink_splash_ad_right_bottom_corner_en = 0x7f08012c;

  public static final int anythink_splash_ad_right_bottom_corner_zh = 0x7f08012d;

  public static final int anythink_splash_adchoice = 0x7f08012e;

  public static final int anythink_splash_btn_arrow_right = 0x7f08012f;

  public static final int anythink_splash_btn_circle = 0x7f080130;

  public static final int anythink_splash_btn_finger = 0x7f080131;

  public static final int anythink_splash_btn_go = 0x7f080132;

  public static final int anythink_splash_btn_light = 0x7f080133;

  public static final int anythink_splash_btn_shake = 0x7f080134;

  public static final int anythink_splash_button_bg_gray = 0x7f080135;

  public static final int anythink_splash_button_bg_gray_55 = 0x7f080136;

  public static final int anythink_splash_button_bg_green = 0x7f080137;

  public static final int anythink_splash_close_bg = 0x7f080138;

  public static final int anythink_splash_m_circle = 0x7f080139;

  public static final int anythink_splash_notice = 0x7f08013a;

  public static final int anythink_splash_popview_close = 0x7f08013b;

  public static final int anythink_splash_popview_default = 0x7f08013c;

  public static final int anythink_video_common_full_star = 0x7f08013d;

  public static final int anythink_video_common_full_while_star = 0x7f08013e;

  /**
   * Closes the anythink_ run at 0x7f08013f, which is position k = 0x13f - 0x08 = 0x137 = 311.
   */
  public static final int anythink_video_common_half_star = 0x7f08013f;

  /**
   * A two-field group, 0x7f080140 and 0x7f080141, placed before bg_ names because 'a' < 'b'.
   */
  public static final int avd_hide_password = 0x7f080140;

  public static final int avd_show_password = 0x7f080141;

  /**
   * The bg_ run covers 26 fields, 0x7f080142 through 0x7f08015b (0x15b - 0x142 = 0x19 = 25, plus
   * one).
   */
  public static final int bg_age = 0x7f080142;

  public static final int bg_bottom_btn_normal = 0x7f080143;

  public static final int bg_bottom_btn_pressed = 0x7f080144;

  public static final int bg_bottom_btn_selector = 0x7f080145;

  public static final int bg_bottom_dialog = 0x7f080146;

  public static final int bg_detail_bottom = 0x7f080147;

  public static final int bg_edit_stroke = 0x7f080148;

  public static final int bg_edittext = 0x7f080149;

  public static final int bg_free = 0x7f08014a;

  public static final int bg_gemstore_bottom20 = 0x7f08014b;

  public static final int bg_gemstore_topred = 0x7f08014c;

  public static final int bg_logout = 0x7f08014d;

  public static final int bg_main_bottombar = 0x7f08014e;

  public static final int bg_oval_f6_top16 = 0x7f08014f;

  /**
   * Order is by character, not by numeric value: bg_oval_grayred_17 comes before bg_oval_grayred_6
   * because '1' < '6', giving ids 0x7f080150 and 0x7f080151.
   */
  public static final int bg_oval_grayred_17 = 0x7f080150;

  public static final int bg_oval_grayred_6 = 0x7f080151;

  public static final int bg_oval_main = 0x7f080152;

  public static final int bg_oval_main_stroke = 0x7f080153;

  public static final int bg_oval_main_time = 0x7f080154;

  public static final int bg_oval_main_yellow = 0x7f080155;

  public static final int bg_oval_white_16 = 0x7f080156;

  public static final int bg_oval_white_20 = 0x7f080157;

  public static final int bg_oval_white_top16 = 0x7f080158;

  public static final int bg_radius12_main = 0x7f080159;

  public static final int bg_tags = 0x7f08015a;

  public static final int bg_toast = 0x7f08015b;

  /**
   * Follows every bg_ name since 'g' < 'o' at the second character, and carries the next id,
   * 0x7f08015c.
   */
  public static final int bottom38_main = 0x7f08015c;

  public static final int brvah_sample_footer_loading = 0x7f08015d;

  public static final int brvah_sample_footer_loading_progress = 0x7f08015e;

  /**
   * The btn_ run has 8 fields, 0x7f08015f through 0x7f080166. The btnbg_ names come after it
   * because '_' sorts before 'b'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08015f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080160;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080161;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080162;

  public static final int btn_radio_off_mtrl = 0x7f080163;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080164;

  public static final int btn_radio_on_mtrl = 0x7f080165;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080166;

  public static final int btnbg_enabled_false = 0x7f080167;

  public static final int btnbg_enabled_true = 0x7f080168;

  /**
   * button_bg_green follows btnbg_enabled_true because 't' < 'u' at the third character, taking
   * 0x7f080169.
   */
  public static final int button_bg_green = 0x7f080169;

  public static final int chat_call_bg = 0x7f08016a;

  public static final int chat_receive_bg = 0x7f08016b;

  public static final int chat_top_opennow_bg = 0x7f08016c;

  /**
   * The checkbox_style trio shows the prefix rule: the bare name first at 0x7f08016d, then its
   * _normal and _sex extensions at 0x7f08016e and 0x7f08016f.
   */
  public static final int checkbox_style = 0x7f08016d;

  public static final int checkbox_style_normal = 0x7f08016e;

  public static final int checkbox_style_sex = 0x7f08016f;

  public static final int color_cursor = 0x7f080170;

  /**
   * The com_facebook_ run holds 19 fields, 0x7f080171 through 0x7f080183. It sorts before common_
   * because '_' (0x5F) is below 'm' (0x6D).
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080171;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080172;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080173;

  public static final int com_facebook_button_background = 0x7f080174;

  public static final int com_facebook_button_icon = 0x7f080175;

  public static final int com_facebook_button_like_background = 0x7f080176;

  public static final int com_facebook_button_like_icon_selected = 0x7f080177;

  public static final int com_facebook_close = 0x7f080178;

  public static final int com_facebook_favicon_blue = 0x7f080179;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08017a;

  public static final int com_facebook_profile_picture_blank_square = 0x7f08017b;

  public static final int com_facebook_tooltip_black_background = 0x7f08017c;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08017d;

  public static final int com_facebook_tooltip_black_topnub = 0x7f08017e;

  public static final int com_facebook_tooltip_black_xout = 0x7f08017f;

  public static final int com_facebook_tooltip_blue_background = 0x7f080180;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080181;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080182;

  public static final int com_facebook_tooltip_blue_xout = 0x7f080183;

  /**
   * The common_ run holds 24 fields, 0x7f080184 through 0x7f08019b; common_btnbg precedes
   * common_btnbg0 as its prefix.
   */
  public static final int common_btnbg = 0x7f080184;

  public static final int common_btnbg0 = 0x7f080185;

  public static final int common_button_bg_radius8 = 0x7f080186;

  public static final int common_button_bg_shape = 0x7f080187;

  public static final int common_button_bg_shape20 = 0x7f080188;

  public static final int common_full_open_on_phone = 0x7f080189;

  /**
   * The common_google_signin_btn_ entries run from 0x7f08018a to 0x7f08019b, 18 consecutive ids
   * split evenly between the _icon_ and _text_ names, 9 each.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08018a;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08018b;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08018c;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08018d;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08018e;

  public static final int common_google_signin_btn_icon_light = 0x7f08018f;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080190;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080191;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080192;

  public static final int common_google_signin_btn_text_dark = 0x7f080193;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080194;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080195;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080196;

  public static final int common_google_signin_btn_text_disabled = 0x7f080197;

  public static final int common_google_signin_btn_text_light = 0x7f080198;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080199;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08019a;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08019b;

  /**
   * The design_ run has 6 fields, 0x7f08019c through 0x7f0801a1.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08019c;

  public static final int design_fab_background = 0x7f08019d;

  public static final int design_ic_visibility = 0x7f08019e;

  public static final int design_ic_visibility_off = 0x7f08019f;

  public static final int design_password_eye = 0x7f0801a0;

  public static final int design_snackbar_background = 0x7f0801a1;

  public static final int drawable_e5 = 0x7f0801a2;

  /**
   * The exo_ run has 28 fields, 0x7f0801a3 through 0x7f0801be (0x1be - 0x1a3 = 0x1b = 27, plus
   * one), ordered controls, edit, icon, notification by their next word.
   */
  public static final int exo_controls_fastforward = 0x7f0801a3;

  public static final int exo_controls_fullscreen_enter = 0x7f0801a4;

  public static final int exo_controls_fullscreen_exit = 0x7f0801a5;

  public static final int exo_controls_next = 0x7f0801a6;

  public static final int exo_controls_pause = 0x7f0801a7;

  public static final int exo_controls_play = 0x7f0801a8;

  public static final int exo_controls_previous = 0x7f0801a9;

  public static final int exo_controls_repeat_all = 0x7f0801aa;

  public static final int exo_controls_repeat_off = 0x7f0801ab;

  public static final int exo_controls_repeat_one = 0x7f0801ac;

  public static final int exo_controls_rewind = 0x7f0801ad;

  public static final int exo_controls_shuffle = 0x7f0801ae;

  public static final int exo_edit_mode_logo = 0x7f0801af;

  public static final int exo_icon_fastforward = 0x7f0801b0;

  public static final int exo_icon_next = 0x7f0801b1;

  public static final int exo_icon_pause = 0x7f0801b2;

  public static final int exo_icon_play = 0x7f0801b3;

  public static final int exo_icon_previous = 0x7f0801b4;

  public static final int exo_icon_rewind = 0x7f0801b5;

  public static final int exo_icon_stop = 0x7f0801b6;

  public static final int exo_notification_fastforward = 0x7f0801b7;

  public static final int exo_notification_next = 0x7f0801b8;

  public static final int exo_notification_pause = 0x7f0801b9;

  public static final int exo_notification_play = 0x7f0801ba;

  public static final int exo_notification_previous = 0x7f0801bb;

  public static final int exo_notification_rewind = 0x7f0801bc;

  public static final int exo_notification_small_icon = 0x7f0801bd;

  public static final int exo_notification_stop = 0x7f0801be;

  public static final int filtershow_button_background = 0x7f0801bf;

  public static final int filtershow_button_selected_background = 0x7f0801c0;

  /**
   * gem_ names come before geometry_shadow because '_' (0x5F) sorts below 'o' (0x6F); the three
   * gem_ ids are 0x7f0801c1 to 0x7f0801c3.
   */
  public static final int gem_bound = 0x7f0801c1;

  public static final int gem_first_price_bg = 0x7f0801c2;

  public static final int gem_off = 0x7f0801c3;

  public static final int geometry_shadow = 0x7f0801c4;

  public static final int gift = 0x7f0801c5;

  public static final int googleg_disabled_color_18 = 0x7f0801c6;

  public static final int googleg_standard_color_18 = 0x7f0801c7;

  /**
   * The gradient_ run has 15 fields, 0x7f0801c8 through 0x7f0801d6; gradient_r16_ sorts before
   * gradient_radius12_ because '1' < 'a'.
   */
  public static final int gradient_r16_ff860b_ffdc6d = 0x7f0801c8;

  public static final int gradient_r22_ff860b_ffdc6d = 0x7f0801c9;

  public static final int gradient_r50_ff860b_ffdc6d = 0x7f0801ca;

  public static final int gradient_radius12_match = 0x7f0801cb;

  public static final int gradient_radius12_quick_bg = 0x7f0801cc;

  public static final int gradient_radius12_save = 0x7f0801cd;

  public static final int gradient_radius16_main = 0x7f0801ce;

  public static final int gradient_radius20_mine_vip = 0x7f0801cf;

  public static final int gradient_radius22_quick_bg = 0x7f0801d0;

  public static final int gradient_radius50_exchange = 0x7f0801d1;

  public static final int gradient_radius50_task_receive = 0x7f0801d2;

  public static final int gradient_radius50_unlock = 0x7f0801d3;

  public static final int gradient_radius50_vipdaily = 0x7f0801d4;

  public static final int gradient_radius_detail_message_bg = 0x7f0801d5;

  public static final int gradient_vip_top_bg = 0x7f0801d6;

  public static final int grantid_topmsg_bg = 0x7f0801d7;

  /**
   * The ic_ run has 16 fields, 0x7f0801d8 through 0x7f0801e7; ic_100tb leads because digits sort
   * before letters.
   */
  public static final int ic_100tb = 0x7f0801d8;

  public static final int ic_calendar_black_24dp = 0x7f0801d9;

  public static final int ic_circle_progress = 0x7f0801da;

  public static final int ic_clear_black_24dp = 0x7f0801db;

  public static final int ic_diamond_charge = 0x7f0801dc;

  public static final int ic_edit_black_24dp = 0x7f0801dd;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0801de;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0801df;

  public static final int ic_launcher_background = 0x7f0801e0;

  public static final int ic_launcher_foreground = 0x7f0801e1;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0801e2;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0801e3;

  public static final int ic_mtrl_checked_circle = 0x7f0801e4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801e5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801e6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801e7;

  /**
   * The jz_ run has 45 fields, 0x7f0801e8 through 0x7f080214 (0x214 - 0x1e8 = 0x2c = 44, plus
   * one).
   */
  public static final int jz_add_volume = 0x7f0801e8;

  public static final int jz_back_normal = 0x7f0801e9;

  public static final int jz_back_pressed = 0x7f0801ea;

  public static final int jz_back_tiny_normal = 0x7f0801eb;

  public static final int jz_back_tiny_pressed = 0x7f0801ec;

  public static final int jz_backward_icon = 0x7f0801ed;

  /**
   * Battery entries follow character order: _10, then _100 (the prefix rule), then _30, _50, _70,
   * _90, at 0x7f0801ee through 0x7f0801f3, so _100 lands second rather than last.
   */
  public static final int jz_battery_level_10 = 0x7f0801ee;

  public static final int jz_battery_level_100 = 0x7f0801ef;

  public static final int jz_battery_level_30 = 0x7f0801f0;

  public static final int jz_battery_level_50 = 0x7f0801f1;

  public static final int jz_battery_level_70 = 0x7f0801f2;

  public static final int jz_battery_level_90 = 0x7f0801f3;

  public static final int jz_bottom_bg = 0x7f0801f4;

  public static final int jz_bottom_progress = 0x7f0801f5;

  public static final int jz_bottom_seek_progress = 0x7f0801f6;

  public static final int jz_bottom_seek_thumb = 0x7f0801f7;

  public static final int jz_brightness_video = 0x7f0801f8;

  public static final int jz_clarity_popwindow_bg = 0x7f0801f9;

  public static final int jz_click_back_selector = 0x7f0801fa;

  public static final int jz_click_back_tiny_selector = 0x7f0801fb;

  public static final int jz_click_pause_selector = 0x7f0801fc;

  public static final int jz_click_play_selector = 0x7f0801fd;

  public static final int jz_click_replay_selector = 0x7f0801fe;

  public static final int jz_click_share_selector = 0x7f0801ff;

  public static final int jz_close_volume = 0x7f080200;

  public static final int jz_dialog_progress = 0x7f080201;

  public static final int jz_dialog_progress_bg = 0x7f080202;

  public static final int jz_enlarge = 0x7f080203;

  public static final int jz_forward_icon = 0x7f080204;

  public static final int jz_loading = 0x7f080205;

  public static final int jz_loading_bg = 0x7f080206;

  public static final int jz_pause_normal = 0x7f080207;

  public static final int jz_pause_pressed = 0x7f080208;

  public static final int jz_play_normal = 0x7f080209;

  public static final int jz_play_pressed = 0x7f08020a;

  public static final int jz_restart_normal = 0x7f08020b;

  public static final int jz_restart_pressed = 0x7f08020c;

  public static final int jz_seek_thumb_normal = 0x7f08020d;

  public static final int jz_seek_thumb_pressed = 0x7f08020e;

  public static final int jz_share_normal = 0x7f08020f;

  public static final int jz_share_pressed = 0x7f080210;

  public static final int jz_shrink = 0x7f080211;

  public static final int jz_title_bg = 0x7f080212;

  public static final int jz_volume_icon = 0x7f080213;

  public static final int jz_volume_progress_bg = 0x7f080214;

  public static final int layer_live_rating_bar = 0x7f080215;

  public static final int login_shape_stroke_left = 0x7f080216;

  public static final int login_shape_stroke_right = 0x7f080217;

  /**
   * love_value_bg_1 through love_value_bg_8 are eight consecutive ids, so love_value_bg_n equals
   * 0x7f080217 + n for n from 1 to 8; n = 5 gives 0x7f08021c.
   */
  public static final int love_value_bg_1 = 0x7f080218;

  public static final int love_value_bg_2 = 0x7f080219;

  public static final int love_value_bg_3 = 0x7f08021a;

  public static final int love_value_bg_4 = 0x7f08021b;

  public static final int love_value_bg_5 = 0x7f08021c;

  public static final int love_value_bg_6 = 0x7f08021d;

  public static final int love_value_bg_7 = 0x7f08021e;

  public static final int love_value_bg_8 = 0x7f08021f;

  public static final int match_zhuanquan = 0x7f080220;

  /**
   * The mbridge_ run has 146 fields, 0x7f080221 through 0x7f0802b2 (0x2b2 - 0x221 = 0x91 = 145,
   * plus one).
   */
  public static final int mbridge_banner_close = 0x7f080221;

  public static final int mbridge_bottom_media_control = 0x7f080222;

  public static final int mbridge_cm_alertview_bg = 0x7f080223;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f080224;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080225;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080226;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f080227;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080228;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080229;

  /**
   * mbridge_cm_backward sits before its _disabled, _nor and _selected extensions, which take the
   * next three ids, 0x7f08022b through 0x7f08022d.
   */
  public static final int mbridge_cm_backward = 0x7f08022a;

  public static final int mbridge_cm_backward_disabled = 0x7f08022b;

  public static final int mbridge_cm_backward_nor = 0x7f08022c;

  public static final int mbridge_cm_backward_selected = 0x7f08022d;

  public static final int mbridge_cm_circle_50black = 0x7f08022e;

  public static final int mbridge_cm_end_animation = 0x7f08022f;

  public static final int mbridge_cm_exits = 0x7f080230;

  public static final int mbridge_cm_exits_nor = 0x7f080231;

  public static final int mbridge_cm_exits_selected = 0x7f080232;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f080233;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080234;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f080235;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080236;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f080237;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080238;

  public static final int mbridge_cm_forward = 0x7f080239;

  public static final int mbridge_cm_forward_disabled = 0x7f08023a;

  public static final int mbridge_cm_forward_nor = 0x7f08023b;

  public static final int mbridge_cm_forward_selected = 0x7f08023c;

  public static final int mbridge_cm_head = 0x7f08023d;

  public static final int mbridge_cm_highlight = 0x7f08023e;

  public static final int mbridge_cm_progress = 0x7f08023f;

  public static final int mbridge_cm_progress_drawable = 0x7f080240;

  public static final int mbridge_cm_progress_icon = 0x7f080241;

  public static final int mbridge_cm_refresh = 0x7f080242;

  public static final int mbridge_cm_refresh_nor = 0x7f080243;

  public static final int mbridge_cm_refresh_selected = 0x7f080244;

  public static final int mbridge_cm_tail = 0x7f080245;

  public static final int mbridge_demo_star_nor = 0x7f080246;

  public static final int mbridge_demo_star_sel = 0x7f080247;

  /**
   * These two names differ in spelling at their fourth segment, and the character order ("dia"
   * before "dil") decides their place, giving 0x7f080248 then 0x7f080249.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f080248;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f080249;

  public static final int mbridge_finger_media_control = 0x7f08024a;

  public static final int mbridge_icon_click_circle = 0x7f08024b;

  public static final int mbridge_icon_click_hand = 0x7f08024c;

  public static final int mbridge_icon_play_bg = 0x7f08024d;

  public static final int mbridge_interstitial_close = 0x7f08024e;

  public static final int mbridge_interstitial_over = 0x7f08024f;

  public static final int mbridge_native_advanced_close_icon = 0x7f080250;

  public static final int mbridge_native_bg_loading_camera = 0x7f080251;

  public static final int mbridge_nativex_close = 0x7f080252;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080253;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080254;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080255;

  public static final int mbridge_nativex_cta_por_pre = 0x7f080256;

  public static final int mbridge_nativex_full_land_close = 0x7f080257;

  public static final int mbridge_nativex_full_protial_close = 0x7f080258;

  public static final int mbridge_nativex_fullview_background = 0x7f080259;

  public static final int mbridge_nativex_pause = 0x7f08025a;

  public static final int mbridge_nativex_play = 0x7f08025b;

  public static final int mbridge_nativex_play_bg = 0x7f08025c;

  public static final int mbridge_nativex_play_progress = 0x7f08025d;

  /**
   * mbridge_nativex_sound1 through sound8 are consecutive, so soundN equals 0x7f08025d + N; N = 8
   * gives 0x7f080265.
   */
  public static final int mbridge_nativex_sound1 = 0x7f08025e;

  public static final int mbridge_nativex_sound2 = 0x7f08025f;

  public static final int mbridge_nativex_sound3 = 0x7f080260;

  public static final int mbridge_nativex_sound4 = 0x7f080261;

  public static final int mbridge_nativex_sound5 = 0x7f080262;

  public static final int mbridge_nativex_sound6 = 0x7f080263;

  public static final int mbridge_nativex_sound7 = 0x7f080264;

  public static final int mbridge_nativex_sound8 = 0x7f080265;

  public static final int mbridge_nativex_sound_animation = 0x7f080266;

  public static final int mbridge_nativex_sound_bg = 0x7f080267;

  public static final int mbridge_nativex_sound_close = 0x7f080268;

  public static final int mbridge_nativex_sound_open = 0x7f080269;

  public static final int mbridge_order_layout_list_bg = 0x7f08026a;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08026b;

  public static final int mbridge_reward_close = 0x7f08026c;

  public static final int mbridge_reward_close_ec = 0x7f08026d;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08026e;

  public static final int mbridge_reward_end_land_shape = 0x7f08026f;

  public static final int mbridge_reward_end_pager_logo = 0x7f080270;

  public static final int mbridge_reward_end_shape_oval = 0x7f080271;

  public static final int mbridge_reward_flag_cn = 0x7f080272;

  public static final int mbridge_reward_flag_en = 0x7f080273;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080274;

  public static final int mbridge_reward_notice = 0x7f080275;

  public static final int mbridge_reward_shape_choice = 0x7f080276;

  public static final int mbridge_reward_shape_choice_rl = 0x7f080277;

  public static final int mbridge_reward_shape_end_pager = 0x7f080278;

  public static final int mbridge_reward_shape_mf_selector = 0x7f080279;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f08027a;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08027b;

  public static final int mbridge_reward_shape_order = 0x7f08027c;

  public static final int mbridge_reward_shape_order_history = 0x7f08027d;

  public static final int mbridge_reward_shape_progress = 0x7f08027e;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08027f;

  public static final int mbridge_reward_sound_close = 0x7f080280;

  public static final int mbridge_reward_sound_open = 0x7f080281;

  /**
   * The mbridge_reward_two_title_ entries come in _land/_por pairs for most suffixes, each pair on
   * adjacent ids, spanning 0x7f080282 to 0x7f080291.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080282;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080283;

  public static final int mbridge_reward_two_title_en_land = 0x7f080284;

  public static final int mbridge_reward_two_title_en_por = 0x7f080285;

  public static final int mbridge_reward_two_title_france_land = 0x7f080286;

  public static final int mbridge_reward_two_title_france_por = 0x7f080287;

  public static final int mbridge_reward_two_title_germany_land = 0x7f080288;

  public static final int mbridge_reward_two_title_germany_por = 0x7f080289;

  public static final int mbridge_reward_two_title_japan_land = 0x7f08028a;

  public static final int mbridge_reward_two_title_japan_por = 0x7f08028b;

  public static final int mbridge_reward_two_title_korea_land = 0x7f08028c;

  public static final int mbridge_reward_two_title_korea_por = 0x7f08028d;

  public static final int mbridge_reward_two_title_russian_land = 0x7f08028e;

  public static final int mbridge_reward_two_title_russian_por = 0x7f08028f;

  public static final int mbridge_reward_two_title_zh = 0x7f080290;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080291;

  public static final int mbridge_reward_user = 0x7f080292;

  public static final int mbridge_reward_vast_end_close = 0x7f080293;

  public static final int mbridge_reward_vast_end_ok = 0x7f080294;

  public static final int mbridge_reward_video_icon = 0x7f080295;

  public static final int mbridge_reward_video_progress_bg = 0x7f080296;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080297;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f080298;

  public static final int mbridge_shape_btn = 0x7f080299;

  public static final int mbridge_shape_corners_bg = 0x7f08029a;

  public static final int mbridge_shape_line = 0x7f08029b;

  public static final int mbridge_shape_splash_circle_14 = 0x7f08029c;

  public static final int mbridge_shape_splash_corners_14 = 0x7f08029d;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f08029e;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f08029f;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0802a0;

  public static final int mbridge_splash_adchoice = 0x7f0802a1;

  public static final int mbridge_splash_btn_arrow_right = 0x7f0802a2;

  public static final int mbridge_splash_btn_circle = 0x7f0802a3;

  public static final int mbridge_splash_btn_finger = 0x7f0802a4;

  public static final int mbridge_splash_btn_go = 0x7f0802a5;

  public static final int mbridge_splash_btn_light = 0x7f0802a6;

  public static final int mbridge_splash_btn_shake = 0x7f0802a7;

  public static final int mbridge_splash_button_bg_gray = 0x7f0802a8;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f0802a9;

  public static final int mbridge_splash_button_bg_green = 0x7f0802aa;

  public static final int mbridge_splash_close_bg = 0x7f0802ab;

  public static final int mbridge_splash_m_circle = 0x7f0802ac;

  public static final int mbridge_splash_notice = 0x7f0802ad;

  public static final int mbridge_splash_popview_close = 0x7f0802ae;

  public static final int mbridge_splash_popview_default = 0x7f0802af;

  public static final int mbridge_video_common_full_star = 0x7f0802b0;

  public static final int mbridge_video_common_full_while_star = 0x7f0802b1;

  /**
   * Last mbridge_ field at 0x7f0802b2; the following menu_ and message_ names continue at
   * 0x7f0802b3 and 0x7f0802b4.
   */
  public static final int mbridge_video_common_half_star = 0x7f0802b2;

  public static final int menu_save_photo = 0x7f0802b3;

  public static final int message_audio = 0x7f0802b4;

  public static final int mine_coins_store_bg = 0x7f0802b5;

  public static final int mine_vip_bg = 0x7f0802b6;

  public static final int mine_vip_no_bg = 0x7f0802b7;

  public static final int most_popular_bg = 0x7f0802b8;

  /**
   * The mtrl_ run has 9 fields, 0x7f0802b9 through 0x7f0802c1.
   */
  public static final int mtrl_dialog_background = 0x7f0802b9;

  public static final int mtrl_dropdown_arrow = 0x7f0802ba;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802bb;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802bc;

  public static final int mtrl_ic_cancel = 0x7f0802bd;

  public static final int mtrl_ic_error = 0x7f0802be;

  public static final int mtrl_popupmenu_background = 0x7f0802bf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802c0;

  public static final int mtrl_tabs_default_indicator = 0x7f0802c1;

  public static final int navigation_empty_icon = 0x7f0802c2;

  /**
   * The notification_ run has 11 fields, 0x7f0802c3 through 0x7f0802cd; notify_panel_ comes after
   * because 'i' < 'y'.
   */
  public static final int notification_action_background = 0x7f0802c3;

  public static final int notification_bg = 0x7f0802c4;

  public static final int notification_bg_low = 0x7f0802c5;

  public static final int notification_bg_low_normal = 0x7f0802c6;

  public static final int notification_bg_low_pressed = 0x7f0802c7;

  public static final int notification_bg_normal = 0x7f0802c8;

  public static final int notification_bg_normal_pressed = 0x7f0802c9;

  public static final int notification_icon_background = 0x7f0802ca;

  public static final int notification_template_icon_bg = 0x7f0802cb;

  public static final int notification_template_icon_low_bg = 0x7f0802cc;

  public static final int notification_tile_bg = 0x7f0802cd;

  public static final int notify_panel_notification_icon_bg = 0x7f0802ce;

  public static final int open_now_bg = 0x7f0802cf;

  public static final int popular_yinying = 0x7f0802d0;

  public static final int progress_bar_bg = 0x7f0802d1;

  public static final int progress_bg = 0x7f0802d2;

  /**
   * The radius run has 88 fields, 0x7f0802d3 through 0x7f08032a (0x32a - 0x2d3 = 0x57 = 87, plus
   * one).
   */
  public static final int radius10_black_tr40 = 0x7f0802d3;

  public static final int radius11_main_light14_g = 0x7f0802d4;

  public static final int radius12_33303f = 0x7f0802d5;

  public static final int radius12_6_white_tr52 = 0x7f0802d6;

  public static final int radius12_f6 = 0x7f0802d7;

  public static final int radius12_f6_stroke1_9926fc = 0x7f0802d8;

  public static final int radius12_f6_stroke1_fa1253 = 0x7f0802d9;

  public static final int radius12_stroke2_7e0efa = 0x7f0802da;

  public static final int radius12_stroke_7e0efa = 0x7f0802db;

  public static final int radius12_top_725ff7 = 0x7f0802dc;

  public static final int radius12_touming = 0x7f0802dd;

  public static final int radius12_white = 0x7f0802de;

  public static final int radius12_white99_stroke1_white2e = 0x7f0802df;

  public static final int radius12_white_1f = 0x7f0802e0;

  public static final int radius13_bottom_main = 0x7f0802e1;

  /**
   * Within radius14_, suffixes sort by characters, so 1ad9d9d9, 232a42, 232a42_s1_28233e and 37979
   * come before main_light3_bg_g, ids 0x7f0802e2 to 0x7f0802e6.
   */
  public static final int radius14_1ad9d9d9 = 0x7f0802e2;

  public static final int radius14_232a42 = 0x7f0802e3;

  public static final int radius14_232a42_s1_28233e = 0x7f0802e4;

  public static final int radius14_37979 = 0x7f0802e5;

  public static final int radius14_main_light3_bg_g = 0x7f0802e6;

  public static final int radius16_28_top = 0x7f0802e7;

  public static final int radius16_33303f = 0x7f0802e8;

  public static final int radius16_725ff7 = 0x7f0802e9;

  public static final int radius16_area_sel = 0x7f0802ea;

  public static final int radius16_black_ab = 0x7f0802eb;

  public static final int radius16_top_main = 0x7f0802ec;

  public static final int radius16_white_1a = 0x7f0802ed;

  public static final int radius16_white_1f = 0x7f0802ee;

  public static final int radius16_white_1f_stroke1_white_52 = 0x7f0802ef;

  public static final int radius16_white_29 = 0x7f0802f0;

  public static final int radius16_white_29_stroke = 0x7f0802f1;

  public static final int radius16_white_bg = 0x7f0802f2;

  public static final int radius16_white_top = 0x7f0802f3;

  public static final int radius18_33303f = 0x7f0802f4;

  public static final int radius20_33303f = 0x7f0802f5;

  public static final int radius20_3se = 0x7f0802f6;

  public static final int radius20_topleft = 0x7f0802f7;

  public static final int radius20_white = 0x7f0802f8;

  public static final int radius20_white_1f = 0x7f0802f9;

  public static final int radius22_33303f = 0x7f0802fa;

  public static final int radius22_f3e2ff = 0x7f0802fb;

  public static final int radius22_white = 0x7f0802fc;

  public static final int radius24_28b4e0 = 0x7f0802fd;

  public static final int radius24_725ff7 = 0x7f0802fe;

  public static final int radius25_black3_bg = 0x7f0802ff;

  public static final int radius25_white = 0x7f080300;

  public static final int radius26_main_light3_bg_g = 0x7f080301;

  public static final int radius28_main_dark22 = 0x7f080302;

  public static final int radius30_white_bg = 0x7f080303;

  public static final int radius40_8a18fb = 0x7f080304;

  public static final int radius40_ffoc8f = 0x7f080305;

  /**
   * radius40_white sorts before radius4_white_1a because '0' (0x30) is below '_' (0x5F); the ids
   * keep that order, 0x7f080306 then 0x7f080307.
   */
  public static final int radius40_white = 0x7f080306;

  public static final int radius4_white_1a = 0x7f080307;

  /**
   * The radius50_ entries run from 0x7f080308 to 0x7f08031f, 24 consecutive ids (0x31f - 0x308 =
   * 0x17 = 23, plus one).
   */
  public static final int radius50_00d8b1 = 0x7f080308;

  public static final int radius50_070021 = 0x7f080309;

  public static final int radius50_322c50 = 0x7f08030a;

  public static final int radius50_33150845 = 0x7f08030b;

  public static final int radius50_33303f = 0x7f08030c;

  public static final int radius50_400d74 = 0x7f08030d;

  public static final int radius50_4285f4 = 0x7f08030e;

  public static final int radius50_66cca2 = 0x7f08030f;

  public static final int radius50_99 = 0x7f080310;

  public static final int radius50_bf7511 = 0x7f080311;

  public static final int radius50_black_1f = 0x7f080312;

  public static final int radius50_black_2e = 0x7f080313;

  public static final int radius50_black_tr33 = 0x7f080314;

  public static final int radius50_d8abff = 0x7f080315;

  public static final int radius50_f2 = 0x7f080316;

  public static final int radius50_ff57de = 0x7f080317;

  public static final int radius50_ff5b82 = 0x7f080318;

  public static final int radius50_ff86aa = 0x7f080319;

  public static final int radius50_ffddf4 = 0x7f08031a;

  public static final int radius50_ffea00 = 0x7f08031b;

  public static final int radius50_red = 0x7f08031c;

  public static final int radius50_stroke1_white52 = 0x7f08031d;

  public static final int radius50_white99_stroke1_white2e = 0x7f08031e;

  public static final int radius50_white_36 = 0x7f08031f;

  /**
   * radius62_main precedes radius6_main_bottomleft because '2' sorts before '_', giving 0x7f080320
   * and 0x7f080321.
   */
  public static final int radius62_main = 0x7f080320;

  public static final int radius6_main_bottomleft = 0x7f080321;

  public static final int radius8_99171425 = 0x7f080322;

  public static final int radius8_black_3d = 0x7f080323;

  public static final int radius8_black_bg = 0x7f080324;

  public static final int radius8_black_tr52 = 0x7f080325;

  public static final int radius8_main = 0x7f080326;

  public static final int radius8_main_bg = 0x7f080327;

  public static final int radius8_main_light2 = 0x7f080328;

  public static final int radius8_white_bg = 0x7f080329;

  /**
   * radius_20_9_white ends the radius run at 0x7f08032a because '_' sorts after every digit used
   * in the other radius names.
   */
  public static final int radius_20_9_white = 0x7f08032a;

  /**
   * range12_ follows the radius names because 'd' < 'n' at the third character.
   */
  public static final int range12_main_light3_bg = 0x7f08032b;

  public static final int range12_white_bg = 0x7f08032c;

  public static final int retry_bg = 0x7f08032d;

  /**
   * The round run has 6 fields, 0x7f08032e through 0x7f080333.
   */
  public static final int round18_gray_bg = 0x7f08032e;

  public static final int round18_green_bg = 0x7f08032f;

  public static final int round18_main_dark11 = 0x7f080330;

  public static final int round18_red_bg = 0x7f080331;

  public static final int round18_white_bg = 0x7f080332;

  public static final int round34_main = 0x7f080333;

  public static final int save_bg = 0x7f080334;

  /**
   * The selector_ run has 6 fields, 0x7f080335 through 0x7f08033a; the seventeen_ run after it has
   * 5, 0x7f08033b through 0x7f08033f.
   */
  public static final int selector_host_report_btn_bg = 0x7f080335;

  public static final int selector_host_return_btn_bg = 0x7f080336;

  public static final int selector_msg_list_bg = 0x7f080337;

  public static final int selector_package_aiend_bg = 0x7f080338;

  public static final int selector_package_vip_bg = 0x7f080339;

  public static final int selector_package_vip_dialog_bg = 0x7f08033a;

  public static final int seventeen_bg_age = 0x7f08033b;

  public static final int seventeen_bg_online_status = 0x7f08033c;

  public static final int seventeen_bg_oval_grayred_17 = 0x7f08033d;

  public static final int seventeen_c_launcher_background = 0x7f08033e;

  public static final int seventeen_selector_host_return_btn_bg = 0x7f08033f;

  /**
   * The shape_ run has 53 fields, 0x7f080340 through 0x7f080374 (0x374 - 0x340 = 0x34 = 52, plus
   * one).
   */
  public static final int shape_callend_top = 0x7f080340;

  public static final int shape_radius10_black3_bg = 0x7f080341;

  public static final int shape_radius10_white = 0x7f080342;

  public static final int shape_radius12_38237e_stroke1_9585cc = 0x7f080343;

  public static final int shape_radius12_553f9b = 0x7f080344;

  public static final int shape_radius12_bottom_main = 0x7f080345;

  public static final int shape_radius12_first = 0x7f080346;

  public static final int shape_radius12_first_bg = 0x7f080347;

  public static final int shape_radius12_main_stroke1_9585cc = 0x7f080348;

  public static final int shape_radius12_tr_stroke1_9585cc = 0x7f080349;

  public static final int shape_radius20_main = 0x7f08034a;

  public static final int shape_radius20_white = 0x7f08034b;

  public static final int shape_radius3_main = 0x7f08034c;

  public static final int shape_radius3_stroke_ee = 0x7f08034d;

  public static final int shape_radius4_ffc700 = 0x7f08034e;

  public static final int shape_radius4_white = 0x7f08034f;

  /**
   * The shape_radius50_ entries occupy 28 consecutive ids, 0x7f080350 through 0x7f08036b.
   */
  public static final int shape_radius50_11f694 = 0x7f080350;

  public static final int shape_radius50_140a4c = 0x7f080351;

  public static final int shape_radius50_147e0efa = 0x7f080352;

  public static final int shape_radius50_1fff7448 = 0x7f080353;

  public static final int shape_radius50_553f9b = 0x7f080354;

  public static final int shape_radius50_725ff7 = 0x7f080355;

  public static final int shape_radius50_7a2604 = 0x7f080356;

  public static final int shape_radius50_7e0efa = 0x7f080357;

  public static final int shape_radius50_9585cc = 0x7f080358;

  public static final int shape_radius50_black = 0x7f080359;

  public static final int shape_radius50_busy = 0x7f08035a;

  public static final int shape_radius50_f4 = 0x7f08035b;

  public static final int shape_radius50_f4f2ff = 0x7f08035c;

  public static final int shape_radius50_f6 = 0x7f08035d;

  public static final int shape_radius50_ff45a9 = 0x7f08035e;

  public static final int shape_radius50_ff4ea3 = 0x7f08035f;

  public static final int shape_radius50_ff976b = 0x7f080360;

  /**
   * shape_radius50_ff_3d falls between ff976b and ffed4e because '9' < '_' < 'e' in character
   * order.
   */
  public static final int shape_radius50_ff_3d = 0x7f080361;

  public static final int shape_radius50_ffed4e = 0x7f080362;

  public static final int shape_radius50_message_bg = 0x7f080363;

  public static final int shape_radius50_stroke1_ff4ea3 = 0x7f080364;

  public static final int shape_radius50_stroke_7e0efa = 0x7f080365;

  public static final int shape_radius50_timelimit = 0x7f080366;

  public static final int shape_radius50_tr = 0x7f080367;

  public static final int shape_radius50_tr_stroke1_ff835b = 0x7f080368;

  public static final int shape_radius50_white = 0x7f080369;

  public static final int shape_radius50_white4 = 0x7f08036a;

  public static final int shape_radius50_white52 = 0x7f08036b;

  public static final int shape_radius6_main = 0x7f08036c;

  public static final int shape_radius6_stroke_ee = 0x7f08036d;

  public static final int shape_radius6_stroke_ffa825 = 0x7f08036e;

  public static final int shape_radius8_7e0efa = 0x7f08036f;

  public static final int shape_radius8_bottom_7e0efa = 0x7f080370;

  public static final int shape_radius_bottom_1f7e0efa = 0x7f080371;

  /**
   * shape_raius50_ follows all shape_radius names since 'd' < 'i' at the fourth character of the
   * second word.
   */
  public static final int shape_raius50_white_3d_stroke1_d7 = 0x7f080372;

  public static final int shape_round18_red_bg = 0x7f080373;

  public static final int shape_solid_804d4d4d = 0x7f080374;

  /**
   * The strok2_, strok_ and stroke1_ names form one block of 15 ids, 0x7f080375 through
   * 0x7f080383; strok2_ comes first because '2' < '_', and strok_ precedes stroke1_ because '_' <
   * 'e'.
   */
  public static final int strok2_radius14_main = 0x7f080375;

  public static final int strok2_radius20_color_main = 0x7f080376;

  public static final int strok2_radius20_main = 0x7f080377;

  public static final int strok_radius0_main_dark16 = 0x7f080378;

  public static final int strok_radius10_main_dark12 = 0x7f080379;

  public static final int strok_radius10_red = 0x7f08037a;

  public static final int strok_radius10_text_main3 = 0x7f08037b;

  public static final int strok_radius14_main_light8 = 0x7f08037c;

  public static final int strok_radius20_main_light4 = 0x7f08037d;

  public static final int strok_radius40_white60 = 0x7f08037e;

  public static final int strok_radius8_main_dark16 = 0x7f08037f;

  public static final int strok_radius8_main_dark16_g = 0x7f080380;

  public static final int stroke1_radius20_main = 0x7f080381;

  public static final int stroke1_radius50_main = 0x7f080382;

  public static final int stroke1_radius50_white = 0x7f080383;

  /**
   * The switch_ios_ group holds four ids, 0x7f080384 through 0x7f080387.
   */
  public static final int switch_ios_thumb = 0x7f080384;

  public static final int switch_ios_track_off = 0x7f080385;

  public static final int switch_ios_track_on = 0x7f080386;

  public static final int switch_ios_track_selector = 0x7f080387;

  /**
   * The tab_ run has 10 fields, 0x7f080388 through 0x7f080391; each _tr name is exactly one above
   * its base name, for example tab_chat_selector 0x7f080388 and tab_chat_selector_tr 0x7f080389.
   */
  public static final int tab_chat_selector = 0x7f080388;

  public static final int tab_chat_selector_tr = 0x7f080389;

  public static final int tab_dynamic_selector = 0x7f08038a;

  public static final int tab_dynamic_selector_tr = 0x7f08038b;

  public static final int tab_hot_selector = 0x7f08038c;

  public static final int tab_hot_selector_tr = 0x7f08038d;

  public static final int tab_main_selector = 0x7f08038e;

  public static final int tab_main_selector_tr = 0x7f08038f;

  public static final int tab_mine_selector = 0x7f080390;

  public static final int tab_mine_selector_tr = 0x7f080391;

  public static final int task_bg_done = 0x7f080392;

  public static final int task_bg_get = 0x7f080393;

  public static final int task_bg_go = 0x7f080394;

  public static final int test_custom_background = 0x7f080395;

  public static final int timelimit_bg = 0x7f080396;

  public static final int timelimit_bg_dialog = 0x7f080397;

  public static final int tooltip_frame_dark = 0x7f080398;

  public static final int tooltip_frame_light = 0x7f080399;

  /**
   * The tt_ run has 146 fields, 0x7f08039a through 0x7f08042b (0x42b - 0x39a = 0x91 = 145, plus
   * one).
   */
  public static final int tt_ad_arrow_backward = 0x7f08039a;

  public static final int tt_ad_arrow_forward = 0x7f08039b;

  public static final int tt_ad_closed_background_300_250 = 0x7f08039c;

  public static final int tt_ad_closed_background_320_50 = 0x7f08039d;

  public static final int tt_ad_closed_logo_red = 0x7f08039e;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f08039f;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0803a0;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0803a1;

  public static final int tt_ad_feedback = 0x7f0803a2;

  public static final int tt_ad_landing_loading_three_left = 0x7f0803a3;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0803a4;

  public static final int tt_ad_landing_loading_three_right = 0x7f0803a5;

  public static final int tt_ad_link = 0x7f0803a6;

  public static final int tt_ad_loading_rect = 0x7f0803a7;

  public static final int tt_ad_loading_three_left = 0x7f0803a8;

  public static final int tt_ad_loading_three_mid = 0x7f0803a9;

  public static final int tt_ad_loading_three_right = 0x7f0803aa;

  public static final int tt_ad_logo = 0x7f0803ab;

  public static final int tt_ad_logo_new = 0x7f0803ac;

  public static final int tt_ad_logo_reward_full = 0x7f0803ad;

  public static final int tt_ad_refresh = 0x7f0803ae;

  public static final int tt_ad_report_info_bg = 0x7f0803af;

  public static final int tt_ad_report_info_button_bg = 0x7f0803b0;

  public static final int tt_ad_skip_btn_bg = 0x7f0803b1;

  public static final int tt_ad_skip_btn_bg2 = 0x7f0803b2;

  public static final int tt_ad_threedots = 0x7f0803b3;

  public static final int tt_ad_xmark = 0x7f0803b4;

  public static final int tt_app_open_top_bg = 0x7f0803b5;

  public static final int tt_back_video = 0x7f0803b6;

  public static final int tt_backup_btn_1 = 0x7f0803b7;

  public static final int tt_backup_btn_2 = 0x7f0803b8;

  public static final int tt_browser_download_selector = 0x7f0803b9;

  public static final int tt_browser_progress_style = 0x7f0803ba;

  public static final int tt_button_back = 0x7f0803bb;

  public static final int tt_circle_solid_mian = 0x7f0803bc;

  public static final int tt_close_move_detail = 0x7f0803bd;

  public static final int tt_close_move_details_normal = 0x7f0803be;

  public static final int tt_close_move_details_pressed = 0x7f0803bf;

  public static final int tt_custom_dialog_bg = 0x7f0803c0;

  public static final int tt_detail_video_btn_bg = 0x7f0803c1;

  public static final int tt_dislike_bottom_seletor = 0x7f0803c2;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0803c3;

  public static final int tt_dislike_dialog_bg = 0x7f0803c4;

  public static final int tt_dislike_icon = 0x7f0803c5;

  public static final int tt_dislike_icon2 = 0x7f0803c6;

  public static final int tt_dislike_middle_seletor = 0x7f0803c7;

  public static final int tt_dislike_top_bg = 0x7f0803c8;

  public static final int tt_dislike_top_seletor = 0x7f0803c9;

  public static final int tt_download_corner_bg = 0x7f0803ca;

  public static final int tt_enlarge_video = 0x7f0803cb;

  public static final int tt_forward_video = 0x7f0803cc;

  public static final int tt_full_reward_loading_progress_style = 0x7f0803cd;

  public static final int tt_interact_circle = 0x7f0803ce;

  public static final int tt_interact_oval = 0x7f0803cf;

  public static final int tt_item_background_material = 0x7f0803d0;

  /**
   * tt_leftbackbutton_ and tt_leftbackicon_ names come before tt_lefterbackicon_ because 'b' < 'e'
   * after "left".
   */
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0803d1;

  public static final int tt_leftbackicon_selector = 0x7f0803d2;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f0803d3;

  public static final int tt_lefterbackicon_titlebar = 0x7f0803d4;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0803d5;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f0803d6;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0803d7;

  /**
   * tt_mute precedes tt_mute_btn_bg under the prefix rule, giving 0x7f0803d8 and 0x7f0803d9.
   */
  public static final int tt_mute = 0x7f0803d8;

  public static final int tt_mute_btn_bg = 0x7f0803d9;

  public static final int tt_new_pause_video = 0x7f0803da;

  public static final int tt_new_pause_video_press = 0x7f0803db;

  public static final int tt_new_play_video = 0x7f0803dc;

  public static final int tt_normalscreen_loading = 0x7f0803dd;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f0803de;

  public static final int tt_pangle_ad_close_drawable = 0x7f0803df;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f0803e0;

  public static final int tt_pangle_banner_btn_bg = 0x7f0803e1;

  public static final int tt_pangle_btn_bg = 0x7f0803e2;

  public static final int tt_pangle_close_icon = 0x7f0803e3;

  public static final int tt_pangle_logo_white = 0x7f0803e4;

  public static final int tt_pangle_star_empty_bg = 0x7f0803e5;

  public static final int tt_pangle_star_full_bg = 0x7f0803e6;

  /**
   * tt_play_movebar_textpage precedes the tt_playable_ names because '_' sorts before 'a'.
   */
  public static final int tt_play_movebar_textpage = 0x7f0803e7;

  public static final int tt_playable_btn_bk = 0x7f0803e8;

  public static final int tt_playable_progress_style = 0x7f0803e9;

  public static final int tt_privacy_back_icon = 0x7f0803ea;

  public static final int tt_privacy_bg = 0x7f0803eb;

  public static final int tt_privacy_btn_bg = 0x7f0803ec;

  public static final int tt_privacy_progress_style = 0x7f0803ed;

  public static final int tt_privacy_webview_bg = 0x7f0803ee;

  public static final int tt_refreshing_video_textpage = 0x7f0803ef;

  public static final int tt_refreshing_video_textpage_normal = 0x7f0803f0;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f0803f1;

  public static final int tt_reward_countdown_bg = 0x7f0803f2;

  public static final int tt_reward_dislike_icon = 0x7f0803f3;

  public static final int tt_reward_full_new_bar_bg = 0x7f0803f4;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0803f5;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0803f6;

  public static final int tt_reward_video_download_btn_bg = 0x7f0803f7;

  public static final int tt_seek_progress = 0x7f0803f8;

  public static final int tt_seek_thumb = 0x7f0803f9;

  public static final int tt_seek_thumb_fullscreen = 0x7f0803fa;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f0803fb;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0803fc;

  public static final int tt_seek_thumb_normal = 0x7f0803fd;

  public static final int tt_seek_thumb_press = 0x7f0803fe;

  public static final int tt_shadow_btn_back = 0x7f0803ff;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f080400;

  public static final int tt_shadow_fullscreen_top = 0x7f080401;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080402;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f080403;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080404;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080405;

  public static final int tt_shrink_fullscreen = 0x7f080406;

  public static final int tt_shrink_video = 0x7f080407;

  /**
   * The tt_splash_ entries span 0x7f080408 through 0x7f080413, 12 consecutive ids.
   */
  public static final int tt_splash_hand = 0x7f080408;

  public static final int tt_splash_hand2 = 0x7f080409;

  public static final int tt_splash_mute = 0x7f08040a;

  public static final int tt_splash_rock = 0x7f08040b;

  public static final int tt_splash_slide_right_bg = 0x7f08040c;

  public static final int tt_splash_slide_right_circle = 0x7f08040d;

  public static final int tt_splash_slide_up_arrow = 0x7f08040e;

  public static final int tt_splash_slide_up_bg = 0x7f08040f;

  public static final int tt_splash_slide_up_circle = 0x7f080410;

  public static final int tt_splash_slide_up_finger = 0x7f080411;

  public static final int tt_splash_twist = 0x7f080412;

  public static final int tt_splash_unmute = 0x7f080413;

  public static final int tt_star = 0x7f080414;

  public static final int tt_star_thick = 0x7f080415;

  public static final int tt_stop_movebar_textpage = 0x7f080416;

  public static final int tt_suggestion_logo = 0x7f080417;

  public static final int tt_titlebar_close = 0x7f080418;

  public static final int tt_titlebar_close_drawable = 0x7f080419;

  public static final int tt_titlebar_close_for_dark = 0x7f08041a;

  public static final int tt_titlebar_close_press = 0x7f08041b;

  public static final int tt_titlebar_close_press_for_dark = 0x7f08041c;

  public static final int tt_titlebar_close_seletor = 0x7f08041d;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f08041e;

  public static final int tt_unmute = 0x7f08041f;

  public static final int tt_up_slide = 0x7f080420;

  public static final int tt_user = 0x7f080421;

  public static final int tt_user_info = 0x7f080422;

  public static final int tt_video_black_desc_gradient = 0x7f080423;

  /**
   * tt_video_close, tt_video_close_drawable and the two progress names follow the prefix rule,
   * each longer form one id above its base.
   */
  public static final int tt_video_close = 0x7f080424;

  public static final int tt_video_close_drawable = 0x7f080425;

  public static final int tt_video_loading_progress_bar = 0x7f080426;

  public static final int tt_video_progress = 0x7f080427;

  public static final int tt_video_progress_drawable = 0x7f080428;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080429;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f08042a;

  /**
   * Last tt_ field at 0x7f08042b.
   */
  public static final int tt_white_righterbackicon_titlebar = 0x7f08042b;

  public static final int utils_toast_bg = 0x7f08042c;

  public static final int vipcenter_topright_bg = 0x7f08042d;

  /**
   * Highest id in the class at 0x7f08042e: position k = 0x42e - 0x08 = 0x426 = 1062, so the class
   * holds 1063 fields.
   */
  public static final int yalik_ad_logo = 0x7f08042e;

  /**
   * Private constructor: a new call from any other class fails to compile.
   */
  private R$drawable() {}
}
