package com.ralsatec.official.util;

/** The real-name status of the logged-in user. */
public class RealNameState {
    public static boolean isAdult;
    public static boolean isVerified;
    public static boolean realNameRequired;
}
