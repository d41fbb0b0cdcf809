/*
 * Shows one second-credit application read-only. newInstance stores creditId in the fragment
 * arguments. If the id is non-empty, init passes it to SecondCreditDetailImpl with flag 2 and
 * fetches. The presenter's showLoading and hideLoading callbacks bracket the request with a
 * loading dialog. A "detail" result fills the header fields, colours the status text, and loads
 * the score rows into a CreditDetailAdapter. Tapping a row opens SecondCreditApplyDetailActivity
 * for that row, and an "err" result shows its message as a toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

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
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class SecondCreditProDetailFragment extends GTBaseFragment implements ILibView{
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
    /**
     * Returned by ButterKnife.bind in init and released in onDestroyView.
     */
    Unbinder unbinder;
    private SecondCreditDetailImpl creditDetailImpl;
    /**
     * Created only when a non-null detail bean arrives. The list has no rows before that, so the
     * item click listener cannot run while this is still null.
     */
    private CreditDetailAdapter detailAdapter;
    private String creditId;


    /**
     * The id travels in the arguments bundle rather than a field, so Android restores it when the
     * fragment is recreated.
     */
    public static SecondCreditProDetailFragment newInstance(String creditId) {
        SecondCreditProDetailFragment fragment = new SecondCreditProDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("creditId", creditId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditDetailImpl = new SecondCreditDetailImpl();
        return new ILibPresenter(creditDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_credit_pro_detail);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            creditId = bundle.getString("creditId");
            // A missing bundle or a null or empty id skips the fetch, and the screen keeps its
            // empty layout.
            if (!TextUtils.isEmpty(creditId)) {
                creditDetailImpl.setCreditId(creditId);
                // The id and flag must both be on the model before fetch() starts the request.
                creditDetailImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        }
        lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, SecondCreditApplyDetailActivity.class);
                // The row object at the tapped position is sent as a Serializable extra, so its
                // class must implement Serializable or the cast fails.
                intent.putExtra("info", (Serializable) detailAdapter.getLi().get(position));
                intent.putExtra("title", "第二学分认定明细详情");
                intent.putExtra("apply", "apply");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        // Paired with cencelLoadingDialog at the start of hideLoading, which closes the dialog for
        // every result flag.
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flg, String errMsg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("detail".equals(flg)) {
            CreditListBean bean = creditDetailImpl.getDetailBean();
            if (bean != null) {
                tvState.setText(bean.getApplyStatus());
                // The status text picks the colour. For example, "待审批" turns blue (#71C0FF), and
                // "不通过" or "驳回申请人" turn red. Any other status keeps whatever colour the text
                // already had.
                if ("待审批".equals(bean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#71C0FF"));
                } else if ("审批完成".equals(bean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#999999"));
                } else if ("不通过".equals(bean.getApplyStatus()) || "驳回申请人".equals(bean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#FD5858"));
                } else if ("审批结束".equals(bean.getApplyStatus())) {
                    tvState.setTextColor(Color.parseColor("#74CAC7"));
                }
                tvNumber.setText(bean.getStudentNo());
                tvName.setText(bean.getStudentName());
                tvTel.setText(bean.getContactWay());
                tvDept.setText(bean.getDeptName());
                tvMajor.setText(bean.getMajorName());
                tvTime.setText(bean.getApplyTime());
                // String.valueOf turns the value into text; an int passed straight to
                // TextView.setText would be read as a string resource id.
                tvScore.setText(String.valueOf(bean.getApplyCreditHour()));

                // A new adapter is built for each detail result and switched out of edit mode
                // before the score rows are attached.
                detailAdapter = new CreditDetailAdapter(context);
                detailAdapter.setEdit(false);
                lvDetail.setAdapter(detailAdapter);
                detailAdapter.setData(bean.getDoubleCreditScoreDetails());
            }
        } else if ("err".equals(flg)) {
            toast(errMsg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }
}
