package com.ralsatec.official.listener;

import com.ralsatec.official.entity.result.BaseResult;

/** Answer of an account-server request. */
public interface IBaseResultListener {
    void onResult(BaseResult result);
}
