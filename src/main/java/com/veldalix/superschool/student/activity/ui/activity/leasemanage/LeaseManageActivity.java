/*
 * Shows the lease management home screen: a vertical list of five fixed menu entries, each of
 * which opens its own list activity when tapped. init() sets the title, builds the adapter from
 * setMenu() and attaches a click listener. The listener works out which screen to open from the
 * tapped entry's name. The ILibView, ResponseDataInterface and OnSubscriber callbacks do almost
 * nothing here; only onError acts, by closing the loading dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.LeaseManageAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.HomePagelimp;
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
 * 功    能：租借管理主页
 */

public class LeaseManageActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    /**
     * Holds the list from setMenu(); it is created in init() and used by addListener().
     */
    private LeaseManageAdapter homeNewsAdapter;


    /**
     * Created in createPresenter() with this activity passed as both arguments, then wrapped in
     * the presenter.
     */
    private HomePagelimp signInTolimp;


    /**
     * Stays null until ButterKnife.bind in init() fills it from the lease_manage_main layout.
     */
    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new HomePagelimp(this, this);
        return new ILibPresenter(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.lease_manage_main);
    }

    @Override
    protected void init() {
        // Must run before rvMenu is used below; otherwise rvMenu is still null.
        ButterKnife.bind(this);
        initHead("租借管理", 1, 0);
        homeNewsAdapter = new LeaseManageAdapter(this, R.layout.work_log_item_main, setMenu());
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rvMenu.setLayoutManager(ms);
        rvMenu.setAdapter(homeNewsAdapter);
        // Must come after the adapter is created, because addListener() calls homeNewsAdapter
        // directly.
        addListener();
    }

    private void addListener() {
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                Intent intent = new Intent();

                // The case is chosen from a freshly built list, so position only matches the
                // tapped row while setMenu() keeps its order. For example, position 2 gives
                // "临时用电申请", which opens ElectricityListActivity. Renaming an entry in setMenu()
                // needs the matching case renamed too.
                switch (setMenu().get(position).getName()) {
                    case "教室预定":

                        intent.setClass(LeaseManageActivity.this, ClassRoomListActivity.class);


                        break;

                    case "青藤馆预定":


                        intent.setClass(LeaseManageActivity.this, QTPavilionListActivity.class);

                        break;
                    case "临时用电申请":


                        intent.setClass(LeaseManageActivity.this, ElectricityListActivity.class);

                        break;
                    case "物资借用":
                        intent.setClass(LeaseManageActivity.this, SuppliesListActivity.class);
                        break;
                    case "线下活动推广":
                        intent.setClass(LeaseManageActivity.this, PitchApplyListActivity.class);
                        break;

                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false reports the long click as not handled.
                return false;
            }
        });


    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideLoading(String message, String route, List<?> datas) {

    }

    @Override
    public void showLoading() {


    }

    public void initData() {


    }

    @Override
    public void onSuccess(Object obj, String methodCode) {

    }

    @Override
    public void onError(String methodCode, String message) {
        // Closes any loading dialog left open by a failed request; no message is shown.
        DialogUtils.cencelLoadingDialog();

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int pos) {

    }

    /**
     * Returns a new list on every call, with five entries in a fixed order that sets both the
     * adapter rows and the indexes read in the click handler.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> sysMenu = new ArrayList<>();
        sysMenu.add(new SysMenu("教室预定", "", R.mipmap.icon_img_lease_lkgl, "work_log"));
        sysMenu.add(new SysMenu("青藤馆预定", "", R.mipmap.icon_img_lease_cg, "work_log"));
        sysMenu.add(new SysMenu("临时用电申请", "", R.mipmap.icon_img_lease_lyd, "work_log"));
        sysMenu.add(new SysMenu("物资借用", "", R.mipmap.icon_img_lease_wz, "work_log"));
        sysMenu.add(new SysMenu("线下活动推广", "", R.mipmap.icon_img_lease_hd, "work_log"));

        return sysMenu;
    }


}
