/*
 * Holds one purchase record's id, name, price, pick-up state and picture id as strings with plain
 * accessors.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * A bought gift pack (finance choicePurchaseRecord): price paid, pick-up state ("已领取" when taken)
 * and the picture's file_ser id.
 */
public class ChoiceFinRecord implements Serializable {

    private String id;
    private String finName;
    /**
     * price is text and is not parsed here.
     */
    private String price;
    /**
     * The field getState yields the accessor pair getGetState and setGetState; renaming the field
     * means renaming both accessors to keep them matched.
     */
    private String getState;
    private String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFinName() {
        return finName;
    }

    public void setFinName(String finName) {
        this.finName = finName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGetState() {
        return getState;
    }

    public void setGetState(String getState) {
        this.getState = getState;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

}
