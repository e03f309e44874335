/*
 * Request body for MineNetService.pointFindByType, carrying one pointType string; sessionId
 * travels separately as a query parameter.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

public class PointFindByTypeBody implements Serializable {

    private String pointType;

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }
}
