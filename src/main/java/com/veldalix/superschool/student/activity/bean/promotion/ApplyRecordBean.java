/*
 * Holds one application record as seven string fields with matching accessors: state, creation
 * time, image id and URL, manifesto text, merchant name and user phone. Nothing is validated, and
 * unset fields read null.
 */
package com.veldalix.superschool.student.activity.bean.promotion;

import java.io.Serializable;

public class ApplyRecordBean implements Serializable {
    /**
     * applyState is a String here while RequestAssistantBean keeps applyState as an int, so moving
     * the value between them needs a conversion that copes with null or non-numeric text.
     */
    private String applyState;
    private String createTime;
    /**
     * imgId and imgUrl are stored independently; setting one does not update the other.
     */
    private String imgId;
    private String imgUrl;
    private String manifesto;
    private String merchantName;
    private String userPhone;

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
