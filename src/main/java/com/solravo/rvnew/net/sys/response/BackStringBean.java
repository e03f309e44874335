/*
 * Serializable holder for a single double bussData, the payload of three SysNetService lookups.
 */
package com.solravo.rvnew.net.sys.response;

import java.io.Serializable;

public class BackStringBean implements Serializable {
    private double bussData;

    public double getBussData() {
        return bussData;
    }

    public void setBussData(double bussData) {
        this.bussData = bussData;
    }
}
