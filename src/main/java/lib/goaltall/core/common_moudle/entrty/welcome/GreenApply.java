/*
 * Holds one application record: six String properties and a list of DeferChargeInfoChildList
 * items, each behind a plain getter and setter.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.util.List;
import java.io.Serializable;

public class GreenApply implements Serializable {

    /**
     * applyStatus is free text; the class defines no allowed values or transitions.
     */
    private String applyStatus;
    private String createTime;
    /**
     * May be null or empty, and code reading it should handle both.
     */
    private List<DeferChargeInfoChildList> deferChargeInfoChildList;
    private String deferPaymentType;
    private String paySchoolYear;
    private String studentName;
    private String type;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the list itself, so adding or removing items through it changes this application.
     */
    public List<DeferChargeInfoChildList> getDeferChargeInfoChildList() {
        return deferChargeInfoChildList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public void setDeferChargeInfoChildList(List<DeferChargeInfoChildList> deferChargeInfoChildList) {
        this.deferChargeInfoChildList = deferChargeInfoChildList;
    }

    public String getDeferPaymentType() {
        return deferPaymentType;
    }

    public void setDeferPaymentType(String deferPaymentType) {
        this.deferPaymentType = deferPaymentType;
    }

    public String getPaySchoolYear() {
        return paySchoolYear;
    }

    public void setPaySchoolYear(String paySchoolYear) {
        this.paySchoolYear = paySchoolYear;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
