/*
 * Stand-in for the ByteDance tob game SDK com.bytedance.ttgame.tob.common.host.api.callback.InitCallback.
 */
package com.bytedance.ttgame.tob.common.host.api.callback;

public interface InitCallback {
    void onSuccess();

    void onFailed(int errorCode, String message);
}
