/*
 * Holds one red packet record: its creation time, face value and user name, all as unparsed
 * Strings with plain accessors.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class RedPacketRecordBean implements Serializable {
    private String createTime;
    /**
     * faceValue is text, so summing records needs each value parsed. It stays null when never set.
     */
    private String faceValue;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
