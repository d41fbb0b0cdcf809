/*
 * Shows one evaluation passed in through the intent, lets the student score each item and write a
 * remark, and submits the scores. The single EvaluateImpl made in createPresenter is shared state:
 * init and onViewClicked set fields on it before each fetch, and hideLoading reads the reply from
 * it. The flag string passed to hideLoading picks the outcome: it shows an error, closes the
 * screen after a submit, or fills in a stored result and makes the page read-only. Item answers
 * travel as keys built from a letter table, so item order in the list decides each key name.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluate;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.StuEvaluateItemAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.StudentEvaluateInstallList;

public class EvaluateInfoActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_edit_person)
    TextView tvEditPerson;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.lv_evaluate)
    NoScrollListView lvEvaluate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;
    /**
     * Evaluation passed in under the intent extra "bean"; every later step reads its items and ids
     * from here.
     */
    private FuDaoYuanList bean;
    private EvaluateImpl evaluateImpl;
    private StuEvaluateItemAdapter itemAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the rest of the activity configures and reads the same model the
        // presenter wraps.
        evaluateImpl = new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_evaluate_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("测评详情", 1, 0);
        itemAdapter = new StuEvaluateItemAdapter(context);
        lvEvaluate.setAdapter(itemAdapter);
        bean = (FuDaoYuanList) getIntent().getSerializableExtra("bean");
        // Without a bean nothing is filled in and no request is made.
        if (null != bean) {
            tvEvaluateTitle.setText("进行评价");
            tvTitle.setText(bean.getEvaluateName());
            tvYear.setText(bean.getEvaluateYear());
            tvEndTime.setText(bean.getExpairationDate());
            llEvaluate.setVisibility(View.VISIBLE);
            tvEvaluateName.setText(bean.getInstructorName());
            // The editing person shown is the logged-in user's number, not a field of the bean.
            tvEditPerson.setText(GT_Config.sysUser.getUserNumber());
            // The adapter starts with the evaluation's item list so the student can pick a score
            // for each.
            itemAdapter.setData(bean.getEvaluateMessage().getStudentEvaluateInstallList());
            // Flag 5, the evaluation number, the instructor id and the type are set on the shared
            // model before fetch so the request can read them.
            evaluateImpl.setFlg(5);
            evaluateImpl.setEvaluateNumber(bean.getEvaluateNumber());
            evaluateImpl.setInstructorId(bean.getInstructorId());
            evaluateImpl.setType("学生测评");
            iLibPresenter.fetch();
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> datas) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flag)) {
            toast(msg);
        } else if ("subDemoCratic".equals(flag)) {
            toast(msg);
            finish();
        } else if ("result".equals(flag)) {
            // Turns the page read-only: state 1 on the adapter, no submit button, and the stored
            // remark locked.
            JSONObject json = evaluateImpl.getZiPingDetailInfo();
            itemAdapter.setState(1);
            btnSub.setVisibility(View.GONE);
            String[] item = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
            List<StudentEvaluateInstallList> data = bean.getEvaluateMessage().getStudentEvaluateInstallList();
            // Copies each stored score back onto its item, using the same key scheme as the submit
            // path.
            for (int i = 0; i < data.size(); i++) {
                if(i<item.length){
                    data.get(i).setResultNumber(json.getString("itemA" + item[i]));
                }else{
                    data.get(i).setResultNumber(json.getString("itemAa" + item[i - item.length]));
                }
            }
            itemAdapter.setData(data);
            etRemark.setText(json.getString("remark"));
            etRemark.setEnabled(false);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The submit button's handler.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        List<StudentEvaluateInstallList> list = bean.getEvaluateMessage().getStudentEvaluateInstallList();
        // Each answered item adds one entry to the adapter's selection map, so equal sizes mean
        // every item has a score.
        if (list.size() != itemAdapter.getSelMap().size()) {
            toast("请务必填写完整信息!");
            return;
        }
        // The request body carries the evaluation and instructor fields from the bean plus the
        // user's id.
        JSONObject json = new JSONObject();
        json.put("evaluateNumber", bean.getEvaluateNumber());
        json.put("evaluateName", bean.getEvaluateName());
        json.put("teacherId", bean.getInstructorId());
        json.put("teacherName", bean.getInstructorName());
        json.put("identityNo", bean.getIdentityNo());
        json.put("teacherFaculty", bean.getFaculty());
        json.put("id", GT_Config.sysUser.getId());
        if (null != GT_Config.sysUser) {
            json.put("needTeacherId", bean.getStudentNeed());
        }
        String[] item = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        json.put("type", "学生测评");
        json.put("gender",bean.getGender());
        int gross = 0;
        // Items 0 to 25 get keys itemAa to itemAz; later items get an extra "a", so item 26 is
        // itemAaa and item 27 is itemAab.
        for (int i = 0; i < list.size(); i++) {
            StudentEvaluateInstallList model = list.get(i);
            if(i<item.length){
                json.put("itemA" + item[i], itemAdapter.getSelMap().get(model.getId()));
            }else{
                json.put("itemAa" + item[i - item.length], itemAdapter.getSelMap().get(model.getId()));
            }
            // gross is the sum of all chosen scores; for three items scored 5, 4 and 3 it is 12.
            gross += itemAdapter.getSelMap().get(model.getId());
        }
        json.put("gross", gross);
        json.put("remark", etRemark.getText().toString());
        evaluateImpl.setSubObj(json);
        // Flag 4 on the shared model, with the built body set beforehand, precedes the fetch that
        // sends the submission.
        evaluateImpl.setFlg(4);
        iLibPresenter.fetch();
    }

}
