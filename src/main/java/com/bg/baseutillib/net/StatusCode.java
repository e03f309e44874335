package com.bg.baseutillib.net;

/**
 * Int constants mirroring HTTP status numbers; the class holds no state.
 */
public class StatusCode {
    public static final int STATUS_CODE_SUCCESS = 200;  // 成功
    public static final int STATUS_CODE_FAIL = 500;  // 失败
    public static final int STATUS_CODE_NO_LOGIN = 401;  // 没有登录


}
