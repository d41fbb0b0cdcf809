/*
 * Holds a tile's status, title, tips, url and an int image value, each field declared beside its
 * accessors and stored as given. The image is an int that defaults to 0 when unset, not a path or
 * URL string.
 */
package com.veldalix.superschool.student.activity.db.bean;

public class TextImageEntity implements java.io.Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
