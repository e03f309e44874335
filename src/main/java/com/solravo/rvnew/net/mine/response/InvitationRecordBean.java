/*
 * Read-only answer bean whose bussData is the page as a list; the two flags are Strings, so a test
 * such as "y".equals(flag) is false for "n" and for null alike.
 */
package com.solravo.rvnew.net.mine.response;

import java.util.List;

/**
 * One page of invitation records; isRegistered and completeFirstOrder are "y" or "n".
 */
public class InvitationRecordBean {

    private List<BussDataBean> bussData;

    public List<BussDataBean> getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String mobile;
        private String isRegistered;
        private String completeFirstOrder;

        public String getMobile() {
            return mobile;
        }

        public String getIsRegistered() {
            return isRegistered;
        }

        public String getCompleteFirstOrder() {
            return completeFirstOrder;
        }
    }
}
