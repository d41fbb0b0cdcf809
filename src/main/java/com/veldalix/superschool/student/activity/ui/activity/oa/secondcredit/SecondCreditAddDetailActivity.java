/*
 * Collects one second-credit recognition detail from the user and returns it to the calling
 * activity as a CreditScoreDetailsBean in the result Intent. On start it sets the model to mode 3,
 * asks the presenter to fetch, and loads academic years from the "chargeYear" dictionary. Results
 * come back to hideLoading, keyed by type. Picking a category fills the content picker, and
 * picking content fills the level picker. Picking a level sets the score, the approver and whether
 * the score may be edited. Submitting validates the form and switches the model to mode 4 with the
 * chosen images. An "upOk" result then builds the bean from the form and the returned attachment
 * value, and finishes the page.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditClassBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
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

/*
 * 添加第二学分认定明细的页面
 */
public class SecondCreditAddDetailActivity extends GTBaseActivity implements ILibView {

    /**
     * The class, content and level pickers form a chain: each selection supplies the data for the
     * next picker.
     */
    @BindView(R.id.lp_class)
    LableWheelPicker lpClass;
    @BindView(R.id.lp_content)
    LableWheelPicker lpContent;
    @BindView(R.id.lp_level)
    LableWheelPicker lpLevel;
    @BindView(R.id.lp_get_the_academic_year)
    LableWheelPicker lp_get_the_academic_year;
    @BindView(R.id.lp_get_the_academic_xq)
    LableWheelPicker lp_get_the_academic_xq;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_score)
    EditText tvScore;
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
    /**
     * Model shared with the presenter. The flag set on it before each fetch is also read by
     * showLoading, and hideLoading reads the category list back from it.
     */
    private SecondCreditDetailImpl creditImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because the same instance goes to the presenter and is later
        // reconfigured and read by this activity.
        creditImpl = new SecondCreditDetailImpl();
        return new ILibPresenter<>(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_credit_add_detail);
    }

    /**
     * Academic-year values. getArea's callback appends each dictionary value in order.
     */
    private List<String> smsSel = new ArrayList<>();

    @Override
    protected void init() {
        // Binding must come first, because every picker call below uses a bound field.
        ButterKnife.bind(this);
        initHead("添加第二学分认定明细", 1, 0);
        lpClass.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpContent.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpLevel.setLabelTextColor(getResources().getColor(R.color.color_333333));
        lpSelectTime.setLabelTextColor(getResources().getColor(R.color.color_333333));
        // The class picker has no data until hideLoading receives "classList".
        getScoreClassList();
        lpSelectTime.setStartEndTime2();
        getArea();
        // The semester options are these two fixed strings. The picker's callback writes the
        // chosen one back as the picker's text.
        smsXq.add("第一学期");
        smsXq.add("第二学期");
        lp_get_the_academic_xq.dialog.setData(smsXq,"");
        lp_get_the_academic_xq.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object o) {
                lp_get_the_academic_xq.setText(o+"");
            }
        });

    }

    /**
     * 分数认定类别列表
     */
    private void getScoreClassList() {
        // The flag must be set before fetch. Only flag 4 gets the upload text in showLoading, so
        // this request shows the generic loading text.
        creditImpl.setFlg(3);
        this.iLibPresenter.fetch();
    }

    /**
     * 学期选项
     */
    private List<String> smsXq = new ArrayList<>();

    /**
     * 加载学年字典，供选择取得学年
     */
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(final String key, final Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                // Only an "ok" key is handled, and it carries a List<Dictionary>. Any other key
                // leaves the year picker without data.
                if ("ok".equals(key)) {
                    List<Dictionary> list = (List<Dictionary>) o;
                    for (int i = 0; i < list.size(); i++) {
                        smsSel.add(list.get(i).getDataValue());
                    }
                    // The year picker gets its options only inside this callback, so it offers
                    // nothing before the dictionary answers.
                    lp_get_the_academic_year.dialog.setData(smsSel, "");
                    lp_get_the_academic_year.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String key, Object o) {
                            lp_get_the_academic_year.setText(o + "");
                        }
                    });

                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Flag 4 is the mode set by the submit tap, so the upload message is shown only while
        // attachments are sent.
        if (creditImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(context, "附件上传中...");
        } else {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String type, final String msg, List<?> arrList) {
        // The dialog is closed for every result type before branching.
        DialogUtils.cencelLoadingDialog();
        if ("classList".equals(type)) {
            List<CreditClassBean> classBeanList = creditImpl.getClassBeanList();
            lpClass.dialog.setData(classBeanList, "categoryName");
            lpClass.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(final String key, final Object o) {
                    // Only key "1" is acted on, and a null selection is ignored.
                    if ("1".equals(key)) {
                        final CreditClassBean classBean = (CreditClassBean) o;
                        if (classBean == null) {
                            return;
                        }
                        lpClass.setText(classBean.getCategoryName());
                        // Picking a new category clears content and level, so a level from the
                        // previous category cannot stay paired with the new one.
                        lpContent.setText("");
                        lpLevel.setText("");
                        // Data and callback are rebound on every selection, so the content picker
                        // always lists the current category's items by their "content" field.
                        lpContent.dialog.setData(classBean.getList(), "content");
                        lpContent.dialog.setT(new LibBaseCallback() {
                            @Override
                            public void callback(String key, Object o) {
                                if ("1".equals(key)) {
                                    final CreditClassBean.ListBeanX listBeanX = (CreditClassBean.ListBeanX) o;
                                    if (listBeanX == null) {
                                        return;
                                    }
                                    lpContent.setText(listBeanX.getContent());
                                    // Changing content clears the level for the same reason the
                                    // category change clears both.
                                    lpLevel.setText("");
                                    lpLevel.dialog.setData(listBeanX.getList(), "grade");
                                    lpLevel.dialog.setT(new LibBaseCallback() {
                                        @Override
                                        public void callback(String key, Object o) {
                                            CreditClassBean.ListBeanX.ListBean listBean = (CreditClassBean.ListBeanX.ListBean) o;
                                            if (listBean == null) {
                                                return;
                                            }
                                            lpLevel.setText(listBean.getGrade());
                                            // The level row supplies the default score and the
                                            // approver. If its updateScore is "是", the score stays
                                            // editable; any other value, null included, locks the
                                            // field to the supplied score.
                                            tvScore.setText(listBean.getApplyCreditHour());
                                            tvPerson.setText(listBean.getAffirmUid());
                                            if (TextUtils.equals(listBean.getUpdateScore(), "是")) {
                                                tvScore.setEnabled(true);
                                            } else {
                                                tvScore.setEnabled(false);
                                            }
                                        }
                                    });

                                }
                            }
                        });
                    }
                }
            });

        } else if ("err".equals(type)) {
            // Errors only show their message; the form is left as it was.
            toast(msg);
        } else if ("upOk".equals(type)) {
            // Reached after the upload. msg carries the attachment value, which is stored as the
            // bean's accessory.
            CreditScoreDetailsBean scoreDetailsBean = new CreditScoreDetailsBean();
            scoreDetailsBean.setAccessory(msg);
            scoreDetailsBean.setCategoryName(lpClass.getText());
            scoreDetailsBean.setContent(lpContent.getText());
            scoreDetailsBean.setGrade(lpLevel.getText());
            // onViewClicked already parsed this same text successfully before starting the upload;
            // for example "2.5" becomes 2.5.
            scoreDetailsBean.setApplyCreditHour(Double.parseDouble(tvScore.getText().toString()));
            scoreDetailsBean.setGainTime(lpSelectTime.getText());
            scoreDetailsBean.setPracticeExplain(etPracticeDes.getText().toString());
            scoreDetailsBean.setResultExplain(etDes.getText().toString());
            scoreDetailsBean.setAcquireYear(lp_get_the_academic_year.getText());
            scoreDetailsBean.setAcquireSemester(lp_get_the_academic_xq.getText());
            // The student number is set only when a logged-in student object exists; otherwise it
            // stays unset.
            if (GT_Config.sysStudent != null)
                scoreDetailsBean.setStudentNo(GT_Config.sysStudent.getStudentNo());
            Intent data = new Intent();
            data.putExtra("bean", scoreDetailsBean);
            // The caller receives the bean under the "bean" extra with RESULT_OK, and finish()
            // closes this page.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // Checks run in form order and stop at the first empty or invalid field, so only one toast is shown
        // per tap.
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
        // The score is parsed only as a test. Empty or non-numeric text such as "" or "abc" throws
        // NumberFormatException and stops submission.
        try {
            Double.parseDouble(tvScore.getText().toString());
        } catch (NumberFormatException e) {
            toast("请输入正确的分数");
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
        if (TextUtils.isEmpty(lp_get_the_academic_xq.getText())) {
            toast("请选择取得学期");
            return;
        }
        if (TextUtils.isEmpty(etPracticeDes.getText().toString())) {
            toast("请输入创新创业实践说明");
            return;
        }
        // At least one proof image is required; a null or empty list stops submission.
        if (layImgpack.getListdata() == null || layImgpack.getListdata().size() == 0) {
            toast("请添加证明材料");
            return;
        }
        // The image list and flag 4 must be set before fetch, so the model has the files and
        // showLoading shows the upload text.
        creditImpl.setImgList(layImgpack.getListdata());
        creditImpl.setFlg(4);
        this.iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with RESULT_OK is handled: the returned "selectItems" paths replace the
        // image grid's data, and deletion is enabled on it.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> currentList = data.getStringArrayListExtra("selectItems");
                layImgpack.setData(currentList);
                layImgpack.setDel(true);
            }
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }
}
