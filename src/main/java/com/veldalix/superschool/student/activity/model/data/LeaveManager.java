/*
 * Fetches leave-school data for the logged-in user: the user's leave link record and notices of
 * type 离校 (leaving school) whose approval state is either 无需审批 or 审批完成, newest first. Each method
 * first checks GT_Config.sysUser and, if it is missing, sends an error message to the subscriber
 * instead of making a request. getNews and getNewsMore build the same query and differ only in
 * page size, one versus ten.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;

import com.veldalix.superschool.student.activity.bean.LeaveSchoolEntity;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.bean.request.RelationsCondition;

public class LeaveManager {

    private static LeaveManager manager;

    /**
     * Creates the single instance lazily on first call.
     */
    public static LeaveManager getInstance(){
        if (manager == null){
            manager = new LeaveManager();
        }
        return manager;
    }

    public void getleaveSchool(Context context, String tag, OnSubscriber<LeaveSchoolEntity> subscriber){
        if (GT_Config.sysUser == null){
            subscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }
        // The user's id becomes the last path segment of the request; the reply is parsed as one
        // LeaveSchoolEntity.
        HttpUtils.<LeaveSchoolEntity>httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "survey",
                "leaveSchoolStudentBase/studentLeaveLink/" + GT_Config.sysUser.getId()),
                tag, LeaveSchoolEntity.class, subscriber);
    }

    /**
     * 获取最新公告
     */
    public void getNews(Context context, String tag, int pageNo, OnSubscriber<List<MyLibrayBean>> subscriber){
        if (GT_Config.sysUser == null){
            subscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "noticeInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // The outer AND group holds type = 离校 plus a nested OR group, giving type = 离校 AND
        // (applyStatus = 无需审批 OR applyStatus = 审批完成).
        RelationsCondition relations = new RelationsCondition();
        relations.setRelationType("AND");
        List<Condition> conditionList = new ArrayList<>();
        conditionList.add(new Condition("type","EQ","离校"));
        relations.setConditions(conditionList);
        // The OR group is appended to the outer group's relation list, and that list is then set
        // back on the outer group.
        List<RelationsCondition> list = relations.getRelations();
        List<Condition> conditions = new ArrayList<>();
        conditions.add(new Condition("applyStatus", "EQ", "无需审批"));
        conditions.add(new Condition("applyStatus", "EQ", "审批完成"));
        RelationsCondition data = new RelationsCondition();
        data.setConditions(conditions);
        data.setRelationType("OR");
        list.add(data);
        relations.setRelations(list);
        reqInfo.setRelationsCondition(relations);
        // Sorts by createTime descending, so lower page numbers hold newer notices.
        reqInfo.getOrder().add(new Order("createTime","DESC"));
        // One notice per page, so pageNo 1 returns only the latest matching notice.
        reqInfo.setPage(new Page(pageNo,1));
        HttpUtils.<MyLibrayBean>httpReList(reqInfo, url, tag, MyLibrayBean.class, subscriber);
    }

    /**
     * 获取更多最新公告
     */
    public void getNewsMore(Context context, String tag, int pageNo, OnSubscriber<List<MyLibrayBean>> subscriber){
        if (GT_Config.sysUser == null){
            subscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "noticeInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        RelationsCondition relations = new RelationsCondition();
        relations.setRelationType("AND");
        List<Condition> conditionList = new ArrayList<>();
        conditionList.add(new Condition("type","EQ","离校"));
        relations.setConditions(conditionList);
        List<RelationsCondition> list = relations.getRelations();
        List<Condition> conditions = new ArrayList<>();
        conditions.add(new Condition("applyStatus","EQ","无需审批"));
        conditions.add(new Condition("applyStatus","EQ","审批完成"));
        RelationsCondition data = new RelationsCondition();
        data.setConditions(conditions);
        data.setRelationType("OR");
        list.add(data);
        relations.setRelations(list);
        reqInfo.setRelationsCondition(relations);
        reqInfo.getOrder().add(new Order("createTime","DESC"));
        // Same query as getNews, but with ten notices per page for a scrolling list.
        reqInfo.setPage(new Page(pageNo,10));
        HttpUtils.<MyLibrayBean>httpReList(reqInfo, url, tag, MyLibrayBean.class, subscriber);
    }

}
