/*
 * Describes one major as a two-level tree: the major's own id, names and codes, plus a list of
 * ChildrenBean rows. Each child row holds an id, name and code, with no further nesting. Every
 * value is a String and every accessor is plain, so nothing checks or fills a field, and children
 * stays null until it is set.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import java.io.Serializable;
import java.util.List;

/**
 * A major open for transfer, with its directions (children).
 */
public class NewMajorBean implements Serializable {

    private String id;
    private String countryMajorName;
    private String deptName;
    /**
     * deptNumber and majorCode are text, so a code such as "01" keeps its leading zero.
     */
    private String deptNumber;
    private String majorCode;
    private String majorFullName;
    private String name;
    /**
     * For a NewMajorBean with a non-empty list to serialize, each ChildrenBean must itself be
     * Serializable; otherwise writing it throws NotSerializableException.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryMajorName() {
        return countryMajorName;
    }

    public void setCountryMajorName(String countryMajorName) {
        this.countryMajorName = countryMajorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public String getMajorFullName() {
        return majorFullName;
    }

    public void setMajorFullName(String majorFullName) {
        this.majorFullName = majorFullName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Being static, a child row can be created and parsed without an enclosing NewMajorBean.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        private String name;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
