/*
 * Pairs a dataValue with a dataName as two independent strings; neither setter checks for null or
 * empty text, so a half-filled pair is possible.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class DictionaryBean implements Serializable {
    private String dataValue;
    private String dataName;

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
