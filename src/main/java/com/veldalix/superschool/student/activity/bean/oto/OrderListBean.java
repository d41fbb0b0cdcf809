/*
 * Holds the data of one order as a serializable bean, plus a static nested bean for each line
 * item. Values go in through the setters and come out through the getters, and no method checks or
 * computes anything across fields. Five getters (tableware, tableware number, delivery mode,
 * delivery date and pay uid) turn null or empty text into a fallback on the way out, while the
 * stored field stays as it was set. The order reaches its line items through a list and another
 * instance of its own type through one field. Both are written out with it when it is serialized.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 订单详细内容bean
 */
public class OrderListBean implements Serializable {

    /**
     * Several identifier fields live side by side (id, orderId, orderCode, uuid, uid,
     * parentOrderCode), and nothing in this class derives one from another or keeps them in step.
     */
    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String settlementStatus;
    /**
     * Primitive field, so it reads 0 until a setter runs; an unset value cannot be told apart from
     * an explicit 0.
     */
    private int signOnConsumerMachine;
    private String schoolCode;
    private String schoolName;
    private String regionalCode;
    private String regionalName;
    private String payAccountCode;
    /**
     * Kept as raw text; nothing here parses it, so its format and unit are whatever the caller
     * stores.
     */
    private String paymentTimeout;
    private String payMethod;
    private String payStatus;
    private String replaceUid;
    private String distributionArea;
    private String deliveryTime;
    private String deliveryDate;
    private String issueTime;
    private String orderTime;
    private String paymentTime;
    private String payTime;
    private String receptionTime;
    /**
     * The underscore spelling carries through to its getter and setter names. It is a separate
     * value from actualReceiveTime in the nested line-item bean, and nothing copies one into the
     * other.
     */
    private String actual_receive_time;
    private String orderCode;
    private String merchantCode;
    private String merchantName;
    private String merchantId;
    private String tradeSn;
    /**
     * orderStatus and orderStatuSetting are two independent strings; changing one through its
     * setter leaves the other as it was.
     */
    private String orderStatus;
    private String orderStatuSetting;
    private String evaluationStatus;
    /**
     * Stored as text rather than a boolean, so callers compare strings; a null here is not the
     * same as any particular text value.
     */
    private String isParent;
    /**
     * The three order amounts are primitive doubles, so each reads 0.0 when never set. A read of
     * 0.0 cannot show whether the amount was absent or really zero.
     */
    private double totalAmount;
    private double orderAmount;
    private double amountPayableForOrder;
    /**
     * Unlike the double amounts above, this discount is text and may be null; code that adds it to
     * totalAmount must parse it first.
     */
    private String discountAmount;
    private String distributionName;
    private String distributionPhone;
    private String refundStatus;
    /**
     * Fees are doubles defaulting to 0.0. No method here adds them into totalAmount or
     * orderAmount; any total is taken as given.
     */
    private double deliveryFee;
    private double packCharge;
    private String orderWeight;
    private String kdDiscountAmount;
    private String bookingDeliveryTime;
    private String balancePayment;
    /**
     * Both tableware fields are read through getters that substitute a fixed fallback text for
     * null or empty values. The raw field can still hold null.
     */
    private String tablewareNumber;
    private String tableware;
    private String iconPictures;
    /**
     * Read through getDeliveryMode, which turns null or empty into an empty string; other code
     * reading the raw field would see null instead.
     */
    private String deliveryMode;
    private String contactWay;
    private String complaintNode;
    private String uid;
    private String score;
    private String parentOrderCode;
    private String payUid;
    private String payChannel;
    private String deliveryRoomCode;
    private double fullDiscount;
    private String deliveryWeight;
    private String deliveryVolume;
    private String deliveryAddress;
    /**
     * int field defaulting to 0; nothing here bounds its range.
     */
    private int dayCode;
    private String sceneSeq;
    private String orderId;
    private String goodId;
    private String receiveAddress;
    private String receiveName;
    /**
     * int with a default of 0, so a never-set order reads as serial 0.
     */
    private int serialNumber;
    private String remark;
    private double platformDiscount; //平台优惠
    private double merchantDiscount;//商家总优惠

    /***余额支付状态**/
    private String balancePaymentStatus;
    private String syncTime;
    private String syncTag;
    /**
     * Line items of this order. It stays null until setOrderDetails is called. For serialization
     * to succeed, the list implementation given must itself be serializable, along with its
     * elements, which are.
     */
    private List<OrderDetailsBean> orderDetails;

    /**
     * TextUtils.isEmpty is true for null and for zero-length text, so both return the fallback.
     * Whitespace is not empty: stored " " comes back as " ", and stored "2" comes back as "2".
     */
    public String getTableware() {
        if(TextUtils.isEmpty(tableware)){
            return  "依据餐量提供";
        }
        return tableware;
    }

    /**
     * Stores the value untouched, null included. Only the getter hides null, so serialized data
     * and direct field access still carry it.
     */
    public void setTableware(String tableware) {
        this.tableware = tableware;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getBalancePaymentStatus() {
        return balancePaymentStatus;
    }

    public void setBalancePaymentStatus(String balancePaymentStatus) {
        this.balancePaymentStatus = balancePaymentStatus;
    }

    public String getBalancePayment() {
        return balancePayment;
    }

    public void setBalancePayment(String balancePayment) {
        this.balancePayment = balancePayment;
    }

    public String getComplaintNode() {
        return complaintNode;
    }

    public void setComplaintNode(String complaintNode) {
        this.complaintNode = complaintNode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * Points to another instance of this same class and is null until set. Default serialization
     * writes the referenced order too. If the chain loops back to an earlier instance, the stream
     * records a back-reference instead of recursing forever.
     */
    private OrderListBean orderManager;
    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }
    /**
     * Free-text fields placed between methods. Where a field is declared in a Java class does not
     * affect its initialization or serialization.
     */
    private String grade;
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
    /**
     * Returns the score field declared near the top as text; nothing here converts it to a number.
     */
    public String getScore() {
        return score;
    }
    public void setScore(String score) {
        this.score = score;
    }
    /**
     * Declaration position mid-class is legal; methods may refer to fields declared anywhere in
     * the class body.
     */
    private String content;
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Both are stored as plain text; the bean neither validates the format nor loads anything from
     * them.
     */
    private String accessory;
    private String photoUrl;
    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * May return null when setOrderManager was never called, so callers must check before
     * dereferencing.
     */
    public OrderListBean getOrderManager() {
        return orderManager;
    }

    /**
     * Stores the reference itself, not a copy, so later changes to the passed order are visible
     * through this one; passing this is allowed and makes the order refer to itself.
     */
    public void setOrderManager(OrderListBean orderManager) {
        this.orderManager = orderManager;
    }

    public String getActual_receive_time() {
        return actual_receive_time;
    }

    public void setActual_receive_time(String actual_receive_time) {
        this.actual_receive_time = actual_receive_time;
    }

    /**
     * Reads merchant_phone even though the field is declared further down, which Java permits for
     * methods.
     */
    public String getMerchant_phone() {
        return merchant_phone;
    }

    public void setMerchant_phone(String merchant_phone) {
        this.merchant_phone = merchant_phone;
    }

    /**
     * Underscore spelling matches its accessor names; it is independent of distributionPhone,
     * which has its own pair.
     */
    private String merchant_phone;



    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }


    public double getFullDiscount() {
        return fullDiscount;
    }

    public void setFullDiscount(double fullDiscount) {
        this.fullDiscount = fullDiscount;
    }

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public void setMerchantDiscount(double merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public double getPlatformDiscount() {
        return platformDiscount;
    }

    public void setPlatformDiscount(double platformDiscount) {
        this.platformDiscount = platformDiscount;
    }
    public String getDistributionPhone() {
        return distributionPhone;
    }

    public void setDistributionPhone(String distributionPhone) {
        this.distributionPhone = distributionPhone;
    }


    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    /**
     * Stored and returned as text only; no method derives it from the payment fields.
     */
    private String orderPay;


    public String getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(String orderPay) {
        this.orderPay = orderPay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    /**
     * Returns 0 when never set, matching the primitive default.
     */
    public int getSignOnConsumerMachine() {
        return signOnConsumerMachine;
    }

    public void setSignOnConsumerMachine(int signOnConsumerMachine) {
        this.signOnConsumerMachine = signOnConsumerMachine;
    }

    public String getPaymentTimeout() {
        return paymentTimeout;
    }

    public void setPaymentTimeout(String paymentTimeout) {
        this.paymentTimeout = paymentTimeout;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getOrderStatuSetting() {
        return orderStatuSetting;
    }

    public void setOrderStatuSetting(String orderStatuSetting) {
        this.orderStatuSetting = orderStatuSetting;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * Returns the stored double as set; nothing recomputes it from orderDetails or the fees.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Can return null, unlike the double amounts, which fall back to 0.0.
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getKdDiscountAmount() {
        return kdDiscountAmount;
    }

    public void setKdDiscountAmount(String kdDiscountAmount) {
        this.kdDiscountAmount = kdDiscountAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(double packCharge) {
        this.packCharge = packCharge;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    /**
     * Never returns null: null or empty stored text comes back as "", and any other text,
     * including whitespace, passes through. Example: stored null returns "", and stored " "
     * returns " ".
     */
    public String getDeliveryMode() {
        if(TextUtils.isEmpty(deliveryMode)){
            return "";
        }
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getSceneSeq() {
        return sceneSeq;
    }

    public void setSceneSeq(String sceneSeq) {
        this.sceneSeq = sceneSeq;
    }
    public String getDeliveryRoomCode() {
        return deliveryRoomCode;
    }

    public void setDeliveryRoomCode(String deliveryRoomCode) {
        this.deliveryRoomCode = deliveryRoomCode;
    }
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
    public String getDeliveryVolume() {
        return deliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        this.deliveryVolume = deliveryVolume;
    }
    public String getDeliveryWeight() {
        return deliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }
    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
    public String getReplaceUid() {
        return replaceUid;
    }

    public void setReplaceUid(String replaceUid) {
        this.replaceUid = replaceUid;
    }
    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Same fallback rule and text as getTableware, applied to a separate field. Setting one of the
     * two does not affect what the other returns.
     */
    public String getTablewareNumber() {
        if(TextUtils.isEmpty(tablewareNumber)){
            return  "依据餐量提供";
        }
        return tablewareNumber;
    }

    public void setTablewareNumber(String tablewareNumber) {
        this.tablewareNumber = tablewareNumber;
    }

    /**
     * Null or empty becomes "", so callers can concatenate the result without a null check.
     * getDeliveryTime below has no such fallback and may return null.
     */
    public String getDeliveryDate() {
        if(TextUtils.isEmpty(deliveryDate)){
            return "";
        }
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Returns the raw field, so null is possible when it was never set.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }
    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayAccountCode() {
        return payAccountCode;
    }

    public void setPayAccountCode(String payAccountCode) {
        this.payAccountCode = payAccountCode;
    }

    /**
     * Null or empty becomes "", so an equals comparison on the result is safe from null. A stored
     * value of only spaces is returned as is.
     */
    public String getPayUid() {
        if(TextUtils.isEmpty(payUid)){
            return "";
        }
        return payUid;
    }

    public void setPayUid(String payUid) {
        this.payUid = payUid;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public void setRegionalName(String regionalName) {
        this.regionalName = regionalName;
    }

    public String getRegionalCode() {
        return regionalCode;
    }

    public void setRegionalCode(String regionalCode) {
        this.regionalCode = regionalCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getSyncTag() {
        return syncTag;
    }

    public void setSyncTag(String syncTag) {
        this.syncTag = syncTag;
    }
    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getDistributionArea() {
        return distributionArea;
    }

    public void setDistributionArea(String distributionArea) {
        this.distributionArea = distributionArea;
    }
    public String getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
    /**
     * Primitive double read straight from the field; 0.0 when never set.
     */
    public double getAmountPayableForOrder() {
        return amountPayableForOrder;
    }
    public void setAmountPayableForOrder(double amountPayableForOrder) {
        this.amountPayableForOrder = amountPayableForOrder;
    }

    /**
     * Returns orderClosingTime, which is declared just after this pair of accessors.
     */
    public String getOrderClosingTime() {
        return orderClosingTime;
    }

    public void setOrderClosingTime(String orderClosingTime) {
        this.orderClosingTime = orderClosingTime;
    }
    /**
     * Free text with no parsing; it is null until set.
     */
    private String orderClosingTime;

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
    /**
     * A separate identifier from id and orderId; nothing here generates or fills it.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    private String uuid;

    /**
     * Returns the text as stored; nothing here interprets it as a duration or a time.
     */
    public String getTimeoutOfOrderWaiting() {
        return timeoutOfOrderWaiting;
    }

    public void setTimeoutOfOrderWaiting(String timeoutOfOrderWaiting) {
        this.timeoutOfOrderWaiting = timeoutOfOrderWaiting;
    }

    private String timeoutOfOrderWaiting;
    /**
     * Order-level goodId. Each line item also has its own goodId, and nothing links the two.
     */
    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }
    public String getReceptionTime() {
        return receptionTime;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }
    /**
     * Returns 0 when never set, because the field is a primitive int.
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
    /**
     * Returns the int as stored; 0 when never set.
     */
    public int getDayCode() {
        return dayCode;
    }

    public void setDayCode(int dayCode) {
        this.dayCode = dayCode;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getBookingDeliveryTime() {
        return bookingDeliveryTime;
    }

    public void setBookingDeliveryTime(String bookingDeliveryTime) {
        this.bookingDeliveryTime = bookingDeliveryTime;
    }
    public String getIconPictures() {
        return iconPictures;
    }

    public void setIconPictures(String iconPictures) {
        this.iconPictures = iconPictures;
    }
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this order's details. Returns null when never set.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * Static, so an instance holds no hidden reference to an enclosing order and can be serialized
     * or created on its own. Its orderCode and merchantId fields are independent copies of the
     * order-level values, and nothing here keeps them matched.
     */
    public static class OrderDetailsBean implements Serializable {

        private String id;
        private String createTime;
        private String createUser;
        private String modifyTime;
        private String modifyUser;
        /**
         * Camel-case counterpart at line-item level; unrelated in code to the order's
         * actual_receive_time.
         */
        private String actualReceiveTime;
        /**
         * The back-related fields are all plain text, so amounts and counts here need parsing
         * before arithmetic.
         */
        private String backAmount;
        private String backNumber;
        private String backState;
        private String backTime;
        private String backType;
        private String deliveryMode;
        private String depotCode;
        private String depotName;
        private String discountAmount;
        /**
         * goodsAmount and totalAmount are doubles defaulting to 0.0, while goodsPrice and oldPrice
         * are text that may be null. No method multiplies price by number to produce either
         * amount.
         */
        private double goodsAmount;
        private String goodsCode;
        private String goodsCompany;
        private String goodsName;
        private String goodsPrice;
        private String goodsType;
        private String kdDiscountAmount;
        private String noDepotExplain;
        /**
         * Quantity as a primitive int; 0 when never set.
         */
        private int number;
        /**
         * Line-item copy of an order code; a list item whose code differs from its parent order's
         * is not rejected here.
         */
        private String orderCode;
        private String orderDetailsCode;
        private String parcelCode;//包裹ID
        private String specification;//规格id
        private String propertyName;
        private String state;
        private String syncTag;
        private String syncTime;
        /**
         * Line-item total, separate from the order's totalAmount field of the same name; summing
         * items does not update the order.
         */
        private double totalAmount;
        private String typeCode;
        private String weight;
        private String goodId;
        private String goodsUrl;
        private String merchantId;
        /**
         * Kept as text beside goodsPrice; nothing here compares the two or computes a saving.
         */
        private String oldPrice;
        private String spelling;

        public String getSpelling() {
            return spelling;
        }

        public void setSpelling(String spelling) {
            this.spelling = spelling;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }

        public String getActualReceiveTime() {
            return actualReceiveTime;
        }

        public void setActualReceiveTime(String actualReceiveTime) {
            this.actualReceiveTime = actualReceiveTime;
        }

        public String getBackAmount() {
            return backAmount;
        }

        public void setBackAmount(String backAmount) {
            this.backAmount = backAmount;
        }

        public String getBackNumber() {
            return backNumber;
        }

        public void setBackNumber(String backNumber) {
            this.backNumber = backNumber;
        }

        public String getBackState() {
            return backState;
        }

        public void setBackState(String backState) {
            this.backState = backState;
        }

        public String getBackTime() {
            return backTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        /**
         * Per-item merchant id; an order can therefore hold items whose merchantId differs from
         * the order's, as nothing checks them.
         */
        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }


        public String getBackType() {
            return backType;
        }

        public void setBackType(String backType) {
            this.backType = backType;
        }

        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }

        public String getDepotCode() {
            return depotCode;
        }

        public void setDepotCode(String depotCode) {
            this.depotCode = depotCode;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getKdDiscountAmount() {
            return kdDiscountAmount;
        }

        public void setKdDiscountAmount(String kdDiscountAmount) {
            this.kdDiscountAmount = kdDiscountAmount;
        }

        public String getNoDepotExplain() {
            return noDepotExplain;
        }

        public void setNoDepotExplain(String noDepotExplain) {
            this.noDepotExplain = noDepotExplain;
        }

        /**
         * Returns 0 when never set; negative values are not rejected by the setter.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getOrderDetailsCode() {
            return orderDetailsCode;
        }

        public void setOrderDetailsCode(String orderDetailsCode) {
            this.orderDetailsCode = orderDetailsCode;
        }

        public String getParcelCode() {
            return parcelCode;
        }

        public void setParcelCode(String parcelCode) {
            this.parcelCode = parcelCode;
        }


        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSyncTag() {
            return syncTag;
        }

        public void setSyncTag(String syncTag) {
            this.syncTag = syncTag;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        /**
         * Returns the stored link text unchanged or null; the bean neither checks nor fetches it.
         */
        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }
    }
}
