/*
 * Stand-in for the ByteDance tob game SDK com.bytedance.ttgame.tob.optional.datalink.api.IDataLinkService.
 */
package com.bytedance.ttgame.tob.optional.datalink.api;

public interface IDataLinkService {
    void onGameActive();

    void onAccountLogin(String accountId, long timestampSeconds);
}
