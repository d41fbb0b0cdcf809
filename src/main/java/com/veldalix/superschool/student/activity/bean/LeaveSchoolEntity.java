/*
 * Carries a student's leave-school detail as two lists, certificates and process links, each
 * stored and handed back by reference through plain accessors.
 */
package com.veldalix.superschool.student.activity.bean;

import java.util.List;

/**
 * 离校详情(学生)
 */
public class LeaveSchoolEntity {

    /**
     * links : [{"fileNumberUuid":"e8785be89f5641979d9c21341a44c044","fileNumberName":"游校卡"},{"fileNumberUuid":"884c8779c8c2456c8af65eae00ed20c3","fileNumberName":"十万元"}]
     * certificates : [{"certificateType":"HZLX01","certificateDesc":"CET2风景"},{"certificateType":"FJLX03","certificateDesc":"国家语言"}]
     */

    private List<LeaveSchoolStudentCertificate> certificates;
    /**
     * Null until setLinks is called; getLinks returns this same list object, so changes made
     * through it change this entity.
     */
    private List<LeaveSchoolProcessLinkEntity> links;

    public List<LeaveSchoolStudentCertificate> getCertificates() {
        return certificates;
    }

    public void setCertificates(List<LeaveSchoolStudentCertificate> certificates) {
        this.certificates = certificates;
    }

    public List<LeaveSchoolProcessLinkEntity> getLinks() {
        return links;
    }

    public void setLinks(List<LeaveSchoolProcessLinkEntity> links) {
        this.links = links;
    }

}
