/*
 * Shows the user's VIP cards in a list loaded from DiscountDataManager, and sends taps to card
 * opening, coupons and purchase records. initView builds the adapter and starts the "list" request
 * behind a loading dialog; the reply arrives in onSuccess or onError, and both close the dialog.
 * Tapping the card button opens VipInfoActivity with request code 100 and type "1". When that
 * screen returns RESULT_OK, the list is requested again so the new card appears.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.vip;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.VipListBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.MyCouponActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class VipActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;

    /**
     * addListener attaches the child-click listener to this adapter, so the adapter must be
     * created in initView before addListener runs.
     */
    private BaseQuickAdapter<VipListBean, BaseViewHolder> vipAdapter;
    @Override
    protected void initView() {
        vipAdapter = new BaseQuickAdapter<VipListBean, BaseViewHolder>(R.layout.item_oto_vip) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean item) {
                helper.setText(R.id.tv_name,item.getUserName());
                // The validity text is set only when both dates are non-empty. Each date is cut at
                // its first space, so a value shaped like "day time" keeps only the "day" part.
                if(!TextUtils.isEmpty(item.getPaymentTime())&&!TextUtils.isEmpty(item.getExpirationDate())) {
                    helper.setText(R.id.tv_time, "有效期：" + item.getPaymentTime().split(" ")[0]
                            + "至" + item.getExpirationDate().split(" ")[0]);
                }
                // Registering these child ids is what lets the OnItemChildClickListener in
                // addListener receive taps on the two views.
                helper.addOnClickListener(R.id.tv_card);
                helper.addOnClickListener(R.id.tv_info);
            }
        };
        rvVip.setLayoutManager(new LinearLayoutManager(context));
        rvVip.setAdapter(vipAdapter);

        DialogUtils.showLoadingDialog(context,"加载中...");
        // The "list" tag is passed back to onSuccess, which acts only on that tag.
        DiscountDataManager.getInstance().getVipList(context,"list",this);
    }

    @Override
    protected void addListener() {

        title.addRightListener("开卡记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, VipRecordActivity.class));
            }
        });

        vipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_info) {
                    startActivity(new Intent(context, MyCouponActivity.class));
                } else if (view.getId() == R.id.tv_card) {
                    Intent intent = new Intent(context, VipInfoActivity.class);
                    // Type "1" makes VipInfoActivity.paySucc set RESULT_OK and finish, instead of
                    // opening a fresh VipActivity.
                    intent.putExtra("type","1");
                    startActivityForResult(intent,100);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_vips;
    }

    @Override
    public void onError(String errorMsg, String errorNo) {
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if("list".equals(tag)){
            // This is an unchecked cast: for the "list" tag the data manager's result is treated
            // as a List of VipListBean.
            List<VipListBean> list= (List<VipListBean>) data;
            vipAdapter.setNewData(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100&&resultCode==RESULT_OK){
            // Reloads without showing the loading dialog; onSuccess then replaces the adapter's
            // rows with the fresh list.
            DiscountDataManager.getInstance().getVipList(context,"list",this);
        }
    }
}
