package com.ralsatec.official.util;

/** The logged-in flag; logging out also drops the kept user's session, the account stays for the history screen. */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private boolean loggedIn;

    public static AccountManager getInstance() {
        return instance;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void clearLoginState() {
        AccountManager2 manager = AccountManager2.instance;
        if (manager != null && manager.user != null) {
            manager.user.token = null;
        }
        RealNameState.isAdult = false;
        RealNameState.isVerified = false;
    }
}
