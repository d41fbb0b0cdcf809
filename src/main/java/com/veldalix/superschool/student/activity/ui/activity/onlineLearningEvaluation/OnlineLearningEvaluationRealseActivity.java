/*
 * Shows one course's student teaching evaluation and sends the student's answers to the server.
 * initView fills the header from the global student record and the "data" intent extra, then asks
 * AchievementManager for the course form under tag "courseInfo". onSuccess stores that form in
 * jsonObject and lists its children as rows. Tapping a row opens
 * OnlineLearningEvaluationSurfaceActivity with that row's children, and onActivityResult writes
 * the edited array back into the row remembered in positonFlag. The submit button checks that
 * every element has a result before sending jsonObject; each network call shows a loading dialog
 * that onSuccess or onError closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationRealseActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ltv_student_name)
    LabeTextView ltvStudentName;
    @BindView(R.id.ltv_student_xn)
    LabeTextView ltvStudentXn;
    @BindView(R.id.ltv_student_xq)
    LabeTextView ltvStudentXq;
    @BindView(R.id.ltv_student_course)
    LabeTextView ltvStudentCourse;
    @BindView(R.id.ltv_student_teacher)
    LabeTextView ltvStudentTeacher;
    @BindView(R.id.ltv_student_major)
    LabeTextView ltvStudentMajor;
    @BindView(R.id.ltv_student_class)
    LabeTextView ltvStudentClass;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * 提交按钮
     */
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
  //列表adapter
  private BaseQuickAdapter<JSONObject,BaseViewHolder> refundAdapter;
    //学生信息
    private SysStudent sysStudent;
    //数据
    private JSONObject object;
    /**
     * Full evaluation form from the "courseInfo" reply; it stays null until that reply arrives,
     * and it is the object that onActivityResult edits and that submit sends.
     */
    private JSONObject jsonObject;
    private JSONObject joCourse;

    /**
     * Index of the row last opened for editing; onActivityResult writes the returned answers to
     * this index.
     */
    private int positonFlag;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_teaching_evaluation_realse;
    }

    @Override
    protected void initView() {

        ttTitle.setTitle("学生评教");
        sysStudent = GT_Config.sysStudent;

        // Course record from the caller. When it parses to null, nothing inside the null check
        // below runs, so no form is fetched and the list shows only its empty view.
        object = JSONObject.parseObject( getIntent().getStringExtra("data"));

        if(sysStudent!=null){
            ltvStudentName.setRightText(sysStudent.getStudentName());
            ltvStudentMajor.setRightText(sysStudent.getMajorName());
            ltvStudentClass.setRightText(sysStudent.getClassName());
        }
        if(object!=null){
            ltvStudentXn.setRightText(object.getString("xn"));
            ltvStudentXq.setRightText(object.getString("xq"));
            ltvStudentCourse.setRightText(object.getString("courseName"));
            ltvStudentTeacher.setRightText(object.getString("courseTeacherName"));
            //评价状态（0 -未评价  1-已评价 ）
            if(object.getIntValue("evaluationStatus")==0){
                btnAbaBtn.setVisibility(View.VISIBLE);
            }else {
                btnAbaBtn.setVisibility(View.GONE);
            }
            //跳转过来时，初始化数据
            DialogUtils.showLoadingDialog(this, "加载中...");
            // The reply comes back to onSuccess with tag "courseInfo", which fills the list.
            AchievementManager.getInstance().evaluationStudentCourseInfoForm(context, "courseInfo",object.getString("id"),this);


        }

        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_whit_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {

                helper.setText(R.id.tv_whit_item_title, item.getString("title"));


                //评价规则
                helper.setOnClickListener(R.id.tv_gz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Daily evaluations load the rule of the tapped table through the row's
                        // own tableId; other types load one rule through the course record's
                        // tableId. Both requests use the same tag, so onSuccess shows either reply
                        // the same way.
                        if(TextUtils.equals(jsonObject.getString("evaluationType"),"日常评教")){
                            DialogUtils.showLoadingDialog(context, "加载中...");
                            AchievementManager.getInstance().evaluationTableSettingForm(context, "evaluationTableSettingForm",item.getString("tableId"),OnlineLearningEvaluationRealseActivity.this);

                        }else {
                            DialogUtils.showLoadingDialog(context, "加载中...");

                            AchievementManager.getInstance().studentCheckEvaluationSettingForm(context, "evaluationTableSettingForm",object.getString("tableId"),OnlineLearningEvaluationRealseActivity.this);

                        }
                    }
                });

            }
        };

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(refundAdapter);
        refundAdapter.bindToRecyclerView(rvList);
        refundAdapter.setEmptyView(R.layout.empty_list);


    }



    /**
     * 监听
     */
    @Override
    protected void addListener() {
        //列表的点击事件
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Remember the row so that the result from the child screen can be written back to
                // it.
                positonFlag=position;
                JSONObject item = refundAdapter.getItem(position);
                JSONArray build = item.getJSONArray("children");

                Intent intent = new Intent();
                intent.setClass(context, OnlineLearningEvaluationSurfaceActivity.class);
                // Only this row's element array goes to the child screen, as a JSON string.
                intent.putExtra("data",build.toJSONString());
                // Status 0 lets the child screen edit answers; any other value makes it read-only.
                intent.putExtra("statu",object.getIntValue("evaluationStatus"));
                // The request code is not checked on return; onActivityResult matches the child's
                // result code 101 instead.
                startActivityForResult(intent, 101);
            }
        });

        //提交
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the form has loaded there is nothing to submit, so the tap is ignored.
                if (jsonObject == null) {
                    return;
                }
                JSONArray children = jsonObject.getJSONArray("children");

                // 有未评价的要素时提示并中止提交
                for (Object o : children) {
                    JSONArray children1 = ((JSONObject) o).getJSONArray("children");

                    for (JSONObject jsonObject1 : children1.toJavaList(JSONObject.class)) {
                        if(TextUtils.isEmpty(jsonObject1.getString("evaluationResult"))){
                            showToast("请完成表["+jsonObject1.getString("title")+"]["+jsonObject1.getString("evaluationItem")+"]["+jsonObject1.getString("evaluationElement")+"]评价");
                            return;
                        }
                    }
                }

                DialogUtils.showLoadingDialog(context, "加载中...");
                // Sends the whole form with its answers; the tag "rebuildApply" falls through to
                // the last branch of onSuccess.
                AchievementManager.getInstance().evaluationStudentCourseInfo(context, "rebuildApply", jsonObject,OnlineLearningEvaluationRealseActivity.this);

            }
        });
    }



    @Override
    public void onSuccess(Object result, String tag) {
        // Every reply closes the loading dialog first, whichever call started it.
        DialogUtils.cencelLoadingDialog();

        if ("courseInfo".equals(tag)) {

            JSONObject result1 = (JSONObject) result;
            this.jsonObject = result1;
            if(jsonObject!=null) {

                // Each child is one evaluation table and becomes one row of the list.
                JSONArray children = jsonObject.getJSONArray("children");

                List<JSONObject> list = new ArrayList<>();

                for (Object o : children) {
                    JSONObject o1 = (JSONObject) o;

                    list.add(o1);
                }

                refundAdapter.setNewData(list);
            }

        } else if (TextUtils.equals("evaluationTableSettingForm",tag)) {
            JSONObject result1 = (JSONObject) result;
            if(result1!=null){
                // The rule text is shown in a dialog with one button; both callbacks only fall
                // back to the default behaviour.
                final WelDialog dialog= new WelDialog(context);
                dialog.setContent(result1.getString("evaluationRule"));
                dialog.setConfirm("知道了");

                dialog.showDialog(new WelDialog.OnBack(){
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                    }
                });
            }


        } else {
            // Any tag other than the two above is taken as the submit reply, so the screen shows a
            // success message and closes.
            showToast("提交成功");
            OnlineLearningEvaluationRealseActivity.this.finish();

        }

    }


    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        // A failure only shows the server's message; the screen stays open so the user can retry.
        showToast(message);
    }

    //region
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the child screen's submit button sets result code 101. Leaving that screen with
        // back gives a different code, so those edits are dropped and data is never read.
        if (resultCode == 101) {
            String build = data.getStringExtra("build");

            JSONArray jsonArray = JSONArray.parseArray(build);
            ((JSONObject)jsonObject.getJSONArray("children").get(positonFlag)).put("children",jsonArray);
            refundAdapter.getData().get(positonFlag).put("children",jsonArray);
            refundAdapter.notifyItemChanged(positonFlag);
            LogUtil.i("返回的数据"+JSONObject.toJSONString(jsonObject));

        }
    }

    //endregion
}
