/*
 * Form for creating a second-credit application. init fills in the signed-in student's details,
 * the current time, and any detail rows and score passed in the intent. A DataSetObserver on the
 * detail adapter then keeps the empty hint and the total score in line with the rows. Adding a
 * detail opens SecondCreditAddDetailActivity for a result, and a returned bean is appended to the
 * adapter's list. Pressing submit fetches with flag 6, or with flag 7 plus the credit id when one
 * was passed. A "resourceId" reply then runs submit, which builds the request map and fetches with
 * flag 5. A "submit" reply closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;

public class SecondCreditAddActivity extends GTBaseActivity implements ILibView, OnSubscriber {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_add_detail)
    TextView tvAddDetail;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * One model serves every request, and the flag set just before each fetch decides which
     * request runs.
     */
    private SecondCreditDetailImpl creditImpl;
    private CreditDetailAdapter detailAdapter;
    private DataSetObserver dataSetObserver;
    /**
     * Null or empty when no "creditId" extra was passed, and the submit button uses that to choose
     * flag 6 over flag 7.
     */
    private String creditId;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditImpl = new SecondCreditDetailImpl();
        return new ILibPresenter(creditImpl);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_credit_add);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("创建第二学分申请", 1, 0);
        secondTitle.setText("第二学分认定明细");
        tvEmpty.setText("请添加第二学分认定明细");
        // The adapter is made editable and reports back through onSuccess. The "adapter" flag
        // there shows the add button again.
        detailAdapter = new CreditDetailAdapter(context);
        detailAdapter.setEdit(true);
        detailAdapter.setSubscriber(this);
        lvDetail.setAdapter(detailAdapter);
        creditId = getIntent().getStringExtra("creditId");
        // Unchecked cast. If the extra is absent or empty, the list stays as the adapter created
        // it.
        List<CreditScoreDetailsBean> listBean = (List<CreditScoreDetailsBean>) getIntent().getSerializableExtra("listBean");
        if (listBean != null && listBean.size() > 0) {
            detailAdapter.setData(listBean);
        }
        // The passed score is shown only until the observer runs, because each later data change
        // recomputes it from the rows.
        String score = getIntent().getStringExtra("score");
        if (!TextUtils.isEmpty(score)) {
            tvScore.setText(score);
        }
        if (detailAdapter.getCount() > 0) {
            tvEmpty.setVisibility(View.GONE);
        }
        // When no student is loaded, these fields stay blank.
        if (GT_Config.sysStudent != null) {
            tvNumber.setText(GT_Config.sysStudent.getStudentNo());
            tvName.setText(GT_Config.sysStudent.getStudentName());
            tvMajor.setText(GT_Config.sysStudent.getMajorName());
            tvTel.setText(GT_Config.sysStudent.getMobilePhone());
            tvDept.setText(GT_Config.sysStudent.getDeptName());
        }
        // The displayed time is taken once, when the screen opens. submit stamps its own applyTime
        // when it runs.
        tvTime.setText(com.support.core.utils.DateTimeUtils.getStringDate(com.support.core.utils.DateTimeUtils.yyyyMMDDHHmmss));
        // On every data change, the observer adds up applyCreditHour over all rows with BigDecimal
        // and shows the plain string. With no rows, it shows the empty hint and "0".
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (detailAdapter.getCount() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    List<CreditScoreDetailsBean> li = detailAdapter.getLi();
                    BigDecimal score = BigDecimal.ZERO;
                    for (CreditScoreDetailsBean b : li) {
                        score = score.add(BigDecimal.valueOf(b.getApplyCreditHour()));
                    }
                    tvScore.setText(score.toPlainString());
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                }
            }
        };
        // Registered here and unregistered in onDestroy, so the adapter does not keep the observer
        // and this activity alive.
        detailAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void showLoading() {
        // Only submission, flag 5, shows a dialog. The other fetches run without one.
        if (creditImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "提交中...");
        }
    }

    @Override
    protected void onDestroy() {
        detailAdapter.unregisterDataSetObserver(dataSetObserver);
        super.onDestroy();
    }

    @Override
    public void hideLoading(String flat, String err, List<?> list) {
        // Every reply dismisses the dialog first, whatever its tag.
        DialogUtils.cencelLoadingDialog();
        if ("resourceId".equals(flat)) {
            // For this tag, the err argument carries the resource id, which submit puts into the
            // request.
            String resourceId = err;
            submit(resourceId);
        } else if ("err".equals(flat)) {
            toast(err);
        } else if ("submit".equals(flat)) {
            toast("提交成功");
            finish();
        } else if ("revocation".equals(flat)) {
            // A "revocation" reply triggers the same flag 6 fetch that the submit button uses for
            // a new application.
            creditImpl.setFlg(6);
            iLibPresenter.fetch();
        }
    }

    @OnClick({R.id.tv_add_detail, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_detail:
                // The request code is 0. onActivityResult does not check it, so any RESULT_OK
                // reply carrying a "bean" extra is appended.
                startActivityForResult(new Intent(context, SecondCreditAddDetailActivity.class), 0);
                break;

            case R.id.btn_sub:
                // Without a credit id the button fetches with flag 6. With one, it sets flag 7 and
                // the id on the model first.
                if (TextUtils.isEmpty(creditId)) {
                    creditImpl.setFlg(6);
                    iLibPresenter.fetch();
                } else {
                    creditImpl.setFlg(7);
                    creditImpl.setCreditId(creditId);
                    iLibPresenter.fetch();
                }

                break;
        }
    }

    private void submit(String resourceId) {
        // With no detail rows, submit only shows a toast and sends nothing.
        if (detailAdapter.getCount() == 0) {
            toast("请添加认定明细");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sendPhone", false);
        HashMap<String, Object> bean = new HashMap<>();
        // Identity fields are added only when a student is loaded. The other fields are always
        // sent.
        if (GT_Config.sysStudent != null) {
            bean.put("uid", GT_Config.sysUser.getId());
            bean.put("studentNo", GT_Config.sysStudent.getStudentNo());
            bean.put("studentName", GT_Config.sysStudent.getStudentName());
            bean.put("contactWay", GT_Config.sysStudent.getMobilePhone());
            bean.put("deptName", GT_Config.sysStudent.getDeptName());
            bean.put("majorName", GT_Config.sysStudent.getMajorName());
            bean.put("className", GT_Config.sysStudent.getClassName());
            bean.put("gradeName", GT_Config.sysStudent.getInGrade());
        }
        // The score is sent as the displayed text, so it reflects the observer's latest total.
        bean.put("applyCreditHour", tvScore.getText().toString());
        bean.put("applyTime", com.support.core.utils.DateTimeUtils.getStringDate(com.support.core.utils.DateTimeUtils.yyyyMMDDHHmmss));
        bean.put("resourceId", resourceId);
        // The adapter's own list of detail beans goes into the request as is.
        bean.put("doubleCreditScoreDetails", detailAdapter.getLi());
        map.put("bean", bean);
        // The flag is set before fetch so that showLoading recognises the submission and shows the
        // submitting dialog.
        creditImpl.setFlg(5);
        creditImpl.setDatas(map);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a non-null "bean" extra changes the list. Cancelled or empty
        // replies are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                CreditScoreDetailsBean bean = (CreditScoreDetailsBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    // The add button is hidden after a detail is added, until the adapter reports
                    // "adapter" through onSuccess.
                    tvAddDetail.setVisibility(View.GONE);
                    List<CreditScoreDetailsBean> li = detailAdapter.getLi();
                    // A null list from the adapter is replaced by a new one so the bean can be
                    // added.
                    if (li == null) {
                        li = new ArrayList<CreditScoreDetailsBean>();
                    }
                    li.add(bean);
                    // The grown list is handed back to the adapter through setData.
                    detailAdapter.setData(li);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSuccess(Object t, String flag) {
        // Only the "adapter" flag is handled, and it makes the add-detail button visible again.
        if (TextUtils.equals("adapter", flag)) {
            tvAddDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String err, String flag) {

    }
}
