/*
 * Groups cart lines by merchant. Each CartBean holds one merchant's details, distribution type and
 * icon, a list of CartItemsBean lines and its own check flag. Each line carries a goods code,
 * title, image, specification, count, price and oldPrice, and a separate check flag. The merchant
 * flag and the line flags are independent fields, so code that selects a whole merchant must set
 * every line's flag itself, and the same applies in reverse.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable {
    /**
     * The setter keeps the caller's list reference and the getter returns it, so edits through
     * either side change this bean. The list is null until set.
     */
    private List<CartItemsBean> cartItems;
    private String distributionType;
    private String iconUrl;
    private String merchantAddress;
    private String merchantCode;
    private String merchantId;
    private String merchantName;
    private String merchantPhone;
    private String personInCharge;
    /**
     * Primitive, so it starts false and can never be null.
     */
    private boolean check;

    public List<CartItemsBean> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItemsBean> cartItems) {
        this.cartItems = cartItems;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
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

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Static nested, so it holds no hidden reference to a CartBean. Serializing a CartBean also
     * writes each line, which is why this class must be Serializable too.
     */
    public static class CartItemsBean implements Serializable {
        /**
         * count defaults to 0, and nothing here rejects zero or negative values.
         */
        private int count;
        private String goodsCode;
        private String image;
        private String oldPrice;
        /**
         * price and oldPrice are text, so a line total needs a conversion: count 3 with price
         * "2.50" gives 7.50 via new BigDecimal("2.50").multiply(BigDecimal.valueOf(3)).
         */
        private String price;
        private String specification;
        private String title;
        private String willGoods;
        private boolean check;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWillGoods() {
            return willGoods;
        }

        public void setWillGoods(String willGoods) {
            this.willGoods = willGoods;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
