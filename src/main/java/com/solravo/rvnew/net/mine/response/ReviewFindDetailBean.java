/*
 * Read-only answer bean for MineDao.findAvgRateByRvId. The rates are doubles, so averages keep
 * their fractions, while ReviewAddBody sends whole Integer ratings. reviewCount is an int, so a
 * car with no reviews and an absent count both read as 0.
 */
package com.solravo.rvnew.net.mine.response;

/**
 * A review's ratings; for a car, the averages of its reviews' ratings.
 */
public class ReviewFindDetailBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private double rateRvcond;
        private double rateDriveexp;
        private double rateOwnerAtti;
        private int reviewCount;

        public double getRateRvcond() {
            return rateRvcond;
        }

        public double getRateDriveexp() {
            return rateDriveexp;
        }

        public double getRateOwnerAtti() {
            return rateOwnerAtti;
        }

        public int getReviewCount() {
            return reviewCount;
        }
    }
}
