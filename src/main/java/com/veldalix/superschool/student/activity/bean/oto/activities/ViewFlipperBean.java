/*
 * Carries ten string values for one entry: a title, a left and a right side each with a type, name
 * and image, a jump target with its type, and an agreement text. Every field is set at
 * construction and can be replaced later through its setter. No check or conversion is done
 * anywhere.
 */
package com.veldalix.superschool.student.activity.bean.oto.activities;

public class ViewFlipperBean {
    private String title;
    private String leftType;
    private String rightType;
    private String rightName;
    private String rightImg;
    private String leftName;
    private String leftImg;
    /**
     * jumpUrl and urlType are stored independently, and nothing here ties one to the other.
     */
    private String jumpUrl;
    private String urlType;
    private String agrementsDetails;

    /**
     * The arguments are positional and all of type String, so swapping two of them still compiles.
     * Note that the right side's type, name and image come before the left side's name and image,
     * and the last parameter fills agrementsDetails. There is no no-argument constructor, so every
     * instance is built through this one.
     */
    public ViewFlipperBean(String title, String leftType, String rightType, String rightName, String rightImg, String leftName, String leftImg, String jumpUrl, String urlType,String agrement) {
        this.title = title;
        this.leftType = leftType;
        this.rightType = rightType;
        this.rightName = rightName;
        this.rightImg = rightImg;
        this.leftName = leftName;
        this.leftImg = leftImg;
        this.jumpUrl = jumpUrl;
        this.urlType = urlType;
        this.agrementsDetails = agrement;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getAgrementsDetails() {
        return agrementsDetails;
    }

    public void setAgrementsDetails(String agrementsDetails) {
        this.agrementsDetails = agrementsDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftType() {
        return leftType;
    }

    public void setLeftType(String leftType) {
        this.leftType = leftType;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightImg() {
        return rightImg;
    }

    public void setRightImg(String rightImg) {
        this.rightImg = rightImg;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(String leftImg) {
        this.leftImg = leftImg;
    }
}
