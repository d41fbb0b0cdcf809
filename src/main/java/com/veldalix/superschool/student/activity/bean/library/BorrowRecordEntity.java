/*
 * Holds one library loan as strings on top of whatever BasEntity supplies: title, auther, borrow
 * and return times in two spellings each, book state, mainkay, barcode and cardNo. Accessors
 * return and store fields unchanged. The two time pairs are separate fields, and no setter copies
 * one into the other.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 借阅记录 (multisource:CQBook/borrow): one loan of a book; BRROWTIME/RETURNTIME as the library sends them, borrowTime/returnTime as stored.
 */
public class BorrowRecordEntity extends BasEntity {

    private String title;
    private String auther;
    /**
     * The getter is getBRROWTIME, so java.beans introspection keeps the property name upper-case
     * ("BRROWTIME"), distinct from "borrowTime"; the same holds for RETURNTIME.
     */
    private String BRROWTIME;
    private String borrowTime;
    private String RETURNTIME;
    private String returnTime;
    private String bookState;
    private String mainkay;
    private String barcode;
    /**
     * Same name and type as the field in CardNoEntity, so a value read there can be set here
     * unchanged.
     */
    private String cardNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getBRROWTIME() {
        return BRROWTIME;
    }

    public void setBRROWTIME(String BRROWTIME) {
        this.BRROWTIME = BRROWTIME;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public String getRETURNTIME() {
        return RETURNTIME;
    }

    public void setRETURNTIME(String RETURNTIME) {
        this.RETURNTIME = RETURNTIME;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public String getMainkay() {
        return mainkay;
    }

    public void setMainkay(String mainkay) {
        this.mainkay = mainkay;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
