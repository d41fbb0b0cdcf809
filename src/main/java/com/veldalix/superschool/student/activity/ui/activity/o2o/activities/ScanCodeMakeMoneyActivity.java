/*
 * Shows a paged merchant list loaded from requestPath and, when the launching intent carries a
 * non-empty "uided" extra, also fetches a record for that value. The record either fills the money
 * and days text or is handed to a ConponSpikeDialog. Requests go to manager singletons with this
 * activity as the callback, and replies return through onSuccess or onError tagged "sm" or
 * "listData", which picks the branch. The page field is shared between the refresh and load-more
 * listeners and the reply handlers: it is set before each list request and read when the reply
 * arrives to decide between replacing and appending.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.OTOMainActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.CSMerchantListAdapter;
import com.veldalix.superschool.student.activity.ui.dialog.oto.ConponSpikeDialog;
import com.veldalix.superschool.student.activity.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 扫码赚钱
 **/
public class ScanCodeMakeMoneyActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bottom_tip2)
    TextView tv_bottom_tip2;

    private List<InfomationVosBean> datas = new ArrayList<>();
    private CSMerchantListAdapter adapter;
    /**
     * One-based page of the latest list request; load-more raises it before sending, and onError
     * lowers it again so a failed page is asked for again on the next load-more.
     */
    private int page = 1;
    private String uided;
    private String str;
    /**
     * The same path is passed to both the first load and every refresh or load-more request.
     */
    private String requestPath = "api/mall/hotStyleMerchant/getHotMer";//获取列表

    @Override
    protected void initView() {
        uided = getIntent().getStringExtra("uided");
        // TextUtils.isEmpty treats null and "" alike, so without a usable uided no "sm" request is
        // made and tvMoney and tv_bottom_tip2 keep their layout text.
        if(!TextUtils.isEmpty(uided)){
            CommissionDataManager.getInstance().getSweepCodeSweepUserCode(context,"sm",uided,this);
        }
        mrlBase.setHeaderColor(R.color.color_transparent);
        // The adapter starts on the empty datas list; list replies later replace or extend the
        // adapter's data through setNewData or addData.
        adapter = new CSMerchantListAdapter(R.layout.rv_merchant_cs_item,datas,this);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        // Every request is preceded by a loading dialog, and both onSuccess and onError dismiss it
        // first thing.
        DialogUtils.showLoadingDialog(context,"正在加载...");
        PromotionManager.getInstance().getMerchantList2(this,"listData",page,requestPath,this);
    }

    @Override
    protected void addListener() {
        // The lambda's own adapter parameter shadows the field, so the field is named through the
        // outer class to read the clicked item's id, which is sent as "merchantId".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(ScanCodeMakeMoneyActivity.this, StoreInfoActivity.class).
                    putExtra("merchantId", ScanCodeMakeMoneyActivity.this.adapter.getItem(position).getId()));
        });
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that onSuccess sees page > 1 and appends instead of
                // replacing.
                ++page;
                DialogUtils.showLoadingDialog(context,"正在加载...");
                PromotionManager.getInstance().getMerchantList(ScanCodeMakeMoneyActivity.this,"listData",page,requestPath,ScanCodeMakeMoneyActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to 1 so that the reply replaces the whole list rather than adding to it.
                page = 1;
                DialogUtils.showLoadingDialog(context,"正在加载...");
                PromotionManager.getInstance().getMerchantList(ScanCodeMakeMoneyActivity.this,"listData",page,requestPath,ScanCodeMakeMoneyActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_make_money;
    }

    @OnClick({R.id.merchant_details_back,R.id.cl_make_money,R.id.tv_right_hb})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.merchant_details_back:
                // The back button opens OTOMainActivity explicitly before finishing, instead of
                // only returning to whatever screen came before.
                startActivity(new Intent(ScanCodeMakeMoneyActivity.this, OTOMainActivity.class));
                finish();
                break;
            case R.id.cl_make_money://扫码赚钱
                startActivity(new Intent(ScanCodeMakeMoneyActivity.this, CodeRedPackActivity.class));
                break;
            case R.id.tv_right_hb://去领取
                startActivity(new Intent(ScanCodeMakeMoneyActivity.this, MyRedPackActivity.class));
                break;
        }
    }

    @Override
    public void onError(String err, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        showToast(err);
        // Only list failures on a later page are rolled back: load-more from page 2 raises it to
        // 3, a failure returns it to 2, and the next load-more asks for 3 again; page 1 is never
        // lowered.
        if("listData".equals(requestCode) && page > 1){
            --page;
        }
        // Stops whichever refresh or load-more indicator is running, so neither stays stuck after
        // a failure.
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String requestCode) {
        DialogUtils.cencelLoadingDialog();
        if("sm".equals(requestCode)){
            JSONObject bean = (JSONObject) object;
            if(bean != null){
                // Type 0 shows the amount, or "0" when it is absent, plus a day count; any other
                // type passes the whole object to the dialog instead.
                if(bean.getIntValue("type") == 0){
                    tvMoney.setText(bean.getString("amount") == null?"0":bean.getString("amount"));
                    String endTime = bean.getString("endTime");
                    // The current time is formatted as "yyyy-MM-dd HH:mm" and passed with endTime
                    // to CalendarUtil.getTwoMidDay, whose result is placed in the days text.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                    tv_bottom_tip2.setText("红包有限期为" + CalendarUtil.getTwoMidDay(endTime,date) + "天");
                }else{
                    ConponSpikeDialog spikeDialog = new ConponSpikeDialog(context);
                    spikeDialog.setMName(bean);
                    spikeDialog.show();
                }
            }
        }else if("listData".equals(requestCode)){
            List<InfomationVosBean> datas1 = (List<InfomationVosBean>) object;
            // Page 1 replaces the adapter contents, which covers both the first load and
            // pull-to-refresh; later pages append only when non-null, so a null later page leaves
            // the list unchanged.
            if(page == 1){
                adapter.setNewData(datas1);
            }else{
                if(datas1 != null){
                    adapter.addData(datas1);
                }
            }
            // Only the list branch ends the refresh layout's indicators; an "sm" reply leaves them
            // alone.
            mrlBase.finishRefreshAndLoadMore();
        }
    }
}
