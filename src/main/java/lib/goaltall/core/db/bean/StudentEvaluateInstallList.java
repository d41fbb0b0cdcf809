/*
 * Serializable row with an id, an item, a target, a score and a result number, filled by setters.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class StudentEvaluateInstallList implements Serializable {

    /**
     * Held as a String even though the score beside it is an int, so mixing the two needs a parse.
     */
    private String resultNumber;
    private String id;
    private String studentItem;
    /**
     * A primitive int, so a row whose score was never set reads 0 rather than null.
     */
    private int studentScore;
    private String studentTarget;

    public String getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(String resultNumber) {
        this.resultNumber = resultNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentItem() {
        return studentItem;
    }

    public void setStudentItem(String studentItem) {
        this.studentItem = studentItem;
    }

    public int getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(int studentScore) {
        this.studentScore = studentScore;
    }

    public String getStudentTarget() {
        return studentTarget;
    }

    public void setStudentTarget(String studentTarget) {
        this.studentTarget = studentTarget;
    }
}
