/*
 * Read-only answer bean whose bussData is the page itself: a list of coupon entries, not an
 * object. A missing list stays null, so callers check it before iterating or taking its size.
 */
package com.solravo.rvnew.net.mine.response;

import java.util.List;

/**
 * One page of coupons; couponType is KIND_AMOUNT.
 */
public class CouponFindPageBean {

    private List<BussDataBean> bussData;

    public List<BussDataBean> getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String couponCode;
        private String couponType;
        private String couponTypeDesc;

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponTypeDesc() {
            return couponTypeDesc;
        }
    }
}
