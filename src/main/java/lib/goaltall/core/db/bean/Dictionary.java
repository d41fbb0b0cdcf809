/*
 * Serializable name/value pair with a selection flag and an int status, filled by setters or by
 * the two-argument constructor.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class Dictionary implements Serializable {

    private boolean select;
    private String dataName;
    private String dataValue;
    /**
     * No range is enforced; any int is stored as given.
     */
    private int status;

    public Dictionary() {
    }

    /**
     * Sets only the name and value, so select starts false and status starts at 0, as in the
     * no-argument form.
     */
    public Dictionary(String dataName, String dataValue) {
        this.dataName = dataName;
        this.dataValue = dataValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
