/*
 * Carries one library holding record: barcode, location names, price, book and borrower ids, call
 * number, loan state and loan times, all as Strings. It extends BasEntity and adds only plain
 * getters and setters, so every field is null until set and nothing is checked or converted.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

public class MainBookLocalsEntity extends BasEntity{
    //条形码
    private String barcode;
    //馆藏地点
    private String housename;
    /**
     * Price is kept as text, so a caller doing arithmetic on it must parse it first; localname is
     * a separate field from housename.
     */
    private String localname;
    private String price;
    //图书ID
    private String mainkay;
    //索取号
    private String acessno;
    //借阅者ID
    private String dbkay;
    //借阅状态
    private String state;
    /**
     * intime and uptime are separate fields from INTIME and UPTIME below; the names differ only in
     * case, so getIntime and getINTIME read different values and setting one pair leaves the other
     * untouched.
     */
    private String intime;
    private String uptime;
    //借阅时间/归还时间
    private String INTIME;
    //到期时间
    private String UPTIME;
    //判断是否在借
    private String bookState;
    //借阅人ID
    private String userid;

    /**
     * Reads the upper-case UPTIME field, not uptime; use getUptime for the lower-case one.
     */
    public String getUPTIME() {
        return UPTIME;
    }

    public void setUPTIME(String UPTIME) {
        this.UPTIME = UPTIME;
    }

    public String getINTIME() {
        return INTIME;
    }

    public void setINTIME(String INTIME) {
        this.INTIME = INTIME;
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

    public String getDbkay() {
        return dbkay;
    }

    public void setDbkay(String dbkay) {
        this.dbkay = dbkay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getAcessno() {
        return acessno;
    }

    public void setAcessno(String acessno) {
        this.acessno = acessno;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }
}
