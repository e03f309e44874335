/*
 * Holds one page of order-list JSON in a shape Gson can bind. The top level carries two counters
 * and a list of BussDataBean order records, and each record nests one RvBean. Gson fills the
 * fields reflectively, matching each JSON key to a field name or to the @SerializedName value
 * where one is given. The getters and setters only read and write those fields, with no checks,
 * conversion or copying. All three types implement Serializable, so a filled page can be written
 * through Java serialization as one object graph. No method depends on another or on call order,
 * and any key absent from the JSON leaves its field at the Java default.
 */
package com.solravo.rvnew.net.order.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表 返回的数据
 */

public class OrderFindPageBean implements Serializable {

    /**
     * Bound from the JSON key count. Nothing here ties it to the size of bussData or to pageCount,
     * so a caller that needs them to agree must check that itself. A missing key reads as 0.
     */
    private int count;
    /**
     * Stored as sent and never computed from count. For example, count 25 with pageCount 3 is kept
     * exactly as given. A missing key gives 0, which looks the same as a real zero.
     */
    private int pageCount;
    /**
     * Null, not empty, when the JSON lacks this key or sends null, so iterating without a null
     * check throws NullPointerException. Gson binds each element as a BussDataBean inside a List
     * implementation it creates itself.
     */
    private List<BussDataBean> bussData;

    public int getCount() {
        return count;
    }

    /**
     * Stores any int without validation, so a negative value is kept as is.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * page.
     */
    public List<BussDataBean> getBussData() {
        return bussData;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getBussData.
     */
    public void setBussData(List<BussDataBean> bussData) {
        this.bussData = bussData;
    }

    /**
     * One order record inside bussData. Several values come in pairs: an int field and a double
     * field with the same stem plus Yuan. The class neither converts one into the other nor checks
     * that they agree, so each getter returns exactly what the JSON carried for its own key.
     */
    public static class BussDataBean implements Serializable {

        private String creator;
        /**
         * gmtCreated, gmtModified, orderSdate and orderEdate are plain strings. Nothing in this
         * class parses or validates them, so callers must handle whatever text format the server
         * sent.
         */
        private String gmtCreated;
        private String gmtModified;
        /**
         * A String here, while the nested RvBean binds its own id key to an int. Gson accepts a
         * JSON number for this String field, but the int field fails on non-numeric text.
         */
        private String id;
        /**
         * Held as text rather than a boolean, so any check must compare against the exact string
         * the response carries.
         */
        private String isDeleted;
        private String modifier;
        /**
         * For an int field such as this one, a value like 12.5 or one beyond the int range makes
         * Gson throw while parsing, and the whole page is lost. The double field with the Yuan
         * suffix accepts such values.
         */
        private int orderActualamount;
        private double orderActualamountYuan;
        /**
         * Example: with "orderDays":3 in the JSON and no platCoupon key, getOrderDays returns 3
         * and getPlatCoupon returns 0. That 0 is indistinguishable from an explicit zero.
         */
        private int orderDays;
        private String orderEdate;
        private String orderNo;
        private String orderSdate;
        /**
         * Each status and its Text companion arrive under separate keys, and nothing keeps them in
         * step. Changing one through its setter leaves the other unchanged.
         */
        private String orderServiceStatus;
        private String orderServiceStatusText;
        private String orderStatus;
        private String orderStatusText;
        private int orderTotalamount;
        private double orderTotalamountYuan;
        private int platCoupon;
        private double platCouponYuan;
        private int platDeposit;
        private double platDepositYuan;
        /**
         * Unlike the other pairs, the Yuan field comes before its int partner, and the int partner
         * is named platSecurityfee. The order of declaration does not affect binding; only the
         * names do.
         */
        private double platSecurityYuan;
        private int platSecurityfee;
        private int platServicefee;
        private double platServicefeeYuan;
        /**
         * The nested RvBean for this order. It is null when the key is absent or null, so reading
         * it needs a null check. Several of its JSON keys repeat names used at this level, but the
         * two sets are bound independently, each from its own JSON object.
         */
        private RvBean rv;
        /**
         * Kept as a String. Nothing in this class links it to the nested rv record or to that
         * record's id.
         */
        private String rvId;
        private String rvMode;
        private String rvOwnerMobile;
        private String rvOwnerName;
        private String rvPlate;
        private int rvPrice;
        private double rvPriceYuan;
        /**
         * An int, so a quoted value that is not a number, or a number past the int range, makes
         * parsing fail. A quoted numeric string is still accepted.
         */
        private int userId;
        private String userMobile;

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getOrderActualamount() {
            return orderActualamount;
        }

        public void setOrderActualamount(int orderActualamount) {
            this.orderActualamount = orderActualamount;
        }

        public double getOrderActualamountYuan() {
            return orderActualamountYuan;
        }

        public void setOrderActualamountYuan(double orderActualamountYuan) {
            this.orderActualamountYuan = orderActualamountYuan;
        }

        public int getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(int orderDays) {
            this.orderDays = orderDays;
        }

        public String getOrderEdate() {
            return orderEdate;
        }

        public void setOrderEdate(String orderEdate) {
            this.orderEdate = orderEdate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSdate() {
            return orderSdate;
        }

        public void setOrderSdate(String orderSdate) {
            this.orderSdate = orderSdate;
        }

        public String getOrderServiceStatus() {
            return orderServiceStatus;
        }

        public void setOrderServiceStatus(String orderServiceStatus) {
            this.orderServiceStatus = orderServiceStatus;
        }

        public String getOrderServiceStatusText() {
            return orderServiceStatusText;
        }

        public void setOrderServiceStatusText(String orderServiceStatusText) {
            this.orderServiceStatusText = orderServiceStatusText;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        public int getOrderTotalamount() {
            return orderTotalamount;
        }

        public void setOrderTotalamount(int orderTotalamount) {
            this.orderTotalamount = orderTotalamount;
        }

        public double getOrderTotalamountYuan() {
            return orderTotalamountYuan;
        }

        public void setOrderTotalamountYuan(double orderTotalamountYuan) {
            this.orderTotalamountYuan = orderTotalamountYuan;
        }

        public int getPlatCoupon() {
            return platCoupon;
        }

        public void setPlatCoupon(int platCoupon) {
            this.platCoupon = platCoupon;
        }

        public double getPlatCouponYuan() {
            return platCouponYuan;
        }

        public void setPlatCouponYuan(double platCouponYuan) {
            this.platCouponYuan = platCouponYuan;
        }

        public int getPlatDeposit() {
            return platDeposit;
        }

        public void setPlatDeposit(int platDeposit) {
            this.platDeposit = platDeposit;
        }

        public double getPlatDepositYuan() {
            return platDepositYuan;
        }

        public void setPlatDepositYuan(double platDepositYuan) {
            this.platDepositYuan = platDepositYuan;
        }

        public double getPlatSecurityYuan() {
            return platSecurityYuan;
        }

        public void setPlatSecurityYuan(double platSecurityYuan) {
            this.platSecurityYuan = platSecurityYuan;
        }

        public int getPlatSecurityfee() {
            return platSecurityfee;
        }

        public void setPlatSecurityfee(int platSecurityfee) {
            this.platSecurityfee = platSecurityfee;
        }

        public int getPlatServicefee() {
            return platServicefee;
        }

        public void setPlatServicefee(int platServicefee) {
            this.platServicefee = platServicefee;
        }

        public double getPlatServicefeeYuan() {
            return platServicefeeYuan;
        }

        public void setPlatServicefeeYuan(double platServicefeeYuan) {
            this.platServicefeeYuan = platServicefeeYuan;
        }


        public String getRvId() {
            return rvId;
        }

        public void setRvId(String rvId) {
            this.rvId = rvId;
        }

        public String getRvMode() {
            return rvMode;
        }

        public void setRvMode(String rvMode) {
            this.rvMode = rvMode;
        }

        public String getRvOwnerMobile() {
            return rvOwnerMobile;
        }

        public void setRvOwnerMobile(String rvOwnerMobile) {
            this.rvOwnerMobile = rvOwnerMobile;
        }

        public String getRvOwnerName() {
            return rvOwnerName;
        }

        public void setRvOwnerName(String rvOwnerName) {
            this.rvOwnerName = rvOwnerName;
        }

        public String getRvPlate() {
            return rvPlate;
        }

        public void setRvPlate(String rvPlate) {
            this.rvPlate = rvPlate;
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


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Returns the nested object itself, not a copy, so setters called on the result change
         * this order record.
         */
        public RvBean getRv() {
            return rv;
        }

        public void setRv(RvBean rv) {
            this.rv = rv;
        }

        public static class RvBean implements Serializable {

            private String coverImage;
            /**
             * Reads JSON key creator. Without the annotation, Gson would look for a key named
             * creatorX instead, and the field would stay null unless such a key appears. Renaming
             * the Java field is safe only while the annotation stays.
             */
            @SerializedName("creator")
            private String creatorX;
            @SerializedName("gmtCreated")
            private String gmtCreatedX;
            @SerializedName("gmtModified")
            private String gmtModifiedX;
            /**
             * An int, unlike the String id one level up. A non-numeric or out-of-range id here
             * throws during parsing and aborts the whole page.
             */
            @SerializedName("id")
            private int idX;
            @SerializedName("isDeleted")
            private String isDeletedX;
            /**
             * The limit fields mix types. limitNoreturn is a String, while limitBookadvance,
             * limitOvermileage, limitSpeed and limitTenancy are ints that default to 0 when
             * absent.
             */
            private int limitBookadvance;
            private String limitNoreturn;
            private int limitOvermileage;
            private int limitSpeed;
            private int limitTenancy;
            @SerializedName("modifier")
            private String modifierX;
            private int ownerId;
            private String ownerMobile;
            private String ownerName;
            /**
             * Taken as sent, with no link to the count fields of the page.
             */
            private int platRentCount;
            /**
             * rateAssess and rateThirdcheck are kept as strings, so any numeric use needs parsing
             * by the caller.
             */
            private String rateAssess;
            private String rateThirdcheck;
            private int rvAge;
            private String rvAlloc;
            private String rvCategory;
            private String rvCategoryText;
            private String rvImagesKey;
            /**
             * Reads key rvMode inside the rv object. It is separate from BussDataBean.rvMode,
             * which comes from the enclosing order object, and the two may hold different values.
             */
            @SerializedName("rvMode")
            private String rvModeX;
            private String rvOilno;
            @SerializedName("rvPlate")
            private String rvPlateX;
            /**
             * rvPosLat and rvPosLong default to 0.0 when missing, so an absent position cannot be
             * told apart from one sent as 0.0.
             */
            private double rvPosLat;
            private double rvPosLong;
            private String rvPosName;
            /**
             * Reads key rvPrice inside rv, while rvPriceYuanX reads rvPriceYuan. Both are distinct
             * from the same-named fields of BussDataBean and are not checked against them.
             */
            @SerializedName("rvPrice")
            private int rvPriceX;
            @SerializedName("rvPriceYuan")
            private double rvPriceYuanX;
            /**
             * Defaults to 0 when absent, like every int field here.
             */
            private int rvSeatnum;
            /**
             * A double, so fractional values are kept. Its int neighbours above would reject them.
             */
            private double rvVolume;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getCreatorX() {
                return creatorX;
            }

            public void setCreatorX(String creatorX) {
                this.creatorX = creatorX;
            }

            public String getGmtCreatedX() {
                return gmtCreatedX;
            }

            public void setGmtCreatedX(String gmtCreatedX) {
                this.gmtCreatedX = gmtCreatedX;
            }

            public String getGmtModifiedX() {
                return gmtModifiedX;
            }

            public void setGmtModifiedX(String gmtModifiedX) {
                this.gmtModifiedX = gmtModifiedX;
            }

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getIsDeletedX() {
                return isDeletedX;
            }

            public void setIsDeletedX(String isDeletedX) {
                this.isDeletedX = isDeletedX;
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

            public String getModifierX() {
                return modifierX;
            }

            public void setModifierX(String modifierX) {
                this.modifierX = modifierX;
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

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public int getPlatRentCount() {
                return platRentCount;
            }

            public void setPlatRentCount(int platRentCount) {
                this.platRentCount = platRentCount;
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

            public int getRvAge() {
                return rvAge;
            }

            public void setRvAge(int rvAge) {
                this.rvAge = rvAge;
            }

            public String getRvAlloc() {
                return rvAlloc;
            }

            public void setRvAlloc(String rvAlloc) {
                this.rvAlloc = rvAlloc;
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

            public String getRvImagesKey() {
                return rvImagesKey;
            }

            public void setRvImagesKey(String rvImagesKey) {
                this.rvImagesKey = rvImagesKey;
            }

            public String getRvModeX() {
                return rvModeX;
            }

            public void setRvModeX(String rvModeX) {
                this.rvModeX = rvModeX;
            }

            public String getRvOilno() {
                return rvOilno;
            }

            public void setRvOilno(String rvOilno) {
                this.rvOilno = rvOilno;
            }

            public String getRvPlateX() {
                return rvPlateX;
            }

            public void setRvPlateX(String rvPlateX) {
                this.rvPlateX = rvPlateX;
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

            public String getRvPosName() {
                return rvPosName;
            }

            public void setRvPosName(String rvPosName) {
                this.rvPosName = rvPosName;
            }

            /**
             * Returns the value bound from rvPrice in the rv object, not the enclosing order's
             * rvPrice.
             */
            public int getRvPriceX() {
                return rvPriceX;
            }

            public void setRvPriceX(int rvPriceX) {
                this.rvPriceX = rvPriceX;
            }

            public double getRvPriceYuanX() {
                return rvPriceYuanX;
            }

            public void setRvPriceYuanX(double rvPriceYuanX) {
                this.rvPriceYuanX = rvPriceYuanX;
            }

            /**
             * Reads the field directly. None of these getters derive or fall back to another
             * value.
             */
            public int getRvSeatnum() {
                return rvSeatnum;
            }

            public void setRvSeatnum(int rvSeatnum) {
                this.rvSeatnum = rvSeatnum;
            }

            public double getRvVolume() {
                return rvVolume;
            }

            /**
             * Like every setter in these classes, it only stores the value. Gson writes fields
             * directly while parsing, so logic added to a setter would not run for parsed data.
             */
            public void setRvVolume(double rvVolume) {
                this.rvVolume = rvVolume;
            }
        }
    }
}
