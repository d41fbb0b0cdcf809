/*
 * Holds a school week's place in the calendar as text, namely year, semester and week, plus
 * weekDate, a list of strings for that week.
 */
package lib.goaltall.core.db.bean.study;

import java.io.Serializable;
import java.util.List;

public class CourseTableDate implements Serializable {

    private String schSemester;
    private String schWeek;
    private String schYear;
    /**
     * Unlike the list fields of the request beans, weekDate starts null, so callers must check for
     * null or call setWeekDate before adding to it.
     */
    private List<String> weekDate;

    public String getSchSemester() {
        return schSemester;
    }

    public void setSchSemester(String schSemester) {
        this.schSemester = schSemester;
    }

    public String getSchWeek() {
        return schWeek;
    }

    public void setSchWeek(String schWeek) {
        this.schWeek = schWeek;
    }

    public String getSchYear() {
        return schYear;
    }

    public void setSchYear(String schYear) {
        this.schYear = schYear;
    }

    public List<String> getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(List<String> weekDate) {
        this.weekDate = weekDate;
    }
}
