/*
 * Read-only answer bean that holds one total as a double, which reads as 0.0 when absent.
 */
package com.solravo.rvnew.net.mine.response;

/**
 * The total of one point type.
 */
public class PointFindByTypeBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private double point;

        public double getPoint() {
            return point;
        }
    }
}
