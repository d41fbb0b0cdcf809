/*
 * Lists ApplyRecordBean records loaded through PromotionManager under the tag "listRecord".
 * Tapping one opens MerchantsIntroduceActivity with type "aml" and the record as "merchantBean".
 * The activity registers with RefreshDataUtil, so refreshData can reload page 1 when triggered
 * from outside.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.promotion.ApplyRecordBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.ApplyRecordAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 申请推广助理记录
 */
public class ApplyAssRecordActivity extends BaseActivity implements RefreshDataInterface {


    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    private ApplyRecordAdapter applyRecordAdapter;


    private List<ApplyRecordBean> datas = new ArrayList<>();
    /**
     * Chooses between replacing and appending in onSuccess. refreshData resets it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_ass_record;
    }

    @Override
    protected void initView() {
        // Makes this instance the target of RefreshDataUtil, so a later refresh request reloads
        // this list.
        RefreshDataUtil.getInstance().setRefreshData(this);
        // Requests the first page right away; the adapter below receives the data in onSuccess.
        PromotionManager.getInstance().getApplyAssList(this, "listRecord", 1, this);
        applyRecordAdapter = new ApplyRecordAdapter(R.layout.rv_apply_record_item, datas);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(applyRecordAdapter);
        applyRecordAdapter.bindToRecyclerView(rvList);
        // Shown whenever the adapter holds no records.
        applyRecordAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        applyRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, MerchantsIntroduceActivity.class).putExtra("type", "aml").putExtra("merchantBean", (ApplyRecordBean) adapter.getItem(position)));
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onError(String s, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(s);
        // Stops any refresh or load-more indicator even on failure, so the layout does not keep
        // spinning.
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object o, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("listRecord".equals(tag)) {
            // The manager must deliver a List<ApplyRecordBean> for this tag, or this cast fails.
            List<ApplyRecordBean> data = (List<ApplyRecordBean>) o;
            if (page == 1) {
                applyRecordAdapter.setNewData(data);
            } else {
                applyRecordAdapter.addData(data);
            }
            mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void refreshData() {
        page = 1;
        PromotionManager.getInstance().getApplyAssList(ApplyAssRecordActivity.this, "listRecord", page, ApplyAssRecordActivity.this);
    }
}
