/*
 * Holds one string, bussData, read from a response payload, with no other logic.
 */
package com.solravo.rvnew.net.login.response;

public class CodeBean {

    private String bussData;

    public String getBussData() {
        return bussData;
    }

    public void setBussData(String bussData) {
        this.bussData = bussData;
    }
}
