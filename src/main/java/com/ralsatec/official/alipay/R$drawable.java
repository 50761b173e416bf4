/*
 * Maps each drawable resource name to the int id that Android resource calls take, as a table of
 * compile-time constants. Code passes one of these fields to a call such as Resources.getDrawable
 * or View.setBackgroundResource, and the platform resolves the id against the resource table
 * packed with the app. The class keeps no state beyond these constants and needs no call order. It
 * is final and has a private constructor, so it is only read through its static fields. Every
 * field is a constant expression, so javac copies each value into every class that reads it.
 */
package com.ralsatec.official.alipay;

/**
 * Fields are listed in name order, but their values follow no order, so a field's place in this
 * list says nothing about its id. Lookups go by value alone, and moving a line changes nothing at
 * run time.
 */
public final class R$drawable {
    /**
     * As a worked number, 0x7f080177 is 2131231095 in decimal, the form in which such ids usually
     * appear in logs and in the message of a Resources.NotFoundException. Every value here starts
     * with 0x7f08, so each lies below 0x80000000 and is a positive int. None is 0, which Android
     * APIs treat as "no resource".
     */
    public static final int molin_account_icon = 0x7f080177;
    public static final int molin_bottom_bg_shape = 0x7f080213;
    public static final int molin_close = 0x7f0801c0;
    public static final int molin_corners_bottom_end = 0x7f0801d9;
    public static final int molin_corners_bottom_start = 0x7f08019f;
    public static final int molin_corners_top_end = 0x7f0800e3;
    public static final int molin_corners_top_start = 0x7f0800be;
    /**
     * molin_edittext_bg and molin_edittext_portrait_bg are two unrelated ids that share a name
     * stem. The class holds no rule for choosing between them, so the caller must pick the one it
     * needs.
     */
    public static final int molin_edittext_bg = 0x7f0801d1;
    public static final int molin_edittext_portrait_bg = 0x7f0800f4;
    public static final int molin_email_icon = 0x7f080168;
    public static final int molin_end_bg_shape = 0x7f08018f;
    /**
     * Field names must match the drawable entry names exactly. Resources.getIdentifier called with
     * this name and the type "drawable" returns the id the running app actually holds, which is
     * the value to compare against if a field here seems to point at the wrong image.
     */
    public static final int molin_id_card = 0x7f080145;
    public static final int molin_input_edittext_bg = 0x7f0801f1;
    public static final int molin_login_logo = 0x7f0800ff;
    public static final int molin_login_phone = 0x7f08011f;
    public static final int molin_logo_qq = 0x7f0800e2;
    public static final int molin_logo_wechat = 0x7f080167;
    public static final int molin_name = 0x7f0801df;
    /**
     * molin_page_bg, the two landscape backgrounds and the portrait one are four separate
     * constants. Nothing here reacts to a screen rotation, so code that shows one of them must
     * check the orientation itself and swap ids.
     */
    public static final int molin_page_bg = 0x7f080124;
    public static final int molin_page_landscape_end_bg = 0x7f08016c;
    public static final int molin_page_landscape_start_bg = 0x7f08015b;
    public static final int molin_page_portrait_bg = 0x7f080195;
    public static final int molin_password_icon = 0x7f08016e;
    /**
     * Like every field here, this is read directly as a static constant, so a reference costs no
     * lookup in this class. Only the later resolution against the resource table can fail.
     */
    public static final int molin_protocol_title_bg = 0x7f080188;
    public static final int molin_qr_bg = 0x7f080193;
    public static final int molin_qr_icon = 0x7f08021f;
    public static final int molin_start_bg_shape = 0x7f0800fa;
    public static final int molin_top_bg_shape = 0x7f08020e;
    public static final int molin_verify_code_gray = 0x7f080209;
    /**
     * The notification_ and notify_ entries form one contiguous run, from 0x7f08008d to
     * 0x7f080098, each one above the last. The values around them are scattered. An edit must
     * still keep each name bound to the value the resource table gives it, because nothing checks
     * the pairing at compile time.
     */
    public static final int notification_action_background = 0x7f08008d;
    public static final int notification_bg = 0x7f08008e;
    public static final int notification_bg_low = 0x7f08008f;
    public static final int notification_bg_low_normal = 0x7f080090;
    public static final int notification_bg_low_pressed = 0x7f080091;
    public static final int notification_bg_normal = 0x7f080092;
    public static final int notification_bg_normal_pressed = 0x7f080093;
    public static final int notification_icon_background = 0x7f080094;
    public static final int notification_template_icon_bg = 0x7f080095;
    public static final int notification_template_icon_low_bg = 0x7f080096;
    public static final int notification_tile_bg = 0x7f080097;
    public static final int notify_panel_notification_icon_bg = 0x7f080098;
    /**
     * The check, selector and uncheck ids are independent constants. The class records no link
     * among them, so renaming or removing one leaves the other two unchanged.
     */
    public static final int zzsdk_announcement_check = 0x7f0800d6;
    public static final int zzsdk_announcement_selector = 0x7f0800e1;
    public static final int zzsdk_announcement_uncheck = 0x7f0801d7;
    public static final int zzsdk_bind_phone_btn = 0x7f08014d;
    public static final int zzsdk_custom_color = 0x7f080159;
    public static final int zzsdk_customer_item_style = 0x7f080119;
    public static final int zzsdk_default_role_head_phone = 0x7f0801b4;
    public static final int zzsdk_default_role_head_portrait = 0x7f08010a;
    public static final int zzsdk_default_role_head_qq = 0x7f080229;
    public static final int zzsdk_default_role_head_weixin = 0x7f080204;
    public static final int zzsdk_dialog_variable_underline = 0x7f080218;
    /**
     * The zzsdk_dl_ entries come in default and selected pairs, for example zzsdk_dl_lock_default
     * and zzsdk_dl_lock_selected. Each half is a plain id, so code that toggles between them has
     * to hold both constants.
     */
    public static final int zzsdk_dl_bg = 0x7f080125;
    public static final int zzsdk_dl_cursor_red = 0x7f0801cb;
    public static final int zzsdk_dl_info_icon = 0x7f08015e;
    public static final int zzsdk_dl_input_selected = 0x7f08018a;
    public static final int zzsdk_dl_land = 0x7f0800c5;
    public static final int zzsdk_dl_lock_default = 0x7f080149;
    public static final int zzsdk_dl_lock_selected = 0x7f080211;
    public static final int zzsdk_dl_user_default = 0x7f080112;
    public static final int zzsdk_dl_user_selected = 0x7f0800fe;
    /**
     * zzsdk_exit_game_indicator has checked and uncheck companions, but it is a separate id with
     * its own value. Passing the wrong one of the three compiles without error and only shows up
     * as a different image.
     */
    public static final int zzsdk_exit_game_indicator = 0x7f080196;
    public static final int zzsdk_exit_game_indicator_checked = 0x7f0801cc;
    public static final int zzsdk_exit_game_indicator_uncheck = 0x7f0801ad;
    public static final int zzsdk_exit_game_next = 0x7f0801e1;
    public static final int zzsdk_exit_game_pre = 0x7f08012d;
    public static final int zzsdk_exit_game_recommendation_bg = 0x7f080215;
    public static final int zzsdk_float_rocket = 0x7f080198;
    public static final int zzsdk_float_web_bg = 0x7f080156;
    public static final int zzsdk_float_wifi = 0x7f080214;
    /**
     * zzsdk_float_window_bg and zzsdk_float_window_big are distinct entries despite the similar
     * names. The type checker sees only int, so mixing them up, or passing an id of another
     * resource type, is not caught before run time.
     */
    public static final int zzsdk_float_window_bg = 0x7f0800f6;
    public static final int zzsdk_float_window_big = 0x7f080201;
    /**
     * Each big-window control (exit, go_back, go_forward, refresh) has a checked, style and
     * uncheck triple. These twelve constants are unrelated ints, and any grouping exists only in
     * the shared names.
     */
    public static final int zzsdk_float_window_big_exit_checked = 0x7f080144;
    public static final int zzsdk_float_window_big_exit_style = 0x7f080178;
    public static final int zzsdk_float_window_big_exit_uncheck = 0x7f080175;
    public static final int zzsdk_float_window_big_go_back_checked = 0x7f080169;
    public static final int zzsdk_float_window_big_go_back_style = 0x7f0800c4;
    public static final int zzsdk_float_window_big_go_back_uncheck = 0x7f08016b;
    public static final int zzsdk_float_window_big_go_forward_checked = 0x7f080111;
    public static final int zzsdk_float_window_big_go_forward_style = 0x7f0800e7;
    public static final int zzsdk_float_window_big_go_forward_uncheck = 0x7f0801bd;
    public static final int zzsdk_float_window_big_refresh_checked = 0x7f080100;
    public static final int zzsdk_float_window_big_refresh_style = 0x7f08010c;
    public static final int zzsdk_float_window_big_refresh_uncheck = 0x7f0801e0;
    /**
     * The small-size names without a checked or uncheck suffix, such as zzsdk_float_window_close,
     * stand alone. They are not members of the triples above.
     */
    public static final int zzsdk_float_window_close = 0x7f0800ce;
    public static final int zzsdk_float_window_go_back = 0x7f080115;
    public static final int zzsdk_float_window_go_forward = 0x7f0801d6;
    public static final int zzsdk_float_window_refresh = 0x7f08015c;
    /**
     * The small-window triples follow the same checked, style and uncheck pattern as the big ones.
     * Their values do not sit next to the matching big-window values, so no arithmetic on an id
     * reaches a related drawable.
     */
    public static final int zzsdk_float_window_small_big_window_checked = 0x7f080170;
    public static final int zzsdk_float_window_small_big_window_style = 0x7f080153;
    public static final int zzsdk_float_window_small_big_window_uncheck = 0x7f080163;
    public static final int zzsdk_float_window_small_exit_checked = 0x7f08017a;
    public static final int zzsdk_float_window_small_exit_style = 0x7f080203;
    public static final int zzsdk_float_window_small_exit_uncheck = 0x7f080197;
    public static final int zzsdk_float_window_small_go_back_checked = 0x7f0800f1;
    public static final int zzsdk_float_window_small_go_back_style = 0x7f08019c;
    public static final int zzsdk_float_window_small_go_back_uncheck = 0x7f0800bc;
    public static final int zzsdk_float_window_small_go_forward_checked = 0x7f0800dc;
    public static final int zzsdk_float_window_small_go_forward_style = 0x7f080133;
    public static final int zzsdk_float_window_small_go_forward_uncheck = 0x7f0800c1;
    /**
     * Classes that read these fields hold their own copy of each value, fixed when they were
     * compiled. Changing a value here therefore reaches other code only after it is recompiled
     * against this class.
     */
    public static final int zzsdk_floatview_abl_gift_arrow_bottom = 0x7f0800ea;
    public static final int zzsdk_floatview_abl_gift_arrow_top = 0x7f08017d;
    public static final int zzsdk_floatview_all_corner = 0x7f080138;
    public static final int zzsdk_floatview_arrow_bottom = 0x7f08010f;
    public static final int zzsdk_floatview_back = 0x7f0800ed;
    public static final int zzsdk_floatview_bindphone2 = 0x7f080223;
    public static final int zzsdk_floatview_cert2 = 0x7f08011e;
    public static final int zzsdk_floatview_close = 0x7f0800ee;
    public static final int zzsdk_floatview_close2 = 0x7f0800c3;
    public static final int zzsdk_floatview_club = 0x7f0800d3;
    public static final int zzsdk_floatview_club_selected = 0x7f08020d;
    public static final int zzsdk_floatview_corner = 0x7f0801bc;
    public static final int zzsdk_floatview_game_record2 = 0x7f08021d;
    public static final int zzsdk_floatview_gift = 0x7f080126;
    public static final int zzsdk_floatview_gift_receive_shape = 0x7f0801ed;
    public static final int zzsdk_floatview_gift_received_shape = 0x7f08012e;
    public static final int zzsdk_floatview_gift_selected = 0x7f0800e5;
    public static final int zzsdk_floatview_gift_view_shape = 0x7f080205;
    public static final int zzsdk_floatview_go = 0x7f08017b;
    public static final int zzsdk_floatview_help_center = 0x7f080212;
    public static final int zzsdk_floatview_help_center_selected = 0x7f08017c;
    public static final int zzsdk_floatview_input_edittext_bg = 0x7f08012f;
    public static final int zzsdk_floatview_listview_divider = 0x7f0800d2;
    /**
     * Two selected-tab backgrounds exist, zzsdk_floatview_main_tab_portrait_selected and
     * zzsdk_floatview_main_tab_selected. As with the page backgrounds, the choice by orientation
     * is left to the caller.
     */
    public static final int zzsdk_floatview_main_tab_portrait_selected = 0x7f0800d4;
    public static final int zzsdk_floatview_main_tab_selected = 0x7f08010d;
    public static final int zzsdk_floatview_mine = 0x7f0800d5;
    public static final int zzsdk_floatview_mine_selected = 0x7f08018b;
    public static final int zzsdk_floatview_mine_yml_gift = 0x7f0800db;
    public static final int zzsdk_floatview_no_data = 0x7f0800fb;
    public static final int zzsdk_floatview_no_gift = 0x7f08012a;
    public static final int zzsdk_floatview_popup_close = 0x7f0801b0;
    /**
     * The three zzsdk_floatview_progress_ entries are listed together only because of sorting by
     * name. Each must be passed on its own wherever a drawable id is expected.
     */
    public static final int zzsdk_floatview_progress_bg_color = 0x7f0800ec;
    public static final int zzsdk_floatview_progress_progress = 0x7f080228;
    public static final int zzsdk_floatview_progress_style = 0x7f0801ce;
    public static final int zzsdk_floatview_prompt_left = 0x7f08014f;
    public static final int zzsdk_floatview_prompt_right = 0x7f0800c9;
    public static final int zzsdk_floatview_recommend_game = 0x7f08019e;
    public static final int zzsdk_floatview_recommend_game_item_bg = 0x7f08010b;
    public static final int zzsdk_floatview_recommend_game_selected = 0x7f0801ba;
    public static final int zzsdk_floatview_red_dot = 0x7f0801a3;
    public static final int zzsdk_floatview_right_bottom_corner = 0x7f080108;
    public static final int zzsdk_floatview_setting2 = 0x7f080113;
    public static final int zzsdk_floatview_setting_arrow = 0x7f08018c;
    public static final int zzsdk_floatview_shake = 0x7f0801c7;
    public static final int zzsdk_floatview_shape_dash_line = 0x7f080207;
    public static final int zzsdk_floatview_share = 0x7f0801a7;
    public static final int zzsdk_floatview_share_selected = 0x7f080114;
    /**
     * The switch thumb and track each have off, on and selector ids. A view that takes one of the
     * selector ids still receives a single int. The off and on ids are separate values it never
     * sees.
     */
    public static final int zzsdk_floatview_switch_thumb_off = 0x7f080202;
    public static final int zzsdk_floatview_switch_thumb_on = 0x7f08021a;
    public static final int zzsdk_floatview_switch_thumb_selector = 0x7f08014a;
    public static final int zzsdk_floatview_switch_track_off = 0x7f0801ee;
    public static final int zzsdk_floatview_switch_track_on = 0x7f0801f8;
    public static final int zzsdk_floatview_switch_track_selector = 0x7f080227;
    public static final int zzsdk_floatview_top_corner = 0x7f0800fc;
    public static final int zzsdk_floatview_underline = 0x7f0801ca;
    public static final int zzsdk_floatview_upgrade_account = 0x7f08017e;
    public static final int zzsdk_floatview_upgrade_account_tip = 0x7f0800e0;
    public static final int zzsdk_floatview_video_back = 0x7f0801e3;
    public static final int zzsdk_floatview_voucher = 0x7f0801e9;
    public static final int zzsdk_floatview_voucher_bg = 0x7f0800da;
    public static final int zzsdk_floatview_voucher_close = 0x7f080110;
    public static final int zzsdk_floatview_voucher_icon = 0x7f0801ff;
    public static final int zzsdk_floatview_voucher_selected = 0x7f0801f2;
    public static final int zzsdk_floatview_wiki = 0x7f08016a;
    public static final int zzsdk_floatview_wiki_selected = 0x7f0800e6;
    public static final int zzsdk_floatview_yml_gift_download_btn_bg = 0x7f0801da;
    public static final int zzsdk_horizontal_scroll_bar = 0x7f0800f9;
    public static final int zzsdk_horizontal_scroll_bar_bg = 0x7f0800e4;
    /**
     * The zzsdk_ic_ entries make up the largest run. A plain value lookup applies to all of them,
     * and one mistyped name fails at compile time, while a wrong value fails only when the
     * drawable loads.
     */
    public static final int zzsdk_ic_a_safe = 0x7f0800c6;
    public static final int zzsdk_ic_account_center = 0x7f08013c;
    public static final int zzsdk_ic_account_logout = 0x7f08015d;
    public static final int zzsdk_ic_account_manage = 0x7f080103;
    public static final int zzsdk_ic_account_problem = 0x7f080194;
    public static final int zzsdk_ic_account_without_phone = 0x7f080217;
    /**
     * Several ids have an _ultra twin, for example zzsdk_ic_account_without_phone and
     * zzsdk_ic_account_without_phone_ultra. The two are separate values, and code that switches
     * between them does so by picking a field.
     */
    public static final int zzsdk_ic_account_without_phone_ultra = 0x7f080162;
    public static final int zzsdk_ic_add_account = 0x7f0801e6;
    public static final int zzsdk_ic_allow_down = 0x7f0801b2;
    public static final int zzsdk_ic_back = 0x7f08013b;
    public static final int zzsdk_ic_back_white = 0x7f08013e;
    public static final int zzsdk_ic_big_tick = 0x7f0801e4;
    public static final int zzsdk_ic_bind_email = 0x7f0801f5;
    public static final int zzsdk_ic_call = 0x7f0801f3;
    public static final int zzsdk_ic_change_password = 0x7f0801cf;
    public static final int zzsdk_ic_change_phone = 0x7f080160;
    public static final int zzsdk_ic_circle_suggest = 0x7f080117;
    public static final int zzsdk_ic_close = 0x7f0800c8;
    public static final int zzsdk_ic_close_eye = 0x7f080131;
    public static final int zzsdk_ic_close_white = 0x7f08015a;
    public static final int zzsdk_ic_code = 0x7f080185;
    public static final int zzsdk_ic_contact_kf = 0x7f0801c3;
    public static final int zzsdk_ic_default_game = 0x7f0801c1;
    public static final int zzsdk_ic_del = 0x7f080176;
    public static final int zzsdk_ic_del_white = 0x7f0801a2;
    public static final int zzsdk_ic_delete = 0x7f0801f7;
    public static final int zzsdk_ic_delete_account = 0x7f08020f;
    /**
     * These two names spell the word "nromal". Java binds references by the exact identifier, so
     * every use must keep this spelling, or it fails to compile.
     */
    public static final int zzsdk_ic_disobserve_btn_nromal = 0x7f080127;
    public static final int zzsdk_ic_disobserve_nromal = 0x7f080180;
    public static final int zzsdk_ic_email = 0x7f080183;
    public static final int zzsdk_ic_email_send_success = 0x7f080139;
    public static final int zzsdk_ic_email_verfy = 0x7f08020b;
    public static final int zzsdk_ic_exclamatory_mark = 0x7f080190;
    public static final int zzsdk_ic_forget_pwd = 0x7f0801c9;
    public static final int zzsdk_ic_head = 0x7f080184;
    public static final int zzsdk_ic_head_ultra = 0x7f08012b;
    public static final int zzsdk_ic_help_center = 0x7f08011a;
    public static final int zzsdk_ic_help_qq = 0x7f08013d;
    public static final int zzsdk_ic_hykb = 0x7f080208;
    public static final int zzsdk_ic_info = 0x7f080130;
    public static final int zzsdk_ic_item_phone = 0x7f080129;
    public static final int zzsdk_ic_item_qq = 0x7f0801a5;
    public static final int zzsdk_ic_item_sina = 0x7f0800d1;
    public static final int zzsdk_ic_item_user = 0x7f080154;
    public static final int zzsdk_ic_item_wechat = 0x7f080120;
    public static final int zzsdk_ic_kf = 0x7f080134;
    public static final int zzsdk_ic_kl_close = 0x7f080106;
    public static final int zzsdk_ic_lock_default = 0x7f0801d5;
    public static final int zzsdk_ic_login_qr_finish = 0x7f0800ca;
    public static final int zzsdk_ic_login_time = 0x7f0800cf;
    public static final int zzsdk_ic_logo = 0x7f080122;
    public static final int zzsdk_ic_logo_public = 0x7f0801a6;
    public static final int zzsdk_ic_message_verfy = 0x7f0800f5;
    public static final int zzsdk_ic_modify_real_name = 0x7f08011d;
    public static final int zzsdk_ic_observe_normal = 0x7f0801a4;
    public static final int zzsdk_ic_open_eye = 0x7f080187;
    public static final int zzsdk_ic_people_appeal = 0x7f0800ef;
    public static final int zzsdk_ic_people_appeal_jump = 0x7f08021e;
    public static final int zzsdk_ic_phone = 0x7f0800bd;
    public static final int zzsdk_ic_protocol_gou = 0x7f08018e;
    public static final int zzsdk_ic_protocol_uncheck = 0x7f080200;
    public static final int zzsdk_ic_qq_qr = 0x7f08016d;
    public static final int zzsdk_ic_qq_qr_small = 0x7f080161;
    public static final int zzsdk_ic_qq_without_phone = 0x7f08018d;
    public static final int zzsdk_ic_question_mark = 0x7f080164;
    public static final int zzsdk_ic_quickgame_without_phone = 0x7f08016f;
    public static final int zzsdk_ic_realname = 0x7f080172;
    public static final int zzsdk_ic_recharge_problem = 0x7f0800cb;
    public static final int zzsdk_ic_rm = 0x7f080123;
    public static final int zzsdk_ic_self = 0x7f080179;
    public static final int zzsdk_ic_set_password = 0x7f0801f6;
    public static final int zzsdk_ic_set_small_tick = 0x7f0800d0;
    public static final int zzsdk_ic_taptap_without_phone = 0x7f0801bf;
    public static final int zzsdk_ic_triangle_suggest = 0x7f080142;
    public static final int zzsdk_ic_ultra_help = 0x7f080224;
    public static final int zzsdk_ic_ultra_logo = 0x7f080116;
    public static final int zzsdk_ic_upgrade_success = 0x7f0801f4;
    public static final int zzsdk_ic_user = 0x7f08019a;
    public static final int zzsdk_ic_user_default = 0x7f080174;
    public static final int zzsdk_ic_web_loading = 0x7f0801b3;
    public static final int zzsdk_ic_wechat = 0x7f0801dd;
    public static final int zzsdk_ic_wechat_qr = 0x7f08012c;
    public static final int zzsdk_ic_wechat_qr_small = 0x7f080135;
    public static final int zzsdk_ic_wechat_without_phone = 0x7f0801c8;
    /**
     * zzsdk_icon_ and zzsdk_ic_ are separate prefixes with overlapping subjects. For example,
     * zzsdk_icon_kf and zzsdk_ic_kf are different ids, so the full name decides which image loads.
     */
    public static final int zzsdk_icon_account = 0x7f0800f2;
    public static final int zzsdk_icon_choose = 0x7f0801ec;
    public static final int zzsdk_icon_copy = 0x7f0800b8;
    public static final int zzsdk_icon_fail = 0x7f080118;
    public static final int zzsdk_icon_kf = 0x7f08013f;
    public static final int zzsdk_icon_modify_real_name_tip = 0x7f0801fc;
    public static final int zzsdk_icon_more = 0x7f0801ab;
    public static final int zzsdk_icon_phone_number = 0x7f080107;
    public static final int zzsdk_icon_pwd = 0x7f080226;
    public static final int zzsdk_icon_success = 0x7f080104;
    public static final int zzsdk_icon_un_choose = 0x7f0801e8;
    public static final int zzsdk_icon_verification_code = 0x7f0801db;
    /**
     * The plain, focus and focus_gold input backgrounds are three values. Switching between them
     * on focus requires code that sets each id in turn, since nothing here reacts to focus.
     */
    public static final int zzsdk_input_edittext_bg = 0x7f0801e7;
    public static final int zzsdk_input_edittext_focus_bg = 0x7f080220;
    public static final int zzsdk_input_edittext_focus_gold_bg = 0x7f0800b9;
    /**
     * A lookup with any of these login ids goes through the same resource call. An id that the
     * running resource table lacks raises Resources.NotFoundException at that call, not when this
     * class loads.
     */
    public static final int zzsdk_last_login = 0x7f080225;
    public static final int zzsdk_loading_checked = 0x7f08021b;
    public static final int zzsdk_loading_uncheck = 0x7f08020c;
    public static final int zzsdk_login_history_bg = 0x7f080151;
    public static final int zzsdk_login_history_pop_common_bg = 0x7f0801cd;
    public static final int zzsdk_login_no_pwd_bg = 0x7f080182;
    public static final int zzsdk_login_no_pwd_btn = 0x7f0801d2;
    public static final int zzsdk_login_qr_border = 0x7f0800e8;
    /**
     * One logo id exists per login channel, plus the _ultra variants of the platform logos. Code
     * that maps a channel to its logo has to keep its own table of these constants.
     */
    public static final int zzsdk_logo_hykb = 0x7f080152;
    public static final int zzsdk_logo_phone = 0x7f080171;
    public static final int zzsdk_logo_platform = 0x7f0800f3;
    public static final int zzsdk_logo_platform_account = 0x7f0801b8;
    public static final int zzsdk_logo_platform_account_ultra = 0x7f0801af;
    public static final int zzsdk_logo_platform_ultra = 0x7f080173;
    public static final int zzsdk_logo_qq = 0x7f0801c5;
    public static final int zzsdk_logo_sina = 0x7f0800c0;
    public static final int zzsdk_logo_tap = 0x7f080157;
    public static final int zzsdk_logo_tourist = 0x7f08011c;
    public static final int zzsdk_logo_wechat = 0x7f080191;
    /**
     * zzsdk_more_pay and zzsdk_retract_pay appear apart from each other because of name order,
     * though the names form a pair. Sorting by name puts related entries far apart in several
     * places like this.
     */
    public static final int zzsdk_more_pay = 0x7f080155;
    public static final int zzsdk_one_click_login_input = 0x7f0801a1;
    public static final int zzsdk_pay_bg = 0x7f0800bb;
    public static final int zzsdk_pay_list_scroll_bar = 0x7f0800ba;
    /**
     * The payment pager has a normal id and a select id. A pager indicator that marks the current
     * page must swap between these two ints itself.
     */
    public static final int zzsdk_payment_pager_normal = 0x7f0800f7;
    public static final int zzsdk_payment_pager_select = 0x7f0801b7;
    /**
     * The zzsdk_real_name_ entries are five unrelated ids with a shared prefix. A value read here
     * is final, so no code can reassign it at run time.
     */
    public static final int zzsdk_real_name_corner = 0x7f0801ef;
    public static final int zzsdk_real_name_gift_bg = 0x7f0800de;
    public static final int zzsdk_real_name_register_bg = 0x7f080109;
    public static final int zzsdk_real_name_register_line = 0x7f080222;
    public static final int zzsdk_real_name_tips_corner = 0x7f080141;
    public static final int zzsdk_red_dot = 0x7f0801bb;
    public static final int zzsdk_register_protocol_check_box = 0x7f0801c2;
    public static final int zzsdk_retract_pay = 0x7f080158;
    public static final int zzsdk_save_btn = 0x7f0801fb;
    public static final int zzsdk_sdk_login_loading = 0x7f080192;
    public static final int zzsdk_sdk_login_wifi = 0x7f0800bf;
    public static final int zzsdk_selector_dian = 0x7f080102;
    public static final int zzsdk_time_background = 0x7f080136;
    public static final int zzsdk_verify_code_gray = 0x7f0800d9;
    public static final int zzsdk_verify_code_input = 0x7f0801fe;
    /**
     * Many of the zzsdk_video_view_ controls have paired states: full_screen and no_full_screen,
     * silence and voice, play_static and stop, and thumb_dn and thumb_up. Each state is its own
     * constant, and the player code picks one for each state it shows.
     */
    public static final int zzsdk_video_view_bg_bar = 0x7f080165;
    public static final int zzsdk_video_view_full_screen = 0x7f0801be;
    public static final int zzsdk_video_view_no_full_screen = 0x7f0801fa;
    public static final int zzsdk_video_view_play_static = 0x7f08013a;
    public static final int zzsdk_video_view_silence = 0x7f08011b;
    public static final int zzsdk_video_view_stop = 0x7f0801b6;
    public static final int zzsdk_video_view_thumb_bar = 0x7f080101;
    public static final int zzsdk_video_view_thumb_dn = 0x7f0801b5;
    public static final int zzsdk_video_view_thumb_up = 0x7f08019d;
    public static final int zzsdk_video_view_time = 0x7f080219;
    public static final int zzsdk_video_view_voice = 0x7f080132;
    /**
     * zzsdk_web_load_fail and zzsdk_webview_progress_style close the list. Like every other entry,
     * they are plain ids that are resolved only when passed to a resource call.
     */
    public static final int zzsdk_web_load_fail = 0x7f0801f9;
    public static final int zzsdk_webview_progress_style = 0x7f080186;

    /**
     * The private constructor stops code outside the class from creating instances. Together with
     * the final class, this leaves static field reads as the only way to use it.
     */
    private R$drawable() {}
}
