/*
 * Models one session of goods: a session name, an int now value and a list of GoodsInfoBean
 * entries, each nesting one MallGoodsBean with the item's display and merchant text. Data sits
 * top-down: the outer bean holds the list, each entry holds its counts, price, SKU and time
 * window, and the innermost bean holds names, pictures and prices as strings. All three classes
 * are Serializable, which the nesting needs. Serializing the outer bean walks into every entry and
 * its MallGoodsBean, and it fails with NotSerializableException if any reachable object is not
 * serializable.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

public class SpikeGoodsBean implements Serializable {
    private List<GoodsInfoBean> goodsInfo;
    /**
     * A primitive int, so it reads 0 when the source never sets it; nothing here tells 0 apart
     * from absent.
     */
    private int now;
    private String sessionName;

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * Static nested, so an entry holds no hidden reference to an outer SpikeGoodsBean and can be
     * built or serialized on its own.
     */
    public static class GoodsInfoBean implements Serializable {
        private MallGoodsBean mallGoods;
        private String promotionSessionId;
        private String randomCode;
        /**
         * Boxed types here and below stay null when unset; unboxing one, as in int n =
         * getSeckillCount(), throws NullPointerException on null, unlike the primitive now field.
         */
        private Integer seckillCount;
        private Integer seckillLimit;
        /**
         * Double holds the price in binary floating point, so a value such as 0.1 is not exact and
         * sums of several prices can drift by tiny amounts.
         */
        private Double seckillPrice;
        private String skuId;
        private String skuSpecification;
        /**
         * endTime and startTime are Long with no unit fixed here, and nothing checks that
         * startTime comes before endTime.
         */
        private Long endTime;
        private Long startTime;
        /**
         * Integer, so null when unset; a comparator ordering entries by it has to handle null
         * before unboxing.
         */
        private Integer seckillSort;

        public MallGoodsBean getMallGoods() {
            return mallGoods;
        }

        public void setMallGoods(MallGoodsBean mallGoods) {
            this.mallGoods = mallGoods;
        }

        public String getPromotionSessionId() {
            return promotionSessionId;
        }

        public void setPromotionSessionId(String promotionSessionId) {
            this.promotionSessionId = promotionSessionId;
        }

        public String getRandomCode() {
            return randomCode;
        }

        public void setRandomCode(String randomCode) {
            this.randomCode = randomCode;
        }

        public Integer getSeckillCount() {
            return seckillCount;
        }

        public void setSeckillCount(Integer seckillCount) {
            this.seckillCount = seckillCount;
        }

        public Integer getSeckillLimit() {
            return seckillLimit;
        }

        public void setSeckillLimit(Integer seckillLimit) {
            this.seckillLimit = seckillLimit;
        }

        public Double getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(Double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuSpecification() {
            return skuSpecification;
        }

        public void setSkuSpecification(String skuSpecification) {
            this.skuSpecification = skuSpecification;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Integer getSeckillSort() {
            return seckillSort;
        }

        public void setSeckillSort(Integer seckillSort) {
            this.seckillSort = seckillSort;
        }

        /**
         * Unlike the outer entry, every field here is a String, including oldPrice, monthSales and
         * weight, so numeric use needs parsing, which fails on null or non-numeric text.
         */
        public static class MallGoodsBean implements Serializable {
            private String describe;
            private String fileUrl;
            private String goodsName;
            private String introduction;
            /**
             * mainPictures and fileUrl are single Strings; nothing here splits or joins several
             * values.
             */
            private String mainPictures;
            private String merchantId;
            private String merchantName;
            private String monthSales;
            private String oldPrice;
            private String packCharge;
            private String weight;

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getMainPictures() {
                return mainPictures;
            }

            public void setMainPictures(String mainPictures) {
                this.mainPictures = mainPictures;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getMonthSales() {
                return monthSales;
            }

            public void setMonthSales(String monthSales) {
                this.monthSales = monthSales;
            }

            public String getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(String oldPrice) {
                this.oldPrice = oldPrice;
            }

            public String getPackCharge() {
                return packCharge;
            }

            public void setPackCharge(String packCharge) {
                this.packCharge = packCharge;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
