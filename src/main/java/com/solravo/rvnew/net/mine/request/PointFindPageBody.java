/*
 * Write-only paging body for MineDao.pointFindPage; pointType is a free String that this class
 * does not check, and unset page fields stay 0.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * One page of the point entries of one point type.
 */
public class PointFindPageBody implements Serializable {

    private int pageIndex;
    private int pageSize;
    private String pointType;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }
}
