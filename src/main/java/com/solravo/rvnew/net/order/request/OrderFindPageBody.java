/*
 * Write-only paging body for OrderDao.orderFindPage; the ints stay 0 and the two filters stay null
 * until their setters run.
 */
package com.solravo.rvnew.net.order.request;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders: of one status, of a list of statuses, or all when neither is set.
 */
public class OrderFindPageBody implements Serializable {

    private String orderStatus;
    private List<String> orderStatusIn;
    private int pageIndex;
    private int pageSize;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The caller's list is stored as it is, not copied, so changing that list after this call
     * changes what the body holds.
     */
    public void setOrderStatusIn(List<String> orderStatusIn) {
        this.orderStatusIn = orderStatusIn;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
