/*
 * Pairs a categoryType with an argumentsDetails string; both are stored as raw text, so any
 * parsing of argumentsDetails according to categoryType is left to the caller.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class HomeJumpBean implements Serializable {
    private String argumentsDetails;
    private String categoryType;

    public String getArgumentsDetails() {
        return argumentsDetails;
    }

    public void setArgumentsDetails(String argumentsDetails) {
        this.argumentsDetails = argumentsDetails;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
