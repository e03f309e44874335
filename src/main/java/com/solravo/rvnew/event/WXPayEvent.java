/*
 * Holds a single WeChat Pay result code, fixed at construction and read through getCode.
 */
package com.solravo.rvnew.event;

/**
 * WeChat Pay's answer: 0 paid, -1 failed, -2 cancelled, -3 no prepay.
 */
public class WXPayEvent {

    private int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
