/*
 * Read-only answer bean whose bussData is the page itself, a list of point entries. Amounts are
 * doubles, so fractional points survive. gmtCreated stays as the server's text and is not parsed
 * into a date. busKey is a String whose meaning depends on busType, so readers check busType
 * first.
 */
package com.solravo.rvnew.net.mine.response;

import java.util.List;

/**
 * One page of point entries; pointType is "in" or "out", busType ORDER entries name the car in busKey.
 */
public class PointFindPageBean {

    private List<BussDataBean> bussData;

    public List<BussDataBean> getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String operateMemo;
        private String pointType;
        private double operatePoint;
        private String gmtCreated;
        private String busType;
        private String busKey;

        public String getOperateMemo() {
            return operateMemo;
        }

        public String getPointType() {
            return pointType;
        }

        public double getOperatePoint() {
            return operatePoint;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getBusType() {
            return busType;
        }

        public String getBusKey() {
            return busKey;
        }
    }
}
