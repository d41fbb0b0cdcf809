/*
 * Holds one carousel value as a String, set and returned unchanged.
 */
package com.veldalix.superschool.student.activity.bean;

public class O2oBannerBean {
    private String carousel;

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }
}
