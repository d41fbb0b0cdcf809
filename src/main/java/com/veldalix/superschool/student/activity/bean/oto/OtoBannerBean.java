/*
 * Holds one carousel entry as plain fields with getters and setters, and does no checking or
 * conversion. Every field except carouselOrder is a String that stays null until set, and each
 * setter stores exactly what it is given, including null or an empty string.
 */
package com.veldalix.superschool.student.activity.bean.oto;

public class OtoBannerBean {

    /**
     * An int, so it reads 0 when never set, and that cannot be told apart from an explicit 0. Code
     * that sorts by it places unset entries alongside those whose order is really 0.
     */
    private int carouselOrder;
    private String carouselName;
    private String carousel;
    private String rid;
    private String modifyTime;
    private String createTime;
    private String id;
    private String carouselType;

    public int getCarouselOrder() {
        return carouselOrder;
    }

    /**
     * Takes any int, negative numbers included, because no range is enforced.
     */
    public void setCarouselOrder(int carouselOrder) {
        this.carouselOrder = carouselOrder;
    }

    public String getCarouselName() {
        return carouselName;
    }

    public void setCarouselName(String carouselName) {
        this.carouselName = carouselName;
    }

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(String carouselType) {
        this.carouselType = carouselType;
    }
}
