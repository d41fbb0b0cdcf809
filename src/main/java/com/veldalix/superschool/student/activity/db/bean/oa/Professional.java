/*
 * Holds one academic major as a serializable bean: an id, the school's own name, a
 * national-catalogue name and a level, all Strings with no checks.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;

/**
 * 专业
 */
public class Professional implements Serializable {

    private String id;
    private String professionalName;
    /**
     * Independent of professionalName; the two names are never cross-checked or derived from each
     * other.
     */
    private String nationalProfessionalName;
    /**
     * Text, not a number, so sorting by level follows string order.
     */
    private String professionalLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getNationalProfessionalName() {
        return nationalProfessionalName;
    }

    public void setNationalProfessionalName(String nationalProfessionalName) {
        this.nationalProfessionalName = nationalProfessionalName;
    }

    public String getProfessionalLevel() {
        return professionalLevel;
    }

    public void setProfessionalLevel(String professionalLevel) {
        this.professionalLevel = professionalLevel;
    }

}
