/*
 * Holds one delivery address as strings: receiveName, contactWay, deliveryAddress, three id and
 * name pairs (stairStep, secondStep, regional), an isDefault marker and the address's own id.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String contactWay;
    private String deliveryAddress;
    private String id;
    /**
     * A String, not a boolean, so a default check compares text; the accessors getIsDefault and
     * setIsDefault expose the property as "isDefault".
     */
    private String isDefault;
    private String receiveName;
    /**
     * Each code or id is stored apart from its name (regionalCode/regionalName,
     * stairStepId/stairStepName, secondStepId/secondStepName), so updating one without the other
     * leaves the pair inconsistent.
     */
    private String regionalCode;
    private String regionalName;
    private String secondStepId;
    private String secondStepName;
    private String stairStepId;
    private String stairStepName;

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getRegionalCode() {
        return regionalCode;
    }

    public void setRegionalCode(String regionalCode) {
        this.regionalCode = regionalCode;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public void setRegionalName(String regionalName) {
        this.regionalName = regionalName;
    }

    public String getSecondStepId() {
        return secondStepId;
    }

    public void setSecondStepId(String secondStepId) {
        this.secondStepId = secondStepId;
    }

    public String getSecondStepName() {
        return secondStepName;
    }

    public void setSecondStepName(String secondStepName) {
        this.secondStepName = secondStepName;
    }

    public String getStairStepId() {
        return stairStepId;
    }

    public void setStairStepId(String stairStepId) {
        this.stairStepId = stairStepId;
    }

    public String getStairStepName() {
        return stairStepName;
    }

    public void setStairStepName(String stairStepName) {
        this.stairStepName = stairStepName;
    }
}
