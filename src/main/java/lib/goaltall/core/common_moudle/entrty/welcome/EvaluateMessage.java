/*
 * Groups an evaluation year with two lists: one of StudentEvaluateInstallList entries and one left
 * untyped.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.util.List;
import java.io.Serializable;

import lib.goaltall.core.db.bean.StudentEvaluateInstallList;

public class EvaluateMessage implements Serializable {

    private List<StudentEvaluateInstallList> studentEvaluateInstallList;
    /**
     * Typed as List<Object>, so readers must check or cast each element themselves.
     */
    private List<Object> subitemWeightsInstallList;
    /**
     * FuDaoYuanList has its own evaluateYear; nothing keeps the two equal.
     */
    private String evaluateYear;

    /**
     * Returns the stored list itself, so changes made through it change this object; null if never
     * set.
     */
    public List<StudentEvaluateInstallList> getStudentEvaluateInstallList() {
        return studentEvaluateInstallList;
    }

    public void setStudentEvaluateInstallList(List<StudentEvaluateInstallList> studentEvaluateInstallList) {
        this.studentEvaluateInstallList = studentEvaluateInstallList;
    }

    public List<Object> getSubitemWeightsInstallList() {
        return subitemWeightsInstallList;
    }

    public void setSubitemWeightsInstallList(List<Object> subitemWeightsInstallList) {
        this.subitemWeightsInstallList = subitemWeightsInstallList;
    }

    public String getEvaluateYear() {
        return evaluateYear;
    }

    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }
}
