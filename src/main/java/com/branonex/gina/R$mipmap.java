/*
 * Maps 428 names to fixed int ids, each a public static final constant equal to 0x7f0d0000 plus an
 * entry index. The names run in ascending character-code order, and the index rises by one per
 * name with no gaps, from 0x0000 for act_match_item_mute to 0x01ab for who_sawme_kuang. The class
 * holds no state and has no methods. Callers read the fields directly, and the private constructor
 * keeps the class from being instantiated.
 */
package com.branonex.gina;

/**
 * Declared final with only static members, so there is nothing to subclass and nothing held per
 * instance; every field is read as R$mipmap.name and no setup call has to run first.
 */
public final class R$mipmap {
  /**
   * Entry index 0: every later value is this one plus its position in the list, so the nth field,
   * counting from zero, equals 0x7f0d0000 + n.
   */
  public static final int act_match_item_mute = 0x7f0d0000;

  /**
   * Each field is a constant variable, so javac copies 0x7f0d0001 into any class that reads it. A
   * class compiled against one value keeps that number even if this line changes, until that class
   * is itself recompiled.
   */
  public static final int actionbar_translucent = 0x7f0d0001;

  /**
   * Because the values are compile-time constants they can serve as case labels in a switch over
   * ids, and Java requires those labels to be distinct; that holds here, since the values form an
   * unbroken run and no two fields share one.
   */
  public static final int ad_sendcoins = 0x7f0d0002;

  /**
   * Names are ordered by character code, not by meaning: aiend_bg follows ad_sendcoins because 'd'
   * sorts before 'i', and its index 3 comes from that position alone.
   */
  public static final int aiend_bg = 0x7f0d0003;

  public static final int area_close = 0x7f0d0004;

  public static final int area_vip = 0x7f0d0005;

  /**
   * In Android's 0xPPTTEEEE resource-id layout the top byte 0x7f marks the app's own package. The
   * next byte, 0x0d, is shared by all 428 fields, so only the low 16 bits tell them apart.
   */
  public static final int bg_circle_white = 0x7f0d0006;

  public static final int bg_coinsstore_bottom = 0x7f0d0007;

  public static final int bg_gemstore_bottom = 0x7f0d0008;

  public static final int bg_mine_vip = 0x7f0d0009;

  public static final int bg_mine_vip_dimonds = 0x7f0d000a;

  /**
   * Indices move from 9 into the hex letters with no gap: bg_mine_vip_dimonds is 0x0a (10) and
   * bg_save_num is 0x0b (11).
   */
  public static final int bg_save_num = 0x7f0d000b;

  public static final int bg_shanguang = 0x7f0d000c;

  /**
   * bottom_yinying sorts before bottomdialog_close because '_' (0x5f) is lower than 'd' (0x64).
   * The same rule places an underscore-continued name ahead of any run-together name with the same
   * stem whose next character is a lowercase letter.
   */
  public static final int bottom_yinying = 0x7f0d000d;

  public static final int bottomdialog_close = 0x7f0d000e;

  /**
   * callrecord_icon, callrecord_icon_in and callrecord_icon_out are three separate ids, 0x0f, 0x10
   * and 0x11. The shortest comes first because a prefix sorts before every name that extends it.
   */
  public static final int callrecord_icon = 0x7f0d000f;

  public static final int callrecord_icon_in = 0x7f0d0010;

  public static final int callrecord_icon_out = 0x7f0d0011;

  public static final int camera_crop = 0x7f0d0012;

  public static final int cancel_black = 0x7f0d0013;

  public static final int card_touying = 0x7f0d0014;

  public static final int chat_new = 0x7f0d0015;

  public static final int chat_send = 0x7f0d0016;

  public static final int checkbox_checked = 0x7f0d0017;

  public static final int checkbox_normal_gray = 0x7f0d0018;

  public static final int checkbox_sex = 0x7f0d0019;

  public static final int clear_icon = 0x7f0d001a;

  public static final int close_rules = 0x7f0d001b;

  public static final int coins_store_bg = 0x7f0d001c;

  /**
   * danmu_bg_1 to danmu_bg_8 fill the unbroken run 0x1d to 0x24, so within it danmu_bg_n equals
   * 0x7f0d001c + n; for n = 8 that gives 0x7f0d0024. A new name sorted into or above this run
   * would shift every later value by one.
   */
  public static final int danmu_bg_1 = 0x7f0d001d;

  public static final int danmu_bg_2 = 0x7f0d001e;

  public static final int danmu_bg_3 = 0x7f0d001f;

  public static final int danmu_bg_4 = 0x7f0d0020;

  public static final int danmu_bg_5 = 0x7f0d0021;

  public static final int danmu_bg_6 = 0x7f0d0022;

  public static final int danmu_bg_7 = 0x7f0d0023;

  public static final int danmu_bg_8 = 0x7f0d0024;

  public static final int danmu_shou = 0x7f0d0025;

  public static final int danmu_top_xin = 0x7f0d0026;

  /**
   * The dayu_ group spans 0x27 through 0x2d, seven ids ordered by the text after the prefix, so
   * dayu_gemstore precedes dayu_gemstore_first.
   */
  public static final int dayu_bottom = 0x7f0d0027;

  public static final int dayu_freemsg = 0x7f0d0028;

  public static final int dayu_gemstore = 0x7f0d0029;

  public static final int dayu_gemstore_first = 0x7f0d002a;

  public static final int dayu_quick = 0x7f0d002b;

  public static final int dayu_timelimit = 0x7f0d002c;

  public static final int dayu_vip = 0x7f0d002d;

  public static final int default_banner_bg = 0x7f0d002e;

  public static final int delete = 0x7f0d002f;

  /**
   * detail_back opens the ten detail_ names, which run from 0x30 to detail_voice_high at 0x39.
   */
  public static final int detail_back = 0x7f0d0030;

  public static final int detail_des_icon = 0x7f0d0031;

  public static final int detail_message = 0x7f0d0032;

  public static final int detail_no_data = 0x7f0d0033;

  public static final int detail_no_data_album = 0x7f0d0034;

  public static final int detail_report = 0x7f0d0035;

  /**
   * detail_v4_album_icon and detail_v4_video_icon come before detail_voice_bg because the digit
   * '4' (0x34) sorts below 'o' (0x6f).
   */
  public static final int detail_v4_album_icon = 0x7f0d0036;

  public static final int detail_v4_video_icon = 0x7f0d0037;

  public static final int detail_voice_bg = 0x7f0d0038;

  public static final int detail_voice_high = 0x7f0d0039;

  /**
   * The details_ names start after every detail_ name, at 0x3a, because '_' sorts below 's'.
   * detailv3_bg then follows at 0x3d because 's' sorts below 'v'.
   */
  public static final int details_follow_icon = 0x7f0d003a;

  /**
   * This trailing-underscore name is a field of its own with id 0x3b, one above
   * details_follow_icon. The two ints differ, so code that compares ids treats them as unrelated.
   */
  public static final int details_follow_icon_ = 0x7f0d003b;

  public static final int details_message_icon = 0x7f0d003c;

  public static final int detailv3_bg = 0x7f0d003d;

  /**
   * dialog_match2_jingyin sorts before dialog_match_bg because '2' (0x32) is below '_' (0x5f),
   * giving it 0x3e and dialog_match_bg 0x3f.
   */
  public static final int dialog_match2_jingyin = 0x7f0d003e;

  public static final int dialog_match_bg = 0x7f0d003f;

  public static final int dialog_rules_bg = 0x7f0d0040;

  /**
   * dimond1 to dimond6 take 0x41 to 0x46, so within this run dimondN = 0x7f0d0040 + N; dimond4,
   * for example, is 0x7f0d0044.
   */
  public static final int dimond1 = 0x7f0d0041;

  public static final int dimond2 = 0x7f0d0042;

  public static final int dimond3 = 0x7f0d0043;

  public static final int dimond4 = 0x7f0d0044;

  public static final int dimond5 = 0x7f0d0045;

  public static final int dimond6 = 0x7f0d0046;

  /**
   * empty_video at 0x47 is entry 71, meaning exactly 71 names sort ahead of it.
   */
  public static final int empty_video = 0x7f0d0047;

  public static final int firstcharge_hot = 0x7f0d0048;

  public static final int firstcharge_sanjiao = 0x7f0d0049;

  public static final int firstcharge_timelimit_bg = 0x7f0d004a;

  /**
   * flag_vip and flag_vip_no have the adjacent ids 0x4b and 0x4c; nothing in this class links them
   * beyond that order.
   */
  public static final int flag_vip = 0x7f0d004b;

  public static final int flag_vip_no = 0x7f0d004c;

  public static final int follow_bg = 0x7f0d004d;

  public static final int free_close = 0x7f0d004e;

  public static final int free_coins_ads = 0x7f0d004f;

  public static final int free_coins_jt = 0x7f0d0050;

  public static final int free_coins_suipian_ic = 0x7f0d0051;

  public static final int free_coins_suipian_ic1 = 0x7f0d0052;

  public static final int free_jiahao = 0x7f0d0053;

  /**
   * freecoins_cha follows all free_ names because '_' sorts before 'c'. The free_ run therefore
   * ends at 0x53 and freecoins_ starts at 0x54.
   */
  public static final int freecoins_cha = 0x7f0d0054;

  public static final int freecoins_history = 0x7f0d0055;

  public static final int gem_first_time_bg = 0x7f0d0056;

  /**
   * The four getvip_ ids run from 0x57 to 0x5a, and gem_first_time_bg sits just before them at
   * 0x56 because 'm' sorts below 't'.
   */
  public static final int getvip_bg = 0x7f0d0057;

  public static final int getvip_dimonds = 0x7f0d0058;

  public static final int getvip_huangguan = 0x7f0d0059;

  public static final int getvip_no_dimonds = 0x7f0d005a;

  public static final int gina_editinfo_ic = 0x7f0d005b;

  public static final int gina_isvip_bg_novip = 0x7f0d005c;

  public static final int gina_isvip_bg_vip = 0x7f0d005d;

  public static final int gina_vip_icon = 0x7f0d005e;

  public static final int gina_vip_icon_no = 0x7f0d005f;

  /**
   * The ic_call_ group runs from 0x60 to 0x70, seventeen ids. ic_call_hangupone precedes
   * ic_call_hanguptwo on the letters 'o' and 't', not on any count the words name.
   */
  public static final int ic_call_caveatpopup = 0x7f0d0060;

  public static final int ic_call_diamond = 0x7f0d0061;

  public static final int ic_call_down = 0x7f0d0062;

  public static final int ic_call_follow = 0x7f0d0063;

  public static final int ic_call_gift = 0x7f0d0064;

  public static final int ic_call_gplay = 0x7f0d0065;

  public static final int ic_call_hangupone = 0x7f0d0066;

  public static final int ic_call_hanguptwo = 0x7f0d0067;

  public static final int ic_call_mic = 0x7f0d0068;

  public static final int ic_call_mute = 0x7f0d0069;

  public static final int ic_call_place = 0x7f0d006a;

  public static final int ic_call_recharge = 0x7f0d006b;

  public static final int ic_call_turn = 0x7f0d006c;

  public static final int ic_call_unmute = 0x7f0d006d;

  public static final int ic_call_up = 0x7f0d006e;

  public static final int ic_call_voice = 0x7f0d006f;

  public static final int ic_call_warn = 0x7f0d0070;

  /**
   * ic_callhistory comes after ic_call_warn rather than among the ic_call_ names, because the '_'
   * in ic_call_ sorts before the 'h' here.
   */
  public static final int ic_callhistory = 0x7f0d0071;

  public static final int ic_chat_delete = 0x7f0d0072;

  public static final int ic_chat_duration = 0x7f0d0073;

  public static final int ic_chat_duration_black = 0x7f0d0074;

  public static final int ic_chat_emoji = 0x7f0d0075;

  public static final int ic_chat_gift = 0x7f0d0076;

  public static final int ic_chat_gift_shuliang = 0x7f0d0077;

  public static final int ic_chat_info = 0x7f0d0078;

  public static final int ic_chat_load = 0x7f0d0079;

  public static final int ic_chat_pic = 0x7f0d007a;

  public static final int ic_chat_send = 0x7f0d007b;

  public static final int ic_chat_system = 0x7f0d007c;

  public static final int ic_chat_video = 0x7f0d007d;

  /**
   * The three ic_common_ ids, 0x7e to 0x80, are in name order (close, nodata, return).
   */
  public static final int ic_common_close = 0x7f0d007e;

  public static final int ic_common_nodata = 0x7f0d007f;

  public static final int ic_common_return = 0x7f0d0080;

  public static final int ic_customer_service = 0x7f0d0081;

  public static final int ic_derails_video_vip = 0x7f0d0082;

  public static final int ic_details_attention_normal = 0x7f0d0083;

  public static final int ic_details_attention_normal_v1 = 0x7f0d0084;

  public static final int ic_details_attention_selected = 0x7f0d0085;

  public static final int ic_details_chat = 0x7f0d0086;

  public static final int ic_details_forward = 0x7f0d0087;

  public static final int ic_details_report = 0x7f0d0088;

  public static final int ic_details_report_pressed = 0x7f0d0089;

  public static final int ic_details_return = 0x7f0d008a;

  public static final int ic_details_return_pressed = 0x7f0d008b;

  public static final int ic_details_vedio = 0x7f0d008c;

  public static final int ic_details_woman = 0x7f0d008d;

  public static final int ic_details_zhezhao = 0x7f0d008e;

  public static final int ic_down = 0x7f0d008f;

  public static final int ic_five_coins = 0x7f0d0090;

  /**
   * ic_launcher, ic_launcher_icon, ic_launcher_icon1 and ic_launcher_round take 0x91 to 0x94.
   * ic_launcher_icon1 follows ic_launcher_icon as its longer form, and both precede
   * ic_launcher_round because 'i' sorts below 'r'.
   */
  public static final int ic_launcher = 0x7f0d0091;

  public static final int ic_launcher_icon = 0x7f0d0092;

  public static final int ic_launcher_icon1 = 0x7f0d0093;

  public static final int ic_launcher_round = 0x7f0d0094;

  public static final int ic_left = 0x7f0d0095;

  public static final int ic_loading = 0x7f0d0096;

  public static final int ic_login_switch = 0x7f0d0097;

  /**
   * ic_menu_savephoto_disabled is 0x99, directly after ic_menu_savephoto at 0x98; the suffixed
   * name gets the higher id because a prefix sorts first.
   */
  public static final int ic_menu_savephoto = 0x7f0d0098;

  public static final int ic_menu_savephoto_disabled = 0x7f0d0099;

  public static final int ic_mine_gift = 0x7f0d009a;

  public static final int ic_right = 0x7f0d009b;

  public static final int ic_shoutidai = 0x7f0d009c;

  public static final int ic_support_center = 0x7f0d009d;

  public static final int ic_tran = 0x7f0d009e;

  public static final int ic_up = 0x7f0d009f;

  /**
   * ic_user_vip_ad and ic_user_vip_ads differ by one letter and by one in value, 0xa0 and 0xa1.
   * The same holds for ic_user_vip_region and ic_user_vip_regional at 0xa5 and 0xa6.
   */
  public static final int ic_user_vip_ad = 0x7f0d00a0;

  public static final int ic_user_vip_ads = 0x7f0d00a1;

  public static final int ic_user_vip_highlights = 0x7f0d00a2;

  public static final int ic_user_vip_match = 0x7f0d00a3;

  public static final int ic_user_vip_message = 0x7f0d00a4;

  public static final int ic_user_vip_region = 0x7f0d00a5;

  public static final int ic_user_vip_regional = 0x7f0d00a6;

  public static final int ic_user_vip_unlock = 0x7f0d00a7;

  public static final int ic_user_vip_vipdaily = 0x7f0d00a8;

  public static final int ic_user_vip_viplogo = 0x7f0d00a9;

  public static final int ic_user_vip_visitor = 0x7f0d00aa;

  /**
   * ic_user_vipframe follows all eleven ic_user_vip_ names, 0xa0 to 0xaa, because '_' sorts below
   * 'f'.
   */
  public static final int ic_user_vipframe = 0x7f0d00ab;

  public static final int ic_volume_close = 0x7f0d00ac;

  public static final int ic_volume_cross = 0x7f0d00ad;

  /**
   * The icon_ names start at 0xae, after every ic_ name, because the '_' of ic_ sorts below 'o'.
   * icon_about_us (0xae) and icon_aboutus (0xaf) are distinct fields with distinct values.
   */
  public static final int icon_about_us = 0x7f0d00ae;

  public static final int icon_aboutus = 0x7f0d00af;

  public static final int icon_answer_call_white = 0x7f0d00b0;

  public static final int icon_back = 0x7f0d00b1;

  public static final int icon_back_white = 0x7f0d00b2;

  public static final int icon_banned = 0x7f0d00b3;

  public static final int icon_black_close = 0x7f0d00b4;

  /**
   * icon_blacklist (0xb5) follows icon_black_close (0xb4) because '_' sorts below 'l'.
   */
  public static final int icon_blacklist = 0x7f0d00b5;

  public static final int icon_call = 0x7f0d00b6;

  public static final int icon_call_time = 0x7f0d00b7;

  public static final int icon_charger_history = 0x7f0d00b8;

  public static final int icon_chat = 0x7f0d00b9;

  public static final int icon_chat_replay = 0x7f0d00ba;

  public static final int icon_chat_set = 0x7f0d00bb;

  public static final int icon_check_updates = 0x7f0d00bc;

  public static final int icon_choose_language = 0x7f0d00bd;

  /**
   * icon_clock, icon_clock_red and icon_clock_white occupy 0xbe to 0xc0. icon_close_banned follows
   * at 0xc1 because, in clock against close, 'c' sorts below 's'.
   */
  public static final int icon_clock = 0x7f0d00be;

  public static final int icon_clock_red = 0x7f0d00bf;

  public static final int icon_clock_white = 0x7f0d00c0;

  public static final int icon_close_banned = 0x7f0d00c1;

  public static final int icon_coins_customservice = 0x7f0d00c2;

  /**
   * icon_custom_services (0xc3) precedes icon_custom_setting (0xc4) on 'r' against 't' after the
   * shared 'se'.
   */
  public static final int icon_custom_services = 0x7f0d00c3;

  public static final int icon_custom_setting = 0x7f0d00c4;

  /**
   * icon_default_head_nan (0xc5) precedes icon_default_head_nv (0xc6) because 'a' sorts below 'v'.
   */
  public static final int icon_default_head_nan = 0x7f0d00c5;

  public static final int icon_default_head_nv = 0x7f0d00c6;

  public static final int icon_delete_all = 0x7f0d00c7;

  public static final int icon_detail_voice_pause = 0x7f0d00c8;

  public static final int icon_detail_voice_play = 0x7f0d00c9;

  public static final int icon_detail_zhezhao = 0x7f0d00ca;

  public static final int icon_details_album = 0x7f0d00cb;

  public static final int icon_details_album_sel = 0x7f0d00cc;

  public static final int icon_details_video = 0x7f0d00cd;

  public static final int icon_details_video_sel = 0x7f0d00ce;

  public static final int icon_dianliu = 0x7f0d00cf;

  public static final int icon_dianliu_left = 0x7f0d00d0;

  public static final int icon_dianliu_right = 0x7f0d00d1;

  public static final int icon_dimonds = 0x7f0d00d2;

  public static final int icon_duihao = 0x7f0d00d3;

  public static final int icon_edit_info = 0x7f0d00d4;

  /**
   * icon_enter_7a2604 is the first of the icon_enter_ names, at 0xd5, because its first character
   * after the prefix is a digit, and digits sort below any lowercase letter.
   */
  public static final int icon_enter_7a2604 = 0x7f0d00d5;

  public static final int icon_enter_black = 0x7f0d00d6;

  public static final int icon_enter_black_detail = 0x7f0d00d7;

  public static final int icon_enter_gray = 0x7f0d00d8;

  public static final int icon_enter_white = 0x7f0d00d9;

  public static final int icon_facebook_logo = 0x7f0d00da;

  public static final int icon_fdj = 0x7f0d00db;

  public static final int icon_gemstore_gift = 0x7f0d00dc;

  public static final int icon_gender = 0x7f0d00dd;

  public static final int icon_gift_bg = 0x7f0d00de;

  public static final int icon_google_logo = 0x7f0d00df;

  public static final int icon_id = 0x7f0d00e0;

  public static final int icon_ignore_unread = 0x7f0d00e1;

  public static final int icon_language = 0x7f0d00e2;

  public static final int icon_left_blacklist = 0x7f0d00e3;

  public static final int icon_left_report = 0x7f0d00e4;

  public static final int icon_likeapp = 0x7f0d00e5;

  public static final int icon_mantle = 0x7f0d00e6;

  public static final int icon_match = 0x7f0d00e7;

  public static final int icon_match_bottom = 0x7f0d00e8;

  /**
   * icon_match_jingyin2 (0xea) follows icon_match_jingyin (0xe9) as the longer name, but its value
   * is simply the next index. Any further variant would take whatever slot its name sorts into.
   */
  public static final int icon_match_jingyin = 0x7f0d00e9;

  public static final int icon_match_jingyin2 = 0x7f0d00ea;

  public static final int icon_mine_account_details = 0x7f0d00eb;

  public static final int icon_mine_collect = 0x7f0d00ec;

  public static final int icon_mine_edit_info = 0x7f0d00ed;

  public static final int icon_mine_free_coins = 0x7f0d00ee;

  public static final int icon_mine_no_disturb = 0x7f0d00ef;

  public static final int icon_mine_search = 0x7f0d00f0;

  public static final int icon_mine_setting = 0x7f0d00f1;

  public static final int icon_mine_vip = 0x7f0d00f2;

  public static final int icon_no_dusturb_mode = 0x7f0d00f3;

  public static final int icon_paihangbang = 0x7f0d00f4;

  /**
   * The five icon_permission_ ids run from 0xf5 to 0xf9 in name order: external, location,
   * microphone, phonestatus, video.
   */
  public static final int icon_permission_external = 0x7f0d00f5;

  public static final int icon_permission_location = 0x7f0d00f6;

  public static final int icon_permission_microphone = 0x7f0d00f7;

  public static final int icon_permission_phonestatus = 0x7f0d00f8;

  public static final int icon_permission_video = 0x7f0d00f9;

  public static final int icon_phone = 0x7f0d00fa;

  public static final int icon_policy_left = 0x7f0d00fb;

  public static final int icon_policy_right = 0x7f0d00fc;

  public static final int icon_prviacy_policy = 0x7f0d00fd;

  /**
   * icon_rank_one, icon_rank_three and icon_rank_two get 0xfe, 0xff and 0x100 by alphabetical
   * order, so the ids do not rise with the rank the words name. Sorting these three by id does not
   * give one, two, three.
   */
  public static final int icon_rank_one = 0x7f0d00fe;

  public static final int icon_rank_three = 0x7f0d00ff;

  /**
   * The low 16 bits carry from 0x00ff to 0x0100 here with no skipped value. The 16-bit entry field
   * leaves room for 65,536 ids under this type byte, far above the 428 used.
   */
  public static final int icon_rank_two = 0x7f0d0100;

  public static final int icon_ratingbar = 0x7f0d0101;

  public static final int icon_ratingbar_select = 0x7f0d0102;

  public static final int icon_receive = 0x7f0d0103;

  public static final int icon_safety_policy = 0x7f0d0104;

  public static final int icon_sandian_set = 0x7f0d0105;

  public static final int icon_senddiamonds = 0x7f0d0106;

  public static final int icon_setting_aboutus = 0x7f0d0107;

  public static final int icon_setting_disturb = 0x7f0d0108;

  public static final int icon_setting_logout = 0x7f0d0109;

  public static final int icon_sex_man = 0x7f0d010a;

  public static final int icon_sex_woman = 0x7f0d010b;

  public static final int icon_signature = 0x7f0d010c;

  public static final int icon_sms_logo = 0x7f0d010d;

  public static final int icon_stroke_gray = 0x7f0d010e;

  public static final int icon_tags = 0x7f0d010f;

  public static final int icon_term_service = 0x7f0d0110;

  public static final int icon_uncollect = 0x7f0d0111;

  public static final int icon_unfollow = 0x7f0d0112;

  public static final int icon_unlock_all = 0x7f0d0113;

  /**
   * icon_video (0x114), icon_video_bottom_bg (0x115) and icon_videoplay_v2 (0x116) follow the
   * prefix rule: the bare name first, then '_' before 'p'.
   */
  public static final int icon_video = 0x7f0d0114;

  public static final int icon_video_bottom_bg = 0x7f0d0115;

  public static final int icon_videoplay_v2 = 0x7f0d0116;

  public static final int icon_vip_chat = 0x7f0d0117;

  public static final int icon_vip_head = 0x7f0d0118;

  public static final int icon_vip_logo = 0x7f0d0119;

  public static final int icon_vip_star = 0x7f0d011a;

  /**
   * icon_vipbg and icon_vipbg_no come after all icon_vip_ names because '_' sorts below 'b'.
   * icon_vipdaily follows at 0x11d because 'b' sorts below 'd'.
   */
  public static final int icon_vipbg = 0x7f0d011b;

  public static final int icon_vipbg_no = 0x7f0d011c;

  public static final int icon_vipdaily = 0x7f0d011d;

  public static final int icon_white_close = 0x7f0d011e;

  public static final int icon_woman = 0x7f0d011f;

  /**
   * iconbg_main_black and the three iconpay_ names are all placed after icon_woman (0x11f),
   * because '_' sorts below both 'b' and 'p'.
   */
  public static final int iconbg_main_black = 0x7f0d0120;

  public static final int iconpay_google = 0x7f0d0121;

  public static final int iconpay_paypal = 0x7f0d0122;

  public static final int iconpay_stripe = 0x7f0d0123;

  public static final int img_dft = 0x7f0d0124;

  public static final int iv_new_isfollow = 0x7f0d0125;

  public static final int limit_bg_youhui = 0x7f0d0126;

  public static final int login_bg = 0x7f0d0127;

  public static final int login_bg_big = 0x7f0d0128;

  public static final int login_facebook = 0x7f0d0129;

  public static final int login_google = 0x7f0d012a;

  /**
   * The six login_ ids run from 0x127 to 0x12c; login_bg_big sits right after login_bg as its
   * longer form.
   */
  public static final int login_logo = 0x7f0d012b;

  public static final int login_sms = 0x7f0d012c;

  public static final int main_match_bg = 0x7f0d012d;

  public static final int main_match_bg_big = 0x7f0d012e;

  /**
   * match2_ic_call and match2_ic_message (0x12f and 0x130) precede every match_ name because '2'
   * sorts below '_'. main_match_bg_big just before them ends the main_ run at 0x12e.
   */
  public static final int match2_ic_call = 0x7f0d012f;

  public static final int match2_ic_message = 0x7f0d0130;

  public static final int match_bg_photo2 = 0x7f0d0131;

  public static final int match_btn_bg = 0x7f0d0132;

  public static final int match_call = 0x7f0d0133;

  public static final int match_card_bg = 0x7f0d0134;

  public static final int match_chat = 0x7f0d0135;

  public static final int match_chat_icon = 0x7f0d0136;

  public static final int match_close = 0x7f0d0137;

  public static final int match_gift = 0x7f0d0138;

  public static final int match_tips_bg = 0x7f0d0139;

  public static final int match_v2_close = 0x7f0d013a;

  public static final int match_zhanweitu = 0x7f0d013b;

  /**
   * The menu_ block, 0x13c to 0x14c, holds 17 ids in five groups: chat, main and mine have three
   * names each, and dynamic and hot have four, with the bare name first in every group.
   */
  public static final int menu_chat = 0x7f0d013c;

  public static final int menu_chat_select = 0x7f0d013d;

  public static final int menu_chat_tr = 0x7f0d013e;

  public static final int menu_dynamic = 0x7f0d013f;

  /**
   * menu_dynamic_select_tr sits between menu_dynamic_select and menu_dynamic_tr, so the four
   * dynamic ids do not pair up by suffix. The same layout repeats for menu_hot at 0x143 to 0x146.
   */
  public static final int menu_dynamic_select = 0x7f0d0140;

  public static final int menu_dynamic_select_tr = 0x7f0d0141;

  public static final int menu_dynamic_tr = 0x7f0d0142;

  public static final int menu_hot = 0x7f0d0143;

  public static final int menu_hot_select = 0x7f0d0144;

  public static final int menu_hot_select_tr = 0x7f0d0145;

  public static final int menu_hot_tr = 0x7f0d0146;

  public static final int menu_main = 0x7f0d0147;

  public static final int menu_main_select = 0x7f0d0148;

  public static final int menu_main_tr = 0x7f0d0149;

  public static final int menu_mine = 0x7f0d014a;

  public static final int menu_mine_select = 0x7f0d014b;

  public static final int menu_mine_tr = 0x7f0d014c;

  public static final int message_tips = 0x7f0d014d;

  public static final int mine_coins_bg = 0x7f0d014e;

  /**
   * The fifteen minoo_ ids form the unbroken run 0x14f to 0x15d; minoo_suo, minoo_suo_bg and
   * minoo_suo_main sit together at 0x159 to 0x15b under the prefix rule.
   */
  public static final int minoo_answer_call = 0x7f0d014f;

  public static final int minoo_call_gift = 0x7f0d0150;

  public static final int minoo_close_back = 0x7f0d0151;

  public static final int minoo_edit_info = 0x7f0d0152;

  public static final int minoo_follow_add = 0x7f0d0153;

  public static final int minoo_home_videocall = 0x7f0d0154;

  public static final int minoo_login_email_icon = 0x7f0d0155;

  public static final int minoo_login_next = 0x7f0d0156;

  public static final int minoo_match_bg = 0x7f0d0157;

  public static final int minoo_popular_yinying = 0x7f0d0158;

  public static final int minoo_suo = 0x7f0d0159;

  public static final int minoo_suo_bg = 0x7f0d015a;

  public static final int minoo_suo_main = 0x7f0d015b;

  public static final int minoo_video_call = 0x7f0d015c;

  public static final int minoo_vip_bg = 0x7f0d015d;

  public static final int moments_chat = 0x7f0d015e;

  public static final int moments_nozan = 0x7f0d015f;

  public static final int moments_videocall = 0x7f0d0160;

  public static final int moments_zan = 0x7f0d0161;

  /**
   * The msg_ names take 0x162 to 0x168, and msglist_ad_bg follows at 0x169 because '_' sorts below
   * 'l'.
   */
  public static final int msg_callhistory_bg = 0x7f0d0162;

  public static final int msg_custom_service = 0x7f0d0163;

  public static final int msg_followed_bg = 0x7f0d0164;

  public static final int msg_top_callhistory = 0x7f0d0165;

  public static final int msg_top_customservice = 0x7f0d0166;

  public static final int msg_top_followed = 0x7f0d0167;

  public static final int msg_top_sys = 0x7f0d0168;

  public static final int msglist_ad_bg = 0x7f0d0169;

  public static final int new_match_bg = 0x7f0d016a;

  public static final int new_save_bg = 0x7f0d016b;

  public static final int off_qingxie_bg = 0x7f0d016c;

  public static final int qm_pai_back = 0x7f0d016d;

  public static final int quick_match_bg = 0x7f0d016e;

  public static final int quick_recharge = 0x7f0d016f;

  public static final int rank_top_bg = 0x7f0d0170;

  public static final int recommend_ic = 0x7f0d0171;

  public static final int recommend_top_bg = 0x7f0d0172;

  public static final int reward_gantan = 0x7f0d0173;

  /**
   * sawme_20_left and sawme_20_right share everything up to the side word, so they are adjacent at
   * 0x174 and 0x175.
   */
  public static final int sawme_20_left = 0x7f0d0174;

  public static final int sawme_20_right = 0x7f0d0175;

  public static final int selector_host_report_btn_bg = 0x7f0d0176;

  public static final int selector_host_return_btn_bg = 0x7f0d0177;

  public static final int sendcoins_big = 0x7f0d0178;

  public static final int senddiamonds_bg = 0x7f0d0179;

  /**
   * The 31 seventeen_ fields occupy the unbroken run 0x17a to 0x198. seventeen_mine_setting1 at
   * 0x18b sits after seventeen_mine_setting as its longer form.
   */
  public static final int seventeen_chat_set = 0x7f0d017a;

  public static final int seventeen_chatbottom_bg = 0x7f0d017b;

  public static final int seventeen_default_chatbg = 0x7f0d017c;

  public static final int seventeen_default_detail_bg = 0x7f0d017d;

  public static final int seventeen_first_bg = 0x7f0d017e;

  public static final int seventeen_first_time = 0x7f0d017f;

  public static final int seventeen_free_close_top = 0x7f0d0180;

  public static final int seventeen_freebecomevip = 0x7f0d0181;

  public static final int seventeen_han = 0x7f0d0182;

  public static final int seventeen_icon_followed = 0x7f0d0183;

  public static final int seventeen_login_bg = 0x7f0d0184;

  public static final int seventeen_mine_bills = 0x7f0d0185;

  public static final int seventeen_mine_blocklist = 0x7f0d0186;

  public static final int seventeen_mine_disturb = 0x7f0d0187;

  public static final int seventeen_mine_getvipbg = 0x7f0d0188;

  public static final int seventeen_mine_search = 0x7f0d0189;

  public static final int seventeen_mine_setting = 0x7f0d018a;

  public static final int seventeen_mine_setting1 = 0x7f0d018b;

  public static final int seventeen_mine_top_bg = 0x7f0d018c;

  public static final int seventeen_mine_vip = 0x7f0d018d;

  public static final int seventeen_mine_vip_bg = 0x7f0d018e;

  public static final int seventeen_mine_vip_bg_no = 0x7f0d018f;

  public static final int seventeen_moments_report = 0x7f0d0190;

  public static final int seventeen_quick = 0x7f0d0191;

  public static final int seventeen_report_top = 0x7f0d0192;

  public static final int seventeen_store_gif = 0x7f0d0193;

  public static final int seventeen_store_icon = 0x7f0d0194;

  public static final int seventeen_timelimit_top_bg = 0x7f0d0195;

  public static final int seventeen_top_icon = 0x7f0d0196;

  public static final int seventeen_video_nozan = 0x7f0d0197;

  public static final int seventeen_video_zan = 0x7f0d0198;

  /**
   * stop at 0x199 is the first id after the seventeen_ run. A name added anywhere above it would
   * move this value, and every value after it, up by one.
   */
  public static final int stop = 0x7f0d0199;

  public static final int testdrag = 0x7f0d019a;

  public static final int time_bg = 0x7f0d019b;

  /**
   * time_limit_dialog_save (0x19c) precedes timelimit_dialog_dimonds (0x19d) because '_' sorts
   * below 'l' after 'time'.
   */
  public static final int time_limit_dialog_save = 0x7f0d019c;

  public static final int timelimit_dialog_dimonds = 0x7f0d019d;

  public static final int top_gaoxing = 0x7f0d019e;

  public static final int video_bottom_yinying = 0x7f0d019f;

  /**
   * video_call (0x1a0) and video_call_new (0x1a1) precede video_chat (0x1a2) because 'l' sorts
   * below 'h' is false; the order follows 'a' before 'h' at the letter after 'video_c'.
   */
  public static final int video_call = 0x7f0d01a0;

  public static final int video_call_new = 0x7f0d01a1;

  public static final int video_chat = 0x7f0d01a2;

  public static final int video_play_parse = 0x7f0d01a3;

  public static final int video_top_yingying = 0x7f0d01a4;

  public static final int video_vip_close = 0x7f0d01a5;

  public static final int video_vip_report = 0x7f0d01a6;

  public static final int video_vip_yinying = 0x7f0d01a7;

  /**
   * vip_answer_bg (0x1a8) precedes vipdaily_bg (0x1a9) because '_' sorts below 'd'.
   */
  public static final int vip_answer_bg = 0x7f0d01a8;

  public static final int vipdaily_bg = 0x7f0d01a9;

  public static final int volume_high = 0x7f0d01aa;

  /**
   * This is the last entry, index 0x1ab = 427, which together with index 0 gives 428 fields. The
   * next free value under this type byte would be 0x7f0d01ac.
   */
  public static final int who_sawme_kuang = 0x7f0d01ab;

  /**
   * Private and empty, so no instance can be created from outside; because every member is static,
   * no instance is ever needed.
   */
  private R$mipmap() {}
}
