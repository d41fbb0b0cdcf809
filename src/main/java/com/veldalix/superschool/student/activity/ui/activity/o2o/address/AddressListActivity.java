/*
 * Shows the user's delivery addresses in a paged list and lets the user add, edit or delete them.
 * When started with a "type" extra, it lets the user pick one instead. onResume, pull-to-refresh
 * and a successful delete each reset to page 1 and request "addressList", while load-more first
 * moves the page forward. onSuccess replaces the rows for page 1 and appends them for later pages,
 * and onError moves the page back after a failed load-more. In pick mode, tapping an item returns
 * it with RESULT_OK. Otherwise the tap opens AddAddressActivity with the item as "bean".
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.address;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.AddressBean;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class AddressListActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.mrl_address)
    MyRefreshLayout mrlAddress;
    private BaseQuickAdapter<AddressBean, BaseViewHolder> addressAdapter;
    /**
     * The page last requested, starting at 1. It moves forward before a load-more and back if that
     * load fails.
     */
    private int page;
    /**
     * A non-empty "type" extra means pick mode.
     */
    private String type;

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Each row shows the recipient's name, title, phone, area text and detailed address from
        // the bean.
        addressAdapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_oto_address) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean item) {
                helper.setText(R.id.tv_account_name, item.getRegionalName());
                helper.setText(R.id.tv_account_sex, item.getRegionalCode());
                helper.setText(R.id.tv_account_tel, item.getContactWay());
                helper.setText(R.id.tv_address, item.getReceiveName());
                helper.setText(R.id.tv_address_des, item.getDeliveryAddress());
                // setGone's second argument is visibility, so tv_default is shown only when
                // isDefault is "是".
                if ("是".equals(item.getIsDefault())) {
                    helper.setGone(R.id.tv_default, true);
                } else {
                    helper.setGone(R.id.tv_default, false);
                }
                // In pick mode, delete is hidden and the edit button is made clickable. Otherwise
                // both stay visible, and tapping the row opens the editor.
                if (!TextUtils.isEmpty(type)) {
                    helper.setGone(R.id.ll_delete, false);
                    helper.addOnClickListener(R.id.ll_edit);
                } else {
                    helper.setGone(R.id.ll_edit, true);
                    helper.setGone(R.id.ll_delete, true);
                }
                // Delete is registered on every row, but in pick mode its view is hidden.
                helper.addOnClickListener(R.id.ll_delete);

            }
        };
        addressAdapter.bindToRecyclerView(rvAddress);
        // When the list has no rows, the empty view offers a shortcut to the add screen.
        View view = getViewByRes(R.layout.empty_address);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, AddAddressActivity.class));
            }
        });
        addressAdapter.setEmptyView(view);
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        rvAddress.setAdapter(addressAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add or edit
        // screen.
        DialogUtils.showLoadingDialog(context, "加载中...");
        page = 1;
        OtoHomeDataManager.getInstance().getAddressList(context, "addressList", page, this);
    }

    @Override
    protected void addListener() {
        title.addRightListener(v -> {
            startActivity(new Intent(context, AddAddressActivity.class));
        });

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean item = addressAdapter.getItem(position);
                if (view.getId() == R.id.ll_delete) {
                    DialogUtils.showLoadingDialog(AddressListActivity.this, "正在删除..");
                    // The loading dialog closes in onSuccess or onError. A successful delete
                    // triggers a new page-1 load rather than removing the row locally.
                    OtoHomeDataManager.getInstance().deleteAddress(context, "delete", item.getId(), AddressListActivity.this);
                } else if (view.getId() == R.id.ll_edit) {
                    Intent intent = new Intent(context, AddAddressActivity.class);
                    intent.putExtra("bean", (Serializable) addressAdapter.getItem(position));
                    startActivity(intent);
                }
            }
        });


        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(type)) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", (Serializable) addressAdapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(context, AddAddressActivity.class);
                    intent.putExtra("bean", (Serializable) addressAdapter.getItem(position));
                    startActivity(intent);

                }
            }
        });


        mrlAddress.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request, and onError undoes this. For example,
                // a failed load of page 3 leaves page at 2, so the next load-more retries page 3.
                page++;
                OtoHomeDataManager.getInstance().getAddressList(context, "addressList", page, AddressListActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                OtoHomeDataManager.getInstance().getAddressList(context, "addressList", page, AddressListActivity.this);
            }
        });

    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("addressList".equals(tag)) {
            // Only failed list loads change the page or stop the refresh and load-more animation,
            // and the page never drops below 1.
            if (page > 1) {
                page--;
            }
            mrlAddress.finishRefreshAndLoadMore();
        }
        showToast(error);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("addressList".equals(tag)) {
            List<AddressBean> list = (List<AddressBean>) result;
            // Page 1 replaces the data, so refreshes and reloads after a delete drop the old rows.
            // Later pages are appended.
            if (page == 1) {
                addressAdapter.setNewData(list);
            } else {
                addressAdapter.addData(list);
            }
            mrlAddress.finishRefreshAndLoadMore();
        } else if (TextUtils.equals("delete", tag)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
            page = 1;
            OtoHomeDataManager.getInstance().getAddressList(context, "addressList", page, this);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_address_list;
    }


}
