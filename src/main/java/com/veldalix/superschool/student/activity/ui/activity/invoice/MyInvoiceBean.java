/*
 * Holds one invoice row: id, studentName, chargeNo, eBillCode, eBillNo, shouldAmount and
 * createTime as text, and book as a nullable Integer. All fields have plain accessors, and the
 * class is Serializable, so a row can be put whole into an Intent or Bundle extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import java.io.Serializable;

/**
 * 电子发票 (finance:electronicInvoice)
 */
public class MyInvoiceBean implements Serializable {

    private String id;
    private String studentName;
    private String chargeNo;
    private String eBillCode;
    private String eBillNo;
    /**
     * shouldAmount is text, so a value like "120.00" keeps its decimals and needs parsing before
     * any sum.
     */
    private String shouldAmount;
    /**
     * book is an Integer, not an int, so it can be null; unboxing an unset value into an int
     * throws NullPointerException.
     */
    private Integer book;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getChargeNo() {
        return chargeNo;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public String getEBillCode() {
        return eBillCode;
    }

    public void setEBillCode(String eBillCode) {
        this.eBillCode = eBillCode;
    }

    public String getEBillNo() {
        return eBillNo;
    }

    public void setEBillNo(String eBillNo) {
        this.eBillNo = eBillNo;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(String shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public Integer getBook() {
        return book;
    }

    public void setBook(Integer book) {
        this.book = book;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
