/*
 * Serializable bean with plain getters and setters for one pushed advert; its string fields stay
 * null until they are set.
 */
package com.veldalix.superschool.student.activity.bean;

/**
 * Advert pushed to one student (oa studentPush/getPushOne): image, title, skip code, status 0 = shown.
 */
public class AdvertBean implements java.io.Serializable {

    private String id;
    private String pushTitle;
    private String fileUrl;
    private String skipUrl;
    /**
     * A primitive int, so a status that is never set reads 0, the same value as a shown advert.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
