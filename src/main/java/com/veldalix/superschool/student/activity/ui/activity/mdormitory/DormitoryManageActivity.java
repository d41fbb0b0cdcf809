/*
 * Shows a vertical list of five fixed dormitory menu entries and opens a different screen when one
 * is tapped. init binds the views, builds a WorkLogAdapter over the list from setMenu(), gives the
 * RecyclerView a vertical LinearLayoutManager and only then attaches the click listener. The click
 * handler calls setMenu() again and switches on the name at the tapped position, so the names in
 * setMenu and the case labels must stay identical. Two entries open the same list screen and
 * differ only in the "sign" extra they pass.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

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

/**
 * <功能描述>寝室管理
 */
public class DormitoryManageActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    /**
     * Filled by ButterKnife.bind in init; it is null until init has run.
     */
    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;

    private WorkLogAdapter homeNewsAdapter;
    private ActivityBaomingImpl signInTolimp;

    //菜单点击跳转
    private void addListener() {
        // Needs homeNewsAdapter to exist, so it may only run after init has created the adapter.
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Each tap builds a fresh menu list, and the position indexes it correctly only
                // because the adapter got its list from the same setMenu order. Example: position
                // 2 gives "智慧查寝" and opens WisdomCheckActivity. A name with no matching case
                // leaves the Intent without a target class when startActivity is called.
                switch (setMenu().get(position).getName()) {
                    case "退宿管理":
                        intent.setClass(DormitoryManageActivity.this, CheckOutManageListActivity.class);
                        break;
                    case "走读管理":
                        intent.setClass(DormitoryManageActivity.this, DaySchoolManageListActivity.class);
                        break;
                    case "智慧查寝":
                        intent.setClass(DormitoryManageActivity.this, WisdomCheckActivity.class);
                        break;
                    case "寝室考核":
                        intent.setClass(DormitoryManageActivity.this, DormitoryAssessManageListActivity.class);
                        // This case and the next open the same screen; only the "sign" value
                        // ("dormitoryAssess" or "myBulletin") tells them apart.
                        intent.putExtra("sign", "dormitoryAssess");
                        break;
                    case "我的通报":
                        intent.setClass(DormitoryManageActivity.this, DormitoryAssessManageListActivity.class);
                        intent.putExtra("sign", "myBulletin");
                        break;
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not handled by this screen.
                return false;
            }
        });
    }

    public void initData() {
    }

    /**
     * The order here fixes both the row order on screen and the position-to-name mapping used by
     * the click handler. Every entry passes the same last argument, "work_log", so the entries
     * differ only in name and icon.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> menuList = new ArrayList<SysMenu>();
        menuList.add(new SysMenu("退宿管理", "", R.mipmap.icon_img_rsgl, "work_log"));
        menuList.add(new SysMenu("走读管理", "", R.mipmap.icon_img_zdgl, "work_log"));
        menuList.add(new SysMenu("智慧查寝", "", R.mipmap.icon_img_zhcq, "work_log"));
        menuList.add(new SysMenu("寝室考核", "", R.mipmap.icon_img_qskh, "work_log"));
        menuList.add(new SysMenu("我的通报", "", R.mipmap.icon_img_wdtb, "work_log"));
        return menuList;
    }

    @Override
    public void onSuccess(Object respData, String tag) {
    }

    @Override
    public void onError(String errCode, String errMsg) {
        // On an error the only action is to dismiss the loading dialog; no message is shown.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity respData, int requestCode) {
    }

    @Override
    public void hideLoading(String type, String errCode, List<?> respData) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected com.support.core.mvp.ILibPresenter<ILibView> createPresenter() {
        // The model is stored in signInTolimp before it is wrapped in the presenter that this
        // method returns.
        signInTolimp = new ActivityBaomingImpl();
        return new com.support.core.mvp.ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        // The layout must contain rv_wl_news, or the view binding in init fails.
        setContentView(R.layout.work_log_main);
    }

    @Override
    protected void init() {
        // Binding has to come first, because rvMenu is used a few lines below.
        ButterKnife.bind(this);
        initHead("寝室管理", 1, 0);
        // The rows come from setMenu(), and each row uses the work_log_item_main layout.
        homeNewsAdapter = new WorkLogAdapter(DormitoryManageActivity.this, R.layout.work_log_item_main, setMenu());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(DormitoryManageActivity.this, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(layoutManager1);
        rvMenu.setAdapter(homeNewsAdapter);
        addListener();
    }
}
