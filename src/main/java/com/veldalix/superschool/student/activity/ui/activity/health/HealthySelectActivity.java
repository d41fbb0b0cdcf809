/*
 * Shows a fixed menu of two entries in a vertical list and opens a different screen for each one
 * tapped. One entry opens HealthyManagerActivity, and the other opens a web view activity with a
 * URL and a title in its extras. setMenu both fills the adapter and is called again on each tap to
 * look up the tapped entry's name. The presenter, loading and response methods meet the base
 * interfaces and handle no data on this screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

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
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewBecomeARiderActivity;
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
 * 健康登记
 */
public class HealthySelectActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;
    private WorkLogAdapter homeNewsAdapter;

    private ActivityBaomingImpl signInTolimp;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is wrapped in the presenter the base activity asks for; this screen sends no
        // requests itself.
        signInTolimp = new ActivityBaomingImpl();
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_main);
    }

    @Override
    protected void init() {
        // Binding must come first, because it fills rvMenu before the list is set up.
        ButterKnife.bind(this);
        initHead("健康登记", 1, 0);
        // The adapter's rows are the list that setMenu returns at this moment.
        homeNewsAdapter = new WorkLogAdapter(this,R.layout.work_log_item_main,setMenu());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(manager);
        rvMenu.setAdapter(homeNewsAdapter);
        addListener();
    }

    private void addListener() {
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Builds a fresh menu list and reads the name at the tapped position. This matches
                // the adapter's rows because setMenu always returns the same entries in the same
                // order.
                String name =  setMenu().get(position).getName();
                // The target is chosen by display name, so renaming an entry in setMenu must be
                // matched in these case labels.
                switch (name){
                    case "健康登记":
                        intent.setClass(HealthySelectActivity.this,HealthyManagerActivity.class);
                        break;
                    case "核酸检测":
                        intent.setClass(HealthySelectActivity.this,WebViewBecomeARiderActivity.class)
                                .putExtra("url", "http://health.example/nucleate/#/").putExtra("visTitle","12");
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view,RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    public void initData() {

    }
    public List<SysMenu> setMenu(){
        // Each entry pairs a display name with an icon resource and a key string.
        List<SysMenu> list = new ArrayList<>();
        list.add(new SysMenu("健康登记", "", R.mipmap.icon_zj_xsz_img,"health_registration"));
        list.add(new SysMenu("核酸检测", "", R.mipmap.icon_zj_hck,"nucleic_acid_test"));
        return list;
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String message, List<?> list) {
    }

    @Override
    public void onError(String tag, String msg) {
        // Closes any open loading dialog when a request fails.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String tag) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int flg) {

    }
}
