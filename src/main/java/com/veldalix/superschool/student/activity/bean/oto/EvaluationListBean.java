/*
 * Carries one evaluation: its text, grade, score, timestamps and the ids linking it to a merchant
 * and an order. It also holds the order itself as a nested OrderListBean. Every method stores or
 * returns a single field directly.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import java.io.Serializable;

public class EvaluationListBean implements Serializable {
    private String accessory;
    private String content;
    /**
     * Both times stay raw Strings, and nothing here parses them or requires modifyTime to follow
     * createTime.
     */
    private String createTime;
    private String grade;
    private String id;
    private String merchantId;
    private String modifyTime;
    /**
     * orderId and orderManager are set independently, and no method checks that the nested bean
     * describes the order this id names.
     */
    private String orderId;
    /**
     * Serializing this bean also writes the referenced OrderListBean. That class must therefore be
     * Serializable when orderManager is non-null, or ObjectOutputStream throws
     * NotSerializableException.
     */
    private OrderListBean orderManager;
    private String photoUrl;
    /**
     * This is a primitive float, so an unset score reads 0.0 rather than null. It cannot be told
     * apart from an explicit zero score.
     */
    private float score;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderListBean getOrderManager() {
        return orderManager;
    }

    public void setOrderManager(OrderListBean orderManager) {
        this.orderManager = orderManager;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
