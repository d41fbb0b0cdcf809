/*
 * Presents a two-entry menu that opens either the leave-request list or the leave-cancellation
 * list. setMenu builds the entries, init hands them to a WorkLogAdapter in a vertical
 * RecyclerView, and addListener maps a tapped position back to an entry by name to choose the
 * target activity. The presenter wraps an ActivityBaomingImpl, but no callback here acts on a
 * response; onError only closes the loading dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingImpl;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.WorkLogAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;

public class LeaveSelectActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.rv_wl_news) RecyclerView rvMenu;
    private WorkLogAdapter homeNewsAdapter;
    private ActivityBaomingImpl signInTolimp;

    /**
     * 事件监听
     */
    private void addListener() {
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // setMenu is called again here and returns a new list in the same order as the one
                // given to the adapter, so a position picks the same entry that was drawn. For
                // example, position 1 is "学生销假" and opens CancellationLeaveListActivity.
                switch (setMenu().get(position).getName()) {
                    case "学生请假":
                        intent.setClass(LeaveSelectActivity.this, LeaveListActivity.class);
                        break;
                    case "学生销假":
                        intent.setClass(LeaveSelectActivity.this, CancellationLeaveListActivity.class);
                        break;
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Builds a new list on each call. Each SysMenu gets a display name, an empty second argument,
     * an icon resource and a code string, and the display names are the strings addListener
     * switches on.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> sysMenu = new ArrayList<>();
        sysMenu.add(new SysMenu("学生请假", "", R.mipmap.icon_img_rsgl, "student_leave"));
        sysMenu.add(new SysMenu("学生销假", "", R.mipmap.icon_img_zdgl, "student_cancellation_leave"));
        return sysMenu;
    }


    @Override
    public void onError(String url, String message) {
        // Dismisses any loading dialog shown through DialogUtils when a request fails.
        DialogUtils.cencelLoadingDialog();
    }


    @Override
    public void onSuccess(Object obj, String type) {

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new ActivityBaomingImpl();
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("寝室管理", 1, 0);
        // The adapter must exist before addListener runs, because the click listener is attached
        // to it.
        homeNewsAdapter = new WorkLogAdapter(this, R.layout.work_log_item_main, setMenu());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(manager);
        rvMenu.setAdapter(homeNewsAdapter);
        addListener();
    }

    public void initData() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponse, int type) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
