/*
 * Gathers a report state: a proceessId, a socSta text and a general explain text, seven
 * ProfessionalQualityEntity parts (curSta, morSta, bodySta, specialSta, scienceSta, technologySta,
 * managementSta) and five further explain texts. Plain getters and setters move each value in and
 * out with no checks or links between fields. It is Serializable, so Java object serialization can
 * write and read it as one object graph.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes it, and data serialized under the old shape then fails to
 * read back.
 */
public class StuReportStateEntity implements Serializable {

    private String proceessId;
    /**
     * socSta is plain text, unlike the other fields ending in Sta, which hold
     * ProfessionalQualityEntity objects.
     */
    private String socSta;
    private String explain;
    /**
     * A non-null value in any of these seven fields serializes only if ProfessionalQualityEntity
     * is itself serializable; a null is written as null.
     */
    private ProfessionalQualityEntity curSta;
    private ProfessionalQualityEntity morSta;
    private ProfessionalQualityEntity bodySta;
    private ProfessionalQualityEntity specialSta;
    private ProfessionalQualityEntity scienceSta;
    private ProfessionalQualityEntity technologySta;
    private ProfessionalQualityEntity managementSta;
    /**
     * Explain texts exist for science, morality, technology, management and special, but curSta
     * and bodySta have no matching explain field, and the general explain field stays separate
     * from all five.
     */
    private String scienceExplain;
    private String moralityExplain;
    private String technologyExplain;
    private String managementExplain;
    private String specialExplain;

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getSocSta() {
        return socSta;
    }

    public void setSocSta(String socSta) {
        this.socSta = socSta;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getScienceExplain() {
        return scienceExplain;
    }

    public void setScienceExplain(String scienceExplain) {
        this.scienceExplain = scienceExplain;
    }

    public String getMoralityExplain() {
        return moralityExplain;
    }

    public void setMoralityExplain(String moralityExplain) {
        this.moralityExplain = moralityExplain;
    }

    public String getTechnologyExplain() {
        return technologyExplain;
    }

    public void setTechnologyExplain(String technologyExplain) {
        this.technologyExplain = technologyExplain;
    }

    public String getManagementExplain() {
        return managementExplain;
    }

    public void setManagementExplain(String managementExplain) {
        this.managementExplain = managementExplain;
    }

    public String getSpecialExplain() {
        return specialExplain;
    }

    public void setSpecialExplain(String specialExplain) {
        this.specialExplain = specialExplain;
    }

    public ProfessionalQualityEntity getScienceSta() {
        return scienceSta;
    }

    public void setScienceSta(ProfessionalQualityEntity scienceSta) {
        this.scienceSta = scienceSta;
    }

    public ProfessionalQualityEntity getTechnologySta() {
        return technologySta;
    }

    public void setTechnologySta(ProfessionalQualityEntity technologySta) {
        this.technologySta = technologySta;
    }

    public ProfessionalQualityEntity getManagementSta() {
        return managementSta;
    }

    public void setManagementSta(ProfessionalQualityEntity managementSta) {
        this.managementSta = managementSta;
    }

    public ProfessionalQualityEntity getSpecialSta() {
        return specialSta;
    }

    public void setSpecialSta(ProfessionalQualityEntity specialSta) {
        this.specialSta = specialSta;
    }

    public ProfessionalQualityEntity getBodySta() {
        return bodySta;
    }

    public void setBodySta(ProfessionalQualityEntity bodySta) {
        this.bodySta = bodySta;
    }

    public ProfessionalQualityEntity getMorSta() {
        return morSta;
    }

    public void setMorSta(ProfessionalQualityEntity morSta) {
        this.morSta = morSta;
    }

    public ProfessionalQualityEntity getCurSta() {
        return curSta;
    }

    public void setCurSta(ProfessionalQualityEntity curSta) {
        this.curSta = curSta;
    }
}
