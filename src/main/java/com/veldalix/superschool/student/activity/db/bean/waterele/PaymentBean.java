/*
 * Holds one payment summary as plain mutable data: scalar totals, a status string and four lists,
 * one of which is typed as rows of the nested ShouldChargeAmountBean. Every method only reads or
 * writes its own field, so no value is computed, checked or kept in step with another; for example
 * deferAmount and deferAmountList are set independently. Numeric fields start at 0, references at
 * null, and no order of setter calls is required. The nested class carries one charge row made of
 * student and class text fields, thirty numbered double fields and a few per-row settings.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one; an instance starts
 * empty and is filled field by field through setters, and with no equals, hashCode or toString
 * declared, two beans with equal fields still compare by identity.
 */
public class PaymentBean {

    /**
     * Kept as a String, unlike the numeric totals beside it, so arithmetic needs the caller to
     * parse it first; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on text such as an empty string.
     */
    private String sumActualAmount;
    /**
     * An int, so it holds whole units only; a fractional value must be converted before storing,
     * and (int) 12.5 gives 12, dropping the half.
     */
    private int studentLoanAmount;
    /**
     * Double totals use binary floating point, so adding them can drift: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and comparing such sums with == may fail.
     */
    private double arrearsAmount;
    /**
     * Whole units only, like studentLoanAmount; its list counterpart deferAmountList is not summed
     * into it anywhere in this class.
     */
    private int deferAmount;
    private int exemptAmount;
    /**
     * Not derived from shouldAmount, arrearsAmount or any other total; it holds whatever the last
     * setter call passed.
     */
    private double pendPaymentAmount;
    private double shouldAmount;
    /**
     * Free text with no allowed set of values enforced here; it stays null until setPaymentStatus
     * runs.
     */
    private String paymentStatus;
    /**
     * List<?> accepts a list of any element type, but readers get elements only as Object and
     * cannot add anything except null through this reference.
     */
    private List<?> deferAmountList;
    private List<?> studentLoanAmountList;
    /**
     * The only list with a declared element type, so callers can read each row's fields without
     * casting.
     */
    private List<ShouldChargeAmountBean> shouldChargeAmount;
    private List<?> exemptAmountList;
    
    /**
     * Returns the stored text unchanged, or null if it was never set.
     */
    public String getSumActualAmount() {
        return sumActualAmount;
    }
    
    public void setSumActualAmount(String sumActualAmount) {
        this.sumActualAmount = sumActualAmount;
    }
    
    public int getStudentLoanAmount() {
        return studentLoanAmount;
    }
    
    /**
     * Takes an int, so a caller holding a fractional amount must convert it first, which discards
     * the fraction.
     */
    public void setStudentLoanAmount(int studentLoanAmount) {
        this.studentLoanAmount = studentLoanAmount;
    }
    
    public double getArrearsAmount() {
        return arrearsAmount;
    }
    
    public void setArrearsAmount(double arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }
    
    public double getPendPaymentAmount() {
        return pendPaymentAmount;
    }
    
    public void setPendPaymentAmount(double pendPaymentAmount) {
        this.pendPaymentAmount = pendPaymentAmount;
    }
    
    public double getShouldAmount() {
        return shouldAmount;
    }
    
    /**
     * Stores the value as given; negative amounts, NaN or infinity are not rejected.
     */
    public void setShouldAmount(double shouldAmount) {
        this.shouldAmount = shouldAmount;
    }
    
    public int getDeferAmount() {
        return deferAmount;
    }
    
    public void setDeferAmount(int deferAmount) {
        this.deferAmount = deferAmount;
    }
    
    public int getExemptAmount() {
        return exemptAmount;
    }
    
    public void setExemptAmount(int exemptAmount) {
        this.exemptAmount = exemptAmount;
    }
    
    public String getPaymentStatus() {
        return paymentStatus;
    }
    
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
    
    /**
     * Returns the stored list instance itself rather than a copy, so clear() or remove() called on
     * the result changes this bean's list.
     */
    public List<?> getDeferAmountList() {
        return deferAmountList;
    }
    
    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are seen here;
     * passing null clears the field.
     */
    public void setDeferAmountList(List<?> deferAmountList) {
        this.deferAmountList = deferAmountList;
    }
    
    public List<?> getStudentLoanAmountList() {
        return studentLoanAmountList;
    }
    
    public void setStudentLoanAmountList(List<?> studentLoanAmountList) {
        this.studentLoanAmountList = studentLoanAmountList;
    }
    
    /**
     * Returns the live list, so adding or removing rows through it changes this bean's contents;
     * it is null until a list is set.
     */
    public List<ShouldChargeAmountBean> getShouldChargeAmount() {
        return shouldChargeAmount;
    }
    
    /**
     * Stores the reference without copying and without checking for null, empty lists or null
     * rows.
     */
    public void setShouldChargeAmount(List<ShouldChargeAmountBean> shouldChargeAmount) {
        this.shouldChargeAmount = shouldChargeAmount;
    }
    
    public List<?> getExemptAmountList() {
        return exemptAmountList;
    }
    
    public void setExemptAmountList(List<?> exemptAmountList) {
        this.exemptAmountList = exemptAmountList;
    }
    
    /**
     * Static nested, so rows can be created as new PaymentBean.ShouldChargeAmountBean() without an
     * outer instance; like the outer class it has only the implicit no-argument constructor and
     * plain accessors, and rows compare by identity.
     */
    public static class ShouldChargeAmountBean {
        
        /**
         * The thirty numbered fields project1 to project30 are declared out of numeric order, but
         * each has its own getter and setter; all default to 0.0, so an unset field reads the same
         * as an explicit zero.
         */
        private double project18;
        private double project19;
        private double project16;
        private double project17;
        private double project14;
        private double project15;
        private double project12;
        private double project13;
        private double project10;
        private double project11;
        private double project29;
        private double project30;
        private double project27;
        private double project28;
        private double project25;
        private double project26;
        private double project23;
        private double project24;
        private double project21;
        private double project22;
        private double project20;
        /**
         * The row's identity and descriptive fields are all Strings, times and years included, so
         * this class performs no date parsing, trimming or range check on them.
         */
        private String classId;
        private String className;
        private String finNo;
        private String parentId;
        private String createTime;
        private String studentName;
        private String majorName;
        private String identityNo;
        private String studentNo;
        private String admissionsCategory;
        private String finType;
        private String majorArrange;
        private String rule;
        private String deptId;
        private String deptName;
        private String enrollmentYear;
        private double project8;
        private double project9;
        private double project6;
        private double project7;
        private double project4;
        private double project5;
        private double project2;
        private double project3;
        private double project1;
        private String id;
        /**
         * chooseType, payType and orderCharge are ints that default to 0; the class attaches no
         * meaning to any particular value.
         */
        private int chooseType;
        private String chargeYear;
        /**
         * Kept apart from the numbered fields; nothing here sums project1 to project30 into it or
         * checks them against it.
         */
        private double amount;
        private int payType;
        private int orderCharge;
        private String modifyTime;
        private String remark;
        /**
         * Defaults to false until setDefaultCheck is called.
         */
        private boolean defaultCheck;
        private String studentStatus;
        
        public String getDeptName() {
            return deptName;
        }
        
        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
        
        public String getEnrollmentYear() {
            return enrollmentYear;
        }
        
        public void setEnrollmentYear(String enrollmentYear) {
            this.enrollmentYear = enrollmentYear;
        }
        
        /**
         * Accessors for the numbered fields appear in no fixed order; each one reads or writes
         * exactly the field with the same number.
         */
        public double getProject29() {
            return project29;
        }
        
        public void setProject29(double project29) {
            this.project29 = project29;
        }
        
        /**
         * Stored and returned as plain text, with no format check or masking applied in this
         * class.
         */
        public String getIdentityNo() {
            return identityNo;
        }
        
        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }
        
        public int getOrderCharge() {
            return orderCharge;
        }
        
        public void setOrderCharge(int orderCharge) {
            this.orderCharge = orderCharge;
        }
        
        public String getModifyTime() {
            return modifyTime;
        }
        
        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }
        
        public int getPayType() {
            return payType;
        }
        
        public void setPayType(int payType) {
            this.payType = payType;
        }
        
        public String getChargeYear() {
            return chargeYear;
        }
        
        public void setChargeYear(String chargeYear) {
            this.chargeYear = chargeYear;
        }
        
        /**
         * Returns the row's id text; nothing here keeps ids unique across the rows of a list.
         */
        public String getId() {
            return id;
        }
        
        public void setId(String id) {
            this.id = id;
        }
        
        public double getProject30() {
            return project30;
        }
        
        public void setProject30(double project30) {
            this.project30 = project30;
        }
        
        public String getMajorArrange() {
            return majorArrange;
        }
        
        public void setMajorArrange(String majorArrange) {
            this.majorArrange = majorArrange;
        }
        
        public String getDeptId() {
            return deptId;
        }
        
        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }
        
        public double getProject19() {
            return project19;
        }
        
        public void setProject19(double project19) {
            this.project19 = project19;
        }
        
        public double getProject18() {
            return project18;
        }
        
        public void setProject18(double project18) {
            this.project18 = project18;
        }
        
        public double getProject22() {
            return project22;
        }
        
        public void setProject22(double project22) {
            this.project22 = project22;
        }
        
        public double getProject21() {
            return project21;
        }
        
        public void setProject21(double project21) {
            this.project21 = project21;
        }
        
        public double getProject24() {
            return project24;
        }
        
        public void setProject24(double project24) {
            this.project24 = project24;
        }
        
        public double getProject23() {
            return project23;
        }
        
        public void setProject23(double project23) {
            this.project23 = project23;
        }
        
        public double getProject26() {
            return project26;
        }
        
        public void setProject26(double project26) {
            this.project26 = project26;
        }
        
        public double getProject25() {
            return project25;
        }
        
        public void setProject25(double project25) {
            this.project25 = project25;
        }
        
        public double getProject28() {
            return project28;
        }
        
        public void setProject28(double project28) {
            this.project28 = project28;
        }
        
        public String getStudentName() {
            return studentName;
        }
        
        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
        
        public double getProject27() {
            return project27;
        }
        
        public void setProject27(double project27) {
            this.project27 = project27;
        }
        
        public double getProject9() {
            return project9;
        }
        
        public void setProject9(double project9) {
            this.project9 = project9;
        }
        
        public String getStudentNo() {
            return studentNo;
        }
        
        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }
        
        public double getProject20() {
            return project20;
        }
        
        public void setProject20(double project20) {
            this.project20 = project20;
        }
        
        public String getAdmissionsCategory() {
            return admissionsCategory;
        }
        
        public void setAdmissionsCategory(String admissionsCategory) {
            this.admissionsCategory = admissionsCategory;
        }
        
        public double getProject2() {
            return project2;
        }
        
        public void setProject2(double project2) {
            this.project2 = project2;
        }
        
        public double getProject1() {
            return project1;
        }
        
        public void setProject1(double project1) {
            this.project1 = project1;
        }
        
        public double getProject4() {
            return project4;
        }
        
        public void setProject4(double project4) {
            this.project4 = project4;
        }
        
        public double getProject3() {
            return project3;
        }
        
        public void setProject3(double project3) {
            this.project3 = project3;
        }
        
        public double getProject6() {
            return project6;
        }
        
        public void setProject6(double project6) {
            this.project6 = project6;
        }
        
        public double getProject5() {
            return project5;
        }
        
        public void setProject5(double project5) {
            this.project5 = project5;
        }
        
        public double getProject8() {
            return project8;
        }
        
        public void setProject8(double project8) {
            this.project8 = project8;
        }
        
        public double getProject7() {
            return project7;
        }
        
        public void setProject7(double project7) {
            this.project7 = project7;
        }
        
        public String getRule() {
            return rule;
        }
        
        public void setRule(String rule) {
            this.rule = rule;
        }
        
        public String getClassName() {
            return className;
        }
        
        public void setClassName(String className) {
            this.className = className;
        }
        
        public String getRemark() {
            return remark;
        }
        
        public void setRemark(String remark) {
            this.remark = remark;
        }
        
        public double getProject11() {
            return project11;
        }
        
        public void setProject11(double project11) {
            this.project11 = project11;
        }
        
        public double getProject10() {
            return project10;
        }
        
        public void setProject10(double project10) {
            this.project10 = project10;
        }
        
        public String getClassId() {
            return classId;
        }
        
        public void setClassId(String classId) {
            this.classId = classId;
        }
        
        public double getProject13() {
            return project13;
        }
        
        public void setProject13(double project13) {
            this.project13 = project13;
        }
        
        public double getProject12() {
            return project12;
        }
        
        public void setProject12(double project12) {
            this.project12 = project12;
        }
        
        public double getProject15() {
            return project15;
        }
        
        public void setProject15(double project15) {
            this.project15 = project15;
        }
        
        public double getProject14() {
            return project14;
        }
        
        public void setProject14(double project14) {
            this.project14 = project14;
        }
        
        public double getProject17() {
            return project17;
        }
        
        public void setProject17(double project17) {
            this.project17 = project17;
        }
        
        public double getProject16() {
            return project16;
        }
        
        public void setProject16(double project16) {
            this.project16 = project16;
        }
        
        /**
         * Plain text, independent of the outer bean's paymentStatus; setting one never changes the
         * other.
         */
        public String getStudentStatus() {
            return studentStatus;
        }
        
        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }
        
        public String getFinNo() {
            return finNo;
        }
        
        public void setFinNo(String finNo) {
            this.finNo = finNo;
        }
        
        public double getAmount() {
            return amount;
        }
        
        public void setAmount(double amount) {
            this.amount = amount;
        }
        
        /**
         * Named isDefaultCheck rather than getDefaultCheck, the JavaBeans form for a primitive
         * boolean, so bean tools expose a property called defaultCheck.
         */
        public boolean isDefaultCheck() {
            return defaultCheck;
        }
        
        public void setDefaultCheck(boolean defaultCheck) {
            this.defaultCheck = defaultCheck;
        }
        
        /**
         * Stored as given; no link to another row is resolved or checked here.
         */
        public String getParentId() {
            return parentId;
        }
        
        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
        
        public int getChooseType() {
            return chooseType;
        }
        
        public void setChooseType(int chooseType) {
            this.chooseType = chooseType;
        }
        
        /**
         * Times are held as strings, so sorting rows by them compares text, which matches time
         * order only when every value uses the same fixed-width format.
         */
        public String getCreateTime() {
            return createTime;
        }
        
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        
        public String getMajorName() {
            return majorName;
        }
        
        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }
        
        public String getFinType() {
            return finType;
        }
        
        public void setFinType(String finType) {
            this.finType = finType;
        }
    }
}
