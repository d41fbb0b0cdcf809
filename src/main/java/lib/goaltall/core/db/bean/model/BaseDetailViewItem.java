/*
 * One node of a detail page's layout: it can act as a group, with groupTitle and child rows in
 * viewList, or as a row, with a CommonModuleEnum saying how to draw it, a label, a value and an
 * edit flag. Because viewList holds the same type, nesting can go to any depth.
 */
package lib.goaltall.core.db.bean.model;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;

public class BaseDetailViewItem implements Serializable {

    private boolean bole;
    private String color;
    private boolean edit;
    private String groupTitle;
    private String lablelStr;
    private CommonModuleEnum module;
    /**
     * The only field with a non-default start: true, so a row shows its line unless
     * setShowLine(false) is called, while bole and edit start false.
     */
    private boolean showLine = true;
    private String valStr;
    /**
     * Starts empty and the getter returns the live list, so children can be added without calling
     * setViewList.
     */
    private List<BaseDetailViewItem> viewList = new ArrayList<BaseDetailViewItem>();

    public BaseDetailViewItem() {
    }

    /** A row: how it is shown, its label, its value and whether it can be edited. */
    public BaseDetailViewItem(CommonModuleEnum module, String lablelStr, String valStr, boolean edit) {
        this.module = module;
        this.lablelStr = lablelStr;
        this.valStr = valStr;
        this.edit = edit;
    }

    public boolean getBole() {
        return bole;
    }

    public void setBole(boolean bole) {
        this.bole = bole;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getLablelStr() {
        return lablelStr;
    }

    public void setLablelStr(String lablelStr) {
        this.lablelStr = lablelStr;
    }

    public CommonModuleEnum getModule() {
        return module;
    }

    public void setModule(CommonModuleEnum module) {
        this.module = module;
    }

    public boolean getShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getValStr() {
        return valStr;
    }

    public void setValStr(String valStr) {
        this.valStr = valStr;
    }

    public List<BaseDetailViewItem> getViewList() {
        return viewList;
    }

    public void setViewList(List<BaseDetailViewItem> viewList) {
        this.viewList = viewList;
    }
}
