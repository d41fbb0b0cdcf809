/*
 * Carries two string lists, depts and majors, with no link kept between them; both setters store
 * the caller's list reference, so later changes to that list show through the getters.
 */
package com.veldalix.superschool.student.activity.bean;

import java.util.List;

public class DepartmentEntity implements java.io.Serializable {

    private List<String> depts;

    public List<String> getDepts() {
        return depts;
    }

    public void setDepts(List<String> depts) {
        this.depts = depts;
    }

    private List<String> majors;

    public List<String> getMajors() {
        return majors;
    }

    public void setMajors(List<String> majors) {
        this.majors = majors;
    }
}
