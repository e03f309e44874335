/*
 * Write-only paging body for MineDao.reviewFindPage; rvId is a String, and the page fields stay 0
 * when their setters are not called.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * One page of a car's reviews.
 */
public class ReviewFindPageBody implements Serializable {

    private String rvId;
    private int pageIndex;
    private int pageSize;

    public void setRvId(String rvId) {
        this.rvId = rvId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
