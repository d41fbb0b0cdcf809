/*
 * Holds one set of score entries for an assessment: a basic score, an award score and a deduct
 * score, each with a remark, and the last two with an accessory, plus a uid and a resource id.
 * Every score is kept as text, so callers must parse and check it themselves.
 */
package com.veldalix.superschool.student.activity.bean;

public class ScoreStandardsEntity {
  private String assessId;
  private String basicScore;
  private String basicRemark;
  /**
   * Award and deduct amounts are separate fields; nothing here adds them to or subtracts them from
   * basicScore.
   */
  private String awardScore;
  private String awardRemark;
  private String awardAccessory;
  private String deductScore;
  private String deductRemark;
  private String deductAccessory;
  private String uid;
  /**
   * Each new instance carries this preset id until setResourceId replaces it, so code that never
   * sets it still gets a non-null value.
   */
  private String resourceId = "5e184f52e42b5ab2071ef143";

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getAssessId() {
    return assessId;
  }

  public void setAssessId(String assessId) {
    this.assessId = assessId;
  }

  public String getBasicScore() {
    return basicScore;
  }

  public void setBasicScore(String basicScore) {
    this.basicScore = basicScore;
  }

  public String getBasicRemark() {
    return basicRemark;
  }

  public void setBasicRemark(String basicRemark) {
    this.basicRemark = basicRemark;
  }

  public String getAwardScore() {
    return awardScore;
  }

  public void setAwardScore(String awardScore) {
    this.awardScore = awardScore;
  }

  public String getAwardRemark() {
    return awardRemark;
  }

  public void setAwardRemark(String awardRemark) {
    this.awardRemark = awardRemark;
  }

  public String getAwardAccessory() {
    return awardAccessory;
  }

  public void setAwardAccessory(String awardAccessory) {
    this.awardAccessory = awardAccessory;
  }

  public String getDeductScore() {
    return deductScore;
  }

  public void setDeductScore(String deductScore) {
    this.deductScore = deductScore;
  }

  public String getDeductRemark() {
    return deductRemark;
  }

  public void setDeductRemark(String deductRemark) {
    this.deductRemark = deductRemark;
  }

  public String getDeductAccessory() {
    return deductAccessory;
  }

  public void setDeductAccessory(String deductAccessory) {
    this.deductAccessory = deductAccessory;
  }

  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }
}
