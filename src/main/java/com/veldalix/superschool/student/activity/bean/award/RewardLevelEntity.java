package com.veldalix.superschool.student.activity.bean.award;

/**
 * A choice from a dictionary list (dataType, dataValue); a wheel shows its dataValue.
 */
public class RewardLevelEntity implements java.io.Serializable {

    private String dataType;
    private String dataValue;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    @Override
    public String toString() {
        return dataValue == null ? "" : dataValue;
    }
}
