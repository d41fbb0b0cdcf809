/*
 * Holds one extra chargeable item with its prices, picture reference, display address and
 * selection flags. It is a plain mutable bean: nothing is computed, so every value, including
 * imgUrl, is exactly what a caller last set.
 */
package com.veldalix.superschool.student.activity.db.bean.payment;

import java.io.Serializable;

/**
 * A chargeable item other than tuition (finance choiceFinSet): a phone plan, the campus card, a gift
 * pack or an optional fee. price and originalPrice are decimal strings; picture is a file_ser id,
 * imgUrl the address built from it. payType 2 = optional fee, chooseType 2 = chosen by the student.
 */
public class ChoiceFinSetList implements Serializable {

    private String id;
    private String finName;
    private String finType;
    /**
     * Keeping prices as strings avoids binary rounding; parse with new BigDecimal("12.50") rather
     * than Double to keep cents exact, and expect a NumberFormatException on null or malformed
     * text.
     */
    private String price;
    private String originalPrice;
    private String explains;
    private String picture;
    /**
     * Never computed from picture inside this class, so it stays null until set explicitly.
     */
    private String imgUrl;
    private String state;
    /**
     * The int defaults to 0, which matches neither coded value, so an unpopulated item reads as
     * neither optional nor student-chosen.
     */
    private int payType;
    private int chooseType;
    /**
     * Both flags start false and are set independently; nothing copies defaultCheck into sel.
     */
    private boolean defaultCheck;
    /**
     * Mutable selection state; flipping it changes only this object.
     */
    private boolean sel;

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

    public String getFinType() {
        return finType;
    }

    public void setFinType(String finType) {
        this.finType = finType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public boolean isDefaultCheck() {
        return defaultCheck;
    }

    public void setDefaultCheck(boolean defaultCheck) {
        this.defaultCheck = defaultCheck;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

}
