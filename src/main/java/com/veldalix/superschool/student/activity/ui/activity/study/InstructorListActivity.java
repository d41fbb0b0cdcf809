/*
 * Lists instructors and opens InstructorInfoActivity for the chosen one. initView() asks
 * DeptDataManager for the list under the tag "list", and onSuccess() fills the adapter made in
 * getCouponadapter(). It then warns that none were found, goes straight to the details when there
 * is exactly one, or stays on the list when there are several. A tapped row passes its
 * InstructorBean as the "info" extra. Any load error shows the same not-found dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.bean.InstructorBean;
import com.veldalix.superschool.student.activity.model.data.DeptDataManager;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.widget.DividerDecoration;
import lib.goaltall.core.widget.TipDialog;

public class InstructorListActivity extends BaseListActivity {

    private BaseQuickAdapter<InstructorBean, BaseViewHolder> quickAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Kept in a field so addListener and onSuccess work with the same adapter that is returned
        // here.
        quickAdapter = new BaseQuickAdapter<InstructorBean, BaseViewHolder>(R.layout.item_instructor) {
            @Override
            protected void convert(BaseViewHolder helper, InstructorBean item) {
                helper.setText(R.id.tv_name, "" + item.getPersonName());
                helper.setText(R.id.tv_tel, "" + item.getMobilePhone());
                // The head image path gets the prefix "download/" and is resolved against the
                // "file_ser" service before loading.
                String head_url = "download/" + item.getHeadPortraits();
                head_url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", head_url);
                // The default face is shown while loading and also when the load fails, for
                // example when the head image is empty or missing.
                Glide.with(context).load(head_url)
                        .apply(new RequestOptions().error(R.mipmap.ic_face_default)
                                .placeholder(R.mipmap.ic_face_default))
                        .into((ImageView) helper.getView(R.id.iv_face));
            }
        };
        return quickAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("辅导员信息");
        if (getRecyclerView() != null) {
            getRecyclerView().setBackgroundColor(getValuesColor(R.color.color_ffffff));
            // Rows are separated by a one-dp line in color_eeeeee, converted to pixels for the
            // screen density.
            getRecyclerView().addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), DensityUtils.dp2px(context, 1.0F)));
        }
        DeptDataManager.getInstance().getInstructorList(this, "list");
        // Pull-to-refresh and load-more are both turned off, matching the empty refresh() and
        // loadMore() below.
        setRefreshLoadMore(false, false);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The adapter is null until getCouponadapter() has run, and in that case no click listener
        // is set.
        if (quickAdapter != null) {
            quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, InstructorInfoActivity.class);
                    // The bean goes to the next screen as a Serializable and is read back there
                    // under the same "info" key.
                    intent.putExtra("info", (Serializable) quickAdapter.getItem(position));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onSuccess(Object data, String tag) {
        super.onSuccess(data, tag);
        if ("list".equals(tag)) {
            List<InstructorBean> list = (List<InstructorBean>) data;
            if (quickAdapter != null)
                quickAdapter.setNewData(list);
            // A null or empty result shows the dialog, and dismissing the dialog also closes this
            // screen.
            if (list == null || list.size() <= 0) {
                TipDialog tipDialog = new TipDialog(context);
                tipDialog.showContent("暂未查询到您的辅导员。请联系学校老师或到智慧校园服务中心进行咨询", new TipDialog.OnBack() {
                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            } else {
                // With exactly one instructor the list is skipped: the details open and this
                // activity finishes, so Back does not return to a one-row list.
                if (list.size() == 1) {
                    Intent intent = new Intent(context, InstructorInfoActivity.class);
                    intent.putExtra("info", (Serializable) list.get(0));
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onError(String code, String msg) {
        super.onError(code, msg);
        // Errors show the same message as an empty result, whatever the error code.
        TipDialog tipDialog = new TipDialog(context);
        tipDialog.showContent("暂未查询到您的辅导员。请联系学校老师或到智慧校园服务中心进行咨询", new TipDialog.OnBack() {
            @Override
            public void onCancle() {
                finish();
            }
        });
    }
}
