package com.veldalix.superschool.student.activity.base;

import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;

import java.io.Serializable;
import java.util.List;

/**
 * What BaseTabActivity shows: its title, the tab titles, the type that picks the fragment list
 * (0 to 8), the add button mode (0 none, 1 shown, 2 registered but hidden) and the record a
 * detail screen shows. Travels as the "TAB_DATA" extra.
 */
public class BaseTabEntity implements Serializable {

    private String title;
    private List<String> tab;
    private int type;
    private int addImage;
    private StudentLeagueMemberEntity detialData;
    private StudentAssociationsEntity detialDataAll;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTab() {
        return tab;
    }

    public void setTab(List<String> tab) {
        this.tab = tab;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddImage() {
        return addImage;
    }

    public void setAddImage(int addImage) {
        this.addImage = addImage;
    }

    public StudentLeagueMemberEntity getDetialData() {
        return detialData;
    }

    public void setDetialData(StudentLeagueMemberEntity detialData) {
        this.detialData = detialData;
    }

    public StudentAssociationsEntity getDetialDataAll() {
        return detialDataAll;
    }

    public void setDetialDataAll(StudentAssociationsEntity detialDataAll) {
        this.detialDataAll = detialDataAll;
    }
}
