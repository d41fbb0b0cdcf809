/*
 * Holds a start and end time with an enrollment year and a type, all as Strings with plain
 * accessors and no checks.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

public class WelDateTime implements Serializable {

    /**
     * Raw text: nothing checks its format or that it comes after startTime.
     */
    private String endTime;
    private String enrollmentYear;
    private String startTime;
    /**
     * type is free text; the class defines no fixed set of values.
     */
    private String type;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
