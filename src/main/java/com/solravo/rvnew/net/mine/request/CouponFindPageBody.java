/*
 * Write-only request body for MineDao.couponFindPage; it has no getters, so an unset page index or
 * size stays 0 and an unset status stays null.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * Coupons of one status (UNUSED, USED, EXPIRED, AVAILABLE), one page.
 */
public class CouponFindPageBody implements Serializable {

    private int pageIndex;
    private int pageSize;
    private String status;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
