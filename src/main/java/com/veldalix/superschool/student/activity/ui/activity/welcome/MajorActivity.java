/*
 * Shows majors grouped by department in an expandable list. createPresenter builds the MajorImpl
 * model, which the presenter and the adapter share. init binds views, asks the presenter to fetch
 * and attaches the adapter. When the fetch ends, hideLoading does one of two things. It either
 * regroups the model's list through handRes and hands the groups to the adapter, or it shows the
 * error.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.MajorAdapter;
import com.veldalix.superschool.student.activity.model.welcome.MajorImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.db.bean.Major;

public class MajorActivity extends GTBaseActivity implements ILibView {


    @BindView(R.id.expandableLv)
    ExpandableListView exLv;
    MajorImpl majorImpl;//专业操作
    private List<Major> listData;//数据化
    MajorAdapter majorAdapter;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // This same MajorImpl instance is later given to the adapter in init and read by
        // hideLoading for the fetched list.
        majorImpl=new MajorImpl();
        return new ILibPresenter<>(majorImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_major);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("专业介绍",1,0);
        // Starts loading; the outcome arrives through hideLoading with a type of "ok" or "err".
        iLibPresenter.fetch();//加载数据
        majorAdapter=new MajorAdapter(context);
        majorAdapter.setMajorImpl(majorImpl);
        exLv.setAdapter(majorAdapter);
        exLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPo, int childPos, long l) {
                // Returning false leaves child taps unhandled, so tapping a major triggers nothing
                // beyond the list's default behaviour.
                return false;
            }
        });
        exLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPos, long l) {
                return false;//false--->交由默认处理展开/收起
            }
        });

    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(this,"加载中...");
    }

    @Override
    public void hideLoading(String type, String errorInfo, List<?> state) {
        DialogUtils.cencelLoadingDialog();
        // "ok" regroups the model's list. "err" shows the message and closes the screen unless the
        // message begins with "401:", in which case the screen stays open.
        if (type.equals("ok")) {
            handRes(majorImpl.getmList());
        } else if (type.equals("err")) {
            toast(errorInfo);
            if (!errorInfo.startsWith("401:")) {
                finish();
            }
        } else if ("1".equals(type)) {
        }
    }


    /**
     * Groups the flat list by getDeptName into one parent Major per department, whose child list
     * holds that department's majors. The parameter shadows the field: the loop reads the argument
     * while this.listData collects the groups. Example: A(dept X), B(dept Y), C(dept X) give two
     * groups, X with [A, C] and Y with [B]. Group order follows HashMap iteration, not input
     * order. A null department name is a legal HashMap key and forms its own group.
     */
    public void handRes(List<Major> listData){
        this.listData=null;
        this.listData=new ArrayList<>();
        Map<String,List<Major>> mapData=new HashMap<>();
        for(Major item : listData){
            List<Major> list=null;
            // The first item of a department starts a new list, and later items append to the
            // stored one. The put stores the same list again, which is harmless.
            if(mapData.get(item.getDeptName())==null){
                list=new ArrayList<>();
            }else{
                list=mapData.get(item.getDeptName());
            }
            list.add(item);
            mapData.put(item.getDeptName(),list);
        }
        //将数据Map转义为列表数据集合
        Iterator entries = mapData.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String)entry.getKey();
            Major bean=new Major(key,(List<Major>)entry.getValue());
            // A group list is created only when an item is added to it, so it holds at least one
            // major; the parent copies deptId from its first member.
            if(entry.getValue()!=null && ((List<Major>) entry.getValue()).size()>0){
                bean.setDeptId(((List<Major>) entry.getValue()).get(0).getDeptId());
            }
            this.listData.add(bean);
        }
        // The adapter receives the rebuilt group list on each successful load.
        majorAdapter.setData(this.listData);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
