/*
 * Request body sent by OrderNetService.orderAdd and weixinPrepay. It checks nothing, so the dates,
 * rvId, payType and couponCode go exactly as set.
 */
package com.solravo.rvnew.net.order.request;

import java.io.Serializable;

public class OrderAddBody implements Serializable {

    /**
     * Every field is a String, including rvId and both dates, and stays null until its setter is
     * called.
     */
    private String payType;
    private String couponCode;
    private String orderEdate;
    private String orderSdate;
    private String rvId;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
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

    public String getRvId() {
        return rvId;
    }

    public void setRvId(String rvId) {
        this.rvId = rvId;
    }
}
