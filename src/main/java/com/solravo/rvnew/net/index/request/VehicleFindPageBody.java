/*
 * Query body for IndexNetService.vehicleFindPage, carrying the searcher's position, a rental date
 * range, paging, a category and a sort key.
 */
package com.solravo.rvnew.net.index.request;

import java.io.Serializable;

public class VehicleFindPageBody implements Serializable {
    /**
     * Primitive doubles, so an unset position reads as 0.0 and cannot be told apart from a real
     * zero coordinate.
     */
    private double posLong;
    private double postLat;

    /**
     * Dates are plain strings, and nothing here checks their format, so callers must send the form
     * the server expects.
     */
    private String orderEdate;
    private String orderSdate;
    /**
     * pageIndex and pageSize default to 0 when never set.
     */
    private int pageIndex;
    private int pageSize;
    //场景类型
    private String rvCategory;
    //排序
    private String sort;

    public double getPosLong() {
        return posLong;
    }

    public void setPosLong(double posLong) {
        this.posLong = posLong;
    }

    public double getPostLat() {
        return postLat;
    }

    public void setPostLat(double postLat) {
        this.postLat = postLat;
    }

    public String getOrderEdate() {
        return orderEdate;
    }

    public void setOrderEdate(String orderEdate) {
        this.orderEdate = orderEdate;
    }

    public String getOrderSdate() {
        return orderSdate;
    }

    public void setOrderSdate(String orderSdate) {
        this.orderSdate = orderSdate;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * This accessor pair is named PlatCategory, but it reads and writes the rvCategory field.
     */
    public String getPlatCategory() {
        return rvCategory;
    }

    public void setPlatCategory(String rvCategory) {
        this.rvCategory = rvCategory;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
