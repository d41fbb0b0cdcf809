/*
 * Carries four strings for one goods entry: goodsName, lcount, merchantId and picUrl.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class OftenBuyBean implements Serializable {
    private String goodsName;
    /**
     * lcount is a string, so sorting by it directly compares text, where "10" sorts before "9";
     * numeric order needs parsing first.
     */
    private String lcount;
    private String merchantId;
    private String picUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getLcount() {
        return lcount;
    }

    public void setLcount(String lcount) {
        this.lcount = lcount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
