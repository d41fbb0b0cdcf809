/*
 * Lists three new PayApplyEntity items vertically with MainInfoAdapter, using the
 * layout_zhangs_ketang_list row layout. No request is started in this class. onSuccess and onError
 * only end the refresh layout's refresh and load-more states and hide the loading dialog, and
 * onError also shows the message as a short toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.MainInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class InfoDetailsActivity extends BaseActivity {


    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    private String resourceId;
    private int currentPage = 1;
    private MainInfoAdapter mainInfoAdapter;
    private List<PayApplyEntity> payApplyEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_infodetails;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        payApplyEntityList = new ArrayList<>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        // Unlike the sign-in screens, this adapter takes no mode string, only the context, the row
        // layout and the list.
        mainInfoAdapter = new MainInfoAdapter(this, R.layout.layout_zhangs_ketang_list, payApplyEntityList);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        // Vertical and not reversed, so items run top to bottom in list order.
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(mainInfoAdapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String type) {
        // Refresh states are ended before the toast, so the list is usable while the message
        // shows.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object dataConent, String type) {
        // The payload and type are ignored; success only resets the loading UI.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
