/*
 * Holds a single teacher's name as text, readable and writable through one getter and setter pair.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SysTeacher implements Serializable {

    private String personName;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
