/*
 * Shows a vertical list of certificate-handling entries and opens the matching request-list screen
 * when one is tapped. init binds the views, sets the header, fills a WorkLogAdapter from setMenu()
 * and attaches the click listener. The click handler calls setMenu() again and switches on the
 * tapped entry's name to pick the target activity. createPresenter wraps an ActivityBaomingImpl.
 * Of the loading and response callbacks, only onError does anything: it closes the loading dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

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
 * Implements the view, response and subscriber callbacks so the base activity and its presenter
 * can report back to this screen.
 */
public class CertificateHandlingeActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;

    private WorkLogAdapter homeNewsAdapter;
    private ActivityBaomingImpl signInTolimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as being wrapped by the presenter, so the activity
        // holds a direct reference to it.
        signInTolimp = new ActivityBaomingImpl();
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_main);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> data) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void init() {
        // Binding must run before rvMenu is used below; until then the field is null.
        ButterKnife.bind(this);
        initHead("证件办理", 1, 0);
        // The adapter gets its own list from setMenu(); the click handler later indexes a separate
        // list built the same way.
        homeNewsAdapter = new WorkLogAdapter(this, R.layout.work_log_item_main, setMenu());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(homeNewsAdapter);
        addListener();
    }

    public void initData() {
    }

    private void addListener() {
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Positions line up with the adapter's list only because setMenu() builds the same
                // entries in the same order on every call. The switch matches on the display name,
                // so renaming a label in setMenu() means changing the matching case here too.
                switch (setMenu().get(position).getName()) {
                    case "学生证补办":
                        intent.setClass(CertificateHandlingeActivity.this, SCardReplacementListActivity.class);
                        break;
                    case "火车优惠卡补办":
                        intent.setClass(CertificateHandlingeActivity.this, TrainCardReplacementListActivity.class);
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
     * Builds a new list on each call, currently holding one entry: label, an empty second
     * argument, an icon resource and the string "work_log". The order of add calls fixes the list
     * positions used by the click handler.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> menuList = new ArrayList<>();
        SysMenu baseInfo = new SysMenu("学生证补办", "", R.mipmap.icon_zj_xsz_img, "work_log");

        menuList.add(baseInfo);
        return menuList;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int requestCode) {
    }

    @Override
    public void onError(String tag, String msg) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object tag, String msg) {

    }
}
