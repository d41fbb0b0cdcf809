/*
 * Lists the user's complaints in two tabs, one against merchants and one against delivery staff.
 * Each tab is a list fragment with its own adapter and page counter. A fragment's refresh or
 * load-more callback resets or advances its page and calls a loader. The loader asks
 * OrderDataManager for one page, or for one order's complaints when an "orderCode" extra is
 * present. Results come back to onSuccess or onError keyed by the action string, and tapping a row
 * opens a details screen with the row's bean.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.bean.oto.DisComplaintBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreComplaintBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyComplaintActivity extends BasePageActivity {


    private ComplaintAdapter storeAdapter;
    private DisComplaintAdapter distributeAdapter;

    /**
     * Both fragments are created with the activity, so they exist before initView gives them
     * adapters and whenever buildFragment hands them out.
     */
    private BaseListFragment fmStore = new BaseListFragment();
    private BaseListFragment fmDistribute = new BaseListFragment();

    /**
     * Next page to request for each tab, starting at 1; unused while an order code filters the
     * lists.
     */
    private int storePage = 1;
    private int distributePage = 1;

    /**
     * Optional filter from the "orderCode" extra; when it is non-empty, loads ignore the page
     * counters and each result replaces the list.
     */
    private String orderCode;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 is the merchant tab, matching the first title; any other position returns the
        // delivery-staff fragment.
        if(position == 0){
            return fmStore;
        }else {
            return fmDistribute;
        }
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("投诉商家");
        list.add("投诉配送员");
        return list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的投诉");
        orderCode = getIntent().getStringExtra("orderCode");
        // Adapters start with no data, and the fragments show empty_oto_list until rows arrive.
        storeAdapter = new ComplaintAdapter(null);
        fmStore.setAdapter(storeAdapter);
        fmStore.setEmptyView(R.layout.empty_oto_list);
        distributeAdapter = new DisComplaintAdapter(null);
        fmDistribute.setAdapter(distributeAdapter);
        fmDistribute.setEmptyView(R.layout.empty_oto_list);
        setTabIndicatorColor(getValuesColor(R.color.color_ffc843));
        setTabTextColors(getValuesColor(R.color.color_404040),getValuesColor(R.color.color_ffc843));

        fmStore.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; onError steps it back if the request
                // fails.
                storePage ++;
                loadStoreList();
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                storePage = 1;
                loadStoreList();
            }
        });

        fmDistribute.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                distributePage ++;
                loadDisList();
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                distributePage = 1;
                loadDisList();
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,ComplaintInfoActivity.class);
                // Hands the row's bean over under "info", the key ComplaintInfoActivity reads
                // back.
                intent.putExtra("info",(Serializable) storeAdapter.getItem(position));
                startActivity(intent);
            }
        });

        distributeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,ComplaintDisInfoActivity.class);
                intent.putExtra("info",(Serializable) distributeAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private void loadStoreList(){
        // Without an order code the current page is requested; with one, that order's complaints
        // are requested and storePage is ignored.
        if(TextUtils.isEmpty(orderCode)){
            OrderDataManager.getInstance().getComplaintStoreList(context,"complaintStoreList",storePage,this);
        }else {
            OrderDataManager.getInstance().getComplaintStoreList(context,"complaintStoreList",orderCode,this);
        }
    }

    private void loadDisList(){
        if(TextUtils.isEmpty(orderCode)){
            OrderDataManager.getInstance().getComplaintDisList(context,"complaintDisList",distributePage,this);
        }else {
            OrderDataManager.getInstance().getComplaintDisList(context,"complaintDisList",orderCode,this);
        }

    }

    @Override
    public void onError(String errorMsg, String action) {
        // A failed load-more gives its page back, and both fragments end their refresh and
        // load-more states.
        showToast(errorMsg);
        // Page 1 is never stepped back. Example: a load-more raises storePage from 2 to 3, the
        // request fails, and storePage returns to 2, so the next load-more asks for 3 again.
        if("complaintStoreList".equals(action) && storePage > 1){
            storePage --;
        }else if("complaintDisList".equals(action) && distributePage > 1){
            distributePage --;
        }
        fmStore.finishRefreshAndLoadmore();
        fmDistribute.finishRefreshAndLoadmore();
    }

    @Override
    public void onSuccess(Object obj, String action) {
        if("complaintStoreList".equals(action)){
            List<StoreComplaintBean> list = (List<StoreComplaintBean>) obj;
            // A first page or an order-filtered result replaces the rows; any later page is
            // appended. Example: storePage 2 adds its rows after those of page 1.
            if(storePage == 1 || !TextUtils.isEmpty(orderCode)){
                storeAdapter.setNewData(list);
            }else {
                storeAdapter.addData(list);
            }
            fmStore.finishRefreshAndLoadmore();
        }else if("complaintDisList".equals(action)){
            List<DisComplaintBean> list = (List<DisComplaintBean>) obj;
            if(distributePage == 1 || !TextUtils.isEmpty(orderCode)){
                distributeAdapter.setNewData(list);
            }else {
                distributeAdapter.addData(list);
            }
            fmDistribute.finishRefreshAndLoadmore();
        }
    }

    /**
     * Binds a merchant complaint's name, type and creation time into item_my_complaint.
     */
    class ComplaintAdapter extends BaseQuickAdapter<StoreComplaintBean,BaseViewHolder>{


        public ComplaintAdapter(@Nullable List<StoreComplaintBean> data) {
            super(R.layout.item_my_complaint, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreComplaintBean item) {
            helper.setText(R.id.tv_title,item.getMerchantName());
            helper.setText(R.id.tv_type,item.getComplainType());
            helper.setText(R.id.tv_time,item.getCreateTime());
            // Status 4 gets the ic_complaint_finish icon; every other status, including unknown
            // ones, gets icon_apply_sq.
            if(item.getStatus() != 4){
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.icon_apply_sq);
            }else {
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.ic_complaint_finish);
            }
        }
    }

    /**
     * Uses the same layout and the same binding as ComplaintAdapter, but for delivery-staff
     * complaint beans.
     */
    class DisComplaintAdapter extends BaseQuickAdapter<DisComplaintBean,BaseViewHolder>{


        public DisComplaintAdapter(@Nullable List<DisComplaintBean> data) {
            super(R.layout.item_my_complaint, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DisComplaintBean item) {
            helper.setText(R.id.tv_title,item.getMerchantName());
            helper.setText(R.id.tv_type,item.getComplainType());
            helper.setText(R.id.tv_time,item.getCreateTime());
            if(item.getStatus() != 4){
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.icon_apply_sq);
            }else {
                helper.setBackgroundRes(R.id.iv_state,R.mipmap.ic_complaint_finish);
            }
        }
    }
}
