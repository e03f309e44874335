/*
 * Read-only answer bean returned by both OrderDao.weixinPrepay and PayDao.repay; its seven Strings
 * match WXPayBean's fields one for one, so moving the values across is a plain field-by-field
 * copy.
 */
package com.solravo.rvnew.net.pay.response;

/**
 * The prepay fields WeChat Pay takes, signed by the server.
 */
public class PrepayBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field cannot take that name and is called packageDesc
         * instead.
         */
        private String packageDesc;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageDesc() {
            return packageDesc;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
