/*
 * Holds a flat table of int constants, one per view id, which other code passes to lookups such as
 * findViewById or compares against a view's getId(). The class has no methods and no changing
 * state, and callers only read its values, so there is no required call order. Every value is a
 * compile-time constant expression, so the Java compiler copies the number into each class that
 * uses it instead of reading this class at run time. A changed value therefore reaches only the
 * callers that are recompiled with it.
 */
package com.ralsatec.official.alipay;

/**
 * The class is final and has only static members, so nothing can subclass it and it works purely
 * as a namespace. The '$' is a legal Java identifier character, so Java source names the class
 * R$id exactly as written.
 */
public final class R$id {
  /**
   * This private constructor is the only constructor, so no outside code can create an instance.
   * Every constant is read statically, as in R$id.account.
   */
  private R$id() {}

  /**
   * Constants are sorted by name, not by value, so an entry's position says nothing about its
   * number. As a worked conversion, account is 0x7f090401. Tools that print ids in decimal show it
   * as 2131297281: 0x7f090000 is 2131296256, and adding 0x401 (1025) gives 2131297281.
   */
  public static final int account = 0x7f090401;

  /**
   * Every value in the table starts with 0x7f09 and is below 0x7fffffff, so all of them are
   * positive ints. None equals 0 or -1, the platform's View.NO_ID, so code can use either as a "no
   * view" marker without clashing with a constant here.
   */
  public static final int account_center_layout = 0x7f09037b;

  /**
   * account_et (0x7f0901fb) and account_txt (0x7f0901e2) are separate ids. findViewById with one
   * returns null for a view declared with the other, so each call must use the constant that
   * matches the layout it inflated.
   */
  public static final int account_et = 0x7f0901fb;

  public static final int account_info_layout = 0x7f090424;

  public static final int account_line = 0x7f09029f;

  public static final int account_login_layout = 0x7f090421;

  /**
   * account_login_line is part of a group with the suffixes _layout, _line, _title and
   * _title_layout, as are the phone_login_, email_check_, get_pwd_ and help_ groups below. The
   * group's values (0x7f090421, 0x7f090187, 0x7f090245, 0x7f090284) are unrelated, so no suffix's
   * id can be computed from another's.
   */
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
   * From action_container (0x7f09002f) through top (0x7f09014a), values rise with the alphabetical
   * order of the names. The other constants do not follow name order: account is 0x7f090401, but
   * account_center_layout, which sorts right after it, is 0x7f09037b. Neither pattern is a rule,
   * so a new entry needs its own explicit value.
   */
  public static final int action_container = 0x7f09002f;

  public static final int action_divider = 0x7f090031;

  public static final int action_image = 0x7f090032;

  public static final int action_text = 0x7f090038;

  public static final int actions = 0x7f090039;

  /**
   * activity_kf_ and activity_wiki_ share the suffixes back, close, progress_bar and web_view, but
   * their values are unrelated. For example, activity_kf_back is 0x7f0901f6 and activity_wiki_back
   * is 0x7f0902e3. Code that serves both screens cannot reach one set from the other by an offset.
   */
  public static final int activity_kf_back = 0x7f0901f6;

  public static final int activity_kf_close = 0x7f0902b9;

  public static final int activity_kf_progress_bar = 0x7f09030b;

  public static final int activity_kf_web_view = 0x7f090183;

  public static final int activity_wiki_back = 0x7f0902e3;

  public static final int activity_wiki_close = 0x7f090335;

  public static final int activity_wiki_progress_bar = 0x7f0901fe;

  public static final int activity_wiki_web_view = 0x7f090348;

  /**
   * These are plain int fields, so the type system does not stop one being passed where a layout,
   * string or drawable id is expected. The mistake compiles and shows up only at run time, usually
   * as a null lookup or a missing-resource error.
   */
  public static final int anti_addiction_scroll = 0x7f0901ff;

  public static final int anti_addiction_web = 0x7f090381;

  public static final int apply_time_txt = 0x7f0901ee;

  public static final int async = 0x7f090043;

  public static final int backView = 0x7f0903dc;

  public static final int blank = 0x7f0902be;

  public static final int blocking = 0x7f090048;

  public static final int bottom = 0x7f090049;

  public static final int bottom_btn = 0x7f0902d5;

  public static final int btnAccount = 0x7f090288;

  /**
   * btnCancle (0x7f0903b1) is separate from btn_cancel and btn_cancle further down. The three hold
   * three different values, so using one name instead of another in a lookup targets a different
   * view.
   */
  public static final int btnCancle = 0x7f0903b1;

  public static final int btnChange = 0x7f0901d8;

  public static final int btnEnterGame = 0x7f09039a;

  public static final int btnForgotPassword = 0x7f09041b;

  public static final int btnGetCode = 0x7f090416;

  public static final int btnLeft = 0x7f09030e;

  public static final int btnLogin = 0x7f09023f;

  public static final int btnNext = 0x7f0901ea;

  public static final int btnOtherLogin = 0x7f090338;

  public static final int btnQQ = 0x7f090405;

  public static final int btnQQQr = 0x7f0903bd;

  public static final int btnResend = 0x7f0903c9;

  public static final int btnReset = 0x7f09040d;

  public static final int btnResetPassword = 0x7f09030c;

  public static final int btnRight = 0x7f0903d5;

  public static final int btnSendCode = 0x7f0903bc;

  public static final int btnSendEmailCode = 0x7f090312;

  public static final int btnSendPhoneCode = 0x7f09042c;

  /**
   * Because each field is a compile-time constant, it can appear as a case label, for example case
   * R$id.btnSure: in a switch on a clicked view's getId(). A duplicate case value inside one
   * switch is a compile error, which catches two labels for the same id.
   */
  public static final int btnSure = 0x7f09020d;

  public static final int btnWeChat = 0x7f09021e;

  public static final int btnWeChatQr = 0x7f0903bb;

  public static final int btn_agree = 0x7f0902d3;

  public static final int btn_agree_save = 0x7f0902e8;

  public static final int btn_bind_now = 0x7f09030f;

  public static final int btn_bind_phone = 0x7f09018b;

  /**
   * btn_cancel is 0x7f0901a8 (decimal 2131296680) and btn_cancle is 0x7f090299 (decimal
   * 2131296921), 241 apart. A handler that branches on getId() needs a branch for whichever one
   * the inflated layout uses.
   */
  public static final int btn_cancel = 0x7f0901a8;

  public static final int btn_cancle = 0x7f090299;

  public static final int btn_confirm = 0x7f0901b4;

  public static final int btn_game_record = 0x7f0901a1;

  /**
   * btn_gift_detail_copy_activation_code (0x7f0902d0) and btn_my_gift_copy_activation_code
   * (0x7f090192) are two separate ids. A click listener shared by both buttons has to test for
   * each value on its own.
   */
  public static final int btn_gift_detail_copy_activation_code = 0x7f0902d0;

  public static final int btn_hide = 0x7f09036b;

  public static final int btn_kl_close = 0x7f0903e6;

  /**
   * btn_login (0x7f0901b5), btnLogin (0x7f09023f), btn_login_account, btn_login_phone,
   * btn_login_no_pwd and molin_login_btn are all distinct. Names that differ only in case or
   * underscores still map to different numbers.
   */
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
   * center, center_horizontal and center_vertical hold the consecutive values 0x7f090050,
   * 0x7f090051 and 0x7f090052. Like every constant here, they are plain ints with no behavior
   * attached.
   */
  public static final int center = 0x7f090050;

  public static final int center_horizontal = 0x7f090051;

  public static final int center_vertical = 0x7f090052;

  public static final int chronometer = 0x7f090056;

  public static final int clip_horizontal = 0x7f090058;

  public static final int clip_vertical = 0x7f090059;

  /**
   * close (0x7f090305), img_close (0x7f0900cf) and iv_close (0x7f09037c) are three distinct ids.
   * Code that closes a screen must look up the one its layout declares, or findViewById returns
   * null.
   */
  public static final int close = 0x7f090305;

  public static final int code_view = 0x7f09037d;

  public static final int confirm_btn = 0x7f0903c4;

  public static final int consider_btn = 0x7f0901ca;

  public static final int count_down = 0x7f09034e;

  public static final int ctv_main_ui_use_balance = 0x7f0902a6;

  /**
   * custom_web_view (0x7f0901c6) is not the same id as webView (0x7f0901bd) or any other web-view
   * constant here. Looking up the wrong one gives null, not a different web view.
   */
  public static final int custom_web_view = 0x7f0901c6;

  public static final int divider_line = 0x7f090190;

  public static final int editTextAccount = 0x7f090188;

  public static final int editTextCardNum = 0x7f0902bf;

  public static final int editTextCode = 0x7f0902ee;

  public static final int editTextEmail = 0x7f090386;

  public static final int editTextNPwd = 0x7f0901c8;

  public static final int editTextName = 0x7f090278;

  public static final int editTextNewPassword = 0x7f0903b2;

  public static final int editTextNewPasswordAgain = 0x7f090292;

  public static final int editTextOldPassword = 0x7f090290;

  /**
   * editTextPassword (0x7f090350), editTextPwd (0x7f09033e), edit_zzsdk_pwd (0x7f090344) and
   * pwd_et (0x7f090374) are four separate ids. Their values are close together but not
   * consecutive, so none can be derived from another.
   */
  public static final int editTextPassword = 0x7f090350;

  public static final int editTextPhone = 0x7f0901f5;

  public static final int editTextPwd = 0x7f09033e;

  public static final int edit_verCode = 0x7f0902fd;

  public static final int edit_zzsdk_account = 0x7f0903dd;

  public static final int edit_zzsdk_new_pwd = 0x7f0903c7;

  public static final int edit_zzsdk_pwd = 0x7f090344;

  /**
   * email_check_ and email_type_ use the same five suffixes (code_view, layout, line, title,
   * title_layout) with unrelated values. email_check_code_view is 0x7f090400, but
   * email_type_code_view is 0x7f0902d8.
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

  public static final int exit_game_cancel = 0x7f09026b;

  public static final int exit_game_confirm = 0x7f0901bb;

  /**
   * The exit_game_ constants cover several separate views, such as the indicator group
   * (0x7f090198), the paging buttons (0x7f09040e and 0x7f0902bb) and the recommendation grid
   * (0x7f09036a). Each must be looked up on its own.
   */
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

  public static final int fill = 0x7f090082;

  public static final int fill_horizontal = 0x7f090083;

  public static final int fill_vertical = 0x7f090084;

  public static final int fl_scroll_bar = 0x7f0901eb;

  public static final int float_mine_account = 0x7f0902a2;

  public static final int float_mine_game = 0x7f0901db;

  public static final int float_mine_game_root = 0x7f0903f4;

  public static final int float_mine_user_id = 0x7f0902c6;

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
   * The floatview_setting_ rows (_rl) and their switches (_switch) have different ids. For
   * example, display_to_friend_rl is 0x7f09023d and display_to_friend_switch is 0x7f09029d. A tap
   * on the row and a toggle on the switch therefore arrive with different getId() values.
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

  /**
   * full_screen_modify_real_name_root (0x7f090289) and full_screen_real_name_root (0x7f0901e4)
   * differ, so a lookup with the wrong root id on either screen returns null.
   */
  public static final int full_screen_modify_real_name_root = 0x7f090289;

  public static final int full_screen_real_name_root = 0x7f0901e4;

  public static final int get_gift_item_btn = 0x7f090389;

  public static final int get_gift_item_detail = 0x7f0903fa;

  public static final int get_gift_item_progress = 0x7f090261;

  public static final int get_gift_item_rest = 0x7f090262;

  public static final int get_gift_item_title = 0x7f090276;

  /**
   * get_pwd_layout, get_pwd_line, get_pwd_title and get_pwd_title_layout follow the same four-part
   * suffix pattern as the login and check groups above. Their values (0x7f090309, 0x7f090364,
   * 0x7f09042a, 0x7f0903ae) are again unrelated.
   */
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

  /**
   * The six gift_realname_ fields (code, commit, get_code, idcard, name, tel) have scattered
   * values from 0x7f09020a to 0x7f09038c. Code that loops over them needs an explicit array of
   * these constants, not a range.
   */
  public static final int gift_realname_code = 0x7f090324;

  public static final int gift_realname_commit = 0x7f0902a0;

  public static final int gift_realname_get_code = 0x7f09038c;

  public static final int gift_realname_idcard = 0x7f090300;

  public static final int gift_realname_name = 0x7f09020a;

  public static final int gift_realname_tel = 0x7f090225;

  public static final int go_to_real_name = 0x7f0902dd;

  /**
   * The gov_authing_ values 0x7f090204 and 0x7f090206 are two apart, and gov_authing_tips is
   * 0x7f090373. Closeness between a few values in one family is chance, not a rule.
   */
  public static final int gov_authing_i_know = 0x7f090204;

  public static final int gov_authing_switch_account = 0x7f090206;

  public static final int gov_authing_tips = 0x7f090373;

  public static final int gv_float_mine_you_may_like = 0x7f0901ec;

  public static final int gv_login_method = 0x7f09022e;

  public static final int gv_main_ui_pay_list = 0x7f0903f0;

  public static final int gv_upgrade_account = 0x7f0902e6;

  /**
   * The help_ family mixes the suffix pattern (help_layout, help_line, help_title,
   * help_title_layout) with other names such as help_add and help_qr_img. All of them are
   * independent values.
   */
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
   * icon (0x7f0900ca) and icon_group (0x7f0900cb) are adjacent, but icon_user_type_img
   * (0x7f090273) is not. A shared prefix does not imply nearby numbers.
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
   * item_code_iv1 to item_code_iv4 run downward: iv1 is 0x7f0902b4 (decimal 2131296948) and iv4 is
   * 0x7f0902b1. Adding 1 to iv1 gives 0x7f0902b5, which is not iv2, so any loop over these views
   * must index a list of the four constants.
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
   * layoutAlias and the other camelCase layout names sort before layout_code. In ASCII the
   * uppercase letters (65 to 90) come before '_' (95), and the whole table follows that order.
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
   * line1 is 0x7f0900d8 and line3 is 0x7f0900d9, so the number in a name does not predict its
   * value. line3 is simply line1 plus one.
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

  /**
   * ll_item_login_method (0x7f0903ba) and ll_login_method (0x7f090283) are separate containers. A
   * lookup on an inflated list item must use the first, and one on the outer layout the second.
   */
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

  /**
   * loading_view (0x7f0901f8) and progressBar (0x7f09032a) are distinct ids, and so are the
   * per-screen progress-bar constants above. Showing or hiding progress needs the one declared in
   * the layout in use.
   */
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

  /**
   * notification_background, notification_main_column and notification_main_column_container hold
   * the consecutive values 0x7f0900e6 to 0x7f0900e8, in name order.
   */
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

  /**
   * Ids ending in code_view appear in several families: phone_check_code_view 0x7f0901e6,
   * phone_type_code_view 0x7f090234, email_type_code_view 0x7f0902d8 and email_check_code_view
   * 0x7f090400. code_view itself (0x7f09037d) and user_register_codeview are two more values.
   */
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

  /**
   * platform_logo (0x7f09042d) and platform_name (0x7f09033d) are two separate ids, even though
   * both names start with the same word.
   */
  public static final int platform_logo = 0x7f09042d;

  public static final int platform_name = 0x7f09033d;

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

  public static final int qqQr_last_login = 0x7f09028c;

  public static final int qq_last_login = 0x7f090427;

  public static final int question = 0x7f0902cc;

  public static final int rb_get_gift = 0x7f090201;

  public static final int rb_my_gift = 0x7f0902d2;

  /**
   * A checked-button id read from a group is a child's id, not the group's. So rg_gift
   * (0x7f0901e1) never equals rb_get_gift (0x7f090201) or rb_my_gift (0x7f0902d2), and comparisons
   * must use the rb_ constants.
   */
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
   * right, right_icon and right_side hold the consecutive values 0x7f090103, 0x7f090104 and
   * 0x7f090105. right_btn does not exist; llyt_right (0x7f090296) and btnRight (0x7f0903d5) belong
   * to the other range.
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

  /**
   * root (0x7f0903c3), item_root (0x7f09028f), layoutRoot (0x7f0902f0) and the root ids of the
   * mine and platform views are all distinct. A lookup starts from whichever root matches the
   * inflated layout.
   */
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
   * tag_transition_group, tag_unhandled_key_event_manager and tag_unhandled_key_listeners hold the
   * consecutive values 0x7f090136 to 0x7f090138. Like all the others, they are unique ints in this
   * table.
   */
  public static final int tag_transition_group = 0x7f090136;

  public static final int tag_unhandled_key_event_manager = 0x7f090137;

  public static final int tag_unhandled_key_listeners = 0x7f090138;

  public static final int texName = 0x7f090359;

  public static final int texTime = 0x7f090413;

  /**
   * text (0x7f09013a) and text2 (0x7f09013b) are adjacent, while the similarly named txtContent
   * and txtTitle sit far off at 0x7f0903bf and 0x7f09021c.
   */
  public static final int text = 0x7f09013a;

  public static final int text2 = 0x7f09013b;

  public static final int time = 0x7f090145;

  public static final int tips = 0x7f090291;

  public static final int title = 0x7f090147;

  public static final int top = 0x7f09014a;

  public static final int tourist_surplus_time = 0x7f09027a;

  public static final int tourist_surplus_time_close = 0x7f0903e8;

  /**
   * tv_contact_text (0x7f0901e5) and iv_contact_text (0x7f090326) differ only in their prefix, so
   * swapping them looks up a different view.
   */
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
   * txtAccount and the other camelCase txt names sort before the txt_ names because of ASCII
   * order. txtAccount is 0x7f0903d4 and txt_account_content is 0x7f0903f2, so the two are not
   * interchangeable.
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

  /**
   * txt_gift_detail_value (0x7f090213), ll_gift_detail_value (0x7f0902ce) and txt_gift_value
   * (0x7f09019b) are three ids. The txt_ and ll_ forms of one concept are separate views with
   * their own values.
   */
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
   * uat_switch_account (0x7f090414), btn_switch_account (0x7f0903d7) and switch_account_btn
   * (0x7f0902cd) are three separate ids, and each matches only the view declared with it.
   */
  public static final int uat_switch_account = 0x7f090414;

  public static final int uat_upgrade_now = 0x7f0901c7;

  public static final int user_platform_account = 0x7f090259;

  public static final int user_platform_function = 0x7f0902b8;

  public static final int user_platform_game = 0x7f0901ae;

  public static final int user_platform_game_root = 0x7f09024e;

  public static final int user_platform_suggest = 0x7f090235;

  /**
   * user_register_codeview has no underscore before "view", unlike the code_view names above. It
   * is referenced by this exact spelling, and its value is 0x7f09039f.
   */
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
   * webView is 0x7f0901bd, which is 2131296701 in decimal (2131296256 + 445). This is the form a
   * crash log or view-hierarchy dump usually shows.
   */
  public static final int webView = 0x7f0901bd;

  public static final int wechatQr_last_login = 0x7f0902cf;

  public static final int wechat_last_login = 0x7f090241;

  public static final int wv_club = 0x7f0903b3;

  public static final int wv_share = 0x7f09028b;

  public static final int wv_voucher = 0x7f090377;

  public static final int wv_wiki = 0x7f0901ba;

  /**
   * The yml_detail_ family is the largest here, with game, gift and video-preview entries. Their
   * values range from 0x7f0901a0 to 0x7f0903ff in no order, so the family cannot be treated as a
   * block.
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

  /**
   * yml_detail_game_video_preview_cover, _duration, _fl and _play are four independent values
   * (0x7f09038f, 0x7f0903ce, 0x7f09026f, 0x7f0902bc) and must each be named.
   */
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
   * zzsdk_ck_lg_protocol (0x7f090346) and protocol_check_box (0x7f0902f6) are different ids.
   * Reading a check state with the wrong one returns null instead of the box on screen.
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

  /**
   * zzsdk_tv_login_qr_invalid (0x7f090231) ends the table and holds a lower value than
   * zzsdk_tv_login_qr (0x7f090249). As everywhere above, the last entry by name is not the largest
   * number.
   */
  public static final int zzsdk_tv_login_qr_invalid = 0x7f090231;
}
