package com.ralsatec.official.entity.result;

/** The answer of a password reset with a recovery token. */
public class ResultFindpwdReset extends BaseResult {
}
