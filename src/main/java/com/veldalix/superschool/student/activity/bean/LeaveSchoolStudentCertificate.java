/*
 * Records a certificate by id and certificateName with a transactStatus flag.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * A certificate handed in at leave-school clearance.
 */
public class LeaveSchoolStudentCertificate implements Serializable {

    private String id;
    private String certificateName;
    /**
     * transactStatus is a primitive boolean, so it starts false and an object built without
     * setting it reads as not transacted; there is no separate unknown state.
     */
    private boolean transactStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public boolean isTransactStatus() {
        return transactStatus;
    }

    public void setTransactStatus(boolean transactStatus) {
        this.transactStatus = transactStatus;
    }
}
