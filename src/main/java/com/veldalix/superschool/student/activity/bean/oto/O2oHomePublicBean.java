/*
 * Holds five text values, urlType, androidUrlsth, argumentsDetails, androidPath and name, given
 * together to the constructor and changeable one at a time through setters.
 */
package com.veldalix.superschool.student.activity.bean.oto;

public class O2oHomePublicBean {
    private String urlType;
    private String androidUrlsth;
    private String argumentsDetails;
    private String androidPath;
    private String name;

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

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

    public String getAndroidPath() {
        return androidPath;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declaring this constructor removes the default no-argument one, so every instance needs all
     * five values in field order. They are stored as given with no null or empty checks, and since
     * all five are Strings, swapped arguments compile without any warning.
     */
    public O2oHomePublicBean(String urlType, String androidUrlsth, String argumentsDetails, String androidPath, String name) {
        this.urlType = urlType;
        this.androidUrlsth = androidUrlsth;
        this.argumentsDetails = argumentsDetails;
        this.androidPath = androidPath;
        this.name = name;
    }


}
