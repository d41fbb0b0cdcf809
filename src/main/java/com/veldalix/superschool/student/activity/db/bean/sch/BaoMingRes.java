/*
 * Serializable holder pairing an ActivityBaoming with an id, a number and a list of JSON objects;
 * it only stores and returns what is set, with no checks, and every field reads null until set.
 */
package com.veldalix.superschool.student.activity.db.bean.sch;

import com.alibaba.fastjson.JSONObject;
import java.util.List;
import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;

public class BaoMingRes implements java.io.Serializable {

    private ActivityBaoming activitys;

    public ActivityBaoming getActivitys() {
        return activitys;
    }

    public void setActivitys(ActivityBaoming activitys) {
        this.activitys = activitys;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Entries are untyped fastjson JSONObject values, so readers look keys up by name, and a wrong
     * key is not caught at compile time.
     */
    private List<JSONObject> signList;

    public List<JSONObject> getSignList() {
        return signList;
    }

    public void setSignList(List<JSONObject> signList) {
        this.signList = signList;
    }
}
