/*
 * Lists the student's green-channel applications for one school year and links to applying, to
 * details and to help. The year comes from the "schoolYear" extra. When that is empty, it comes
 * from a "year" request, whose answer stores the year and calls refresh. refresh sends the
 * "greenList" request only once a year is known, and onSuccess puts the result into the adapter
 * built in getCouponadapter. The apply screen and the detail screen both start with request code
 * 100, and a RESULT_OK from either one reloads the list.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.oa.green.GreenApplyActivity;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenDetailTabs;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;

public class GreenListActivity extends BaseListActivity {

    private BaseQuickAdapter<GreenApply, BaseViewHolder> greenAdapter;
    private String schoolYear;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Each row shows the name, type, year and time, and its state icon is picked from the
        // apply status.
        greenAdapter = new BaseQuickAdapter<GreenApply, BaseViewHolder>(R.layout.item_green){
            @Override
            protected void convert(BaseViewHolder helper, GreenApply item) {
                helper.setText(R.id.tv_name, "姓名：" + item.getStudentName());
                // For the 缓交 type, the row shows the deferred-payment subtype instead of the type
                // itself.
                if ("缓交".equals(item.getType())) {
                    helper.setText(R.id.tv_type, "申请类型：" + item.getDeferPaymentType());
                } else {
                    helper.setText(R.id.tv_type, "申请类型：" + item.getType());
                }
                helper.setText(R.id.tv_year, "申请学年：" + item.getPaySchoolYear());
                helper.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());
                if ("待审批".equals(item.getApplyStatus())) {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_proc_status_wait_approval);
                } else if ("审批中".equals(item.getApplyStatus())) {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_proc_status_approval);
                } else if ("审批完成".equals(item.getApplyStatus())) {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_proc_status_pass);
                } else if ("不通过".equals(item.getApplyStatus()) || "审批结束".equals(item.getApplyStatus()) || "驳回申请人".equals(item.getApplyStatus())) {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_proc_new_status_butongguo);
                } else {
                    // Any unlisted or null status clears the background with resource 0, which
                    // also removes an icon left behind on a reused row.
                    helper.setBackgroundRes(R.id.iv_state, 0);
                }
            }
        };

        return greenAdapter;
    }

    @Override
    protected void initView() {
        // Read before super.initView(), so the year is already set if the base setup leads to
        // refresh.
        schoolYear = getIntent().getStringExtra("schoolYear");
        super.initView();
        setRefreshLoadMore(false, false);
        setTitle("绿色通道列表");
        infoHelp.setVisibility(View.VISIBLE);
        infoHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("green", "green");
                startActivity(intent);
            }
        });
        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GreenApplyActivity.class);
                intent.putExtra("schoolYear", schoolYear);
                startActivityForResult(intent, 100);
            }
        });
        if(TextUtils.isEmpty(schoolYear)){
            // With no year supplied, the list stays empty until the "year" answer arrives in
            // onSuccess.
            WelDataManager.getInstance().getSchoolYear(context,"year",this);
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        // greenAdapter is assigned only in getCouponadapter, so that method must have run before
        // this listener is attached.
        greenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, GreenDetailTabs.class);
                // The cast throws unless GreenApply is Serializable.
                intent.putExtra("item", (Serializable) greenAdapter.getItem(position));
                intent.putExtra("isApproval", "1");
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void refresh(RefreshLayout srl) {
        // An empty or null year skips the request entirely.
        if (!TextUtils.isEmpty(schoolYear)) {
            WelDataManager.getInstance().getGreenList(this, "greenList", schoolYear);
        }
    }

    @Override
    public void loadMore(RefreshLayout srl) {

    }

    @Override
    public void onError(String err, String tab) {
        showToast(err);
    }

    @Override
    public void onSuccess(Object data, String tab) {
        if ("greenList".equals(tab)) {
            // Unchecked cast: the greenList request must deliver a List of GreenApply.
            List<GreenApply> list = (List<GreenApply>) data;
            greenAdapter.setNewData(list);
            srlBaseList.finishRefreshAndLoadMore();
        }
        if("year".equals(tab)){
            JSONObject yearobj = (JSONObject) data;
            // A missing key gives null, and the refresh call below then does nothing.
            schoolYear = yearobj.getString("schoolYear");
            refresh(srlBaseList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled apply screen, leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refresh(srlBaseList);
        }
    }
}
