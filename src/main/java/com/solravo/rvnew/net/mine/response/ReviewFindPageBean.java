package com.solravo.rvnew.net.mine.response;

import java.util.List;

/**
 * One page of a car's reviews.
 */
public class ReviewFindPageBean {

    private int count;
    private int pageCount;
    private List<BussDataBean> bussData;

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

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
