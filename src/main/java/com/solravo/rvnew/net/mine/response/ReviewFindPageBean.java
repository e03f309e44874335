/*
 * Read-only answer bean for MineDao.reviewFindPage whose bussData is the page as a list; each
 * entry keeps the reviewer's mobile, the time as server text and the review content, all as
 * Strings.
 */
package com.solravo.rvnew.net.mine.response;

import java.util.List;

/**
 * One page of a car's reviews.
 */
public class ReviewFindPageBean {

    private List<BussDataBean> bussData;

    public List<BussDataBean> getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String userMobile;
        private String gmtCreated;
        private String content;

        public String getUserMobile() {
            return userMobile;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getContent() {
            return content;
        }
    }
}
