/*
 * Groups four lists of RewardLevelEntity, each with a plain getter and setter and no logic linking
 * them. Each list is null until its setter runs. The setter stores the caller's list itself, so
 * later changes to that list show through the getter.
 */
package com.veldalix.superschool.student.activity.bean.award;

import java.util.List;

public class AwardBaseEntity {

    /**
     * All four lists share one element type, so nothing in the types stops a caller from passing a
     * list to the wrong setter.
     */
    private List<RewardLevelEntity> cqFunding;
    private List<RewardLevelEntity> cqReward;
    private List<RewardLevelEntity> chargeYear;
    private List<RewardLevelEntity> rewardGrade;


    public List<RewardLevelEntity> getCqFunding() {
        return cqFunding;
    }

    public void setCqFunding(List<RewardLevelEntity> cqFunding) {
        this.cqFunding = cqFunding;
    }

    public List<RewardLevelEntity> getCqReward() {
        return cqReward;
    }

    public void setCqReward(List<RewardLevelEntity> cqReward) {
        this.cqReward = cqReward;
    }

    public List<RewardLevelEntity> getChargeYear() {
        return chargeYear;
    }

    public void setChargeYear(List<RewardLevelEntity> chargeYear) {
        this.chargeYear = chargeYear;
    }

    public List<RewardLevelEntity> getRewardGrade() {
        return rewardGrade;
    }

    public void setRewardGrade(List<RewardLevelEntity> rewardGrade) {
        this.rewardGrade = rewardGrade;
    }
}
