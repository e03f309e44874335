/*
 * Response page for IndexNetService.vehicleFindPage, carried inside BaseResponse. The top level
 * holds count and pageCount. bussData lists one BussDataBean per vehicle, with its position,
 * distance, category, seats, prices and rating. Each field has a plain getter and setter and no
 * logic, so values arrive exactly as the converter filled them. Primitives the converter never
 * sets keep their Java default of 0, and object fields keep null.
 */
package com.solravo.rvnew.net.index.response;

import java.io.Serializable;
import java.util.List;

public class VehicleFindPageBean implements Serializable {

    /**
     * Total record count and page count, kept as int so both read 0 if never filled.
     */
    private int count;
    private int pageCount;
    /**
     * May be null rather than empty when nothing fills it, so check before iterating.
     */
    private List<BussDataBean> bussData;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<BussDataBean> getBussData() {
        return bussData;
    }

    public void setBussData(List<BussDataBean> bussData) {
        this.bussData = bussData;
    }

    /**
     * Static nested class, so a converter can build it without an outer VehicleFindPageBean
     * instance.
     */
    public static class BussDataBean {

        /**
         * The id arrives as a String, while vehicleFindDetail takes a Long, so a caller passing it
         * on converts first; for example, "42" becomes 42L via Long.valueOf.
         */
        private String id;
        private String rvOilno;
        private String rvCategory;
        private String rvCategoryText;
        private int ownerId;
        /**
         * The vehicle's own coordinates, separate from the searcher's posLong and postLat sent in
         * the request.
         */
        private double rvPosLong;
        private double rvPosLat;
        /**
         * Distance is text, so sorting or comparing it numerically needs parsing first.
         */
        private String distance;
        private String coverImage;
        private int rvSeatnum;
        /**
         * Two price fields, an int and a double, filled independently; nothing here derives one
         * from the other.
         */
        private int rvPrice;
        private double rvPriceYuan;
        private double rvVolume;
        private int rvAge;
        private String rvMode;
        /**
         * The rating is held as an int, so fractional values would not fit.
         */
        private int rateAssess;
        private int platRentCount;

        /**
         * The accessors below follow a different order from the fields above, but each maps to
         * exactly one field.
         */
        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getPlatRentCount() {
            return platRentCount;
        }

        public void setPlatRentCount(int platRentCount) {
            this.platRentCount = platRentCount;
        }

        public int getRvAge() {
            return rvAge;
        }

        public void setRvAge(int rvAge) {
            this.rvAge = rvAge;
        }

        public String getRvCategory() {
            return rvCategory;
        }

        public void setRvCategory(String rvCategory) {
            this.rvCategory = rvCategory;
        }

        public String getRvCategoryText() {
            return rvCategoryText;
        }

        public void setRvCategoryText(String rvCategoryText) {
            this.rvCategoryText = rvCategoryText;
        }

        public String getRvMode() {
            return rvMode;
        }

        public void setRvMode(String rvMode) {
            this.rvMode = rvMode;
        }

        public String getRvOilno() {
            return rvOilno;
        }

        public void setRvOilno(String rvOilno) {
            this.rvOilno = rvOilno;
        }

        public double getRvPosLat() {
            return rvPosLat;
        }

        public void setRvPosLat(double rvPosLat) {
            this.rvPosLat = rvPosLat;
        }

        public double getRvPosLong() {
            return rvPosLong;
        }

        public void setRvPosLong(double rvPosLong) {
            this.rvPosLong = rvPosLong;
        }

        public int getRvPrice() {
            return rvPrice;
        }

        public void setRvPrice(int rvPrice) {
            this.rvPrice = rvPrice;
        }

        public double getRvPriceYuan() {
            return rvPriceYuan;
        }

        public void setRvPriceYuan(double rvPriceYuan) {
            this.rvPriceYuan = rvPriceYuan;
        }

        public int getRvSeatnum() {
            return rvSeatnum;
        }

        public void setRvSeatnum(int rvSeatnum) {
            this.rvSeatnum = rvSeatnum;
        }

        public double getRvVolume() {
            return rvVolume;
        }

        public void setRvVolume(double rvVolume) {
            this.rvVolume = rvVolume;
        }

        public int getRateAssess() {
            return rateAssess;
        }

        public void setRateAssess(int rateAssess) {
            this.rateAssess = rateAssess;
        }
    }
}
