/*
 * Maps 46 names to fixed int ids of the form 0x7f0f0000 plus an index, ordered by character code
 * with no gaps from chat_voice at 0x00 to xipaizhankai at 0x2d. The type byte 0x0f differs from
 * the 0x0d and 0x0e of the sibling classes here, so no id in this class equals one in them. Fields
 * are read directly, and the private constructor blocks instances.
 */
package com.branonex.gina;

public final class R$raw {
  public static final int chat_voice = 0x7f0f0000;

  public static final int detail_open_vip = 0x7f0f0001;

  public static final int detail_videocall = 0x7f0f0002;

  public static final int detail_videocall_ic = 0x7f0f0003;

  public static final int detail_voice = 0x7f0f0004;

  public static final int diamond_store_button = 0x7f0f0005;

  public static final int firebase_common_keep = 0x7f0f0006;

  public static final int get_luck = 0x7f0f0007;

  public static final int login = 0x7f0f0008;

  public static final int main_call = 0x7f0f0009;

  public static final int main_match = 0x7f0f000a;

  public static final int main_yindao = 0x7f0f000b;

  /**
   * match (0x0c) precedes match2_btn_bg (0x0d), which precedes every match_ name because '2' sorts
   * below '_'.
   */
  public static final int match = 0x7f0f000c;

  public static final int match2_btn_bg = 0x7f0f000d;

  public static final int match_bg_voice = 0x7f0f000e;

  public static final int match_call_icon = 0x7f0f000f;

  public static final int match_card_loading = 0x7f0f0010;

  public static final int match_click = 0x7f0f0011;

  public static final int match_send = 0x7f0f0012;

  public static final int match_star = 0x7f0f0013;

  public static final int match_star_bao = 0x7f0f0014;

  public static final int match_start = 0x7f0f0015;

  public static final int match_yindao = 0x7f0f0016;

  public static final int new_match_buttion = 0x7f0f0017;

  public static final int quick_card_show = 0x7f0f0018;

  public static final int quick_fapai = 0x7f0f0019;

  public static final int quick_xuanzhuan = 0x7f0f001a;

  public static final int ringing_four = 0x7f0f001b;

  /**
   * seventeen_match3_call_bg (0x1c) precedes seventeen_match_call (0x1d) by the same
   * digit-before-underscore rule.
   */
  public static final int seventeen_match3_call_bg = 0x7f0f001c;

  public static final int seventeen_match_call = 0x7f0f001d;

  public static final int shouzhidianji = 0x7f0f001e;

  public static final int start_30 = 0x7f0f001f;

  public static final int store_button_ic = 0x7f0f0020;

  public static final int svg_timelimit = 0x7f0f0021;

  /**
   * svg_timelimit precedes svga_answer because '_' sorts below 'a'; the two are separate names
   * with the ids 0x21 and 0x22.
   */
  public static final int svga_answer = 0x7f0f0022;

  public static final int sys_lottie = 0x7f0f0023;

  public static final int timelimit = 0x7f0f0024;

  public static final int timelimit_video_bg = 0x7f0f0025;

  public static final int video_loading = 0x7f0f0026;

  public static final int video_up = 0x7f0f0027;

  public static final int videocall_head_aixin = 0x7f0f0028;

  public static final int videocall_head_bg = 0x7f0f0029;

  public static final int vip_button = 0x7f0f002a;

  public static final int who_saw_me = 0x7f0f002b;

  public static final int xipai = 0x7f0f002c;

  public static final int xipaizhankai = 0x7f0f002d;

  private R$raw() {}
}
