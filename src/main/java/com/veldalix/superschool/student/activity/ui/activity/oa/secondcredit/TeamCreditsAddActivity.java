/*
 * Collects a team credit-recognition application and sends it in two requests, both run through
 * the shared SecondCreditDetailImpl model. A flag is set on the model before each presenter fetch,
 * and the results come back to hideLoading tagged by type. On start the screen loads the category
 * tree (flag 3) and the academic-year dictionary, and hideLoading("classList") wires three
 * cascading pickers. Per-member detail rows come back from TeamCreditsAddDetailActivity through
 * onActivityResult and collect in the adapter. Submitting first uploads the proof images (flag 4);
 * on "upOk" it builds the request from the form, the detail rows and the logged-in student, sends
 * it with flag 9, and closes on "submit".
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.TeamCreditsDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditClassBean;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 添加团队学分认定
 */
public class TeamCreditsAddActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.lp_class)
    LableWheelPicker lpClass;
    @BindView(R.id.tv_add_detail)
    TextView tvAddDetail;
    @BindView(R.id.lp_content)
    LableWheelPicker lpContent;
    @BindView(R.id.lp_level)
    LableWheelPicker lpLevel;
    @BindView(R.id.lp_get_the_academic_year)
    LableWheelPicker lp_get_the_academic_year;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.lp_select_time)
    LableDatePicker lpSelectTime;
    @BindView(R.id.et_practice_des)
    EditText etPracticeDes;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker layImgpack;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.lv_detail)
    NoScrollListView lvDetail;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.et_tdxm)
    EditText etTdxm;

    /**
     * Shared with the presenter. The flag set on it just before each fetch (3, 4 or 9 here) is
     * also read by showLoading to pick the dialog text.
     */
    private SecondCreditDetailImpl creditImpl;

    /**
     * Holds the team-member rows returned by the detail screen; its list is sent as "children" on
     * submit.
     */
    private TeamCreditsDetailAdapter detailAdapter;
    /**
     * Kept so the same observer instance stays registered on the adapter.
     */
    private DataSetObserver dataSetObserver;
    /**
     * Backs the academic-year picker; getArea fills it with each dictionary entry's dataValue.
     */
    private List<String> smsSel = new ArrayList<>();
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditImpl = new SecondCreditDetailImpl();
        return new ILibPresenter<>(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_team_credits_add);
    }

    @Override
    protected void init() {
        // Views must be bound before the label colours and adapter below touch them.
        ButterKnife.bind(this);
        initHead("添加团队学分认定", 1, 0);

        lpClass.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpContent.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpLevel.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpSelectTime.setLabelTextColor(getResources().getColor(R.color.color_333333));

        // Sets flag 3 and fetches; the category list arrives later in hideLoading as type
        // "classList".
        getScoreClassList();
        lpSelectTime.setStartEndTime2();

        getArea();
        detailAdapter = new TeamCreditsDetailAdapter(context);
        // Edit mode is turned on because these rows are being composed on this screen.
        detailAdapter.setEdit(true);
        lvDetail.setAdapter(detailAdapter);

        // Shows the empty hint only while the adapter has no rows. It reacts only to change
        // notifications, so before the first change the hint's visibility comes from the layout.
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (detailAdapter.getCount() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        };
        detailAdapter.registerDataSetObserver(dataSetObserver);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the model for the category, content and level tree used by the three cascading pickers.
     */
    private void getScoreClassList() {
        creditImpl.setFlg(3);
        iLibPresenter.fetch();
    }
    private void getArea() {
        //获取学年
        ServiceUtils serviceUtils = new ServiceUtils();
        // "chargeYear" is the dictionary key for academic years; results reach the callback
        // registered just below.
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String ok, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>"+ JSONObject.toJSONString(obj));
                // Only an "ok" result fills the picker. Picking a year writes the chosen value's
                // string into the field, which the submit check later requires to be non-empty.
                if ("ok".equals(ok)) {
                    List<Dictionary> dl = (List<Dictionary>) obj;
                    for (int i = 0; i < dl.size(); i++) {
                        smsSel.add(dl.get(i).getDataValue());
                    }
                    lp_get_the_academic_year.dialog.setData(smsSel, "");
                    lp_get_the_academic_year.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String ok, Object obj) {
                            lp_get_the_academic_year.setText("" + obj);
                        }
                    });
                }
            }
        });
    }
    @Override
    public void showLoading() {
        // Flag 4 is the image upload, so the dialog says attachments are uploading; every other
        // request shows the generic loading text.
        if (creditImpl.getFlg() == 4)
            DialogUtils.showLoadingDialog(context, "附件上传中...");
        else
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        // Each category choice resets content, level and score, then loads that category's
        // contents into the content picker. This keeps a stale lower choice from surviving a
        // change higher up. A "1" status marks a confirmed pick.
        if ("classList".equals(type)) {
            List<CreditClassBean> classBeanList = creditImpl.getClassBeanList();
            lpClass.dialog.setData(classBeanList, "categoryName");
            lpClass.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String ok, Object o) {
                    if ("1".equals(ok)) {
                        CreditClassBean classBean = (CreditClassBean) o;
                        if (classBean == null) {
                            return;
                        }
                        lpClass.setText(classBean.getCategoryName());
                        lpContent.setText("");
                        lpLevel.setText("");
                        tvScore.setText("");

                        // The content picker is refilled and re-armed each time a category is
                        // chosen, so it only offers children of the current category.
                        lpContent.dialog.setData(classBean.getList(), "content");
                        lpContent.dialog.setT(new LibBaseCallback() {
                            @Override
                            public void callback(String ok2, Object o2) {
                                if ("1".equals(ok2)) {
                                    CreditClassBean.ListBeanX contentBean = (CreditClassBean.ListBeanX) o2;
                                    if (contentBean == null) {
                                        return;
                                    }
                                    lpContent.setText(contentBean.getContent());
                                    lpLevel.setText("");
                                    tvScore.setText("");

                                    // Picking content does the same for the level picker, clearing
                                    // any level and score from the previous content.
                                    lpLevel.dialog.setData(contentBean.getList(), "grade");
                                    lpLevel.dialog.setT(new LibBaseCallback() {
                                        @Override
                                        public void callback(String ok, Object o) {
                                            CreditClassBean.ListBeanX.ListBean levelBean = (CreditClassBean.ListBeanX.ListBean) o;
                                            if (levelBean == null) {
                                                return;
                                            }
                                            lpLevel.setText(levelBean.getGrade());
                                            // The score text comes from the level's
                                            // applyCreditHour. It is parsed as a double when the
                                            // request is built, and it is passed to the detail
                                            // screen as the cap on each member's credit.
                                            tvScore.setText(levelBean.getApplyCreditHour());
                                            tvPerson.setText(levelBean.getAffirmUid());
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        } else if ("err".equals(type)) {
            toast(msg);
        } else if ("submit".equals(type)) {
            toast("提交成功");
            finish();
        } else if ("upOk".equals(type)) {
            String procId = GT_Config.procResourceIdMap.get("teamProjectList");

            JSONObject json = new JSONObject();
            json.put("accessory", msg);
            json.put("categoryName", lpClass.getText());
            json.put("content", lpContent.getText());
            json.put("grade", lpLevel.getText());
            // The score is sent as a number, so a text of "2.5" is put into the JSON as 2.5.
            json.put("gradeCredit", Double.parseDouble(tvScore.getText().toString()));
            json.put("gainTime", lpSelectTime.getText());
            json.put("practiceExplain", etPracticeDes.getText().toString());
            json.put("resultExplain", etDes.getText().toString());
            json.put("acquireYear", lp_get_the_academic_year.getText());
            json.put("teamProjectName", etTdxm.getText());

            // Member rows collected from TeamCreditsAddDetailActivity, one JSON object per
            // student.
            json.put("children", detailAdapter.getLi());

            // Applicant identity comes from the logged-in student when one is set; note that
            // "gradeName" is filled from the graduate year.
            if (GT_Config.sysStudent != null) {
                json.put("uid", GT_Config.sysStudent.getId());
                json.put("studentNo", GT_Config.sysStudent.getStudentNo());
                json.put("studentName", GT_Config.sysStudent.getStudentName());
                json.put("deptName", GT_Config.sysStudent.getDeptName());
                json.put("majorName", GT_Config.sysStudent.getMajorName());
                json.put("className", GT_Config.sysStudent.getClassName());
                json.put("gradeName", GT_Config.sysStudent.getGraduateYear());
                json.put("contactWay", GT_Config.sysStudent.getMobilePhone());
            }
            json.put("resourceId", procId);

            JSONObject requestJson = new JSONObject();
            // The server request wraps the form object under the key "bean".
            requestJson.put("bean", json);

            // Flag 9 sends the application; success comes back to hideLoading as "submit" and
            // closes the screen.
            creditImpl.setFlg(9);
            creditImpl.setTeamObject(requestJson);
            iLibPresenter.fetch();


        }
    }

    @OnClick({R.id.tv_add_detail, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adding a member needs category, content and level first, because the level's score
            // is handed to the detail screen as the upper bound. The reply is matched on result
            // code 10 in onActivityResult.
            case R.id.tv_add_detail: {
                if (TextUtils.isEmpty(lpClass.getText())) {
                    toast("请选择类别名称");
                    return;
                }
                if (TextUtils.isEmpty(lpContent.getText())) {
                    toast("请选择内容");
                    return;
                }
                if (TextUtils.isEmpty(lpLevel.getText())) {
                    toast("请选择等级");
                    return;
                }

                Intent intent = new Intent(context, TeamCreditsAddDetailActivity.class);
                intent.putExtra("score", tvScore.getText().toString());
                startActivityForResult(intent, 10);

            }
            break;
            // Checks run top to bottom and stop at the first missing field with a toast; at least
            // one proof image is required.
            case R.id.btn_sub: {

                if (TextUtils.isEmpty(lpClass.getText())) {
                    toast("请选择类别名称");
                    return;
                }
                if (TextUtils.isEmpty(lpContent.getText())) {
                    toast("请选择内容");
                    return;
                }
                if (TextUtils.isEmpty(lpLevel.getText())) {
                    toast("请选择等级");
                    return;
                }
                if (TextUtils.isEmpty(etDes.getText().toString())) {
                    toast("请输入成果说明");
                    return;
                }
                if (TextUtils.isEmpty(lpSelectTime.getText())) {
                    toast("请选择取得时间");
                    return;
                }
                if (TextUtils.isEmpty(lp_get_the_academic_year.getText())) {
                    toast("请选择取得学年");
                    return;
                }
                if (TextUtils.isEmpty(etPracticeDes.getText().toString())) {
                    toast("请输入创新创业实践说明");
                    return;
                }
                if (layImgpack.getListdata() == null || layImgpack.getListdata().size() == 0) {
                    toast("请添加证明材料");
                    return;
                }

                // Only the images are uploaded here. The actual submission is built in hideLoading
                // once the upload reports "upOk".
                creditImpl.setImgList(layImgpack.getListdata());

                creditImpl.setFlg(4);
                iLibPresenter.fetch();
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK delivers the selected image paths, which replace the
        // grid's contents and enable deletion.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");

            layImgpack.setData(selectItems);
            layImgpack.setDel(true);
        }
        // Detail rows are matched on result code 10, which TeamCreditsAddDetailActivity sets. The
        // returned "bean" string is parsed and appended to the adapter's current rows, or to a new
        // list when none exist yet.
        if (resultCode == 10 && data != null) {
            JSONObject json = JSONObject.parseObject(data.getStringExtra("bean"));
            if (json != null) {
                List<JSONObject> list = detailAdapter.getLi();
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(json);
                detailAdapter.setData(list);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
