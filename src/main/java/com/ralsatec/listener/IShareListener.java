/*
 * Outcome of one share; platform is the share code 20001 to 20005.
 */
package com.ralsatec.listener;

public interface IShareListener {
    void onShareSucceed(int platform);

    void onShareFailed(int platform, String errMsg);

    void onShareCancel(int platform);
}
