/*
 * Describes one reward entry: date, name and issuing unit, each a String set and read on its own;
 * ScholarShipEntity keeps a list of these as its reward details.
 */
package com.veldalix.superschool.student.activity.bean.award;

public class RewardDetailEntity implements java.io.Serializable {

    private String rewardDate;

    public String getRewardDate() {
        return rewardDate;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    private String issuingUnit;

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.issuingUnit = issuingUnit;
    }
}
