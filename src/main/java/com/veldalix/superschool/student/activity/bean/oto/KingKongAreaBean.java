/*
 * Describes one entry with an image, a display name in tname, and link data in androidUrlsth,
 * urlType and argumentsDetails. All five are plain String accessors.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class KingKongAreaBean implements Serializable {
    private String androidUrlsth;
    private String argumentsDetails;
    private String img;
    private String tname;
    /**
     * No method here reads urlType or argumentsDetails together with androidUrlsth. Each getter
     * returns its field exactly as it was set.
     */
    private String urlType;

    public String getAndroidUrlsth() {
        return androidUrlsth;
    }

    public void setAndroidUrlsth(String androidUrlsth) {
        this.androidUrlsth = androidUrlsth;
    }

    public String getArgumentsDetails() {
        return argumentsDetails;
    }

    public void setArgumentsDetails(String argumentsDetails) {
        this.argumentsDetails = argumentsDetails;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
