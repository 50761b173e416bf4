/*
 * Stand-in for the U8 SDK's user plug-in interface (com.u8.sdk.IUser).
 */
package com.u8.sdk;

public interface IUser {
    void login();
}
