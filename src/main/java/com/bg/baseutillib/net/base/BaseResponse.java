/*
 * Gson fills these three fields from the answer, and they have only getters; request() reads
 * status first and reads data only on success.
 */
package com.bg.baseutillib.net.base;

/**
 * The server's envelope: {"status":200,"message":"...","data":{...}}.
 */
public class BaseResponse<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
