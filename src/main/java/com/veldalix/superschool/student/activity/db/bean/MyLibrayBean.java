/*
 * Holds one library list entry as plain state: each setter stores its argument as given and each
 * getter returns it, with no checks, copies or derived values.
 */
package com.veldalix.superschool.student.activity.db.bean;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 news/introduction row (oa:libraryNews, libraryIntroduce; oa:noticeInfo for leave), or a menu tile of MyLibrayActivity (tyep 1 with imageData, 2).
 */
public class MyLibrayBean extends BasEntity {

    /**
     * Defaults to 0 until set, a value that is neither of the two kinds the class comment names,
     * so code that branches on it sees a third case for an entry whose kind was never assigned.
     */
    private int tyep;
    /**
     * Stored by reference and null until set, so changes made to the passed TextImageEntity after
     * setImageData show through getImageData.
     */
    private TextImageEntity imageData;
    private String title;
    private String issuer;
    private String department;
    /**
     * Kept as received text with no date parsing here, so sorting or comparing entries by time has
     * to parse it first.
     */
    private String createTime;
    private String createUser;
    private String thumbnail;
    private String img;
    private String content;

    /**
     * Returns the raw int with no mapping, so an unset entry reads as 0.
     */
    public int getTyep() {
        return tyep;
    }

    public void setTyep(int tyep) {
        this.tyep = tyep;
    }

    public TextImageEntity getImageData() {
        return imageData;
    }

    public void setImageData(TextImageEntity imageData) {
        this.imageData = imageData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
