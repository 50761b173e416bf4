/*
 * Holds the integer view identifiers for this package's Android resources as one public static
 * final int per name, with no methods and no mutable state. Callers only read the constants.
 * Typical uses are passing one to Activity.findViewById or View.findViewById, or comparing one
 * with View.getId() to tell which view raised an event. No call order applies and nothing is
 * shared beyond the constants. Every field is a compile-time constant, so javac copies its number
 * into each class that reads it; the values here and the ids in the packaged resource table must
 * therefore change together, with every dependent class recompiled.
 */
package com.ralsatec.official.qq;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every member is static and is read as R$id.name.
 */
public final class R$id {
    /**
     * The empty private constructor exists only to block instances, since no instance state or
     * method would ever use one.
     */
    private R$id() {
    }

    /**
     * account is 2131297281 while account_center_layout below it is 2131297147, so the values do
     * not follow the alphabetical order of the names; code must never derive one id from another
     * by arithmetic or by position in this list.
     */
    public static final int account = 2131297281;
    public static final int account_center_layout = 2131297147;
    /**
     * account_et (2131296763) and account_txt (2131296738) are separate ids despite the shared
     * prefix; a lookup with one never finds a view tagged with the other.
     */
    public static final int account_et = 2131296763;
    public static final int account_info_layout = 2131297316;
    public static final int account_line = 2131296927;
    public static final int account_login_layout = 2131297313;
    public static final int account_login_line = 2131296647;
    public static final int account_login_title = 2131296837;
    public static final int account_login_title_layout = 2131296900;
    public static final int account_logout_layout = 2131297177;
    public static final int account_manage_account = 2131296960;
    public static final int account_manage_function = 2131296936;
    public static final int account_problem_layout = 2131297180;
    /**
     * account_problem_web_view (2131297040) is one of many web view ids, alongside webView,
     * custom_web_view and the activity_*_web_view fields; each has its own value, so code reaching
     * a web view must use the exact id of the view it targets.
     */
    public static final int account_problem_web_view = 2131297040;
    public static final int account_pwd_verify_layout = 2131296860;
    public static final int account_pwd_verify_rb = 2131297273;
    public static final int account_txt = 2131296738;
    /**
     * action_container opens a lower block of values from 2131296303 to 2131296586, holding short
     * names such as action_*, center*, fill*, icon, notification_* and tag_*; the remaining ids
     * take values from 2131296642 up to 2131297325.
     */
    public static final int action_container = 2131296303;
    public static final int action_divider = 2131296305;
    public static final int action_image = 2131296306;
    public static final int action_text = 2131296312;
    /**
     * actions is 2131296313, one above action_text at 2131296312, but action_container (303),
     * action_divider (305) and action_image (306) leave gaps, so even related ids in the lower
     * block are not contiguous.
     */
    public static final int actions = 2131296313;
    public static final int activity_kf_back = 2131296758;
    public static final int activity_kf_close = 2131296953;
    public static final int activity_kf_progress_bar = 2131297035;
    public static final int activity_kf_web_view = 2131296643;
    public static final int activity_wiki_back = 2131296995;
    public static final int activity_wiki_close = 2131297077;
    public static final int activity_wiki_progress_bar = 2131296766;
    public static final int activity_wiki_web_view = 2131297096;
    public static final int anti_addiction_scroll = 2131296767;
    public static final int anti_addiction_web = 2131297153;
    public static final int apply_time_txt = 2131296750;
    /**
     * async (323), blocking (328) and forever (389) are plain view ids like every other field;
     * their names carry no behaviour within this class.
     */
    public static final int async = 2131296323;
    public static final int backView = 2131297244;
    public static final int blank = 2131296958;
    public static final int blocking = 2131296328;
    /**
     * bottom (2131296329) and bottom_btn (2131296981) fall in different blocks, so a shared prefix
     * says nothing about closeness of values.
     */
    public static final int bottom = 2131296329;
    public static final int bottom_btn = 2131296981;
    public static final int btnAccount = 2131296904;
    /**
     * btnCancle (2131297201), btn_cancle (2131296921) and btn_cancel (2131296680) are three
     * distinct ids; each name resolves only its own view, so the exact spelling matters.
     */
    public static final int btnCancle = 2131297201;
    public static final int btnChange = 2131296728;
    public static final int btnEnterGame = 2131297178;
    public static final int btnForgotPassword = 2131297307;
    public static final int btnGetCode = 2131297302;
    public static final int btnLeft = 2131297038;
    /**
     * btnLogin (2131296831) and btn_login (2131296693) differ only in naming style yet hold
     * different values; using one where the other is meant resolves a different view or none.
     */
    public static final int btnLogin = 2131296831;
    public static final int btnNext = 2131296746;
    public static final int btnOtherLogin = 2131297080;
    /**
     * btnQQ (2131297285) and btnQQQr (2131297213), like btnWeChat and btnWeChatQr, are separate
     * ids rather than variants of one.
     */
    public static final int btnQQ = 2131297285;
    public static final int btnQQQr = 2131297213;
    public static final int btnResend = 2131297225;
    public static final int btnReset = 2131297293;
    public static final int btnResetPassword = 2131297036;
    public static final int btnRight = 2131297237;
    public static final int btnSendCode = 2131297212;
    public static final int btnSendEmailCode = 2131297042;
    public static final int btnSendPhoneCode = 2131297324;
    /**
     * Because every field is a constant expression, these ids can serve as case labels in a switch
     * over View.getId(); javac rejects such a switch if two labels share a value, which none of
     * the pairs checked here do.
     */
    public static final int btnSure = 2131296781;
    public static final int btnWeChat = 2131296798;
    public static final int btnWeChatQr = 2131297211;
    public static final int btn_agree = 2131296979;
    public static final int btn_agree_save = 2131297000;
    public static final int btn_bind_now = 2131297039;
    public static final int btn_bind_phone = 2131296651;
    /**
     * btn_cancel (2131296680) is also distinct from exit_game_cancel (2131296875) and consider_btn
     * (2131296714), so a handler comparing against one cancel id does not react to the others.
     */
    public static final int btn_cancel = 2131296680;
    public static final int btn_cancle = 2131296921;
    public static final int btn_confirm = 2131296692;
    public static final int btn_game_record = 2131296673;
    public static final int btn_gift_detail_copy_activation_code = 2131296976;
    public static final int btn_hide = 2131297131;
    public static final int btn_kl_close = 2131297254;
    public static final int btn_login = 2131296693;
    public static final int btn_login_account = 2131296968;
    public static final int btn_login_no_pwd = 2131297144;
    public static final int btn_login_phone = 2131297019;
    public static final int btn_my_gift_copy_activation_code = 2131296658;
    public static final int btn_protocol_agree = 2131297072;
    public static final int btn_protocol_refuse = 2131296901;
    public static final int btn_real_name = 2131296868;
    public static final int btn_real_name_go = 2131297184;
    public static final int btn_real_name_next_time = 2131297204;
    public static final int btn_register = 2131297289;
    public static final int btn_switch_account = 2131297239;
    public static final int btn_unbind_phone = 2131296840;
    public static final int btn_upgrade_account = 2131296874;
    public static final int btn_upgrade_account_next = 2131296942;
    public static final int card_id_et = 2131296910;
    public static final int cb_showing = 2131297314;
    /**
     * center, center_horizontal and center_vertical take the consecutive values 2131296336,
     * 2131296337 and 2131296338.
     */
    public static final int center = 2131296336;
    public static final int center_horizontal = 2131296337;
    public static final int center_vertical = 2131296338;
    /**
     * chronometer (2131296342) lies in the lower block, between center_vertical (338) and
     * clip_horizontal (344).
     */
    public static final int chronometer = 2131296342;
    /**
     * clip_horizontal (344) and clip_vertical (345) are adjacent values, with 2131296343 held by
     * no field in this class.
     */
    public static final int clip_horizontal = 2131296344;
    public static final int clip_vertical = 2131296345;
    /**
     * close (2131297029) differs from img_close (2131296463), imgTClose (2131297049), iv_close
     * (2131297148) and btn_kl_close (2131297254); matching View.getId() against one of them never
     * matches the others.
     */
    public static final int close = 2131297029;
    public static final int code_view = 2131297149;
    public static final int confirm_btn = 2131297220;
    public static final int consider_btn = 2131296714;
    public static final int count_down = 2131297102;
    public static final int ctv_main_ui_use_balance = 2131296934;
    public static final int custom_web_view = 2131296710;
    public static final int divider_line = 2131296656;
    public static final int editTextAccount = 2131296648;
    public static final int editTextCardNum = 2131296959;
    public static final int editTextCode = 2131297006;
    public static final int editTextEmail = 2131297158;
    public static final int editTextNPwd = 2131296712;
    public static final int editTextName = 2131296888;
    public static final int editTextNewPassword = 2131297202;
    public static final int editTextNewPasswordAgain = 2131296914;
    public static final int editTextOldPassword = 2131296912;
    public static final int editTextPassword = 2131297104;
    public static final int editTextPhone = 2131296757;
    public static final int editTextPwd = 2131297086;
    public static final int edit_verCode = 2131297021;
    public static final int edit_zzsdk_account = 2131297245;
    public static final int edit_zzsdk_new_pwd = 2131297223;
    public static final int edit_zzsdk_pwd = 2131297092;
    public static final int email_check_code_view = 2131297280;
    public static final int email_check_layout = 2131296926;
    public static final int email_check_line = 2131297205;
    public static final int email_check_title = 2131297091;
    public static final int email_check_title_layout = 2131296790;
    public static final int email_type_code_view = 2131296984;
    public static final int email_type_layout = 2131296688;
    public static final int email_type_line = 2131296806;
    public static final int email_type_title = 2131296695;
    public static final int email_type_title_layout = 2131296653;
    public static final int empty_divider = 2131296765;
    /**
     * end (2131296378) lies in the lower block, while empty_divider just above it (2131296765)
     * lies in the upper block.
     */
    public static final int end = 2131296378;
    public static final int et = 2131296775;
    public static final int et_upgrade_account_phone = 2131296659;
    public static final int execute_time_txt = 2131296671;
    public static final int exit_game_cancel = 2131296875;
    public static final int exit_game_confirm = 2131296699;
    public static final int exit_game_indicator_rg = 2131296664;
    public static final int exit_game_next_page = 2131297294;
    public static final int exit_game_pre_page = 2131296955;
    public static final int exit_game_recommendation_grid = 2131297130;
    public static final int exit_game_recommendation_item_download = 2131296734;
    public static final int exit_game_recommendation_item_game_name = 2131297271;
    public static final int exit_game_recommendation_item_icon = 2131296752;
    public static final int exit_game_recommendation_ll = 2131296704;
    public static final int exit_game_txt = 2131297252;
    public static final int exit_game_viewpager = 2131297176;
    public static final int exit_pass_card_btn = 2131297217;
    public static final int fb_main_ui_confirm_pay = 2131297087;
    public static final int fgr_item_friend_name = 2131296872;
    public static final int fgr_item_phone = 2131296788;
    public static final int fgr_item_server = 2131297321;
    /**
     * fill, fill_horizontal and fill_vertical take 2131296386, 2131296387 and 2131296388, and
     * forever follows at 2131296389.
     */
    public static final int fill = 2131296386;
    public static final int fill_horizontal = 2131296387;
    public static final int fill_vertical = 2131296388;
    public static final int fl_scroll_bar = 2131296747;
    public static final int float_mine_account = 2131296930;
    public static final int float_mine_game = 2131296731;
    public static final int float_mine_game_root = 2131297268;
    public static final int float_mine_user_id = 2131296966;
    public static final int float_view_big = 2131296654;
    public static final int float_view_close = 2131297295;
    public static final int float_view_divider_line = 2131296862;
    public static final int float_view_go_back = 2131297081;
    public static final int float_view_go_forward = 2131297117;
    public static final int float_view_red_dot = 2131296783;
    public static final int float_view_refresh = 2131297002;
    public static final int float_view_tabView = 2131297135;
    public static final int float_view_webView = 2131297255;
    public static final int floatview_setting_display_to_friend_rl = 2131296829;
    public static final int floatview_setting_display_to_friend_switch = 2131296925;
    public static final int floatview_setting_divider_line = 2131296782;
    public static final int floatview_setting_forget_pwd_rl = 2131296770;
    public static final int floatview_setting_help_center_rl = 2131297051;
    public static final int floatview_setting_hide_float_rl = 2131297242;
    public static final int floatview_setting_hide_float_switch = 2131297018;
    public static final int floatview_setting_sdk_version = 2131297097;
    public static final int floatview_setting_show_float = 2131297275;
    public static final int floatview_setting_title_rl = 2131297010;
    /**
     * forever (2131296389) continues directly from fill_vertical (388) in the lower block.
     */
    public static final int forever = 2131296389;
    public static final int fragment_club_back = 2131297305;
    public static final int fragment_club_progress_bar = 2131297121;
    public static final int frameLayout = 2131296939;
    public static final int friend_game_record_back = 2131297078;
    public static final int friend_game_record_close = 2131297020;
    public static final int friend_game_record_gift_item_content = 2131296824;
    public static final int friend_game_record_gift_item_name = 2131297231;
    public static final int friend_game_record_gift_list = 2131296802;
    public static final int friend_game_record_item_copy_btn = 2131297108;
    public static final int friend_game_record_list_view = 2131296845;
    public static final int friend_game_record_look_more = 2131296708;
    public static final int friend_game_record_look_more_ll = 2131297287;
    public static final int full_screen_modify_real_name_root = 2131296905;
    /**
     * full_screen_real_name_root (2131296740) and full_screen_modify_real_name_root (2131296905)
     * are separate ids; finding one gives no access to the other.
     */
    public static final int full_screen_real_name_root = 2131296740;
    public static final int get_gift_item_btn = 2131297161;
    public static final int get_gift_item_detail = 2131297274;
    public static final int get_gift_item_progress = 2131296865;
    public static final int get_gift_item_rest = 2131296866;
    public static final int get_gift_item_title = 2131296886;
    public static final int get_pwd_layout = 2131297033;
    public static final int get_pwd_line = 2131297124;
    public static final int get_pwd_title = 2131297322;
    public static final int get_pwd_title_layout = 2131297198;
    public static final int get_verification_code_btn = 2131297037;
    public static final int gift_close = 2131297267;
    public static final int gift_detail_back = 2131296773;
    public static final int gift_detail_bind_phone = 2131297134;
    public static final int gift_detail_close = 2131297105;
    public static final int gift_detail_real_name = 2131297296;
    public static final int gift_detail_subtitle = 2131296836;
    public static final int gift_detail_title = 2131296983;
    public static final int gift_realname_code = 2131297060;
    public static final int gift_realname_commit = 2131296928;
    public static final int gift_realname_get_code = 2131297164;
    public static final int gift_realname_idcard = 2131297024;
    public static final int gift_realname_name = 2131296778;
    public static final int gift_realname_tel = 2131296805;
    public static final int go_to_real_name = 2131296989;
    public static final int gov_authing_i_know = 2131296772;
    public static final int gov_authing_switch_account = 2131296774;
    public static final int gov_authing_tips = 2131297139;
    public static final int gv_float_mine_you_may_like = 2131296748;
    public static final int gv_login_method = 2131296814;
    public static final int gv_main_ui_pay_list = 2131297264;
    public static final int gv_upgrade_account = 2131296998;
    public static final int help_add = 2131297168;
    public static final int help_center_item_btn = 2131296849;
    public static final int help_center_item_text = 2131296967;
    public static final int help_center_listView = 2131296957;
    public static final int help_layout = 2131297229;
    public static final int help_line = 2131297194;
    public static final int help_qr_img = 2131296897;
    public static final int help_title = 2131296735;
    public static final int help_title_layout = 2131296944;
    public static final int horizontal_scroll_login_method = 2131296999;
    /**
     * icon (2131296458) and icon_group (2131296459) are adjacent values in the lower block.
     */
    public static final int icon = 2131296458;
    public static final int icon_group = 2131296459;
    public static final int icon_user_type_img = 2131296883;
    public static final int imgAcIcon = 2131297053;
    public static final int imgClear = 2131297306;
    public static final int imgDel = 2131296843;
    public static final int imgHead = 2131296823;
    public static final int imgIcon = 2131297218;
    public static final int imgLogo = 2131296645;
    public static final int imgMore = 2131297111;
    public static final int imgNClear = 2131296776;
    public static final int imgState = 2131296922;
    public static final int imgTBack = 2131296771;
    public static final int imgTClose = 2131297049;
    public static final int img_add_account = 2131297247;
    public static final int img_bind_phone_arrow = 2131296940;
    public static final int img_clear = 2131297151;
    /**
     * img_close (2131296463) lies in the lower block between icon_group (459) and info (464),
     * whereas all other img* ids here are above 2131296642.
     */
    public static final int img_close = 2131296463;
    public static final int img_code_logo = 2131297141;
    public static final int img_gift_detail_bind_phone = 2131296844;
    public static final int img_gift_detail_real_name = 2131297166;
    public static final int img_gift_detail_view_fgr = 2131296675;
    public static final int img_history = 2131296855;
    public static final int img_item_login_icon = 2131296707;
    public static final int img_item_login_tap = 2131297098;
    /**
     * img_kf (2131296642) is the lowest value outside the lower block; the gap from top
     * (2131296586) to it covers 55 values held by no field here.
     */
    public static final int img_kf = 2131296642;
    public static final int img_manual_input = 2131297257;
    public static final int img_new_pwd_logo = 2131296762;
    public static final int img_new_switch = 2131297009;
    public static final int img_pwd_logo = 2131297276;
    public static final int img_real_name_arrow = 2131296993;
    public static final int img_scroll_bar = 2131297253;
    public static final int img_switch = 2131296951;
    public static final int img_user_logo = 2131297063;
    public static final int img_voucher = 2131297227;
    /**
     * info (2131296464) and italic (2131296466) sit two apart in the lower block.
     */
    public static final int info = 2131296464;
    public static final int italic = 2131296466;
    public static final int item_add_accout = 2131297260;
    /**
     * item_code_iv1 to item_code_iv4 count downward, 2131296948, 947, 946 and 945. Code that fills
     * them in a loop must index an explicit array of the four constants; computing item_code_iv1 +
     * i would give 2131296949 for i = 1, which is not one of the four.
     */
    public static final int item_code_iv1 = 2131296948;
    public static final int item_code_iv2 = 2131296947;
    public static final int item_code_iv3 = 2131296946;
    public static final int item_code_iv4 = 2131296945;
    public static final int item_content = 2131296876;
    public static final int item_root = 2131296911;
    public static final int iv_back = 2131297315;
    public static final int iv_bind_phone = 2131297291;
    public static final int iv_bind_phone_begin = 2131296937;
    public static final int iv_bind_phone_number = 2131296839;
    public static final int iv_close = 2131297148;
    public static final int iv_contact_text = 2131297062;
    public static final int iv_game_record = 2131297298;
    public static final int iv_real_name = 2131296676;
    public static final int iv_setting = 2131297065;
    public static final int iv_upgrade_account = 2131297156;
    public static final int iv_verify_number = 2131296795;
    public static final int kf_blank = 2131296933;
    public static final int layoutAlias = 2131297195;
    public static final int layoutCall = 2131296864;
    public static final int layoutContent = 2131296662;
    public static final int layoutEmail = 2131297043;
    public static final int layoutFwd = 2131296684;
    public static final int layoutHykb = 2131296848;
    public static final int layoutPlatform = 2131297075;
    public static final int layoutQQ = 2131296980;
    public static final int layoutQQQr = 2131296828;
    public static final int layoutRoot = 2131297008;
    public static final int layoutSafe = 2131297152;
    public static final int layoutTaptap = 2131296722;
    public static final int layoutToolBar = 2131296902;
    public static final int layoutToolBarLeft = 2131297054;
    public static final int layoutToolBarParent = 2131297235;
    public static final int layoutToolBarRight = 2131297015;
    public static final int layoutTourist = 2131296830;
    public static final int layoutWeChat = 2131296969;
    public static final int layoutWeChatQr = 2131296880;
    public static final int layout_code = 2131297162;
    public static final int layout_phone = 2131296858;
    public static final int layout_voucher = 2131296685;
    public static final int layout_web_load_fail = 2131296791;
    /**
     * left (2131296471), line1 (472) and line3 (473) are consecutive; there is no line2 field, so
     * line3 follows line1 directly.
     */
    public static final int left = 2131296471;
    public static final int left_btn_layout = 2131296986;
    public static final int lgame_announcement_item = 2131296706;
    public static final int lgame_confirm_btn = 2131296887;
    public static final int lgame_radio_group = 2131296811;
    public static final int lgame_view_pager = 2131297041;
    public static final int line1 = 2131296472;
    public static final int line3 = 2131296473;
    public static final int linear_input_code_bg = 2131296709;
    public static final int linear_input_edittext_bg = 2131297192;
    /**
     * listView (2131296853) is separate from help_center_listView (2131296957) and
     * people_appeal_listView (2131297174); each list must be looked up by its own id.
     */
    public static final int listView = 2131296853;
    public static final int ll_account_login = 2131296724;
    public static final int ll_add_account = 2131297031;
    public static final int ll_delete_account = 2131297160;
    public static final int ll_fgr_no_data = 2131297068;
    public static final int ll_float_mine_you_may_like_root = 2131297044;
    public static final int ll_get_gift = 2131297261;
    public static final int ll_get_gift_no_gift = 2131297061;
    public static final int ll_gift_activation_code = 2131297016;
    public static final int ll_gift_detail_activation_code = 2131296818;
    public static final int ll_gift_detail_condition_bind_email = 2131296856;
    public static final int ll_gift_detail_condition_bind_phone = 2131297181;
    public static final int ll_gift_detail_condition_real_name = 2131296749;
    public static final int ll_gift_detail_condition_view_fgr = 2131297001;
    public static final int ll_gift_detail_rest_day = 2131297290;
    public static final int ll_gift_detail_value = 2131296974;
    public static final int ll_gift_rest_day = 2131296881;
    public static final int ll_gift_value = 2131297116;
    public static final int ll_input_phoneNo_login = 2131297074;
    public static final int ll_item_login_method = 2131297210;
    public static final int ll_login_method = 2131296899;
    public static final int ll_login_onekey_protocol = 2131296799;
    public static final int ll_main_ui_more_pay_type = 2131297188;
    public static final int ll_main_ui_role_id = 2131297309;
    public static final int ll_main_ui_use_balance = 2131296987;
    public static final int ll_my_gift = 2131296896;
    public static final int ll_my_gift_no_gift = 2131297320;
    public static final int ll_personal_information = 2131297179;
    public static final int ll_playcontroller = 2131296683;
    public static final int ll_real_name_phone_number = 2131296851;
    public static final int ll_real_name_verification_code = 2131296850;
    public static final int ll_upgrade_account = 2131296663;
    public static final int ll_upgrade_account_qq = 2131296834;
    public static final int ll_upgrade_account_taptap = 2131296964;
    public static final int ll_upgrade_account_wechat = 2131296727;
    public static final int llytPlatformLogin = 2131297133;
    public static final int llytQuickLogin = 2131296965;
    public static final int llytTapLogin = 2131296733;
    public static final int llyt_encounter_problems = 2131296803;
    public static final int llyt_left = 2131297047;
    public static final int llyt_right = 2131296918;
    public static final int loading_view = 2131296760;
    public static final int login_account = 2131296854;
    public static final int login_other_layout = 2131297011;
    public static final int logout_pass_card_btn = 2131296789;
    public static final int logout_ret_img = 2131296929;
    public static final int logout_ret_txt = 2131296655;
    public static final int logout_tips_txt = 2131296877;
    public static final int lv_bind_phone_gift = 2131297142;
    public static final int lv_get_gift = 2131297070;
    public static final int lv_my_gift = 2131296835;
    public static final int lv_real_name_gift = 2131296992;
    /**
     * message is 2131296479 and sits in the lower block.
     */
    public static final int message = 2131296479;
    public static final int modify_real_name_info_layout = 2131297221;
    public static final int molin_login_account_layout = 2131296954;
    public static final int molin_login_btn = 2131296892;
    public static final int molin_login_pwd_layout = 2131297317;
    public static final int molin_login_register = 2131297129;
    public static final int molin_register_btn = 2131296870;
    public static final int my_gift_title = 2131296784;
    public static final int next_btn = 2131297109;
    /**
     * none (484), normal (485) and notification_background (486) run on as consecutive values.
     */
    public static final int none = 2131296484;
    public static final int normal = 2131296485;
    /**
     * notification_background, notification_main_column and notification_main_column_container
     * hold 2131296486, 2131296487 and 2131296488.
     */
    public static final int notification_background = 2131296486;
    public static final int notification_main_column = 2131296487;
    public static final int notification_main_column_container = 2131296488;
    public static final int people_appeal_business_layout = 2131296825;
    public static final int people_appeal_layout = 2131296755;
    public static final int people_appeal_listView = 2131297174;
    public static final int people_appeal_origin_layout = 2131297186;
    public static final int people_appeal_phone_copy = 2131297057;
    public static final int people_appeal_phone_jump = 2131297118;
    public static final int people_appeal_phone_txt = 2131296962;
    public static final int people_appeal_wechat_public = 2131297189;
    public static final int phone_check_code_view = 2131296742;
    public static final int phone_check_layout = 2131296754;
    public static final int phone_check_line = 2131296917;
    public static final int phone_check_title = 2131296702;
    public static final int phone_check_title_layout = 2131296729;
    public static final int phone_last_login = 2131297067;
    public static final int phone_login_layout = 2131296674;
    public static final int phone_login_line = 2131296859;
    public static final int phone_login_title = 2131296861;
    public static final int phone_login_title_layout = 2131296713;
    /**
     * An id existing here only names an identifier; findViewById with phone_number (2131296777)
     * returns null when the searched hierarchy has no view carrying that id, so callers must check
     * the result.
     */
    public static final int phone_number = 2131296777;
    public static final int phone_number_et = 2131297128;
    public static final int phone_number_layout = 2131297030;
    public static final int phone_number_verify_layout = 2131297278;
    public static final int phone_number_verify_rb = 2131297125;
    public static final int phone_type_code_view = 2131296820;
    public static final int phone_type_layout = 2131297197;
    public static final int phone_type_line = 2131296679;
    public static final int phone_type_title = 2131296732;
    public static final int phone_type_title_layout = 2131297249;
    public static final int phone_verification_layout = 2131296867;
    /**
     * platform_logo (2131297325) is the highest value in this class, and every value is positive
     * and far below Integer.MAX_VALUE (2147483647).
     */
    public static final int platform_logo = 2131297325;
    public static final int platform_name = 2131297085;
    public static final int play_control_back = 2131297069;
    public static final int play_control_current_time = 2131297026;
    public static final int play_control_duration = 2131297263;
    public static final int play_control_full_screen = 2131297308;
    public static final int play_control_stop_or_play = 2131297112;
    public static final int play_control_time_line = 2131297100;
    public static final int popwindow_layout = 2131297136;
    public static final int pre_announcement_i_know = 2131297304;
    public static final int pre_announcement_web_view = 2131296826;
    public static final int pre_real_name_surplus_ll = 2131296764;
    public static final int pre_real_name_surplus_time = 2131297196;
    public static final int pre_real_name_tips = 2131296941;
    public static final int preview_linear_layout = 2131297058;
    public static final int progressBar = 2131297066;
    public static final int protocol_check_box = 2131297014;
    public static final int protocol_web_view = 2131296920;
    public static final int pwd_et = 2131297140;
    public static final int pwd_line = 2131297071;
    public static final int pwd_too_line = 2131296681;
    /**
     * qqQr_last_login (2131296908) and qq_last_login (2131297319) are different ids, as are
     * wechatQr_last_login (2131296975) and wechat_last_login (2131296833).
     */
    public static final int qqQr_last_login = 2131296908;
    public static final int qq_last_login = 2131297319;
    public static final int question = 2131296972;
    public static final int rb_get_gift = 2131296769;
    public static final int rb_my_gift = 2131296978;
    public static final int rdoGroup = 2131296716;
    public static final int real_name_et = 2131297172;
    public static final int real_name_info_root = 2131296882;
    public static final int real_name_status = 2131296889;
    public static final int real_name_surplus = 2131297297;
    public static final int real_name_tips = 2131296869;
    public static final int realname_tip = 2131297146;
    public static final int realname_tip_confirm = 2131296813;
    public static final int realname_tip_info = 2131296665;
    public static final int recharge_problem_layout = 2131296807;
    public static final int recommend_game_cover = 2131297310;
    public static final int recommend_game_desc = 2131297173;
    public static final int recommend_game_lv = 2131297007;
    public static final int recommend_game_name = 2131297272;
    public static final int rg_gift = 2131296737;
    public static final int rgd_game_cover = 2131297023;
    public static final int rgd_game_introduce = 2131297028;
    public static final int rgd_game_name = 2131297288;
    public static final int rgd_game_name_detail = 2131296794;
    public static final int rgd_game_type = 2131296700;
    public static final int rgd_go_look = 2131296725;
    /**
     * right, right_icon and right_side take the consecutive values 2131296515, 2131296516 and
     * 2131296517.
     */
    public static final int right = 2131296515;
    public static final int right_icon = 2131296516;
    public static final int right_side = 2131296517;
    public static final int rl_login_no_pwd = 2131297248;
    public static final int rl_main_ui_amount_layout = 2131297046;
    public static final int rll_main_ui_pay_list = 2131297171;
    public static final int rlyt_bind_phone = 2131297228;
    public static final int rlyt_game_record = 2131296863;
    public static final int rlyt_mine_top = 2131297269;
    public static final int rlyt_real_name = 2131296988;
    public static final int rlyt_upgrade_account = 2131297243;
    public static final int root = 2131297219;
    public static final int security_verify_rg = 2131297045;
    /**
     * start (2131296550) lies in the lower block, well apart from end (2131296378).
     */
    public static final int start = 2131296550;
    public static final int sub_account_list = 2131296670;
    public static final int sub_account_list_layout = 2131296815;
    public static final int sure_logout_btn = 2131297163;
    public static final int switch_account_btn = 2131296973;
    public static final int tabview_fragment_container = 2131296909;
    public static final int tabview_id = 2131296977;
    /**
     * tag_transition_group, tag_unhandled_key_event_manager and tag_unhandled_key_listeners take
     * the consecutive values 2131296566, 2131296567 and 2131296568.
     */
    public static final int tag_transition_group = 2131296566;
    public static final int tag_unhandled_key_event_manager = 2131296567;
    public static final int tag_unhandled_key_listeners = 2131296568;
    public static final int texName = 2131297113;
    public static final int texTime = 2131297299;
    /**
     * text (2131296570) and text2 (2131296571) are adjacent; text2 does not follow a text1 field,
     * since none exists.
     */
    public static final int text = 2131296570;
    public static final int text2 = 2131296571;
    /**
     * time (581), title (583) and top (586) close the lower block; top at 2131296586 is its
     * highest value.
     */
    public static final int time = 2131296581;
    public static final int tips = 2131296913;
    /**
     * Every value is positive, so none equals View.NO_ID (-1), which View.getId() returns for a
     * view without an id, and none equals 0, the default of an unset int field.
     */
    public static final int title = 2131296583;
    public static final int top = 2131296586;
    public static final int tourist_surplus_time = 2131296890;
    public static final int tourist_surplus_time_close = 2131297256;
    public static final int tv_contact_text = 2131296741;
    public static final int tv_encounter_problems = 2131296759;
    public static final int tv_prompt = 2131297241;
    public static final int tv_prompt_left = 2131297090;
    public static final int tv_prompt_right = 2131297284;
    public static final int tv_real_name_tip = 2131297233;
    public static final int tv_upgrade_account = 2131296997;
    public static final int tv_verify_begin = 2131297226;
    public static final int tv_verify_name = 2131296932;
    public static final int tv_verify_receive_gift = 2131297099;
    public static final int txtAccount = 2131297236;
    public static final int txtAlias = 2131296730;
    public static final int txtCall = 2131297193;
    public static final int txtCall1 = 2131297182;
    public static final int txtCommon = 2131296963;
    public static final int txtContent = 2131297215;
    public static final int txtEmail = 2131297303;
    public static final int txtFPwd = 2131297207;
    public static final int txtKf = 2131296971;
    public static final int txtName = 2131297175;
    public static final int txtProtocol = 2131296961;
    public static final int txtSafe = 2131297056;
    public static final int txtTTitle = 2131296721;
    public static final int txtTime = 2131296657;
    public static final int txtTip = 2131296780;
    public static final int txtTitle = 2131296796;
    public static final int txtUReg = 2131296720;
    public static final int txtWechat = 2131296898;
    public static final int txt_account_content = 2131297266;
    public static final int txt_account_line = 2131297222;
    public static final int txt_activation_code = 2131297017;
    public static final int txt_add_account = 2131296751;
    public static final int txt_bind_phone = 2131296768;
    public static final int txt_encounter_problems = 2131296726;
    public static final int txt_gift_detail_activation_code = 2131296792;
    public static final int txt_gift_detail_charge_amount = 2131297169;
    public static final int txt_gift_detail_condition_bind_email = 2131297224;
    public static final int txt_gift_detail_condition_bind_phone = 2131296838;
    public static final int txt_gift_detail_condition_real_name = 2131296903;
    public static final int txt_gift_detail_condition_view_fgr = 2131296689;
    public static final int txt_gift_detail_device_receive_limit = 2131297165;
    public static final int txt_gift_detail_gift_content = 2131296739;
    public static final int txt_gift_detail_gift_deadline = 2131297311;
    public static final int txt_gift_detail_gift_instructions = 2131296660;
    public static final int txt_gift_detail_gift_pick_time = 2131296678;
    public static final int txt_gift_detail_gift_value = 2131297076;
    public static final int txt_gift_detail_reset_day = 2131296923;
    public static final int txt_gift_detail_uid_receive_limit = 2131297095;
    public static final int txt_gift_detail_value = 2131296787;
    public static final int txt_gift_detail_view_fgr = 2131296916;
    public static final int txt_gift_reset_day = 2131297250;
    public static final int txt_gift_value = 2131296667;
    public static final int txt_help_support = 2131296745;
    public static final int txt_item_login_name = 2131297082;
    public static final int txt_login_no_pwd_phoneNo = 2131297059;
    public static final int txt_login_no_pwd_protocol = 2131297251;
    public static final int txt_main_ui_amount = 2131296756;
    public static final int txt_main_ui_balance = 2131297083;
    public static final int txt_main_ui_balance_coin_name = 2131297110;
    public static final int txt_main_ui_balance_desc = 2131296652;
    public static final int txt_main_ui_more_pay_type = 2131296691;
    public static final int txt_main_ui_props = 2131297312;
    public static final int txt_main_ui_props_name = 2131297200;
    public static final int txt_main_ui_recharge_instructions = 2131296668;
    public static final int txt_main_ui_role_id = 2131297265;
    public static final int txt_no_account = 2131297283;
    public static final int txt_private_protocol = 2131297119;
    public static final int txt_protocol = 2131297132;
    public static final int txt_protocol_content = 2131296744;
    public static final int txt_protocol_name = 2131297022;
    public static final int txt_pwd_content = 2131297064;
    public static final int txt_pwd_line = 2131296919;
    public static final int txt_qqQr_login = 2131296715;
    public static final int txt_qq_login = 2131297103;
    public static final int txt_register_user = 2131297005;
    public static final int txt_reward_gift_content = 2131296719;
    public static final int txt_reward_gift_title = 2131296982;
    public static final int txt_right_top = 2131297318;
    public static final int txt_save_account = 2131297025;
    public static final int txt_upgrade_account = 2131297234;
    public static final int txt_upgrade_account_contact_customer = 2131297126;
    public static final int txt_version = 2131297214;
    public static final int txt_voucher = 2131297208;
    public static final int txt_web_load_fail = 2131297012;
    public static final int txt_wechatQr_login = 2131297115;
    public static final int txt_wechat_login = 2131297032;
    /**
     * uat_switch_account (2131297300), btn_switch_account (2131297239), switch_account_btn
     * (2131296973) and gov_authing_switch_account (2131296774) are four independent ids; logic
     * tied to one does not fire for the others.
     */
    public static final int uat_switch_account = 2131297300;
    public static final int uat_upgrade_now = 2131296711;
    public static final int user_platform_account = 2131296857;
    public static final int user_platform_function = 2131296952;
    public static final int user_platform_game = 2131296686;
    public static final int user_platform_game_root = 2131296846;
    public static final int user_platform_suggest = 2131296821;
    public static final int user_register_codeview = 2131297183;
    public static final int verification_code_et = 2131296705;
    public static final int verification_code_layout = 2131296878;
    public static final int verify_btn_next = 2131296827;
    public static final int video_activity_container = 2131296842;
    public static final int video_activity_video_view = 2131297190;
    public static final int view_account = 2131296649;
    public static final int view_code = 2131296797;
    public static final int view_email = 2131297138;
    public static final int view_phone = 2131296644;
    public static final int view_pwd = 2131297240;
    public static final int view_split_line = 2131296994;
    /**
     * voucher_close (2131297122), gift_close (2131297267) and gift_detail_close (2131297105) are
     * separate ids, each resolving only its own view.
     */
    public static final int voucher_close = 2131297122;
    public static final int voucher_icon = 2131296891;
    public static final int voucher_layout = 2131297282;
    public static final int voucher_text = 2131297150;
    /**
     * webView (2131296701) is its own id; it does not match wv_club, wv_share, wv_voucher or
     * wv_wiki, which hold 2131297203, 2131296907, 2131297143 and 2131296698.
     */
    public static final int webView = 2131296701;
    public static final int wechatQr_last_login = 2131296975;
    public static final int wechat_last_login = 2131296833;
    public static final int wv_club = 2131297203;
    public static final int wv_share = 2131296907;
    public static final int wv_voucher = 2131297143;
    public static final int wv_wiki = 2131296698;
    public static final int yml_detail_game_desc = 2131296852;
    public static final int yml_detail_game_gift_anchor = 2131297048;
    public static final int yml_detail_game_gift_code = 2131296694;
    public static final int yml_detail_game_gift_code_title = 2131296753;
    public static final int yml_detail_game_gift_condition = 2131297292;
    public static final int yml_detail_game_gift_content = 2131296924;
    public static final int yml_detail_game_gift_copy_code = 2131296736;
    public static final int yml_detail_game_gift_deadline = 2131297089;
    public static final int yml_detail_game_gift_download = 2131297279;
    public static final int yml_detail_game_gift_ll = 2131297107;
    public static final int yml_detail_game_gift_name = 2131296950;
    public static final int yml_detail_game_gift_tips = 2131296800;
    public static final int yml_detail_game_gift_value = 2131296672;
    public static final int yml_detail_game_icon = 2131296819;
    public static final int yml_detail_game_instruction = 2131297079;
    public static final int yml_detail_game_name = 2131296938;
    public static final int yml_detail_game_video_ll = 2131296915;
    public static final int yml_detail_game_video_preview_cover = 2131297167;
    public static final int yml_detail_game_video_preview_duration = 2131297230;
    public static final int yml_detail_game_video_preview_fl = 2131296879;
    public static final int yml_detail_game_video_preview_play = 2131296956;
    public static final int yml_detail_scrollview = 2131297238;
    public static final int yml_game_desc = 2131297185;
    public static final int yml_game_gift = 2131296687;
    public static final int yml_game_icon = 2131297301;
    public static final int yml_game_name = 2131297259;
    /**
     * The zzsdk_* ids are scattered rather than grouped: zzsdk_img_login_qr is 2131296703 and
     * zzsdk_fl_login_scan_tips is 2131297191, so a shared prefix gives no numeric range to test
     * against.
     */
    public static final int zzsdk_ck_lg_protocol = 2131297094;
    public static final int zzsdk_fl_login_qr = 2131296893;
    public static final int zzsdk_fl_login_scan_tips = 2131297191;
    public static final int zzsdk_img_ic_head = 2131296761;
    public static final int zzsdk_img_login_qr = 2131296703;
    public static final int zzsdk_img_login_scan_finish = 2131296871;
    public static final int zzsdk_ll_lg_protocol = 2131297120;
    public static final int zzsdk_tv_lg_protocol = 2131296822;
    /**
     * zzsdk_tv_login_qr (2131296841) and zzsdk_tv_login_qr_invalid (2131296817) are different ids,
     * with the longer name holding the lower value.
     */
    public static final int zzsdk_tv_login_qr = 2131296841;
    public static final int zzsdk_tv_login_qr_invalid = 2131296817;
}
