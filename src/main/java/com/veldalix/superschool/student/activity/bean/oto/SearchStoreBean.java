/*
 * Holds one page of store search results: page counters, plus a list of store summaries that each
 * carry their own list of coupons. Data nests three levels, from the outer page to one
 * InfomationVosBean per store to one CouponVosBean per coupon, all as plain mutable fields with
 * getters and setters and no logic. Unlike RefundBean, none of these classes implements
 * Serializable. Lists are stored by reference and stay null until set, so code that iterates them
 * must guard against null.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.util.List;

public class SearchStoreBean {

    /**
     * None of total, totalPages and pageNum is checked against the others. All three read 0 when
     * never set, so an empty result and an unset page look the same.
     */
    private int total;
    private int totalPages;
    private int pageNum;
    /**
     * The setter stores this list reference without copying it. Later changes made through the
     * original list are therefore visible here.
     */
    private List<InfomationVosBean> infomationVos;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<InfomationVosBean> getInfomationVos() {
        return infomationVos;
    }

    public void setInfomationVos(List<InfomationVosBean> infomationVos) {
        this.infomationVos = infomationVos;
    }

    public static class InfomationVosBean {

        private String supplyState;
        private String merchantState;
        private int deliveryTime;
        private String merchantCode;
        /**
         * Set independently of couponVos. hasCoupon may be true while couponVos is null or empty,
         * or the reverse, so check both before showing coupons.
         */
        private boolean hasCoupon;
        /**
         * An int here, so a fractional score such as 4.5 cannot be held. The merchant bean nested
         * in RefundBean stores the same kind of score as a double.
         */
        private int merchantScore;
        private String monthlySalesVolume;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean hasSale;
        private String id;
        private String iconPictures;
        private String merchantName;
        private double startingPrice;
        private List<CouponVosBean> couponVos;

        public String getMerchantState() {
            return merchantState;
        }

        public void setMerchantState(String merchantState) {
            this.merchantState = merchantState;
        }

        public String getSupplyState() {
            return supplyState;
        }

        public void setSupplyState(String supplyState) {
            this.supplyState = supplyState;
        }

        public double getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(double startingPrice) {
            this.startingPrice = startingPrice;
        }

        public int getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(int deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        /**
         * Boolean getters use the is prefix, so the JavaBean property is named hasCoupon even
         * though the method is isHasCoupon.
         */
        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public int getMerchantScore() {
            return merchantScore;
        }

        public void setMerchantScore(int merchantScore) {
            this.merchantScore = merchantScore;
        }

        public String getMonthlySalesVolume() {
            return monthlySalesVolume;
        }

        public void setMonthlySalesVolume(String monthlySalesVolume) {
            this.monthlySalesVolume = monthlySalesVolume;
        }

        public boolean isHasSale() {
            return hasSale;
        }

        public void setHasSale(boolean hasSale) {
            this.hasSale = hasSale;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIconPictures() {
            return iconPictures;
        }

        public void setIconPictures(String iconPictures) {
            this.iconPictures = iconPictures;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public List<CouponVosBean> getCouponVos() {
            return couponVos;
        }

        public void setCouponVos(List<CouponVosBean> couponVos) {
            this.couponVos = couponVos;
        }

        /**
         * beginTime and endTime are plain Strings. Nothing checks their format or that begin comes
         * before end.
         */
        public static class CouponVosBean {
            private String couponName;
            private String beginTime;
            private String endTime;
            private String couponCode;

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }
        }
    }
}
