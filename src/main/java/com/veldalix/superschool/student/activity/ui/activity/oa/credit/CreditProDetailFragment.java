/*
 * Fragment that shows one credit application and its score detail rows. newInstance stores the
 * record id in the arguments. init reads that id, configures CreditDetailImpl and fetches.
 * hideLoading fills the fields and a read-only CreditDetailAdapter when a "detail" result arrives.
 * Row taps open a detail screen. For rejected or ended applications, a button copies the rows with
 * their reject data cleared and opens the add screen to resubmit.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.CreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class CreditProDetailFragment extends GTBaseFragment implements ILibView {
    private CreditDetailImpl creditDetailImpl;

    private CreditDetailAdapter detailAdapter;

    private String creditId;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.lv_detail)
    NoScrollListView lvDetail;
    Unbinder unbinder;

    /**
     * Passing the id through arguments rather than a field lets Android restore it when it
     * recreates the fragment.
     */
    public static CreditProDetailFragment newInstance(String creditId) {
        CreditProDetailFragment instance = new CreditProDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("creditId", creditId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditDetailImpl = new CreditDetailImpl();
        return new ILibPresenter<ILibView>(creditDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_credit_pro_detail);
    }

    @Override
    protected void init() {
        // Binds against the view inflated in setLayout, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            creditId = bundle.getString("creditId");
            // With no arguments or an empty id, nothing is fetched and the fields stay as the
            // layout left them.
            if (!TextUtils.isEmpty(creditId)) {
                creditDetailImpl.setCreditId(creditId);
                creditDetailImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        }
        lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, CreditApplyDetailActivity.class);
                // The position indexes the adapter's current list, and the row is cast to
                // Serializable so it can travel as an extra.
                intent.putExtra("info", (Serializable) detailAdapter.getLi().get(i));
                intent.putExtra("title", "双创学分认定明细详情");
                intent.putExtra("apply", "apply");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String where, String err, List models) {
        // The dialog is cancelled for every callback tag, errors included.
        DialogUtils.cencelLoadingDialog();
        if ("detail".equals(where)) {
            CreditListBean creditListBean = creditDetailImpl.getDetailBean();
            if (creditListBean != null) {
                tvState.setText(creditListBean.getApplyStatus());
                // The status text picks the colour. For example, "驳回申请人" turns red and shows the
                // button as "重新编辑". "不通过" and "审批结束" also show the button. Any other status keeps
                // the button as the layout defines it.
                if ("待审批".equals(creditListBean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#71C0FF"));
                } else if ("审批完成".equals(creditListBean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#999999"));
                } else if ("不通过".equals(creditListBean.getApplyStatus()) || "驳回申请人".equals(creditListBean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#FD5858"));
                    btnSub.setVisibility(View.VISIBLE);
                    btnSub.setText("重新编辑");
                } else if ("审批结束".equals(creditListBean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#74CAC7"));
                    btnSub.setVisibility(View.VISIBLE);
                    btnSub.setText("重新编辑");
                }
                tvNumber.setText(creditListBean.getStudentNo());
                tvName.setText(creditListBean.getStudentName());
                tvTel.setText(creditListBean.getContactWay());
                tvDept.setText(creditListBean.getDeptName());
                tvMajor.setText(creditListBean.getMajorName());
                tvTime.setText(creditListBean.getApplyTime());
                // valueOf turns the numeric credit hours into text, and onViewClicked later reads
                // that same text back as the score.
                tvScore.setText(String.valueOf(creditListBean.getApplyCreditHour()));

                // A new adapter is created for each detail result, with editing turned off because
                // this view is display only.
                detailAdapter = new CreditDetailAdapter(context);
                detailAdapter.setEdit(false);
                lvDetail.setAdapter(detailAdapter);
                detailAdapter.setData(creditListBean.getDoubleCreditScoreDetails());
            }
        } else if ("err".equals(where)) {
            // For an error, the message from the model is shown as a toast.
            toast(err);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not used after the view is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                //重新编辑
                ArrayList<CreditScoreDetailsBean> detailList = new ArrayList<>();
                detailList.addAll(detailAdapter.getLi());
                for (CreditScoreDetailsBean detailsBean : detailList) {
                    detailsBean.setRejectFlag(0);
                    detailsBean.setRejectReason("");
                }
                Intent intent = new Intent(context, CreditAddActivity.class);
                // An ArrayList is Serializable, so the whole row list can be passed as one extra.
                intent.putExtra("listBean", detailList);
                intent.putExtra("score", tvScore.getText().toString());
                // Passing the existing creditId lets the add screen edit this application instead
                // of starting a new one.
                intent.putExtra("creditId", creditId);
                startActivity(intent);
                break;
        }
    }
}
