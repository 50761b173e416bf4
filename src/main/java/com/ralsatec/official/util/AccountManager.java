package com.ralsatec.official.util;

/** The logged-in flag and the end of a session. */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private boolean loggedIn;

    public static AccountManager getInstance() {
        return instance;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** Ends the session: the kept user loses its token (it stays for the login history) and the real-name state. */
    public void clearLoginState() {
        LoginHelper loginHelper = LoginHelper.instance;
        if (loginHelper != null && loginHelper.user != null) {
            loginHelper.user.token = null;
        }
        RealNameState.isAdult = false;
        RealNameState.isVerified = false;
    }
}
