/*
 * Carries data for sharing in four public String fields with no accessors, each null until
 * assigned.
 */
package com.veldalix.superschool.student.activity.bean.oto;

public class ShareBean {
    /**
     * 分享缩略图
     */
    public String imgUrl;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String subTitle;
    /**
     * 跳转地址
     */
    public String webUrl;
}
