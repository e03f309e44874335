/*
 * Request body for weixinPrepay: a plain bean whose fields are filled through setters before the
 * call, plus constants naming payType values. Every field, including counts such as nums and
 * monthCount, is a String, so callers must convert numbers to text first.
 */
package com.solravo.rvnew.net.pay.request;

public class DirectPayBody {

   private String points;
   private String payType;
   private String encrypt;
   private String isMonth;
   private String monthCount;
   private String orderType;
   private String nums;
   private String countKey;
   private String reRentId;

    public String getReRentId() {
        return reRentId;
    }

    public void setReRentId(String reRentId) {
        this.reRentId = reRentId;
    }

    public String getCountKey() {
        return countKey;
    }

    public void setCountKey(String countKey) {
        this.countKey = countKey;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getIsMonth() {
        return isMonth;
    }

    public void setIsMonth(String isMonth) {
        this.isMonth = isMonth;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Values meant for payType. setPayType accepts any String, so these constants are the only
     * place the choices are spelled out.
     */
    public static final String PAY_TYPE_COINS = "coins";
    public static final String PAY_TYPE_COINSPAY="coinsPay";
    public static final String PAY_TYPE_ALIPAY = "alipay";
    public static final String PAY_TYPE_WEIXIN = "weixin";

    /**
     * These static accessors return the same constants. Only alipay and weixin have one; coins and
     * coinsPay are read straight from the fields.
     */
    public static String getPayTypeAlipay() {
        return PAY_TYPE_ALIPAY;
    }

    public static String getPayTypeWeixin() {
        return PAY_TYPE_WEIXIN;
    }
}
