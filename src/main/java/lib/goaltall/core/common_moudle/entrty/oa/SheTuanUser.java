/*
 * Ties a club member's id, rank and phone to a SysStudent, with plain getters and setters.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

import lib.goaltall.core.db.bean.SysStudent;

public class SheTuanUser implements Serializable {

    private String id;
    private String rank;
    /**
     * May be null, and MySheTuanUserAdapter checks for that. Java serialization of this object
     * also serializes stu, which fails unless SysStudent is Serializable.
     */
    private SysStudent stu;
    private String stuPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public SysStudent getStu() {
        return stu;
    }

    public void setStu(SysStudent stu) {
        this.stu = stu;
    }

    public String getStuPhone() {
        return stuPhone;
    }

    public void setStuPhone(String stuPhone) {
        this.stuPhone = stuPhone;
    }
}
