/*
 * Gathers the outcome of choosing discounts: the chosen threshold coupon, the platform and
 * merchant coupons with their face values, two flags and three totals. It has only getters and
 * setters and does no calculation itself. Unlike the coupon beans it holds, it does not implement
 * Serializable.
 */
package com.veldalix.superschool.student.activity.bean.oto;

public class BestDiscountBean {
    private AchieveSubtractCouponBean achieveSubtractCoupon;//满减租车卡
    private boolean effectiveModemCard;//是否有调制租车卡
    /**
     * Both boolean flags start false until their setters run.
     */
    private boolean platformType;//平台优惠券 商家优惠券
    /**
     * amount, achieveAmount and subtractAmount share one declaration and are primitive doubles, so
     * all three read 0.0 until set.
     */
    private double amount,achieveAmount,subtractAmount;//计算的总金额 适用的总金额 抵扣的总金额
    private double platformFaceValue;
    private CouponListBean platformCoupon;
    private CouponListBean merchantCoupon;
    /**
     * merchantFaceValue is an int while platformFaceValue is a double, so a fractional merchant
     * face value such as 5.5 must be cast by the caller and is stored as 5.
     */
    private int merchantFaceValue;

    public boolean isPlatformType() {
        return platformType;
    }

    public void setPlatformType(boolean platformType) {
        this.platformType = platformType;
    }

    public CouponListBean getMerchantCoupon() {
        return merchantCoupon;
    }

    public void setMerchantCoupon(CouponListBean merchantCoupon) {
        this.merchantCoupon = merchantCoupon;
    }

    public double getSubtractAmount() {
        return subtractAmount;
    }

    public void setSubtractAmount(double subtractAmount) {
        this.subtractAmount = subtractAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isEffectiveModemCard() {
        return effectiveModemCard;
    }

    public void setEffectiveModemCard(boolean effectiveModemCard) {
        this.effectiveModemCard = effectiveModemCard;
    }

    public AchieveSubtractCouponBean getAchieveSubtractCoupon() {
        return achieveSubtractCoupon;
    }

    public void setAchieveSubtractCoupon(AchieveSubtractCouponBean achieveSubtractCoupon) {
        this.achieveSubtractCoupon = achieveSubtractCoupon;
    }

    public double getAchieveAmount() {
        return achieveAmount;
    }

    public void setAchieveAmount(double achieveAmount) {
        this.achieveAmount = achieveAmount;
    }

    public double getPlatformFaceValue() {
        return platformFaceValue;
    }

    public void setPlatformFaceValue(double platformFaceValue) {
        this.platformFaceValue = platformFaceValue;
    }

    public int getMerchantFaceValue() {
        return merchantFaceValue;
    }

    public void setMerchantFaceValue(int merchantFaceValue) {
        this.merchantFaceValue = merchantFaceValue;
    }

    public CouponListBean getPlatformCoupon() {
        return platformCoupon;
    }

    public void setPlatformCoupon(CouponListBean platformCoupon) {
        this.platformCoupon = platformCoupon;
    }
}
