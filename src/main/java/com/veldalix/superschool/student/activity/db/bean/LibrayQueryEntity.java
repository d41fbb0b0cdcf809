/*
 * Holds one library book record with title, author, publisher, location, loan, reservation and
 * price details, all as strings except mainBookLocals. Several fields have names that differ only
 * in case or spelling, such as ISBN and isbn or callno and callNo. Each has its own accessor pair
 * and nothing copies one into another, so code must read the same variant that was filled in.
 */
package com.veldalix.superschool.student.activity.db.bean;

import com.veldalix.superschool.student.activity.base.BasEntity;
import com.veldalix.superschool.student.activity.bean.library.MainBookLocalsEntity;

import java.util.List;

public class LibrayQueryEntity extends BasEntity{
    /**
     * ISBN and the later isbn are separate fields: getISBN and getIsbn can return different
     * values, and setting one leaves the other unchanged.
     */
    private String ISBN;
    /**
     * BRROWTIME and RETURNTIME are stored apart from borrowTime and returnTime below, with no
     * method keeping the pairs in step.
     */
    private String BRROWTIME;
    private String RETURNTIME;
    private String id;
    private String publishDay;
    private String applyStatus;
    private String borrowTime;
    private String returnTime;
    private String barcode;
    private String readerbarcode;
    private String lanage;
    private String publishLocal;
    private String marc;
    private String stuId;
    private String mainkay;
    /**
     * DBKay is read by getDBKay, while the lower-case dBKay declared later has its own getdBKay,
     * and neither accessor touches the other field.
     */
    private String DBKay;
    private String callno;
    private String isbn;
    private String title;
    private String auther;
    private String publish;
    private String publishday;
    private String cardNo;
    /**
     * isBrow, bookState and applyStatus hold status as text, so checks against them must compare
     * strings rather than booleans.
     */
    private String isBrow;//是否借阅
    private String bookState;//预约状态
    private String subscribeTime;//预约书籍时间
    /**
     * localdz and LOCALDZ are two independent fields with their own accessors.
     */
    private String localdz;
    private String LOCALDZ;
    /**
     * Stays null until setMainBookLocals is called; the setter keeps the list reference it is
     * given, so later changes to that list show through the getter.
     */
    private List<MainBookLocalsEntity> mainBookLocals;
    private String typeName;

    public String getLocaldz() {
        return localdz;
    }

    public void setLocaldz(String localdz) {
        this.localdz = localdz;
    }

    public String getLOCALDZ() {
        return LOCALDZ;
    }

    public void setLOCALDZ(String LOCALDZ) {
        this.LOCALDZ = LOCALDZ;
    }

    /**
     * cardNo is stored on its own, with no link to readerbarcode or stuId in this class.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIsBrow() {
        return isBrow;
    }

    public void setIsBrow(String isBrow) {
        this.isBrow = isBrow;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public List<MainBookLocalsEntity> getMainBookLocals() {
        return mainBookLocals;
    }

    public void setMainBookLocals(List<MainBookLocalsEntity> mainBookLocals) {
        this.mainBookLocals = mainBookLocals;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * cash, repertory and price are strings, so any sum or comparison needs parsing first and must
     * handle null or non-numeric text.
     */
    private String cash;//押金
    private String localname;//图书位置
    private String repertory;//馆藏数量
    private String price;//价格
    private String dBKay;
    private String callNo;//索书号

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Accessor for the dBKay field, distinct from getDBKay, which reads DBKay.
     */
    public String getdBKay() {
        return dBKay;
    }

    public void setdBKay(String dBKay) {
        this.dBKay = dBKay;
    }

    /**
     * Reads callNo, not the callno field returned by getCallno.
     */
    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String callNo) {
        this.callNo = callNo;
    }

    public String getISBN() {
        return ISBN;
    }

    public void setISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    /**
     * Returns BRROWTIME exactly as stored, since this class parses no date text.
     */
    public String getBRROWTIME() {
        return BRROWTIME;
    }

    public void setBRROWTIME(String BRROWTIME) {
        this.BRROWTIME = BRROWTIME;
    }

    public String getRETURNTIME() {
        return RETURNTIME;
    }

    public void setRETURNTIME(String RETURNTIME) {
        this.RETURNTIME = RETURNTIME;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * publishDay and publishday are separate fields, and each getter returns only its own.
     */
    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    /**
     * Returns returnTime, which setRETURNTIME does not affect.
     */
    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getReaderbarcode() {
        return readerbarcode;
    }

    public void setReaderbarcode(String readerbarcode) {
        this.readerbarcode = readerbarcode;
    }

    public String getLanage() {
        return lanage;
    }

    public void setLanage(String lanage) {
        this.lanage = lanage;
    }

    public String getPublishLocal() {
        return publishLocal;
    }

    public void setPublishLocal(String publishLocal) {
        this.publishLocal = publishLocal;
    }

    public String getMarc() {
        return marc;
    }

    public void setMarc(String marc) {
        this.marc = marc;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getMainkay() {
        return mainkay;
    }

    public void setMainkay(String mainkay) {
        this.mainkay = mainkay;
    }

    public String getDBKay() {
        return DBKay;
    }

    public void setDBKay(String DBKay) {
        this.DBKay = DBKay;
    }

    public String getCallno() {
        return callno;
    }

    public void setCallno(String callno) {
        this.callno = callno;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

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

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    /**
     * Returns the lower-case publishday field, which setPublishDay does not affect.
     */
    public String getPublishday() {
        return publishday;
    }

    public void setPublishday(String publishday) {
        this.publishday = publishday;
    }


}
