/*
 * Detail bean for one car, filled from the raw detail text through its setters and read back
 * through its getters; it nests the owner as RvOwnerBean and keeps the photo list and the
 * booked-day text beside the car's figures. Both classes are Serializable, so the whole tree can
 * go through Java serialization; any field type added here must be Serializable too, or writing
 * the bean throws NotSerializableException. Primitive fields fall back to 0 when a value is
 * absent, so 0 cannot be told apart from missing, while String and object fields stay null.
 */
package com.solravo.rvnew.net.index.response;

import java.io.Serializable;
import java.util.List;

/**
 * A car's detail, read by fastjson (so every field has a setter). inused holds the next days as {"yyyy-MM-dd":booked}.
 */
public class VehicleFindDetailBean implements Serializable {

    /**
     * Null until set; every read of the car's data goes through this wrapper, so callers check it
     * before calling its getters.
     */
    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public void setBussData(BussDataBean bussData) {
        this.bussData = bussData;
    }

    /**
     * Declared static, so a parser can create it with its no-argument constructor without an outer
     * instance; it stays Serializable for the same reason as the outer bean.
     */
    public static class BussDataBean implements Serializable {

        /**
         * The id is a String here, and IndexDao.vehicleFindDetail takes a String id and turns it
         * into a Long, so an id read from this bean can be passed straight back.
         */
        private String id;
        /**
         * The owner's mobile appears twice, here and in rvOwner; nothing in this class keeps the
         * two values equal.
         */
        private int ownerId;
        private String ownerMobile;
        private RvOwnerBean rvOwner;
        /**
         * images stays null when the answer has no list, and it is separate from coverImage, which
         * is a single String.
         */
        private List<String> images;
        private String coverImage;
        private String distance;
        private String rvMode;
        private double rvPriceYuan;
        private int platRentCount;
        private int rvSeatnum;
        private double rvVolume;
        private int rvAge;
        private String rvOilno;
        /**
         * The coordinates are Strings, so any numeric use needs Double.parseDouble, which throws
         * on null and on empty text.
         */
        private String rvPosLong;
        private String rvPosLat;
        private String rvPosName;
        private int reviewCount;
        /**
         * inused holds the raw JSON text of the day map, not a Map, so the caller parses it again;
         * IndexDao.vehicleFindInused returns the same day-keyed shape for any date range.
         */
        private String inused;
        /**
         * The limit fields mix ints and Strings as they stand; an absent int limit reads as 0.
         */
        private int limitSpeed;
        private int limitTenancy;
        private int limitBookadvance;
        private String limitNoreturn;
        private int limitOvermileage;
        private String rvAlloc;
        private String rateAssess;
        private String rateThirdcheck;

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

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public RvOwnerBean getRvOwner() {
            return rvOwner;
        }

        public void setRvOwner(RvOwnerBean rvOwner) {
            this.rvOwner = rvOwner;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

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

        public String getRvMode() {
            return rvMode;
        }

        public void setRvMode(String rvMode) {
            this.rvMode = rvMode;
        }

        public double getRvPriceYuan() {
            return rvPriceYuan;
        }

        public void setRvPriceYuan(double rvPriceYuan) {
            this.rvPriceYuan = rvPriceYuan;
        }

        public int getPlatRentCount() {
            return platRentCount;
        }

        public void setPlatRentCount(int platRentCount) {
            this.platRentCount = platRentCount;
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

        public int getRvAge() {
            return rvAge;
        }

        public void setRvAge(int rvAge) {
            this.rvAge = rvAge;
        }

        public String getRvOilno() {
            return rvOilno;
        }

        public void setRvOilno(String rvOilno) {
            this.rvOilno = rvOilno;
        }

        public String getRvPosLong() {
            return rvPosLong;
        }

        public void setRvPosLong(String rvPosLong) {
            this.rvPosLong = rvPosLong;
        }

        public String getRvPosLat() {
            return rvPosLat;
        }

        public void setRvPosLat(String rvPosLat) {
            this.rvPosLat = rvPosLat;
        }

        public String getRvPosName() {
            return rvPosName;
        }

        public void setRvPosName(String rvPosName) {
            this.rvPosName = rvPosName;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getInused() {
            return inused;
        }

        public void setInused(String inused) {
            this.inused = inused;
        }

        public int getLimitSpeed() {
            return limitSpeed;
        }

        public void setLimitSpeed(int limitSpeed) {
            this.limitSpeed = limitSpeed;
        }

        public int getLimitTenancy() {
            return limitTenancy;
        }

        public void setLimitTenancy(int limitTenancy) {
            this.limitTenancy = limitTenancy;
        }

        public int getLimitBookadvance() {
            return limitBookadvance;
        }

        public void setLimitBookadvance(int limitBookadvance) {
            this.limitBookadvance = limitBookadvance;
        }

        public String getLimitNoreturn() {
            return limitNoreturn;
        }

        public void setLimitNoreturn(String limitNoreturn) {
            this.limitNoreturn = limitNoreturn;
        }

        public int getLimitOvermileage() {
            return limitOvermileage;
        }

        public void setLimitOvermileage(int limitOvermileage) {
            this.limitOvermileage = limitOvermileage;
        }

        public String getRvAlloc() {
            return rvAlloc;
        }

        public void setRvAlloc(String rvAlloc) {
            this.rvAlloc = rvAlloc;
        }

        public String getRateAssess() {
            return rateAssess;
        }

        public void setRateAssess(String rateAssess) {
            this.rateAssess = rateAssess;
        }

        public String getRateThirdcheck() {
            return rateThirdcheck;
        }

        public void setRateThirdcheck(String rateThirdcheck) {
            this.rateThirdcheck = rateThirdcheck;
        }

        /**
         * Owner summary nested in the detail; it is static and Serializable like its parent and is
         * filled through its setters in the same way.
         */
        public static class RvOwnerBean implements Serializable {

            private String name;
            private String mobile;
            private String avatarKey;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatarKey() {
                return avatarKey;
            }

            /**
             * avatarKey is stored exactly as given; this class does nothing more with it.
             */
            public void setAvatarKey(String avatarKey) {
                this.avatarKey = avatarKey;
            }
        }
    }
}
