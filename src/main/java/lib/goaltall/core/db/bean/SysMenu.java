/*
 * Serializable menu entry made of a name, path, int icon and code, built by the constructor or by
 * setters.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SysMenu implements Serializable {

    private String code;
    /**
     * A plain int that the no-argument constructor leaves at 0.
     */
    private int icon;
    private String name;
    /**
     * May be null; the constructor stores whatever path it is given.
     */
    private String path;

    /**
     * Leaves every String null and the icon at 0, so all four fields need setters afterwards.
     */
    public SysMenu() {
    }

    /** A menu tile: its name, path (web address, if any), icon and code (what it opens). */
    public SysMenu(String name, String path, int icon, String code) {
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.code = code;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
