/*
 * Gives each view name a fixed int identifier, so other code can refer to a view through a named
 * constant instead of a bare number. The class has no behaviour and no state that changes: every
 * member is a public static final int set from a literal, and nothing reads or writes another
 * field. Because each field is a constant variable, the Java compiler copies its value into every
 * class that reads it. Callers compiled against an older copy keep the old number until they are
 * recompiled, so a changed value must ship together with recompiled callers.
 */
package com.ralsatec.official.wechat;

/**
 * Marking the class final means no subclass can declare a field of the same name that hides one of
 * these. Any reference written as R$id.something therefore resolves to exactly the value declared
 * below.
 */
public final class R$id {
    /**
     * Every constant in this class starts with the same four hex digits, 0x7f09, so only the low
     * 16 bits tell two ids apart. The top hex digit is 7, which leaves the int sign bit clear, so
     * every value here is positive. A shared name prefix says nothing about numeric closeness:
     * account is 0x7f090401 while account_et is 0x7f0901fb.
     */
    public static final int account = 0x7f090401;
    public static final int account_center_layout = 0x7f09037b;
    public static final int account_et = 0x7f0901fb;
    public static final int account_info_layout = 0x7f090424;
    public static final int account_line = 0x7f09029f;
    public static final int account_login_layout = 0x7f090421;
    public static final int account_login_line = 0x7f090187;
    public static final int account_login_title = 0x7f090245;
    public static final int account_login_title_layout = 0x7f090284;
    public static final int account_logout_layout = 0x7f090399;
    public static final int account_manage_account = 0x7f0902c0;
    public static final int account_manage_function = 0x7f0902a8;
    public static final int account_problem_layout = 0x7f09039c;
    public static final int account_problem_web_view = 0x7f090310;
    public static final int account_pwd_verify_layout = 0x7f09025c;
    public static final int account_pwd_verify_rb = 0x7f0903f9;
    public static final int account_txt = 0x7f0901e2;
    /**
     * The action_ ids sit low in the range, from 0x7f09002f to 0x7f090039, well below most
     * screen-specific ids such as the account_ block. Their values are not contiguous:
     * action_divider is 0x7f090031 and action_image is 0x7f090032, but action_text jumps to
     * 0x7f090038. Code that loops from one to another by adding 1 would reach values that no field
     * here declares.
     */
    public static final int action_container = 0x7f09002f;
    public static final int action_divider = 0x7f090031;
    public static final int action_image = 0x7f090032;
    public static final int action_text = 0x7f090038;
    public static final int actions = 0x7f090039;
    /**
     * The activity_kf_ and activity_wiki_ sets each hold a back, a close, a progress bar and a web
     * view id, and all eight values differ. A handler shared by both screens has to compare
     * against the constant with the matching prefix. activity_kf_back, for example, will never
     * match a view that carries activity_wiki_back.
     */
    public static final int activity_kf_back = 0x7f0901f6;
    public static final int activity_kf_close = 0x7f0902b9;
    public static final int activity_kf_progress_bar = 0x7f09030b;
    public static final int activity_kf_web_view = 0x7f090183;
    public static final int activity_wiki_back = 0x7f0902e3;
    public static final int activity_wiki_close = 0x7f090335;
    public static final int activity_wiki_progress_bar = 0x7f0901fe;
    public static final int activity_wiki_web_view = 0x7f090348;
    public static final int anti_addiction_scroll = 0x7f0901ff;
    public static final int anti_addiction_web = 0x7f090381;
    public static final int apply_time_txt = 0x7f0901ee;
    /**
     * async and blocking take values in the same low block as the action_ ids (0x7f090043 and
     * 0x7f090048). That puts them apart from the screen ids that start around 0x7f090182.
     */
    public static final int async = 0x7f090043;
    public static final int backView = 0x7f0903dc;
    public static final int blank = 0x7f0902be;
    public static final int blocking = 0x7f090048;
    /**
     * bottom is 0x7f090049 and bottom_btn is 0x7f0902d5. Despite the shared word they are
     * unrelated constants, and one cannot stand in for the other in a lookup or a switch.
     */
    public static final int bottom = 0x7f090049;
    public static final int bottom_btn = 0x7f0902d5;
    /**
     * The camel-case btn names and the underscore btn_ names are separate constants with separate
     * values, even where the words match. btnLogin is 0x7f09023f, btn_login is 0x7f0901b5 and
     * btn_login_account is 0x7f0902c8. A lookup that uses the wrong spelling targets a different
     * view, or finds none, and the compiler cannot catch it because all three are valid ints.
     */
    public static final int btnAccount = 0x7f090288;
    /**
     * btnCancle (0x7f0903b1), btn_cancel (0x7f0901a8) and btn_cancle (0x7f090299) are three
     * distinct ids. Renaming any of them to match another would change which value every
     * referencing line compiles to. Callers must be recompiled along with this class, because the
     * old numbers stay inlined in their bytecode.
     */
    public static final int btnCancle = 0x7f0903b1;
    public static final int btnChange = 0x7f0901d8;
    public static final int btnEnterGame = 0x7f09039a;
    public static final int btnForgotPassword = 0x7f09041b;
    public static final int btnGetCode = 0x7f090416;
    public static final int btnLeft = 0x7f09030e;
    /**
     * As a worked number, btnLogin's 0x7f09023f is 2,130,706,432 (0x7f000000) plus 589,824
     * (0x90000) plus 575 (0x23f), which gives 2131296831. That decimal form is what an int usually
     * looks like when printed with String.valueOf or string concatenation.
     */
    public static final int btnLogin = 0x7f09023f;
    public static final int btnNext = 0x7f0901ea;
    public static final int btnOtherLogin = 0x7f090338;
    /**
     * btnQQ and btnQQQr are separate ids, and so are btnWeChat and btnWeChatQr. A click handler
     * that serves both forms of one login must list both constants explicitly. Matching on one
     * leaves the other unhandled.
     */
    public static final int btnQQ = 0x7f090405;
    public static final int btnQQQr = 0x7f0903bd;
    public static final int btnResend = 0x7f0903c9;
    public static final int btnReset = 0x7f09040d;
    public static final int btnResetPassword = 0x7f09030c;
    public static final int btnRight = 0x7f0903d5;
    public static final int btnSendCode = 0x7f0903bc;
    public static final int btnSendEmailCode = 0x7f090312;
    public static final int btnSendPhoneCode = 0x7f09042c;
    public static final int btnSure = 0x7f09020d;
    public static final int btnWeChat = 0x7f09021e;
    public static final int btnWeChatQr = 0x7f0903bb;
    /**
     * btn_agree (0x7f0902d3) and btn_agree_save (0x7f0902e8) differ, and btn_protocol_agree
     * further down is a third value (0x7f090330). Each comparison has to name the one that matches
     * the view in question.
     */
    public static final int btn_agree = 0x7f0902d3;
    public static final int btn_agree_save = 0x7f0902e8;
    public static final int btn_bind_now = 0x7f09030f;
    public static final int btn_bind_phone = 0x7f09018b;
    public static final int btn_cancel = 0x7f0901a8;
    public static final int btn_cancle = 0x7f090299;
    public static final int btn_confirm = 0x7f0901b4;
    public static final int btn_game_record = 0x7f0901a1;
    public static final int btn_gift_detail_copy_activation_code = 0x7f0902d0;
    public static final int btn_hide = 0x7f09036b;
    public static final int btn_kl_close = 0x7f0903e6;
    public static final int btn_login = 0x7f0901b5;
    public static final int btn_login_account = 0x7f0902c8;
    public static final int btn_login_no_pwd = 0x7f090378;
    public static final int btn_login_phone = 0x7f0902fb;
    public static final int btn_my_gift_copy_activation_code = 0x7f090192;
    public static final int btn_protocol_agree = 0x7f090330;
    public static final int btn_protocol_refuse = 0x7f090285;
    public static final int btn_real_name = 0x7f090264;
    public static final int btn_real_name_go = 0x7f0903a0;
    public static final int btn_real_name_next_time = 0x7f0903b4;
    public static final int btn_register = 0x7f090409;
    public static final int btn_switch_account = 0x7f0903d7;
    public static final int btn_unbind_phone = 0x7f090248;
    public static final int btn_upgrade_account = 0x7f09026a;
    public static final int btn_upgrade_account_next = 0x7f0902ae;
    public static final int card_id_et = 0x7f09028e;
    public static final int cb_showing = 0x7f090422;
    /**
     * center, center_horizontal and center_vertical hold three consecutive values, 0x7f090050 to
     * 0x7f090052. The clip_ pair (0x7f090058, 0x7f090059) and the fill trio further down are
     * consecutive in the same way. Code that relied on that adjacency would be tied to these exact
     * numbers rather than to the names.
     */
    public static final int center = 0x7f090050;
    public static final int center_horizontal = 0x7f090051;
    public static final int center_vertical = 0x7f090052;
    public static final int chronometer = 0x7f090056;
    public static final int clip_horizontal = 0x7f090058;
    public static final int clip_vertical = 0x7f090059;
    /**
     * close (0x7f090305) stands apart from img_close (0x7f0900cf), iv_close (0x7f09037c),
     * btn_kl_close and the several prefixed _close ids below. Each one names its own view, so
     * closing behaviour bound to one does not carry over to the others.
     */
    public static final int close = 0x7f090305;
    public static final int code_view = 0x7f09037d;
    public static final int confirm_btn = 0x7f0903c4;
    public static final int consider_btn = 0x7f0901ca;
    public static final int count_down = 0x7f09034e;
    public static final int ctv_main_ui_use_balance = 0x7f0902a6;
    public static final int custom_web_view = 0x7f0901c6;
    public static final int divider_line = 0x7f090190;
    /**
     * The password fields alone use several unrelated names and values: editTextPassword
     * 0x7f090350, editTextPwd 0x7f09033e, edit_zzsdk_pwd 0x7f090344 and pwd_et 0x7f090374. Reading
     * text from a layout has to use the id that layout actually assigns. The values give no hint
     * of which name belongs to which screen.
     */
    public static final int editTextAccount = 0x7f090188;
    public static final int editTextCardNum = 0x7f0902bf;
    public static final int editTextCode = 0x7f0902ee;
    public static final int editTextEmail = 0x7f090386;
    /**
     * editTextNPwd, editTextNewPassword and editTextNewPasswordAgain are three separate ids
     * (0x7f0901c8, 0x7f0903b2, 0x7f090292). A check that compares a new password with its repeat
     * reads from the last two, and neither value can be derived from the other.
     */
    public static final int editTextNPwd = 0x7f0901c8;
    public static final int editTextNewPassword = 0x7f0903b2;
    public static final int editTextNewPasswordAgain = 0x7f090292;
    public static final int editTextName = 0x7f090278;
    public static final int editTextOldPassword = 0x7f090290;
    public static final int editTextPassword = 0x7f090350;
    public static final int editTextPhone = 0x7f0901f5;
    public static final int editTextPwd = 0x7f09033e;
    public static final int edit_verCode = 0x7f0902fd;
    public static final int edit_zzsdk_account = 0x7f0903dd;
    public static final int edit_zzsdk_new_pwd = 0x7f0903c7;
    public static final int edit_zzsdk_pwd = 0x7f090344;
    /**
     * email_check_, email_type_, phone_check_, phone_type_, phone_login_, account_login_, get_pwd_
     * and help_ each come as a parallel set of layout, line, title and title_layout ids, and some
     * sets add a code_view. Java cannot form a field name from a prefix at run time without
     * reflection. Code that switches between these sets therefore has to spell out every field of
     * each set, for example in one array per set.
     */
    public static final int email_check_code_view = 0x7f090400;
    public static final int email_check_layout = 0x7f09029e;
    public static final int email_check_line = 0x7f0903b5;
    public static final int email_check_title = 0x7f090343;
    public static final int email_check_title_layout = 0x7f090216;
    public static final int email_type_code_view = 0x7f0902d8;
    public static final int email_type_layout = 0x7f0901b0;
    public static final int email_type_line = 0x7f090226;
    public static final int email_type_title = 0x7f0901b7;
    public static final int email_type_title_layout = 0x7f09018d;
    public static final int empty_divider = 0x7f0901fd;
    public static final int end = 0x7f09007a;
    public static final int et = 0x7f090207;
    public static final int et_upgrade_account_phone = 0x7f090193;
    public static final int execute_time_txt = 0x7f09019f;
    /**
     * The exit_game_ ids cover the cancel and confirm buttons, the page controls, the grid, the
     * pager and the recommendation item parts. All of them are unrelated values, from 0x7f0901bb
     * to 0x7f09040e, so their order in the class says nothing about their numeric order.
     */
    public static final int exit_game_cancel = 0x7f09026b;
    public static final int exit_game_confirm = 0x7f0901bb;
    public static final int exit_game_indicator_rg = 0x7f090198;
    public static final int exit_game_next_page = 0x7f09040e;
    public static final int exit_game_pre_page = 0x7f0902bb;
    public static final int exit_game_recommendation_grid = 0x7f09036a;
    public static final int exit_game_recommendation_item_download = 0x7f0901de;
    public static final int exit_game_recommendation_item_game_name = 0x7f0903f7;
    public static final int exit_game_recommendation_item_icon = 0x7f0901f0;
    public static final int exit_game_recommendation_ll = 0x7f0901c0;
    public static final int exit_game_txt = 0x7f0903e4;
    public static final int exit_game_viewpager = 0x7f090398;
    public static final int exit_pass_card_btn = 0x7f0903c1;
    public static final int fb_main_ui_confirm_pay = 0x7f09033f;
    public static final int fgr_item_friend_name = 0x7f090268;
    public static final int fgr_item_phone = 0x7f090214;
    public static final int fgr_item_server = 0x7f090429;
    /**
     * fill, fill_horizontal and fill_vertical are consecutive (0x7f090082 to 0x7f090084). forever,
     * at 0x7f090085, directly follows them in value, although its name belongs to a different kind
     * of entry.
     */
    public static final int fill = 0x7f090082;
    public static final int fill_horizontal = 0x7f090083;
    public static final int fill_vertical = 0x7f090084;
    public static final int fl_scroll_bar = 0x7f0901eb;
    public static final int float_mine_account = 0x7f0902a2;
    public static final int float_mine_game = 0x7f0901db;
    public static final int float_mine_game_root = 0x7f0903f4;
    public static final int float_mine_user_id = 0x7f0902c6;
    /**
     * float_view_ ids (with an underscore) and floatview_setting_ ids (without one) are separate
     * families. float_view_close is 0x7f09040f and nothing in the floatview_setting_ set shares
     * that value, so the two prefixes cannot be swapped.
     */
    public static final int float_view_big = 0x7f09018e;
    public static final int float_view_close = 0x7f09040f;
    public static final int float_view_divider_line = 0x7f09025e;
    public static final int float_view_go_back = 0x7f090339;
    public static final int float_view_go_forward = 0x7f09035d;
    public static final int float_view_red_dot = 0x7f09020f;
    public static final int float_view_refresh = 0x7f0902ea;
    public static final int float_view_tabView = 0x7f09036f;
    public static final int float_view_webView = 0x7f0903e7;
    /**
     * The floatview_setting_ entries pair a row id with a switch id: display_to_friend_rl with
     * display_to_friend_switch, and hide_float_rl with hide_float_switch. A listener on the row
     * and a listener on the switch are registered against different numbers.
     */
    public static final int floatview_setting_display_to_friend_rl = 0x7f09023d;
    public static final int floatview_setting_display_to_friend_switch = 0x7f09029d;
    public static final int floatview_setting_divider_line = 0x7f09020e;
    public static final int floatview_setting_forget_pwd_rl = 0x7f090202;
    public static final int floatview_setting_help_center_rl = 0x7f09031b;
    public static final int floatview_setting_hide_float_rl = 0x7f0903da;
    public static final int floatview_setting_hide_float_switch = 0x7f0902fa;
    public static final int floatview_setting_sdk_version = 0x7f090349;
    public static final int floatview_setting_show_float = 0x7f0903fb;
    public static final int floatview_setting_title_rl = 0x7f0902f2;
    public static final int forever = 0x7f090085;
    public static final int fragment_club_back = 0x7f090419;
    public static final int fragment_club_progress_bar = 0x7f090361;
    public static final int frameLayout = 0x7f0902ab;
    public static final int friend_game_record_back = 0x7f090336;
    public static final int friend_game_record_close = 0x7f0902fc;
    public static final int friend_game_record_gift_item_content = 0x7f090238;
    public static final int friend_game_record_gift_item_name = 0x7f0903cf;
    public static final int friend_game_record_gift_list = 0x7f090222;
    public static final int friend_game_record_item_copy_btn = 0x7f090354;
    public static final int friend_game_record_list_view = 0x7f09024d;
    public static final int friend_game_record_look_more = 0x7f0901c4;
    public static final int friend_game_record_look_more_ll = 0x7f090407;
    public static final int full_screen_modify_real_name_root = 0x7f090289;
    public static final int full_screen_real_name_root = 0x7f0901e4;
    /**
     * get_gift_item_btn, _detail, _progress, _rest and _title form one set. Two of them are
     * adjacent (0x7f090261, 0x7f090262) while the rest are scattered, so the set can only be
     * handled by naming each field.
     */
    public static final int get_gift_item_btn = 0x7f090389;
    public static final int get_gift_item_detail = 0x7f0903fa;
    public static final int get_gift_item_progress = 0x7f090261;
    public static final int get_gift_item_rest = 0x7f090262;
    public static final int get_gift_item_title = 0x7f090276;
    public static final int get_pwd_layout = 0x7f090309;
    public static final int get_pwd_line = 0x7f090364;
    public static final int get_pwd_title = 0x7f09042a;
    public static final int get_pwd_title_layout = 0x7f0903ae;
    public static final int get_verification_code_btn = 0x7f09030d;
    public static final int gift_close = 0x7f0903f3;
    public static final int gift_detail_back = 0x7f090205;
    public static final int gift_detail_bind_phone = 0x7f09036e;
    public static final int gift_detail_close = 0x7f090351;
    public static final int gift_detail_real_name = 0x7f090410;
    public static final int gift_detail_subtitle = 0x7f090244;
    public static final int gift_detail_title = 0x7f0902d7;
    public static final int gift_realname_code = 0x7f090324;
    public static final int gift_realname_commit = 0x7f0902a0;
    public static final int gift_realname_get_code = 0x7f09038c;
    public static final int gift_realname_idcard = 0x7f090300;
    public static final int gift_realname_name = 0x7f09020a;
    public static final int gift_realname_tel = 0x7f090225;
    public static final int go_to_real_name = 0x7f0902dd;
    public static final int gov_authing_i_know = 0x7f090204;
    public static final int gov_authing_switch_account = 0x7f090206;
    public static final int gov_authing_tips = 0x7f090373;
    public static final int gv_float_mine_you_may_like = 0x7f0901ec;
    public static final int gv_login_method = 0x7f09022e;
    public static final int gv_main_ui_pay_list = 0x7f0903f0;
    public static final int gv_upgrade_account = 0x7f0902e6;
    public static final int help_add = 0x7f090390;
    public static final int help_center_item_btn = 0x7f090251;
    public static final int help_center_item_text = 0x7f0902c7;
    public static final int help_center_listView = 0x7f0902bd;
    public static final int help_layout = 0x7f0903cd;
    public static final int help_line = 0x7f0903aa;
    public static final int help_qr_img = 0x7f090281;
    public static final int help_title = 0x7f0901df;
    public static final int help_title_layout = 0x7f0902b0;
    public static final int horizontal_scroll_login_method = 0x7f0902e7;
    /**
     * icon and icon_group hold adjacent low values, 0x7f0900ca and 0x7f0900cb. Most other icon or
     * image ids, such as imgIcon at 0x7f0903c2, sit far higher.
     */
    public static final int icon = 0x7f0900ca;
    public static final int icon_group = 0x7f0900cb;
    public static final int icon_user_type_img = 0x7f090273;
    public static final int imgAcIcon = 0x7f09031d;
    public static final int imgClear = 0x7f09041a;
    public static final int imgDel = 0x7f09024b;
    public static final int imgHead = 0x7f090237;
    public static final int imgIcon = 0x7f0903c2;
    public static final int imgLogo = 0x7f090185;
    public static final int imgMore = 0x7f090357;
    public static final int imgNClear = 0x7f090208;
    public static final int imgState = 0x7f09029a;
    public static final int imgTBack = 0x7f090203;
    public static final int imgTClose = 0x7f090319;
    public static final int img_add_account = 0x7f0903df;
    public static final int img_bind_phone_arrow = 0x7f0902ac;
    public static final int img_clear = 0x7f09037f;
    /**
     * img_close is the only img_ id in the low block, at 0x7f0900cf. The other img_ ids range from
     * 0x7f090182 upward, so range checks built on the img_ prefix would miss it.
     */
    public static final int img_close = 0x7f0900cf;
    public static final int img_code_logo = 0x7f090375;
    public static final int img_gift_detail_bind_phone = 0x7f09024c;
    public static final int img_gift_detail_real_name = 0x7f09038e;
    public static final int img_gift_detail_view_fgr = 0x7f0901a3;
    public static final int img_history = 0x7f090257;
    public static final int img_item_login_icon = 0x7f0901c3;
    public static final int img_item_login_tap = 0x7f09034a;
    public static final int img_kf = 0x7f090182;
    public static final int img_manual_input = 0x7f0903e9;
    public static final int img_new_pwd_logo = 0x7f0901fa;
    public static final int img_new_switch = 0x7f0902f1;
    public static final int img_pwd_logo = 0x7f0903fc;
    public static final int img_real_name_arrow = 0x7f0902e1;
    public static final int img_scroll_bar = 0x7f0903e5;
    public static final int img_switch = 0x7f0902b7;
    public static final int img_user_logo = 0x7f090327;
    public static final int img_voucher = 0x7f0903cb;
    public static final int info = 0x7f0900d0;
    public static final int italic = 0x7f0900d2;
    public static final int item_add_accout = 0x7f0903ec;
    /**
     * The four item_code_iv ids count down while their suffixes count up: item_code_iv1 is
     * 0x7f0902b4, iv2 is 0x7f0902b3, iv3 is 0x7f0902b2 and iv4 is 0x7f0902b1. Computing the id for
     * position n as item_code_iv1 + (n - 1) would return iv1 minus the wrong sign, for instance
     * 0x7f0902b5 for n = 2. An explicit array {iv1, iv2, iv3, iv4} keeps position and id aligned.
     */
    public static final int item_code_iv1 = 0x7f0902b4;
    public static final int item_code_iv2 = 0x7f0902b3;
    public static final int item_code_iv3 = 0x7f0902b2;
    public static final int item_code_iv4 = 0x7f0902b1;
    public static final int item_content = 0x7f09026c;
    public static final int item_root = 0x7f09028f;
    public static final int iv_back = 0x7f090423;
    public static final int iv_bind_phone = 0x7f09040b;
    public static final int iv_bind_phone_begin = 0x7f0902a9;
    public static final int iv_bind_phone_number = 0x7f090247;
    public static final int iv_close = 0x7f09037c;
    public static final int iv_contact_text = 0x7f090326;
    public static final int iv_game_record = 0x7f090412;
    public static final int iv_real_name = 0x7f0901a4;
    public static final int iv_setting = 0x7f090329;
    public static final int iv_upgrade_account = 0x7f090384;
    public static final int iv_verify_number = 0x7f09021b;
    public static final int kf_blank = 0x7f0902a5;
    /**
     * The camel-case layout ids name one container per login route or section, such as layoutQQ,
     * layoutQQQr, layoutWeChat, layoutWeChatQr, layoutTaptap and layoutTourist. Their underscore
     * counterparts, layout_code, layout_phone and layout_voucher, are a separate set with
     * unrelated values.
     */
    public static final int layoutAlias = 0x7f0903ab;
    public static final int layoutCall = 0x7f090260;
    public static final int layoutContent = 0x7f090196;
    public static final int layoutEmail = 0x7f090313;
    public static final int layoutFwd = 0x7f0901ac;
    public static final int layoutHykb = 0x7f090250;
    public static final int layoutPlatform = 0x7f090333;
    public static final int layoutQQ = 0x7f0902d4;
    public static final int layoutQQQr = 0x7f09023c;
    public static final int layoutRoot = 0x7f0902f0;
    public static final int layoutSafe = 0x7f090380;
    public static final int layoutTaptap = 0x7f0901d2;
    public static final int layoutToolBar = 0x7f090286;
    public static final int layoutToolBarLeft = 0x7f09031e;
    public static final int layoutToolBarParent = 0x7f0903d3;
    public static final int layoutToolBarRight = 0x7f0902f7;
    public static final int layoutTourist = 0x7f09023e;
    public static final int layoutWeChat = 0x7f0902c9;
    public static final int layoutWeChatQr = 0x7f090270;
    public static final int layout_code = 0x7f09038a;
    public static final int layout_phone = 0x7f09025a;
    public static final int layout_voucher = 0x7f0901ad;
    public static final int layout_web_load_fail = 0x7f090217;
    public static final int left = 0x7f0900d7;
    public static final int left_btn_layout = 0x7f0902da;
    public static final int lgame_announcement_item = 0x7f0901c2;
    public static final int lgame_confirm_btn = 0x7f090277;
    public static final int lgame_radio_group = 0x7f09022b;
    public static final int lgame_view_pager = 0x7f090311;
    /**
     * line1 and line3 are adjacent values (0x7f0900d8 and 0x7f0900d9), and no field in this class
     * is named line2. Code that numbers lines must use these two names directly and not step
     * between them.
     */
    public static final int line1 = 0x7f0900d8;
    public static final int line3 = 0x7f0900d9;
    public static final int linear_input_code_bg = 0x7f0901c5;
    public static final int linear_input_edittext_bg = 0x7f0903a8;
    public static final int listView = 0x7f090255;
    public static final int ll_account_login = 0x7f0901d4;
    public static final int ll_add_account = 0x7f090307;
    public static final int ll_delete_account = 0x7f090388;
    public static final int ll_fgr_no_data = 0x7f09032c;
    public static final int ll_float_mine_you_may_like_root = 0x7f090314;
    public static final int ll_get_gift = 0x7f0903ed;
    public static final int ll_get_gift_no_gift = 0x7f090325;
    public static final int ll_gift_activation_code = 0x7f0902f8;
    public static final int ll_gift_detail_activation_code = 0x7f090232;
    public static final int ll_gift_detail_condition_bind_email = 0x7f090258;
    public static final int ll_gift_detail_condition_bind_phone = 0x7f09039d;
    public static final int ll_gift_detail_condition_real_name = 0x7f0901ed;
    public static final int ll_gift_detail_condition_view_fgr = 0x7f0902e9;
    public static final int ll_gift_detail_rest_day = 0x7f09040a;
    public static final int ll_gift_detail_value = 0x7f0902ce;
    public static final int ll_gift_rest_day = 0x7f090271;
    public static final int ll_gift_value = 0x7f09035c;
    public static final int ll_input_phoneNo_login = 0x7f090332;
    public static final int ll_item_login_method = 0x7f0903ba;
    public static final int ll_login_method = 0x7f090283;
    public static final int ll_login_onekey_protocol = 0x7f09021f;
    public static final int ll_main_ui_more_pay_type = 0x7f0903a4;
    public static final int ll_main_ui_role_id = 0x7f09041d;
    public static final int ll_main_ui_use_balance = 0x7f0902db;
    public static final int ll_my_gift = 0x7f090280;
    public static final int ll_my_gift_no_gift = 0x7f090428;
    public static final int ll_personal_information = 0x7f09039b;
    public static final int ll_playcontroller = 0x7f0901ab;
    public static final int ll_real_name_phone_number = 0x7f090253;
    public static final int ll_real_name_verification_code = 0x7f090252;
    public static final int ll_upgrade_account = 0x7f090197;
    public static final int ll_upgrade_account_qq = 0x7f090242;
    public static final int ll_upgrade_account_taptap = 0x7f0902c4;
    public static final int ll_upgrade_account_wechat = 0x7f0901d7;
    public static final int llytPlatformLogin = 0x7f09036d;
    public static final int llytQuickLogin = 0x7f0902c5;
    public static final int llytTapLogin = 0x7f0901dd;
    public static final int llyt_encounter_problems = 0x7f090223;
    public static final int llyt_left = 0x7f090317;
    public static final int llyt_right = 0x7f090296;
    public static final int loading_view = 0x7f0901f8;
    public static final int login_account = 0x7f090256;
    public static final int login_other_layout = 0x7f0902f3;
    public static final int logout_pass_card_btn = 0x7f090215;
    public static final int logout_ret_img = 0x7f0902a1;
    public static final int logout_ret_txt = 0x7f09018f;
    public static final int logout_tips_txt = 0x7f09026d;
    public static final int lv_bind_phone_gift = 0x7f090376;
    public static final int lv_get_gift = 0x7f09032e;
    public static final int lv_my_gift = 0x7f090243;
    public static final int lv_real_name_gift = 0x7f0902e0;
    /**
     * message, none, normal and the three notification_ ids fall in the low block.
     * notification_background, notification_main_column and notification_main_column_container are
     * consecutive, 0x7f0900e6 to 0x7f0900e8.
     */
    public static final int message = 0x7f0900df;
    public static final int modify_real_name_info_layout = 0x7f0903c5;
    public static final int molin_login_account_layout = 0x7f0902ba;
    public static final int molin_login_btn = 0x7f09027c;
    public static final int molin_login_pwd_layout = 0x7f090425;
    public static final int molin_login_register = 0x7f090369;
    public static final int molin_register_btn = 0x7f090266;
    public static final int my_gift_title = 0x7f090210;
    public static final int next_btn = 0x7f090355;
    public static final int none = 0x7f0900e4;
    public static final int normal = 0x7f0900e5;
    public static final int notification_background = 0x7f0900e6;
    public static final int notification_main_column = 0x7f0900e7;
    public static final int notification_main_column_container = 0x7f0900e8;
    public static final int people_appeal_business_layout = 0x7f090239;
    public static final int people_appeal_layout = 0x7f0901f3;
    public static final int people_appeal_listView = 0x7f090396;
    public static final int people_appeal_origin_layout = 0x7f0903a2;
    public static final int people_appeal_phone_copy = 0x7f090321;
    public static final int people_appeal_phone_jump = 0x7f09035e;
    public static final int people_appeal_phone_txt = 0x7f0902c2;
    public static final int people_appeal_wechat_public = 0x7f0903a5;
    public static final int phone_check_code_view = 0x7f0901e6;
    public static final int phone_check_layout = 0x7f0901f2;
    public static final int phone_check_line = 0x7f090295;
    public static final int phone_check_title = 0x7f0901be;
    public static final int phone_check_title_layout = 0x7f0901d9;
    public static final int phone_last_login = 0x7f09032b;
    public static final int phone_login_layout = 0x7f0901a2;
    public static final int phone_login_line = 0x7f09025b;
    public static final int phone_login_title = 0x7f09025d;
    public static final int phone_login_title_layout = 0x7f0901c9;
    public static final int phone_number = 0x7f090209;
    public static final int phone_number_et = 0x7f090368;
    public static final int phone_number_layout = 0x7f090306;
    public static final int phone_number_verify_layout = 0x7f0903fe;
    public static final int phone_number_verify_rb = 0x7f090365;
    public static final int phone_type_code_view = 0x7f090234;
    public static final int phone_type_layout = 0x7f0903ad;
    public static final int phone_type_line = 0x7f0901a7;
    public static final int phone_type_title = 0x7f0901dc;
    public static final int phone_type_title_layout = 0x7f0903e1;
    public static final int phone_verification_layout = 0x7f090263;
    public static final int platform_logo = 0x7f09042d;
    public static final int platform_name = 0x7f09033d;
    /**
     * The play_control_ ids cover back, current time, duration, full screen, stop or play, and the
     * time line. ll_playcontroller (0x7f0901ab), declared earlier, is a separate id outside this
     * prefix.
     */
    public static final int play_control_back = 0x7f09032d;
    public static final int play_control_current_time = 0x7f090302;
    public static final int play_control_duration = 0x7f0903ef;
    public static final int play_control_full_screen = 0x7f09041c;
    public static final int play_control_stop_or_play = 0x7f090358;
    public static final int play_control_time_line = 0x7f09034c;
    public static final int popwindow_layout = 0x7f090370;
    public static final int pre_announcement_i_know = 0x7f090418;
    public static final int pre_announcement_web_view = 0x7f09023a;
    public static final int pre_real_name_surplus_ll = 0x7f0901fc;
    public static final int pre_real_name_surplus_time = 0x7f0903ac;
    public static final int pre_real_name_tips = 0x7f0902ad;
    public static final int preview_linear_layout = 0x7f090322;
    public static final int progressBar = 0x7f09032a;
    public static final int protocol_check_box = 0x7f0902f6;
    public static final int protocol_web_view = 0x7f090298;
    public static final int pwd_et = 0x7f090374;
    public static final int pwd_line = 0x7f09032f;
    public static final int pwd_too_line = 0x7f0901a9;
    /**
     * qqQr_last_login, qq_last_login, wechatQr_last_login and wechat_last_login are four distinct
     * ids, as are phone_last_login and each platform's own marker. Showing the marker for the most
     * recent route means picking the one constant that matches it and leaving the others alone.
     */
    public static final int qqQr_last_login = 0x7f09028c;
    public static final int qq_last_login = 0x7f090427;
    public static final int question = 0x7f0902cc;
    public static final int rb_get_gift = 0x7f090201;
    public static final int rb_my_gift = 0x7f0902d2;
    public static final int rdoGroup = 0x7f0901cc;
    public static final int real_name_et = 0x7f090394;
    public static final int real_name_info_root = 0x7f090272;
    public static final int real_name_status = 0x7f090279;
    public static final int real_name_surplus = 0x7f090411;
    public static final int real_name_tips = 0x7f090265;
    public static final int realname_tip = 0x7f09037a;
    public static final int realname_tip_confirm = 0x7f09022d;
    public static final int realname_tip_info = 0x7f090199;
    public static final int recharge_problem_layout = 0x7f090227;
    public static final int recommend_game_cover = 0x7f09041e;
    public static final int recommend_game_desc = 0x7f090395;
    public static final int recommend_game_lv = 0x7f0902ef;
    public static final int recommend_game_name = 0x7f0903f8;
    public static final int rg_gift = 0x7f0901e1;
    public static final int rgd_game_cover = 0x7f0902ff;
    public static final int rgd_game_introduce = 0x7f090304;
    public static final int rgd_game_name = 0x7f090408;
    public static final int rgd_game_name_detail = 0x7f09021a;
    public static final int rgd_game_type = 0x7f0901bc;
    public static final int rgd_go_look = 0x7f0901d5;
    /**
     * right, right_icon and right_side are consecutive low values (0x7f090103 to 0x7f090105).
     * start (0x7f090126), text and text2 (0x7f09013a, 0x7f09013b), time (0x7f090145), title
     * (0x7f090147) and top (0x7f09014a) also sit in that low block.
     */
    public static final int right = 0x7f090103;
    public static final int right_icon = 0x7f090104;
    public static final int right_side = 0x7f090105;
    public static final int rl_login_no_pwd = 0x7f0903e0;
    public static final int rl_main_ui_amount_layout = 0x7f090316;
    public static final int rll_main_ui_pay_list = 0x7f090393;
    public static final int rlyt_bind_phone = 0x7f0903cc;
    public static final int rlyt_game_record = 0x7f09025f;
    public static final int rlyt_mine_top = 0x7f0903f5;
    public static final int rlyt_real_name = 0x7f0902dc;
    public static final int rlyt_upgrade_account = 0x7f0903db;
    public static final int root = 0x7f0903c3;
    public static final int security_verify_rg = 0x7f090315;
    public static final int start = 0x7f090126;
    public static final int sub_account_list = 0x7f09019e;
    public static final int sub_account_list_layout = 0x7f09022f;
    public static final int sure_logout_btn = 0x7f09038b;
    public static final int switch_account_btn = 0x7f0902cd;
    public static final int tabview_fragment_container = 0x7f09028d;
    public static final int tabview_id = 0x7f0902d1;
    /**
     * The three tag_ ids are consecutive, 0x7f090136 to 0x7f090138. Here they are declared as
     * plain int constants, exactly like the view ids around them; nothing in this class treats
     * them differently.
     */
    public static final int tag_transition_group = 0x7f090136;
    public static final int tag_unhandled_key_event_manager = 0x7f090137;
    public static final int tag_unhandled_key_listeners = 0x7f090138;
    public static final int texName = 0x7f090359;
    public static final int texTime = 0x7f090413;
    public static final int text = 0x7f09013a;
    public static final int text2 = 0x7f09013b;
    public static final int time = 0x7f090145;
    public static final int tips = 0x7f090291;
    public static final int title = 0x7f090147;
    public static final int top = 0x7f09014a;
    public static final int tourist_surplus_time = 0x7f09027a;
    public static final int tourist_surplus_time_close = 0x7f0903e8;
    public static final int tv_contact_text = 0x7f0901e5;
    public static final int tv_encounter_problems = 0x7f0901f7;
    public static final int tv_prompt = 0x7f0903d9;
    public static final int tv_prompt_left = 0x7f090342;
    public static final int tv_prompt_right = 0x7f090404;
    public static final int tv_real_name_tip = 0x7f0903d1;
    public static final int tv_upgrade_account = 0x7f0902e5;
    public static final int tv_verify_begin = 0x7f0903ca;
    public static final int tv_verify_name = 0x7f0902a4;
    public static final int tv_verify_receive_gift = 0x7f09034b;
    /**
     * The camel-case txt ids and the underscore txt_ ids are separate families. txtProtocol
     * (0x7f0902c1) and txt_protocol (0x7f09036c) are different values, and txt_protocol_content
     * and txt_protocol_name are two more. A lookup must use the exact spelling that the target
     * layout assigns.
     */
    public static final int txtAccount = 0x7f0903d4;
    public static final int txtAlias = 0x7f0901da;
    public static final int txtCall = 0x7f0903a9;
    public static final int txtCall1 = 0x7f09039e;
    public static final int txtCommon = 0x7f0902c3;
    public static final int txtContent = 0x7f0903bf;
    public static final int txtEmail = 0x7f090417;
    public static final int txtFPwd = 0x7f0903b7;
    public static final int txtKf = 0x7f0902cb;
    public static final int txtName = 0x7f090397;
    public static final int txtProtocol = 0x7f0902c1;
    public static final int txtSafe = 0x7f090320;
    public static final int txtTTitle = 0x7f0901d1;
    public static final int txtTime = 0x7f090191;
    public static final int txtTip = 0x7f09020c;
    public static final int txtTitle = 0x7f09021c;
    public static final int txtUReg = 0x7f0901d0;
    public static final int txtWechat = 0x7f090282;
    public static final int txt_account_content = 0x7f0903f2;
    public static final int txt_account_line = 0x7f0903c6;
    public static final int txt_activation_code = 0x7f0902f9;
    public static final int txt_add_account = 0x7f0901ef;
    public static final int txt_bind_phone = 0x7f090200;
    public static final int txt_encounter_problems = 0x7f0901d6;
    public static final int txt_gift_detail_activation_code = 0x7f090218;
    /**
     * The txt_gift_detail_ ids each name one field of a gift detail view, such as amount,
     * conditions, limits, deadline and value. txt_gift_detail_value (0x7f090213) and
     * txt_gift_detail_gift_value (0x7f090334) are distinct. Code that fills in the gift value must
     * pick the one its layout actually uses.
     */
    public static final int txt_gift_detail_charge_amount = 0x7f090391;
    public static final int txt_gift_detail_condition_bind_email = 0x7f0903c8;
    public static final int txt_gift_detail_condition_bind_phone = 0x7f090246;
    public static final int txt_gift_detail_condition_real_name = 0x7f090287;
    public static final int txt_gift_detail_condition_view_fgr = 0x7f0901b1;
    public static final int txt_gift_detail_device_receive_limit = 0x7f09038d;
    public static final int txt_gift_detail_gift_content = 0x7f0901e3;
    public static final int txt_gift_detail_gift_deadline = 0x7f09041f;
    public static final int txt_gift_detail_gift_instructions = 0x7f090194;
    public static final int txt_gift_detail_gift_pick_time = 0x7f0901a6;
    public static final int txt_gift_detail_gift_value = 0x7f090334;
    public static final int txt_gift_detail_reset_day = 0x7f09029b;
    public static final int txt_gift_detail_uid_receive_limit = 0x7f090347;
    public static final int txt_gift_detail_value = 0x7f090213;
    public static final int txt_gift_detail_view_fgr = 0x7f090294;
    public static final int txt_gift_reset_day = 0x7f0903e2;
    public static final int txt_gift_value = 0x7f09019b;
    public static final int txt_help_support = 0x7f0901e9;
    public static final int txt_item_login_name = 0x7f09033a;
    public static final int txt_login_no_pwd_phoneNo = 0x7f090323;
    public static final int txt_login_no_pwd_protocol = 0x7f0903e3;
    public static final int txt_main_ui_amount = 0x7f0901f4;
    public static final int txt_main_ui_balance = 0x7f09033b;
    public static final int txt_main_ui_balance_coin_name = 0x7f090356;
    public static final int txt_main_ui_balance_desc = 0x7f09018c;
    public static final int txt_main_ui_more_pay_type = 0x7f0901b3;
    public static final int txt_main_ui_props = 0x7f090420;
    public static final int txt_main_ui_props_name = 0x7f0903b0;
    public static final int txt_main_ui_recharge_instructions = 0x7f09019c;
    public static final int txt_main_ui_role_id = 0x7f0903f1;
    public static final int txt_no_account = 0x7f090403;
    public static final int txt_private_protocol = 0x7f09035f;
    public static final int txt_protocol = 0x7f09036c;
    public static final int txt_protocol_content = 0x7f0901e8;
    public static final int txt_protocol_name = 0x7f0902fe;
    public static final int txt_pwd_content = 0x7f090328;
    public static final int txt_pwd_line = 0x7f090297;
    public static final int txt_qqQr_login = 0x7f0901cb;
    public static final int txt_qq_login = 0x7f09034f;
    public static final int txt_register_user = 0x7f0902ed;
    public static final int txt_reward_gift_content = 0x7f0901cf;
    public static final int txt_reward_gift_title = 0x7f0902d6;
    public static final int txt_right_top = 0x7f090426;
    public static final int txt_save_account = 0x7f090301;
    public static final int txt_upgrade_account = 0x7f0903d2;
    public static final int txt_upgrade_account_contact_customer = 0x7f090366;
    public static final int txt_version = 0x7f0903be;
    public static final int txt_voucher = 0x7f0903b8;
    public static final int txt_web_load_fail = 0x7f0902f4;
    public static final int txt_wechatQr_login = 0x7f09035b;
    public static final int txt_wechat_login = 0x7f090308;
    /**
     * uat_switch_account (0x7f090414) differs from btn_switch_account (0x7f0903d7),
     * switch_account_btn (0x7f0902cd) and gov_authing_switch_account (0x7f090206). Four ids carry
     * the words switch account, and each compares equal only to itself.
     */
    public static final int uat_switch_account = 0x7f090414;
    public static final int uat_upgrade_now = 0x7f0901c7;
    public static final int user_platform_account = 0x7f090259;
    public static final int user_platform_function = 0x7f0902b8;
    public static final int user_platform_game = 0x7f0901ae;
    public static final int user_platform_game_root = 0x7f09024e;
    public static final int user_platform_suggest = 0x7f090235;
    public static final int user_register_codeview = 0x7f09039f;
    public static final int verification_code_et = 0x7f0901c1;
    public static final int verification_code_layout = 0x7f09026e;
    public static final int verify_btn_next = 0x7f09023b;
    public static final int video_activity_container = 0x7f09024a;
    public static final int video_activity_video_view = 0x7f0903a6;
    public static final int view_account = 0x7f090189;
    public static final int view_code = 0x7f09021d;
    public static final int view_email = 0x7f090372;
    public static final int view_phone = 0x7f090184;
    public static final int view_pwd = 0x7f0903d8;
    public static final int view_split_line = 0x7f0902e2;
    public static final int voucher_close = 0x7f090362;
    public static final int voucher_icon = 0x7f09027b;
    public static final int voucher_layout = 0x7f090402;
    public static final int voucher_text = 0x7f09037e;
    /**
     * Web view ids are spread across many names, including webView, custom_web_view,
     * protocol_web_view, float_view_webView and the wv_ set for club, share, voucher and wiki.
     * Each has its own value, so a helper that configures web views must be handed the specific id
     * rather than find one by name.
     */
    public static final int webView = 0x7f0901bd;
    public static final int wechatQr_last_login = 0x7f0902cf;
    public static final int wechat_last_login = 0x7f090241;
    public static final int wv_club = 0x7f0903b3;
    public static final int wv_share = 0x7f09028b;
    public static final int wv_voucher = 0x7f090377;
    public static final int wv_wiki = 0x7f0901ba;
    /**
     * The yml_detail_ ids describe a game detail screen, with a gift section and a video preview
     * section. The shorter yml_game_ ids at the end are a separate set, and yml_game_name
     * (0x7f0903eb) does not equal yml_detail_game_name (0x7f0902aa).
     */
    public static final int yml_detail_game_desc = 0x7f090254;
    public static final int yml_detail_game_gift_anchor = 0x7f090318;
    public static final int yml_detail_game_gift_code = 0x7f0901b6;
    public static final int yml_detail_game_gift_code_title = 0x7f0901f1;
    public static final int yml_detail_game_gift_condition = 0x7f09040c;
    public static final int yml_detail_game_gift_content = 0x7f09029c;
    public static final int yml_detail_game_gift_copy_code = 0x7f0901e0;
    public static final int yml_detail_game_gift_deadline = 0x7f090341;
    public static final int yml_detail_game_gift_download = 0x7f0903ff;
    public static final int yml_detail_game_gift_ll = 0x7f090353;
    public static final int yml_detail_game_gift_name = 0x7f0902b6;
    public static final int yml_detail_game_gift_tips = 0x7f090220;
    public static final int yml_detail_game_gift_value = 0x7f0901a0;
    public static final int yml_detail_game_icon = 0x7f090233;
    public static final int yml_detail_game_instruction = 0x7f090337;
    public static final int yml_detail_game_name = 0x7f0902aa;
    public static final int yml_detail_game_video_ll = 0x7f090293;
    public static final int yml_detail_game_video_preview_cover = 0x7f09038f;
    public static final int yml_detail_game_video_preview_duration = 0x7f0903ce;
    public static final int yml_detail_game_video_preview_fl = 0x7f09026f;
    public static final int yml_detail_game_video_preview_play = 0x7f0902bc;
    public static final int yml_detail_scrollview = 0x7f0903d6;
    public static final int yml_game_desc = 0x7f0903a1;
    public static final int yml_game_gift = 0x7f0901af;
    public static final int yml_game_icon = 0x7f090415;
    public static final int yml_game_name = 0x7f0903eb;
    /**
     * The zzsdk_ ids group the login protocol checkbox, its layout and text, and the QR login
     * views, with values from 0x7f0901bf to 0x7f090360. zzsdk_tv_login_qr and
     * zzsdk_tv_login_qr_invalid are separate ids, so any code that shows or hides one of them does
     * not touch the other.
     */
    public static final int zzsdk_ck_lg_protocol = 0x7f090346;
    public static final int zzsdk_fl_login_qr = 0x7f09027d;
    public static final int zzsdk_fl_login_scan_tips = 0x7f0903a7;
    public static final int zzsdk_img_ic_head = 0x7f0901f9;
    public static final int zzsdk_img_login_qr = 0x7f0901bf;
    public static final int zzsdk_img_login_scan_finish = 0x7f090267;
    public static final int zzsdk_ll_lg_protocol = 0x7f090360;
    public static final int zzsdk_tv_lg_protocol = 0x7f090236;
    public static final int zzsdk_tv_login_qr = 0x7f090249;
    public static final int zzsdk_tv_login_qr_invalid = 0x7f090231;

    /**
     * Being the only declared constructor, this private one also stops the compiler from adding a
     * public default constructor. Nothing in the class calls it, so the shown code never creates
     * an instance, and the constants are read only through the class name.
     */
    private R$id() {
    }
}
