/*
 * Holds one meter reading as a serializable bean: meter identity and addresses, reading time and
 * status, money and usage values, and display fields. Most values are Strings, but readTime is a
 * Date and useTotalAmount and usageAmount are doubles, so those two read 0.0 rather than null when
 * never set. Accessors only assign and return; nothing here derives usageAmount from
 * useTotalAmount or day from rawDate, so callers must keep such pairs consistent themselves.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;
import java.util.Date;

/**每月用冷记录
 */
public class ColdMonthDetail implements Serializable {
    /**
     * Record key, followed by audit columns that callers fill; the class sets none of them itself.
     */
    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String readNo;      //抄表次数
    private String meterNo;     //表号
    /**
     * The only Date field; its setter stores and its getter returns the same object, so calling
     * setTime on the returned Date changes this record too.
     */
    private Date readTime;      //采集时间
    private String meterAddress;  //表地址
    private String hubAddress;    //集线器地址
    /**
     * laveAmount is text while the usage totals are doubles, so mixing them in arithmetic needs an
     * explicit parse first.
     */
    private String laveAmount;  //剩余金额
    /**
     * Being a double, adding fractional readings can drift: 0.1 plus 0.2 yields
     * 0.30000000000000004, so round before display or comparison.
     */
    private double useTotalAmount;    //累计用量
    private String grossTopUp;    //累计充值
    private String readStatus;    //采集状态
    private String remark;
    /**
     * price and unit are text and are never combined with the usage amounts inside this class.
     */
    private String price;   //价格
    private String unit;    //单位
    private String valveStatus;     //阀门状态
    private String meterStatus;     //表计状态
    /**
     * rawDate and day are held separately, and setting one does not update the other.
     */
    private String rawDate;        //用月抄水(未格式化的)
    private double usageAmount;     //用量
    private String typeOfUse;       //用水类型
    private String meterName;       //表名
    private String usingState;       //用水状态
    private String useOf;      //用水情况
    private String day;         //用日月水（格式化后）

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setReadNo(String readNo) {
        this.readNo = readNo;
    }

    public String getReadNo() {
        return readNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }

    public Date getReadTime() {
        return readTime;
    }

    public void setMeterAddress(String meterAddress) {
        this.meterAddress = meterAddress;
    }

    public String getMeterAddress() {
        return meterAddress;
    }

    public void setHubAddress(String hubAddress) {
        this.hubAddress = hubAddress;
    }

    public String getHubAddress() {
        return hubAddress;
    }

    public void setUseTotalAmount(double useTotalAmount) {
        this.useTotalAmount = useTotalAmount;
    }

    public double getUseTotalAmount() {
        return useTotalAmount;
    }

    public void setGrossTopUp(String grossTopUp) {
        this.grossTopUp = grossTopUp;
    }

    public String getGrossTopUp() {
        return grossTopUp;
    }

    public void setLaveAmount(String laveAmount) {
        this.laveAmount = laveAmount;
    }

    public String getLaveAmount() {
        return laveAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setValveStatus(String valveStatus) {
        this.valveStatus = valveStatus;
    }

    public String getValveStatus() {
        return valveStatus;
    }

    public void setMeterStatus(String meterStatus) {
        this.meterStatus = meterStatus;
    }

    public String getMeterStatus() {
        return meterStatus;
    }



    /**
     * readType is declared further down the class; Java allows a field to be used by methods that
     * appear before its declaration.
     */
    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getReadType() {
        return readType;
    }



    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * remark is free text passed through unchanged.
     */
    public String getRemark() {
        return remark;
    }
    public String getRawDate() {
        return rawDate;
    }

    public void setRawDate(String rawDate) {
        this.rawDate = rawDate;
    }

    public void setUsageAmount(double usageAmount) {
        this.usageAmount = usageAmount;
    }

    /**
     * Unset, this returns 0.0, which cannot be told apart from a real reading of zero.
     */
    public double getUsageAmount() {
        return usageAmount;
    }


    public void setTypeOfUse(String typeOfUse) {
        this.typeOfUse = typeOfUse;
    }

    public String getTypeOfUse() {
        return typeOfUse;
    }



    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getMeterName() {
        return meterName;
    }



    public void setUsingState(String usingState) {
        this.usingState = usingState;
    }

    public String getUsingState() {
        return usingState;
    }

    /**
     * Declared after its accessors, it is still an ordinary instance field and starts as null like
     * the other Strings.
     */
    private String readType;        //采集类型

    public String getUseOf() {
        return useOf;
    }

    public void setUseOf(String useOf) {
        this.useOf = useOf;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
