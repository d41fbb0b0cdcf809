/*
 * Shows VIP purchase records as a paged list, with the pull-to-refresh and load-more provided by
 * BaseListActivity. refresh resets to page 1 and loadMore moves to the next page; both fetch
 * through DiscountDataManager with the tag "list". Page 1 replaces the adapter's rows, later pages
 * are appended, and a failed load moves the page back one.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.bean.oto.VipListBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class VipRecordActivity extends BaseListActivity {
    private BaseQuickAdapter<VipListBean, BaseViewHolder> recordAdapter;
    /**
     * The current page counts from 1. loadMore raises it before requesting, and onError lowers it
     * again if the request fails.
     */
    private int page = 1;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        recordAdapter = new BaseQuickAdapter<VipListBean, BaseViewHolder>(R.layout.item_oto_vip_record) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean item) {
                helper.setText(R.id.tv_time,item.getPaymentTime());
                helper.setText(R.id.tv_price,"¥"+item.getAmount());
            }
        };
        return recordAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page = 1;
        loadData();
    }

    private void loadData(){
        DialogUtils.showLoadingDialog(context,"加载中...");
        //获取开卡记录列表
        DiscountDataManager.getInstance().getVipList(context,"list",page,this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        page ++;
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("购买记录");
    }

    @Override
    public void onError(String errorMsg, String errorNo) {
        DialogUtils.cencelLoadingDialog();
        if(page>1){
            // Undoes the increment made by loadMore. For example, a failure on page 3 returns the
            // count to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
            page --;
        }
        showToast(errorMsg);
        // Ends the refresh or load-more animation, whichever one is running.
        srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if("list".equals(tag)){
            List<VipListBean> list = (List<VipListBean>) data;
            // Checks the page the request was made for: page 1 replaces every row, and later pages
            // are appended.
            if(page==1){
                recordAdapter.setNewData(list);
            }else{
                recordAdapter.addData(list);
            }
            srlBaseList.finishRefreshAndLoadMore();
        }
    }
}
