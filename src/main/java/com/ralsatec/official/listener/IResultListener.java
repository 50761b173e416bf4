package com.ralsatec.official.listener;

/** Receives an asynchronous string result; the value "error" means the operation failed. */
public interface IResultListener {
    void onRet(String result);
}
