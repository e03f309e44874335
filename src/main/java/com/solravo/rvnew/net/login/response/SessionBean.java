/*
 * Same shape as CodeBean: a single bussData string with a plain getter and setter.
 */
package com.solravo.rvnew.net.login.response;

public class SessionBean {

    private String bussData;

    public String getBussData() {
        return bussData;
    }

    public void setBussData(String bussData) {
        this.bussData = bussData;
    }
}
