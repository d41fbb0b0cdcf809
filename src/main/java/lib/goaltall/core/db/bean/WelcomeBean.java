/*
 * Describes one tile: a name, an icon and a background held as ints, plus code, status and
 * datetime as text, built through one of three constructors or filled by setters.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class WelcomeBean implements Serializable {

    /**
     * datetime and status are reachable only through setters; neither of the constructors that
     * take arguments sets them.
     */
    private String datetime;
    private String status;
    private int backStyle;
    private String code;
    private int icon;
    private String mm_name;

    public WelcomeBean() {
    }

    /** A tile: its word, its icon and its background (WelIndex's info tiles, a club's function tiles). */
    public WelcomeBean(String mm_name, int icon, int backStyle) {
        this.mm_name = mm_name;
        this.icon = icon;
        this.backStyle = backStyle;
    }

    /**
     * The argument order differs from the other constructor: new WelcomeBean("x", "c", 5) sets
     * icon 5 and leaves backStyle 0, while new WelcomeBean("x", 5, 2) sets icon 5 and backStyle 2;
     * the second argument's type picks the overload.
     */
    public WelcomeBean(String mm_name, String code, int icon) {
        this.mm_name = mm_name;
        this.code = code;
        this.icon = icon;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBackStyle() {
        return backStyle;
    }

    public void setBackStyle(int backStyle) {
        this.backStyle = backStyle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getMm_name() {
        return mm_name;
    }

    public void setMm_name(String mm_name) {
        this.mm_name = mm_name;
    }
}
