/*
 * Write-only body for MineDao.reviewAdd. The three ratings are Integer rather than int, so an
 * unset rating stays null instead of becoming 0; nothing here checks the 1 to 5 range, so
 * out-of-range values reach the request unchanged.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * A review of a finished order: text and three ratings of 1 to 5.
 */
public class ReviewAddBody implements Serializable {

    private String orderId;
    private String content;
    private Integer rateRvcond;
    private Integer rateDriveexp;
    private Integer rateOwnerAtti;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRateRvcond(Integer rateRvcond) {
        this.rateRvcond = rateRvcond;
    }

    public void setRateDriveexp(Integer rateDriveexp) {
        this.rateDriveexp = rateDriveexp;
    }

    public void setRateOwnerAtti(Integer rateOwnerAtti) {
        this.rateOwnerAtti = rateOwnerAtti;
    }
}
