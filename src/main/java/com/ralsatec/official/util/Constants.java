package com.ralsatec.official.util;

/** Runtime flags of the account screens and the account server's endpoints. */
public class Constants {
    /** Shows the user-agreement row on the login screens (server config "showProtocol"). */
    public static boolean showProtocol;
    public static boolean protocolOpened;
    public static boolean thirdLoginRunning;
    public static boolean realNameDialogShowing;
    /** Times the logged-in user may still skip the real-name check; 0 means none. */
    public static int REALNAME_SURPLUS;
    /** The help centre of the float button: {"switch":"1","url":"…"} (server config "helpCenterConfig"). */
    public static String HELP_CENTER_CONFIG;
    /** Shows the float button's logo with the red dot. */
    public static boolean SHOW_RED_DOT;

    /** The account server's address: the setting ralsatec.api.url. */
    public static String apiUrl() {
        return System.getProperty("ralsatec.api.url", "https://api.ralsatec.example");
    }

    public enum ApiEndpoint {
        CONFIG("/sdk/config"),
        EVENT("/sdk/event"),
        LOGIN_TEL_REGC("/user/code/login"),
        REG_TEL_REGC("/user/code/reg_phone"),
        REG_EMAIL_REGC("/user/code/reg_email"),
        PWD_TEL_REGC("/user/code/pwd_phone"),
        PWD_EMAIL_REGC("/user/code/pwd_email"),
        BIND_TEL_REGC("/user/code/bind_phone"),
        REGISTER("/user/register"),
        LOGIN_PHONE("/user/login/phone"),
        LOGIN_ACCOUNT("/user/login/account"),
        LOGIN_QUICK("/user/login/quick"),
        LOGIN_THIRD("/user/login/third"),
        FIND_PWD_PHONE("/user/find_pwd/phone"),
        FIND_PWD_EMAIL("/user/find_pwd/email"),
        UPDATE_PWD_PHONE("/user/reset_pwd/phone"),
        UPDATE_PWD_EMAIL("/user/reset_pwd/email"),
        CHANGE_PWD("/user/change_pwd"),
        BIND_PHONE("/user/bind_phone"),
        REAL_NAME("/user/realname"),
        VOUCHER("/user/voucher");

        private final String path;

        ApiEndpoint(String path) {
            this.path = path;
        }

        public String url() {
            return apiUrl() + path;
        }
    }
}
