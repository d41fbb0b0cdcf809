/*
 * A titled group of SysMenu entries.
 */
package lib.goaltall.core.db.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class SysGroupBean implements Serializable {

    private List<SysMenu> menus;
    private String title;

    /**
     * Leaves menus null, so getMenus().add fails on an instance built this way until setMenus is
     * called.
     */
    public SysGroupBean() {
    }

    public SysGroupBean(String title) {
        this.title = title;
        // Starts with an empty list so menus can be added straight away.
        this.menus = new ArrayList<SysMenu>();
    }

    public List<SysMenu> getMenus() {
        return menus;
    }

    public void setMenus(List<SysMenu> menus) {
        this.menus = menus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
