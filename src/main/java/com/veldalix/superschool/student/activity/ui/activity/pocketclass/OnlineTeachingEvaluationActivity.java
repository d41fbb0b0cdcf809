/*
 * Shows one student's teaching evaluation, either as a form to fill in or as a read-only record of
 * an earlier submission, chosen in init by getTeaching() on the TeacherEvaluationBean passed in
 * the intent. In form mode the question list is fetched with flag 31, and each score picked in
 * TeachingEvaluationAdapter is stored in scores by row. The submit button then sends one JSON
 * object per question with flag 41. In read-only mode the saved answers are fetched with flag 51
 * and shown through TeachingEvaluationDetailsAdapter. responseSuccess fills whichever list matches
 * the flag, and hideLoading closes the screen once a submit reports "oks".
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.achievement.adapter.TeachingEvaluationAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.TeachingEvaluationDetailsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluationBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluatonDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.TeacherEvaluationBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.TeacherEvaluatonlimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.EvaluationDetailsResponse;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.EvaluationResponse;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.ioc.BindUtils;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 在线评教
 */

public class OnlineTeachingEvaluationActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    Button btn_aba_ote_btn;
    RecyclerView rv_ote_list;
    LabeTextView cev_adtr_ote_course;
    LabeTextView cev_adtr_ote_class;
    LabeTextView cev_adtr_ote_teacher;
    LabeTextView cev_adtr_ote_school_year;
    LabeTextView cev_adtr_ote_semester;
    LabeTextView cev_adtr_ote_utime;
    LabeTextView cev_adtr_ote_stime;
    LabeTextView cev_adtr_ote_xn;
    LabeTextView cev_adtr_ote_xq;
    /**
     * Questions shown in form mode; responseSuccess appends to it, and the submit loop reads it by
     * the same index as scores.
     */
    private List<EvaluationBean> mDataList = new ArrayList<>();
    /**
     * Saved answers shown in read-only mode, filled from the flag 51 reply.
     */
    private List<EvaluatonDetailsBean.StudentTeacheringBean> eDataList = new ArrayList<>();
    private TextView tv_otem_title;
    private ContainsEmojiEditText et_otem_content;
    /**
     * Evaluation record from the intent's "data" extra; init reads it without a null check, so
     * callers must always pass it.
     */
    private TeacherEvaluationBean teacherEvaluation;//参数

    private TeachingEvaluationAdapter homeNewsAdapter;
    private TeachingEvaluationDetailsAdapter tAdapter;
    /**
     * Request state: the flag, record id and submit payload are set on it before each
     * iLibPresenter.fetch().
     */
    private TeacherEvaluatonlimp officiallimp;

    /**
     * Builds the request object with this activity as both arguments and keeps a reference,
     * because init sets flags on it directly while the presenter only wraps it.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        officiallimp = new TeacherEvaluatonlimp(this, this);
        return new ILibPresenter<ILibView>(officiallimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.online_teaching_evaluation_main);
    }

    /**
     * One score per question, kept the same length as mDataList by responseSuccess; it starts
     * empty, so a submit before the list arrives sends an empty array.
     */
    int[] scores = new int[0];

    @Override
    protected void init() {
        BindUtils.Inject(this);
        initHead("在线评教", 1, 0);
        teacherEvaluation = (TeacherEvaluationBean) getIntent().getSerializableExtra("data");
        cev_adtr_ote_course = (LabeTextView) findViewById(R.id.cev_adtr_ote_course);
        cev_adtr_ote_class = (LabeTextView) findViewById(R.id.cev_adtr_ote_class);
        cev_adtr_ote_teacher = (LabeTextView) findViewById(R.id.cev_adtr_ote_teacher);
        cev_adtr_ote_school_year = (LabeTextView) findViewById(R.id.cev_adtr_ote_school_year);
        cev_adtr_ote_semester = (LabeTextView) findViewById(R.id.cev_adtr_ote_semester);
        cev_adtr_ote_utime = (LabeTextView) findViewById(R.id.cev_adtr_ote_utime);
        cev_adtr_ote_stime = (LabeTextView) findViewById(R.id.cev_adtr_ote_stime);
        cev_adtr_ote_xn = (LabeTextView) findViewById(R.id.cev_adtr_ote_xn);
        cev_adtr_ote_xq = (LabeTextView) findViewById(R.id.cev_adtr_ote_xq);
        rv_ote_list = (RecyclerView) findViewById(R.id.rv_ote_list);
        btn_aba_ote_btn = (Button) findViewById(R.id.btn_aba_ote_btn);
        rv_ote_list.setClickable(false);
        tv_otem_title = (TextView) findViewById(R.id.tv_otem_title);
        et_otem_content = (ContainsEmojiEditText) findViewById(R.id.et_otem_content);

        // Rows are filled by position rather than by field name: these five show the student's
        // name, number, department, major and class.
        cev_adtr_ote_course.setRightText(teacherEvaluation.getStudentName());
        cev_adtr_ote_class.setRightText(teacherEvaluation.getStudentNo());
        cev_adtr_ote_teacher.setRightText(teacherEvaluation.getDeptName());
        cev_adtr_ote_school_year.setRightText(teacherEvaluation.getMajorName());
        cev_adtr_ote_semester.setRightText(teacherEvaluation.getClassName());

        cev_adtr_ote_utime.setRightText(teacherEvaluation.getKcmc());
        cev_adtr_ote_stime.setRightText(teacherEvaluation.getJsxm());
        cev_adtr_ote_xn.setRightText(teacherEvaluation.getXn());
        // The term number is wrapped in the term label, e.g. a getXq() of 2 gives "第2学期".
        cev_adtr_ote_xq.setRightText("第" + teacherEvaluation.getXq() + "学期");
        DialogUtils.showLoadingDialog(this, "加载中...");
        // Stores the score chosen on row position; this relies on scores having been resized to
        // the list length, or the index would be out of range.
        TeachingEvaluationAdapter.OnAddClickListener o = new TeachingEvaluationAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(int position, int go) {
                scores[position] = go;
            }
        };
        // A getTeaching() of 0 means the form is still open for input; any other value shows the
        // earlier answers read-only, with the text box disabled and submit hidden.
        if (teacherEvaluation.getTeaching() == 0) {
            btn_aba_ote_btn.setVisibility(View.VISIBLE);
            officiallimp.setFlg(31);
            iLibPresenter.fetch();
            homeNewsAdapter = new TeachingEvaluationAdapter(OnlineTeachingEvaluationActivity.this, R.layout.adapter_teaching_evaluation, mDataList, teacherEvaluation.getTeaching());
            LinearLayoutManager manager = new LinearLayoutManager(OnlineTeachingEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_ote_list.setLayoutManager(manager);
            homeNewsAdapter.setOnAddClickListener(o);
            rv_ote_list.setAdapter(homeNewsAdapter);
        } else {
            et_otem_content.setEnabled(false);
            btn_aba_ote_btn.setVisibility(View.GONE);

            // Read-only mode needs the record id to fetch its saved answers.
            officiallimp.setId(teacherEvaluation.getId());  //获取学生评教详情
            officiallimp.setFlg(51);
            iLibPresenter.fetch();

            tAdapter = new TeachingEvaluationDetailsAdapter(OnlineTeachingEvaluationActivity.this, R.layout.adapter_teaching_evaluation, eDataList, teacherEvaluation.getTeaching());
            LinearLayoutManager manager = new LinearLayoutManager(OnlineTeachingEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
            rv_ote_list.setLayoutManager(manager);
            rv_ote_list.setAdapter(tAdapter);
        }
        btn_aba_ote_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(OnlineTeachingEvaluationActivity.this, "加载中...");
                // Builds one object per question, each repeating the record id and the shared
                // suggestion text, e.g. three questions give three objects with the same "suggest"
                // value and scores[0], scores[1] and scores[2].
                JSONArray array = new JSONArray();
                new JSONObject();
                for (int i = 0; i < scores.length; i++) {
                    JSONObject item = new JSONObject();
                    item.put("rid", teacherEvaluation.getId());
                    item.put("suggest", et_otem_content.getText().toString());
                    // Question text comes from getTeacherName() of the question at the same index,
                    // and its proportion is copied as is.
                    item.put("quectionName", mDataList.get(i).getTeacherName());
                    item.put("proportion", mDataList.get(i).getProportion());
                    item.put("score", scores[i]);
                    array.add(item);
                    Log.i("点击的下标", i + "$" + scores[i]);
                }
                Log.i("数据及", array.toString());
                // Hands the array to the request object and sends it with flag 41; hideLoading
                // closes the screen on "oks" and shows the message on "err".
                officiallimp.setJA(array);
                officiallimp.setFlg(41);
                iLibPresenter.fetch();
            }
        });
    }

    /**
     * Left empty; init and the submit click open the loading dialog themselves.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Reacts to the reply type: "oks" toasts and closes the screen, "err" toasts the message in
     * data, and "okdetails" or any other type changes nothing.
     */
    @Override
    public void hideLoading(String type, String data, List<?> datas) {
        if ("oks".equals(type)) {
            toast("提交成功");
            finish();
        } else if ("okdetails".equals(type)){

        } else if ("err".equals(type)) {
            toast(data);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int flg) {
        // Flag 51 is only requested in read-only mode, the only mode where tAdapter exists; every
        // other flag is handled as the question list for the form.
        if (flg == 51) {
            if (response != null) {
                EvaluationDetailsResponse respon = (EvaluationDetailsResponse) response;
                if (respon == null) {
                    return;
                }
                EvaluatonDetailsBean datas = respon.getData();
                if (datas == null) {
                    return;
                }
                // The suggestion is read from the first saved answer only and fills the disabled
                // text box.
                if (datas.getStudentTeachering() != null && datas.getStudentTeachering().size() > 0) {
                    et_otem_content.setText(datas.getStudentTeachering().get(0).getSuggest());
                }
                if (datas.getStudentTeachering() != null) {
                    // Appends rather than replaces, so each flag 51 reply adds to what is already
                    // shown.
                    eDataList.addAll(datas.getStudentTeachering());
                }
                tAdapter.notifyDataSetChanged();
            }
        } else {
            if (response != null) {
                EvaluationResponse respon = (EvaluationResponse) response;
                if (respon == null) {
                    return;
                }
                List<EvaluationBean> datas = respon.getDatas();
                if (datas == null) {
                    return;
                }
                // Appending and then reallocating scores keeps both at the same length, but resets
                // every score to 0.
                mDataList.addAll(datas);
                scores = new int[mDataList.size()];
                // The free-text question is numbered after the scored ones, e.g. 10 questions give
                // "11.是否有其他意见和建议？".
                tv_otem_title.setText((mDataList.size() + 1) + ".是否有其他意见和建议？");
                homeNewsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void initData() {

    }
}
