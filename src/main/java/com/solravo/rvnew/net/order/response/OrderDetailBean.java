/*
 * Models the typed result of OrderNetService.orderDetail as a chain of Serializable holders. The
 * outer bean wraps bussData, and BussDataBean holds one order's audit fields, dates, status,
 * amounts and vehicle fields. RvBean holds the vehicle and RvOwnerBean holds its owner. No method
 * computes anything: getters return fields and setters overwrite them. Numbers are primitives, so
 * a key left unfilled reads as 0 or 0.0, while strings and nested objects stay null.
 */
package com.solravo.rvnew.net.order.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No class here declares a serialVersionUID, so Java derives one from each class's shape. Adding,
 * removing or retyping a field then makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class OrderDetailBean implements Serializable {

    /**
     * CodeBean and SessionBean read this same key as a String, but here the payload must be a JSON
     * object. If the key is absent or null, getBussData returns null, and
     * getBussData().getOrderNo() throws NullPointerException.
     */
    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public void setBussData(BussDataBean bussData) {
        this.bussData = bussData;
    }

    /**
     * Static, so it is created without an OrderDetailBean instance. Serializable because
     * serializing the outer bean walks into this field and on down to RvOwnerBean. Any link in
     * that chain without Serializable makes writing the whole object throw
     * NotSerializableException.
     */
    public static class BussDataBean implements Serializable {

        /**
         * creator, gmtCreated, gmtModified, isDeleted and modifier are kept as the strings
         * received; no timestamp is parsed and isDeleted gets no boolean meaning.
         */
        private String creator;
        private String gmtCreated;
        private String gmtModified;
        /**
         * The order id is a String, while OrderNetService.orderDetail takes a Long. Long.valueOf
         * turns "1024" into 1024L but throws NumberFormatException on null or on text such as
         * "abc".
         */
        private String id;
        private String isDeleted;
        private String modifier;
        /**
         * Each amount comes as an int plus a double ending in Yuan, and nothing derives one from
         * the other. For example, setOrderActualamount(12000) leaves orderActualamountYuan
         * unchanged, so the pair agrees only if the server sent it that way.
         */
        private int orderActualamount;
        private double orderActualamountYuan;
        /**
         * Stored on its own; changing orderSdate or orderEdate through their setters does not
         * recompute it.
         */
        private int orderDays;
        /**
         * orderEdate and orderSdate share their names with OrderAddBody's fields and are plain
         * strings here too. Their format and their order relative to each other are never checked.
         */
        private String orderEdate;
        private String orderNo;
        private String orderSdate;
        /**
         * orderStatus and orderStatusText are independent strings with no mapping between them in
         * code, so they match only as sent.
         */
        private String orderStatus;
        private String orderStatusText;
        /**
         * The totals follow the same int-plus-double pairing, and neither is checked against the
         * plat amounts that follow.
         */
        private int orderTotalamount;
        private double orderTotalamountYuan;
        /**
         * platCoupon, platDeposit and platServicefee pair with doubles named with a Yuan suffix.
         * The double for platSecurityfee is named platSecurityYuan instead, so its JSON key drops
         * the fee part; renaming it to fit the pattern would stop it being filled.
         */
        private int platCoupon;
        private double platCouponYuan;
        private int platDeposit;
        private double platDepositYuan;
        private double platSecurityYuan;
        private int platSecurityfee;
        private int platServicefee;
        private double platServicefeeYuan;
        /**
         * Left null when the response has no rv object, even if rvId is set, since nothing ties
         * rv.id to rvId.
         */
        private RvBean rv;
        /**
         * A String here while RvBean.id is an int, so comparing them needs a conversion, e.g.
         * Integer.parseInt("57") == 57.
         */
        private String rvId;
        /**
         * rvMode and rvPlate also exist on RvBean as separate fields filled from the nested
         * object, so the two copies can differ.
         */
        private String rvMode;
        /**
         * Owner contact also appears as RvBean.ownerMobile and ownerName and as RvOwnerBean.mobile
         * and name. Each copy is read from its own key and none is synced.
         */
        private String rvOwnerMobile;
        private String rvOwnerName;
        private String rvPlate;
        /**
         * A double here but an int in RvBean, so a value such as 350.5 fits this field while
         * RvBean.rvPrice cannot hold it.
         */
        private double rvPrice;
        private double rvPriceYuan;
        /**
         * A primitive int, so an absent key reads as 0, the same as a real 0.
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

        /**
         * Returns the held RvBean reference, not a copy, so its setters change the vehicle seen
         * through this order.
         */
        public RvBean getRv() {
            return rv;
        }

        public void setRv(RvBean rv) {
            this.rv = rv;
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

        public double getRvPrice() {
            return rvPrice;
        }

        public void setRvPrice(double rvPrice) {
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
         * Static and Serializable for the same reasons as BussDataBean, and its rvOwner field
         * extends the serialized chain one level further. The rvOwner accessors sit after all the
         * others, which has no effect.
         */
        public static class RvBean implements Serializable {

            /**
             * coverImage and rvImagesKey are kept as received strings; this bean neither resolves
             * nor loads them.
             */
            private String coverImage;
            /**
             * These audit strings use the same keys as BussDataBean's but are filled from the
             * nested vehicle object, so the two levels hold separate values.
             */
            private String creator;
            private String gmtCreated;
            private String gmtModified;
            /**
             * An int, unlike the order's String ids. A JSON value with a fraction or past
             * Integer.MAX_VALUE (2147483647) cannot be read into it.
             */
            private int id;
            private String isDeleted;
            /**
             * limitBookadvance, limitOvermileage, limitSpeed and limitTenancy are ints, so a
             * missing key reads as 0, indistinguishable from a sent 0. limitNoreturn alone is a
             * String and stays null instead.
             */
            private int limitBookadvance;
            private String limitNoreturn;
            private int limitOvermileage;
            private int limitSpeed;
            private int limitTenancy;
            private String modifier;
            /**
             * ownerId, ownerMobile and ownerName are flat fields separate from the nested rvOwner
             * object. No code checks ownerId against rvOwner's idX or userId.
             */
            private int ownerId;
            private String ownerMobile;
            private String ownerName;
            private int platRentCount;
            /**
             * Both ratings are strings, so any arithmetic needs parsing first.
             * Double.parseDouble("4.5") gives 4.5 but throws NumberFormatException on non-numeric
             * text.
             */
            private String rateAssess;
            private String rateThirdcheck;
            /**
             * rvAge and rvSeatnum are ints and rvVolume is a double; all three read 0 when their
             * key is missing.
             */
            private int rvAge;
            private String rvAlloc;
            /**
             * A string pair like orderStatus and orderStatusText, with no mapping between them in
             * code.
             */
            private String rvCategory;
            private String rvCategoryText;
            private String rvImagesKey;
            private String rvMode;
            private String rvOilno;
            /**
             * Null when the vehicle JSON has no nested owner object.
             */
            private RvOwnerBean rvOwner;
            private String rvPlate;
            /**
             * rvPosLat and rvPosLong are doubles, so missing keys give 0.0, the same as a real
             * coordinate of 0.0. rvPosName is an independent string.
             */
            private double rvPosLat;
            private double rvPosLong;
            private String rvPosName;
            /**
             * Here rvPrice is an int with rvPriceYuan as its double partner; the order-level
             * rvPrice is a double instead.
             */
            private int rvPrice;
            private double rvPriceYuan;
            private int rvSeatnum;
            private double rvVolume;

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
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

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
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

            public String getRvPlate() {
                return rvPlate;
            }

            public void setRvPlate(String rvPlate) {
                this.rvPlate = rvPlate;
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

            public RvOwnerBean getRvOwner() {
                return rvOwner;
            }

            public void setRvOwner(RvOwnerBean rvOwner) {
                this.rvOwner = rvOwner;
            }

            /**
             * Six fields carry an X suffix plus a SerializedName with the plain key. JSON keys
             * creator, gmtCreated, gmtModified, id, isDeleted and modifier therefore fill
             * creatorX, gmtCreatedX, gmtModifiedX, idX, isDeletedX and modifierX, read through
             * getCreatorX and the like.
             */
            public static class RvOwnerBean implements Serializable {

                private String avatarKey;
                /**
                 * The annotation fixes the JSON key, so renaming the Java field still reads
                 * creator. Removing the annotation makes the default mapping look for a key named
                 * creatorX and leaves the field null.
                 */
                @SerializedName("creator")
                private String creatorX;
                @SerializedName("gmtCreated")
                private String gmtCreatedX;
                @SerializedName("gmtModified")
                private String gmtModifiedX;
                /**
                 * An int read from key id, while the order-level id is a String; a fractional or
                 * out-of-range id cannot be read into it.
                 */
                @SerializedName("id")
                private int idX;
                /**
                 * Kept as a String, so the exact text received, leading zeros included, is
                 * preserved.
                 */
                private String idCardNo;
                /**
                 * incomeYuan below is also an int, unlike every other Yuan field in this file,
                 * which are doubles, so a value such as 12.5 cannot be read into it.
                 */
                private int income;
                private int incomeYuan;
                @SerializedName("isDeleted")
                private String isDeletedX;
                /**
                 * mobile and name are this owner's own fields, filled separately from RvBean's
                 * ownerMobile and ownerName.
                 */
                private String mobile;
                @SerializedName("modifier")
                private String modifierX;
                private String name;
                /**
                 * Separate from idX; both are ints that read 0 when absent, and nothing relates
                 * them.
                 */
                private int userId;
                /**
                 * Another pair of strings like orderStatus and orderStatusText, with no mapping
                 * between them in code.
                 */
                private String userSex;
                private String userSexText;

                public String getAvatarKey() {
                    return avatarKey;
                }

                public void setAvatarKey(String avatarKey) {
                    this.avatarKey = avatarKey;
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

                public String getIdCardNo() {
                    return idCardNo;
                }

                public void setIdCardNo(String idCardNo) {
                    this.idCardNo = idCardNo;
                }

                public int getIncome() {
                    return income;
                }

                public void setIncome(int income) {
                    this.income = income;
                }

                public int getIncomeYuan() {
                    return incomeYuan;
                }

                public void setIncomeYuan(int incomeYuan) {
                    this.incomeYuan = incomeYuan;
                }

                public String getIsDeletedX() {
                    return isDeletedX;
                }

                public void setIsDeletedX(String isDeletedX) {
                    this.isDeletedX = isDeletedX;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getModifierX() {
                    return modifierX;
                }

                public void setModifierX(String modifierX) {
                    this.modifierX = modifierX;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getUserSex() {
                    return userSex;
                }

                public void setUserSex(String userSex) {
                    this.userSex = userSex;
                }

                public String getUserSexText() {
                    return userSexText;
                }

                public void setUserSexText(String userSexText) {
                    this.userSexText = userSexText;
                }
            }
        }
    }
}
