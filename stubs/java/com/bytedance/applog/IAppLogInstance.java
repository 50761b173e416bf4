/*
 * Stand-in for Ocean Engine AppLog com.bytedance.applog.IAppLogInstance (the instance AppLog.getInstance returns).
 */
package com.bytedance.applog;

public interface IAppLogInstance {
    InitConfig getInitConfig();
}
