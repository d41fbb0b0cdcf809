/*
 * Describes one merchant entry: address, image id and URL, manifesto text, and merchant code, id,
 * name and phone, all strings with bare accessors. It shares the imgUrl, manifesto, merchantCode,
 * merchantId and merchantName names with RequestAssistantBean, though no method here links the two
 * classes.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;

public class AssistantManagerBean implements Serializable {
    /**
     * Spelled adress, and the getter and setter follow that spelling; renaming the field also
     * changes its name in Java's serialized form.
     */
    private String adress;
    private String imgId;
    private String imgUrl;
    private String manifesto;
    /**
     * merchantCode and merchantId are distinct strings; neither is derived from the other here.
     */
    private String merchantCode;
    private String merchantId;
    private String merchantName;
    private String merchantPhone;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getManifesto() {
        return manifesto;
    }

    public void setManifesto(String manifesto) {
        this.manifesto = manifesto;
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
}
