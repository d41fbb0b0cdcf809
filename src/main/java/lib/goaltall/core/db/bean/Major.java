/*
 * One class serves two levels of a tree. A department is built with deptName and childList, and
 * its entries carry deptId and professionalName. Nothing here ties a child's deptId to its parent.
 */
package lib.goaltall.core.db.bean;

import java.util.List;
import java.io.Serializable;

public class Major implements Serializable {

    private List<Major> childList;
    private String deptId;
    private String deptName;
    private String professionalName;

    public Major() {
    }

    /** A department (deptName) with its majors. */
    public Major(String deptName, List<Major> childList) {
        this.deptName = deptName;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // here; the no-argument form leaves it null.
        this.childList = childList;
    }

    public List<Major> getChildList() {
        return childList;
    }

    public void setChildList(List<Major> childList) {
        this.childList = childList;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }
}
