/*
 * Holds named int constants for drawable entries, laid out like Android's generated R.drawable
 * class and grouped by the prefixes molin_, notification_/notify_ and zzsdk_. The class has no
 * state and no behaviour: it is never instantiated, callers only read its fields, and no call
 * order applies. Every field is a static final int with a literal initializer, which makes it a
 * compile-time constant. The Java compiler copies such a value into each class that reads it
 * instead of loading it at run time, so an edited number reaches other classes only once they are
 * recompiled against this one.
 */
package com.ralsatec.official.wechat;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so it is used purely through static reads such as R$drawable.molin_close.
 */
public final class R$drawable
{
    /**
     * This is the only constructor and it is private and empty, so no outside code can create an
     * instance, and there are no instance fields for it to set.
     */
    private R$drawable()
    {
    }

    /**
     * The molin_ fields are sorted by name, but their values do not follow that order. For
     * example, molin_account_icon is 2131231095 while the next field, molin_bottom_bg_shape, is
     * 2131231251. A value therefore cannot be inferred from its neighbour and must be read by
     * name.
     */
    public static final int molin_account_icon = 2131231095;
    public static final int molin_bottom_bg_shape = 2131231251;
    /**
     * Because these are compile-time constants, any of them can appear as a case label in a switch
     * on an int, which a plain static field could not.
     */
    public static final int molin_close = 2131231168;
    /**
     * The four molin_corners_ fields hold unrelated values (2131231193, 2131231135, 2131230947 and
     * 2131230910), and nothing here links them as a set, so any choice among them is made where
     * they are read.
     */
    public static final int molin_corners_bottom_end = 2131231193;
    public static final int molin_corners_bottom_start = 2131231135;
    public static final int molin_corners_top_end = 2131230947;
    public static final int molin_corners_top_start = 2131230910;
    /**
     * molin_edittext_bg (2131231185) and molin_edittext_portrait_bg (2131230964) are independent
     * values; this class gives no rule for picking one over the other.
     */
    public static final int molin_edittext_bg = 2131231185;
    public static final int molin_edittext_portrait_bg = 2131230964;
    public static final int molin_email_icon = 2131231080;
    public static final int molin_end_bg_shape = 2131231119;
    public static final int molin_id_card = 2131231045;
    /**
     * molin_input_edittext_bg (2131231217) is a different value from zzsdk_input_edittext_bg
     * (2131231207) and zzsdk_floatview_input_edittext_bg (2131231023) further down, despite the
     * shared suffix.
     */
    public static final int molin_input_edittext_bg = 2131231217;
    public static final int molin_login_logo = 2131230975;
    public static final int molin_login_phone = 2131231007;
    /**
     * molin_logo_qq and molin_logo_wechat (2131230946 and 2131231079) differ from zzsdk_logo_qq
     * and zzsdk_logo_wechat (2131231173 and 2131231121) further down, so the prefix must be kept
     * when one is used.
     */
    public static final int molin_logo_qq = 2131230946;
    public static final int molin_logo_wechat = 2131231079;
    public static final int molin_name = 2131231199;
    /**
     * The four molin_page_ fields, a plain one plus landscape start, landscape end and portrait
     * variants, are separate constants with no shared base value to offset from.
     */
    public static final int molin_page_bg = 2131231012;
    public static final int molin_page_landscape_end_bg = 2131231084;
    public static final int molin_page_landscape_start_bg = 2131231067;
    public static final int molin_page_portrait_bg = 2131231125;
    public static final int molin_password_icon = 2131231086;
    public static final int molin_protocol_title_bg = 2131231112;
    public static final int molin_qr_bg = 2131231123;
    public static final int molin_qr_icon = 2131231263;
    public static final int molin_start_bg_shape = 2131230970;
    public static final int molin_top_bg_shape = 2131231246;
    public static final int molin_verify_code_gray = 2131231241;

    /**
     * Unlike every other group, the twelve notification_/notify_ fields hold consecutive values in
     * declaration order. notification_action_background is 2131230861, each following field is
     * exactly one higher, and notify_panel_notification_icon_bg ends at 2131230872. These are also
     * the smallest values in the class, below every molin_ value (lowest 2131230910) and every
     * zzsdk_ value (lowest 2131230904).
     */
    public static final int notification_action_background = 2131230861;
    public static final int notification_bg = 2131230862;
    public static final int notification_bg_low = 2131230863;
    public static final int notification_bg_low_normal = 2131230864;
    public static final int notification_bg_low_pressed = 2131230865;
    public static final int notification_bg_normal = 2131230866;
    public static final int notification_bg_normal_pressed = 2131230867;
    public static final int notification_icon_background = 2131230868;
    public static final int notification_template_icon_bg = 2131230869;
    public static final int notification_template_icon_low_bg = 2131230870;
    public static final int notification_tile_bg = 2131230871;
    public static final int notify_panel_notification_icon_bg = 2131230872;

    /**
     * The zzsdk_ block is the largest group. Like molin_, it is sorted by name with scattered
     * values: zzsdk_announcement_check is 2131230934 while zzsdk_announcement_uncheck is
     * 2131231191.
     */
    public static final int zzsdk_announcement_check = 2131230934;
    public static final int zzsdk_announcement_selector = 2131230945;
    public static final int zzsdk_announcement_uncheck = 2131231191;
    public static final int zzsdk_bind_phone_btn = 2131231053;
    public static final int zzsdk_custom_color = 2131231065;
    public static final int zzsdk_customer_item_style = 2131231001;
    /**
     * The four zzsdk_default_role_head_ fields differ only in their suffix, yet each is an
     * independent int with no common base, so adding a further variant means declaring a new field
     * rather than deriving one.
     */
    public static final int zzsdk_default_role_head_phone = 2131231156;
    public static final int zzsdk_default_role_head_portrait = 2131230986;
    public static final int zzsdk_default_role_head_qq = 2131231273;
    public static final int zzsdk_default_role_head_weixin = 2131231236;
    public static final int zzsdk_dialog_variable_underline = 2131231256;
    /**
     * The zzsdk_dl_ lock and user entries come in _default/_selected pairs with unrelated values,
     * e.g. lock 2131231049 and 2131231249, user 2131230994 and 2131230974; the selected value is
     * sometimes the larger and sometimes the smaller.
     */
    public static final int zzsdk_dl_bg = 2131231013;
    public static final int zzsdk_dl_cursor_red = 2131231179;
    public static final int zzsdk_dl_info_icon = 2131231070;
    public static final int zzsdk_dl_input_selected = 2131231114;
    public static final int zzsdk_dl_land = 2131230917;
    public static final int zzsdk_dl_lock_default = 2131231049;
    public static final int zzsdk_dl_lock_selected = 2131231249;
    public static final int zzsdk_dl_user_default = 2131230994;
    public static final int zzsdk_dl_user_selected = 2131230974;
    /**
     * The exit-game indicator has a plain field plus _checked and _uncheck variants (2131231126,
     * 2131231180 and 2131231149), three separate constants that must each be named explicitly.
     */
    public static final int zzsdk_exit_game_indicator = 2131231126;
    public static final int zzsdk_exit_game_indicator_checked = 2131231180;
    public static final int zzsdk_exit_game_indicator_uncheck = 2131231149;
    public static final int zzsdk_exit_game_next = 2131231201;
    public static final int zzsdk_exit_game_pre = 2131231021;
    public static final int zzsdk_exit_game_recommendation_bg = 2131231253;
    public static final int zzsdk_float_rocket = 2131231128;
    public static final int zzsdk_float_web_bg = 2131231062;
    public static final int zzsdk_float_wifi = 2131231252;
    public static final int zzsdk_float_window_bg = 2131230966;
    /**
     * Each zzsdk_float_window_big_ action comes as a _checked, _style and _uncheck triple, e.g.
     * exit at 2131231044, 2131231096 and 2131231093. The three numbers are unrelated, so code has
     * to name the exact member it needs rather than add an offset to one of them.
     */
    public static final int zzsdk_float_window_big = 2131231233;
    public static final int zzsdk_float_window_big_exit_checked = 2131231044;
    public static final int zzsdk_float_window_big_exit_style = 2131231096;
    public static final int zzsdk_float_window_big_exit_uncheck = 2131231093;
    public static final int zzsdk_float_window_big_go_back_checked = 2131231081;
    public static final int zzsdk_float_window_big_go_back_style = 2131230916;
    public static final int zzsdk_float_window_big_go_back_uncheck = 2131231083;
    public static final int zzsdk_float_window_big_go_forward_checked = 2131230993;
    public static final int zzsdk_float_window_big_go_forward_style = 2131230951;
    public static final int zzsdk_float_window_big_go_forward_uncheck = 2131231165;
    public static final int zzsdk_float_window_big_refresh_checked = 2131230976;
    public static final int zzsdk_float_window_big_refresh_style = 2131230988;
    public static final int zzsdk_float_window_big_refresh_uncheck = 2131231200;
    /**
     * These four unsuffixed zzsdk_float_window_ fields, close, go_back, go_forward and refresh,
     * are distinct from the suffixed triples around them and share no values with them.
     */
    public static final int zzsdk_float_window_close = 2131230926;
    public static final int zzsdk_float_window_go_back = 2131230997;
    public static final int zzsdk_float_window_go_forward = 2131231190;
    public static final int zzsdk_float_window_refresh = 2131231068;
    /**
     * The small float-window triples cover big_window, exit, go_back and go_forward; unlike the
     * big set above, there is no small refresh triple, so a lookup for one has no field here.
     */
    public static final int zzsdk_float_window_small_big_window_checked = 2131231088;
    public static final int zzsdk_float_window_small_big_window_style = 2131231059;
    public static final int zzsdk_float_window_small_big_window_uncheck = 2131231075;
    public static final int zzsdk_float_window_small_exit_checked = 2131231098;
    public static final int zzsdk_float_window_small_exit_style = 2131231235;
    public static final int zzsdk_float_window_small_exit_uncheck = 2131231127;
    public static final int zzsdk_float_window_small_go_back_checked = 2131230961;
    public static final int zzsdk_float_window_small_go_back_style = 2131231132;
    public static final int zzsdk_float_window_small_go_back_uncheck = 2131230908;
    public static final int zzsdk_float_window_small_go_forward_checked = 2131230940;
    public static final int zzsdk_float_window_small_go_forward_style = 2131231027;
    public static final int zzsdk_float_window_small_go_forward_uncheck = 2131230913;
    public static final int zzsdk_floatview_abl_gift_arrow_bottom = 2131230954;
    public static final int zzsdk_floatview_abl_gift_arrow_top = 2131231101;
    public static final int zzsdk_floatview_all_corner = 2131231032;
    public static final int zzsdk_floatview_arrow_bottom = 2131230991;
    public static final int zzsdk_floatview_back = 2131230957;
    public static final int zzsdk_floatview_bindphone2 = 2131231267;
    public static final int zzsdk_floatview_cert2 = 2131231006;
    public static final int zzsdk_floatview_close = 2131230958;
    public static final int zzsdk_floatview_close2 = 2131230915;
    public static final int zzsdk_floatview_club = 2131230931;
    public static final int zzsdk_floatview_club_selected = 2131231245;
    public static final int zzsdk_floatview_corner = 2131231164;
    public static final int zzsdk_floatview_game_record2 = 2131231261;
    public static final int zzsdk_floatview_gift = 2131231014;
    /**
     * zzsdk_floatview_gift_receive_shape (2131231213) and zzsdk_floatview_gift_received_shape
     * (2131231022) differ by one letter in their names but hold different values, so the exact
     * name matters.
     */
    public static final int zzsdk_floatview_gift_receive_shape = 2131231213;
    public static final int zzsdk_floatview_gift_received_shape = 2131231022;
    public static final int zzsdk_floatview_gift_selected = 2131230949;
    public static final int zzsdk_floatview_gift_view_shape = 2131231237;
    public static final int zzsdk_floatview_go = 2131231099;
    public static final int zzsdk_floatview_help_center = 2131231250;
    public static final int zzsdk_floatview_help_center_selected = 2131231100;
    public static final int zzsdk_floatview_input_edittext_bg = 2131231023;
    public static final int zzsdk_floatview_listview_divider = 2131230930;
    public static final int zzsdk_floatview_main_tab_portrait_selected = 2131230932;
    public static final int zzsdk_floatview_main_tab_selected = 2131230989;
    public static final int zzsdk_floatview_mine = 2131230933;
    public static final int zzsdk_floatview_mine_selected = 2131231115;
    public static final int zzsdk_floatview_mine_yml_gift = 2131230939;
    public static final int zzsdk_floatview_no_data = 2131230971;
    public static final int zzsdk_floatview_no_gift = 2131231018;
    public static final int zzsdk_floatview_popup_close = 2131231152;
    public static final int zzsdk_floatview_progress_bg_color = 2131230956;
    public static final int zzsdk_floatview_progress_progress = 2131231272;
    public static final int zzsdk_floatview_progress_style = 2131231182;
    public static final int zzsdk_floatview_prompt_left = 2131231055;
    public static final int zzsdk_floatview_prompt_right = 2131230921;
    public static final int zzsdk_floatview_recommend_game = 2131231134;
    public static final int zzsdk_floatview_recommend_game_item_bg = 2131230987;
    public static final int zzsdk_floatview_recommend_game_selected = 2131231162;
    public static final int zzsdk_floatview_red_dot = 2131231139;
    public static final int zzsdk_floatview_right_bottom_corner = 2131230984;
    public static final int zzsdk_floatview_setting2 = 2131230995;
    public static final int zzsdk_floatview_setting_arrow = 2131231116;
    public static final int zzsdk_floatview_shake = 2131231175;
    public static final int zzsdk_floatview_shape_dash_line = 2131231239;
    public static final int zzsdk_floatview_share = 2131231143;
    public static final int zzsdk_floatview_share_selected = 2131230996;
    /**
     * The switch entries form two sets of off, on and selector: thumb at 2131231234, 2131231258
     * and 2131231050, and track at 2131231214, 2131231224 and 2131231271. Nothing in this class
     * ties a thumb value to its track counterpart.
     */
    public static final int zzsdk_floatview_switch_thumb_off = 2131231234;
    public static final int zzsdk_floatview_switch_thumb_on = 2131231258;
    public static final int zzsdk_floatview_switch_thumb_selector = 2131231050;
    public static final int zzsdk_floatview_switch_track_off = 2131231214;
    public static final int zzsdk_floatview_switch_track_on = 2131231224;
    public static final int zzsdk_floatview_switch_track_selector = 2131231271;
    public static final int zzsdk_floatview_top_corner = 2131230972;
    public static final int zzsdk_floatview_underline = 2131231178;
    public static final int zzsdk_floatview_upgrade_account = 2131231102;
    public static final int zzsdk_floatview_upgrade_account_tip = 2131230944;
    public static final int zzsdk_floatview_video_back = 2131231203;
    public static final int zzsdk_floatview_voucher = 2131231209;
    public static final int zzsdk_floatview_voucher_bg = 2131230938;
    public static final int zzsdk_floatview_voucher_close = 2131230992;
    public static final int zzsdk_floatview_voucher_icon = 2131231231;
    public static final int zzsdk_floatview_voucher_selected = 2131231218;
    public static final int zzsdk_floatview_wiki = 2131231082;
    public static final int zzsdk_floatview_wiki_selected = 2131230950;
    public static final int zzsdk_floatview_yml_gift_download_btn_bg = 2131231194;
    public static final int zzsdk_horizontal_scroll_bar = 2131230969;
    public static final int zzsdk_horizontal_scroll_bar_bg = 2131230948;
    public static final int zzsdk_ic_a_safe = 2131230918;
    public static final int zzsdk_ic_account_center = 2131231036;
    public static final int zzsdk_ic_account_logout = 2131231069;
    public static final int zzsdk_ic_account_manage = 2131230979;
    public static final int zzsdk_ic_account_problem = 2131231124;
    public static final int zzsdk_ic_account_without_phone = 2131231255;
    public static final int zzsdk_ic_account_without_phone_ultra = 2131231074;
    public static final int zzsdk_ic_add_account = 2131231206;
    public static final int zzsdk_ic_allow_down = 2131231154;
    public static final int zzsdk_ic_back = 2131231035;
    public static final int zzsdk_ic_back_white = 2131231038;
    public static final int zzsdk_ic_big_tick = 2131231204;
    public static final int zzsdk_ic_bind_email = 2131231221;
    public static final int zzsdk_ic_call = 2131231219;
    public static final int zzsdk_ic_change_password = 2131231183;
    public static final int zzsdk_ic_change_phone = 2131231072;
    public static final int zzsdk_ic_circle_suggest = 2131230999;
    public static final int zzsdk_ic_close = 2131230920;
    public static final int zzsdk_ic_close_eye = 2131231025;
    public static final int zzsdk_ic_close_white = 2131231066;
    public static final int zzsdk_ic_code = 2131231109;
    public static final int zzsdk_ic_contact_kf = 2131231171;
    public static final int zzsdk_ic_default_game = 2131231169;
    public static final int zzsdk_ic_del = 2131231094;
    public static final int zzsdk_ic_del_white = 2131231138;
    public static final int zzsdk_ic_delete = 2131231223;
    public static final int zzsdk_ic_delete_account = 2131231247;
    public static final int zzsdk_ic_disobserve_btn_nromal = 2131231015;
    public static final int zzsdk_ic_disobserve_nromal = 2131231104;
    public static final int zzsdk_ic_email = 2131231107;
    public static final int zzsdk_ic_email_send_success = 2131231033;
    public static final int zzsdk_ic_email_verfy = 2131231243;
    public static final int zzsdk_ic_exclamatory_mark = 2131231120;
    public static final int zzsdk_ic_forget_pwd = 2131231177;
    public static final int zzsdk_ic_head = 2131231108;
    public static final int zzsdk_ic_head_ultra = 2131231019;
    public static final int zzsdk_ic_help_center = 2131231002;
    public static final int zzsdk_ic_help_qq = 2131231037;
    public static final int zzsdk_ic_hykb = 2131231240;
    public static final int zzsdk_ic_info = 2131231024;
    public static final int zzsdk_ic_item_phone = 2131231017;
    public static final int zzsdk_ic_item_qq = 2131231141;
    public static final int zzsdk_ic_item_sina = 2131230929;
    public static final int zzsdk_ic_item_user = 2131231060;
    public static final int zzsdk_ic_item_wechat = 2131231008;
    public static final int zzsdk_ic_kf = 2131231028;
    public static final int zzsdk_ic_kl_close = 2131230982;
    public static final int zzsdk_ic_lock_default = 2131231189;
    public static final int zzsdk_ic_login_qr_finish = 2131230922;
    public static final int zzsdk_ic_login_time = 2131230927;
    public static final int zzsdk_ic_logo = 2131231010;
    public static final int zzsdk_ic_logo_public = 2131231142;
    public static final int zzsdk_ic_message_verfy = 2131230965;
    public static final int zzsdk_ic_modify_real_name = 2131231005;
    public static final int zzsdk_ic_observe_normal = 2131231140;
    public static final int zzsdk_ic_open_eye = 2131231111;
    public static final int zzsdk_ic_people_appeal = 2131230959;
    public static final int zzsdk_ic_people_appeal_jump = 2131231262;
    public static final int zzsdk_ic_phone = 2131230909;
    public static final int zzsdk_ic_protocol_gou = 2131231118;
    public static final int zzsdk_ic_protocol_uncheck = 2131231232;
    public static final int zzsdk_ic_qq_qr = 2131231085;
    public static final int zzsdk_ic_qq_qr_small = 2131231073;
    public static final int zzsdk_ic_qq_without_phone = 2131231117;
    public static final int zzsdk_ic_question_mark = 2131231076;
    public static final int zzsdk_ic_quickgame_without_phone = 2131231087;
    public static final int zzsdk_ic_realname = 2131231090;
    public static final int zzsdk_ic_recharge_problem = 2131230923;
    public static final int zzsdk_ic_rm = 2131231011;
    public static final int zzsdk_ic_self = 2131231097;
    public static final int zzsdk_ic_set_password = 2131231222;
    public static final int zzsdk_ic_set_small_tick = 2131230928;
    public static final int zzsdk_ic_taptap_without_phone = 2131231167;
    public static final int zzsdk_ic_triangle_suggest = 2131231042;
    public static final int zzsdk_ic_ultra_help = 2131231268;
    public static final int zzsdk_ic_ultra_logo = 2131230998;
    public static final int zzsdk_ic_upgrade_success = 2131231220;
    public static final int zzsdk_ic_user = 2131231130;
    public static final int zzsdk_ic_user_default = 2131231092;
    public static final int zzsdk_ic_web_loading = 2131231155;
    public static final int zzsdk_ic_wechat = 2131231197;
    public static final int zzsdk_ic_wechat_qr = 2131231020;
    public static final int zzsdk_ic_wechat_qr_small = 2131231029;
    public static final int zzsdk_ic_wechat_without_phone = 2131231176;
    /**
     * zzsdk_icon_ is a separate prefix from zzsdk_ic_ above. For example, zzsdk_icon_kf is
     * 2131231039 and zzsdk_ic_kf is 2131231028, so the two names are not interchangeable.
     */
    public static final int zzsdk_icon_account = 2131230962;
    public static final int zzsdk_icon_choose = 2131231212;
    public static final int zzsdk_icon_copy = 2131230904;
    public static final int zzsdk_icon_fail = 2131231000;
    public static final int zzsdk_icon_kf = 2131231039;
    public static final int zzsdk_icon_modify_real_name_tip = 2131231228;
    public static final int zzsdk_icon_more = 2131231147;
    public static final int zzsdk_icon_phone_number = 2131230983;
    public static final int zzsdk_icon_pwd = 2131231270;
    public static final int zzsdk_icon_success = 2131230980;
    public static final int zzsdk_icon_un_choose = 2131231208;
    public static final int zzsdk_icon_verification_code = 2131231195;
    /**
     * The three zzsdk_input_edittext_ fields, plain, focus and focus_gold, hold 2131231207,
     * 2131231264 and 2131230905; any switching between them on focus happens where they are read,
     * not here.
     */
    public static final int zzsdk_input_edittext_bg = 2131231207;
    public static final int zzsdk_input_edittext_focus_bg = 2131231264;
    public static final int zzsdk_input_edittext_focus_gold_bg = 2131230905;
    public static final int zzsdk_last_login = 2131231269;
    public static final int zzsdk_loading_checked = 2131231259;
    public static final int zzsdk_loading_uncheck = 2131231244;
    public static final int zzsdk_login_history_bg = 2131231057;
    public static final int zzsdk_login_history_pop_common_bg = 2131231181;
    public static final int zzsdk_login_no_pwd_bg = 2131231106;
    public static final int zzsdk_login_no_pwd_btn = 2131231186;
    public static final int zzsdk_login_qr_border = 2131230952;
    /**
     * The eleven zzsdk_logo_ fields include platform and platform_account entries, each with an
     * _ultra variant, for four distinct values in all.
     */
    public static final int zzsdk_logo_hykb = 2131231058;
    public static final int zzsdk_logo_phone = 2131231089;
    public static final int zzsdk_logo_platform = 2131230963;
    public static final int zzsdk_logo_platform_account = 2131231160;
    public static final int zzsdk_logo_platform_account_ultra = 2131231151;
    public static final int zzsdk_logo_platform_ultra = 2131231091;
    public static final int zzsdk_logo_qq = 2131231173;
    public static final int zzsdk_logo_sina = 2131230912;
    public static final int zzsdk_logo_tap = 2131231063;
    public static final int zzsdk_logo_tourist = 2131231004;
    public static final int zzsdk_logo_wechat = 2131231121;
    public static final int zzsdk_more_pay = 2131231061;
    public static final int zzsdk_one_click_login_input = 2131231137;
    public static final int zzsdk_pay_bg = 2131230907;
    public static final int zzsdk_pay_list_scroll_bar = 2131230906;
    /**
     * zzsdk_payment_pager_normal (2131230967) and zzsdk_payment_pager_select (2131231159) are a
     * pair of unrelated values, like the other state pairs in the class.
     */
    public static final int zzsdk_payment_pager_normal = 2131230967;
    public static final int zzsdk_payment_pager_select = 2131231159;
    public static final int zzsdk_real_name_corner = 2131231215;
    public static final int zzsdk_real_name_gift_bg = 2131230942;
    public static final int zzsdk_real_name_register_bg = 2131230985;
    public static final int zzsdk_real_name_register_line = 2131231266;
    public static final int zzsdk_real_name_tips_corner = 2131231041;
    public static final int zzsdk_red_dot = 2131231163;
    public static final int zzsdk_register_protocol_check_box = 2131231170;
    public static final int zzsdk_retract_pay = 2131231064;
    public static final int zzsdk_save_btn = 2131231227;
    public static final int zzsdk_sdk_login_loading = 2131231122;
    public static final int zzsdk_sdk_login_wifi = 2131230911;
    public static final int zzsdk_selector_dian = 2131230978;
    public static final int zzsdk_time_background = 2131231030;
    /**
     * zzsdk_verify_code_gray (2131230937) and molin_verify_code_gray (2131231241) share a suffix
     * but not a value.
     */
    public static final int zzsdk_verify_code_gray = 2131230937;
    public static final int zzsdk_verify_code_input = 2131231230;
    /**
     * The eleven zzsdk_video_view_ fields, including the thumb _dn and _up pair (2131231157 and
     * 2131231133), are each read by name; their values are not contiguous.
     */
    public static final int zzsdk_video_view_bg_bar = 2131231077;
    public static final int zzsdk_video_view_full_screen = 2131231166;
    public static final int zzsdk_video_view_no_full_screen = 2131231226;
    public static final int zzsdk_video_view_play_static = 2131231034;
    public static final int zzsdk_video_view_silence = 2131231003;
    public static final int zzsdk_video_view_stop = 2131231158;
    public static final int zzsdk_video_view_thumb_bar = 2131230977;
    public static final int zzsdk_video_view_thumb_dn = 2131231157;
    public static final int zzsdk_video_view_thumb_up = 2131231133;
    public static final int zzsdk_video_view_time = 2131231257;
    public static final int zzsdk_video_view_voice = 2131231026;
    public static final int zzsdk_web_load_fail = 2131231225;
    /**
     * This last field closes the zzsdk_ block. Every value in the class lies between 2131230861
     * and 2131231273, so all are positive, well below Integer.MAX_VALUE, and none equals 0.
     */
    public static final int zzsdk_webview_progress_style = 2131231110;
}
