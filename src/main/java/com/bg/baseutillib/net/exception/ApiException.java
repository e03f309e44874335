/*
 * Pairs a numeric code with the message, so callers can branch on getCode() while showing
 * getMessage(); ExceptionHandler and the request code build these.
 */
package com.bg.baseutillib.net.exception;

/**
 * A failed call as the screens see it: a code (server status, HTTP code or -1) and a message
 * to show.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
