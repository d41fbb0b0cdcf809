/*
 * Shows read-only details for a single course handed over in the launching Intent. initView reads
 * the "sign" extra to decide which of two InfosBean classes the "bean" extra holds, then copies
 * eight values into the label rows; the two branches differ only in that cast. The OnSubscriber
 * callbacks do nothing but close the loading dialog, and addListener registers nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class MyYesCouserDetailsActivity extends BaseActivity implements OnSubscriber {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cevAdtrLookDetailWeek;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cevAdtrLookDetailXq;
    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cevAdtrLookDetailType;
    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cevAdtrLookDetailFw;
    @BindView(R.id.cev_adtr_look_detail_person)
    LabeTextView cevAdtrLookDetailPerson;
    @BindView(R.id.cev_adtr_look_detail_fdperson)
    LabeTextView cevAdtrLookDetailFdperson;
    @BindView(R.id.cev_adtr_look_detail_sgy)
    LabeTextView cevAdtrLookDetailSgy;
    @BindView(R.id.cev_adtr_look_detail_dept)
    LabeTextView cevAdtrLookDetailDept;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;

    @Override
    protected int getLayoutId() {
        return R.layout.my_yes_couser_detail_main;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // sign 2: the extra is a MyYesCouserDetailsBean.InfosBean, otherwise a MyYesCouserBean.InfosBean
        int sign = intent.getIntExtra("sign", 1);
        if (sign == 2) {
            // getSerializableExtra returns whatever was put under "bean". If it is the other
            // InfosBean type, the cast throws ClassCastException. If the extra is absent, bean is
            // null and the first getter call throws NullPointerException.
            MyYesCouserDetailsBean.InfosBean bean = (MyYesCouserDetailsBean.InfosBean) intent.getSerializableExtra("bean");
            cevAdtrLookDetailWeek.setRightText(bean.getCourseName());
            // Appending an empty string turns the boxed value into text. A credit of 2.5 shows as
            // "2.5", and a null credit shows as the text "null" instead of failing.
            cevAdtrLookDetailXq.setRightText(bean.getCredit() + "");
            cevAdtrLookDetailType.setRightText(bean.getExaminationType());
            cevAdtrLookDetailFw.setRightText(bean.getCourseFaculty());
            cevAdtrLookDetailPerson.setRightText(bean.getCourseTeacher() + "");
            cevAdtrLookDetailFdperson.setRightText(bean.getTheoryClassHour() + "");
            cevAdtrLookDetailSgy.setRightText(bean.getPracticeClassHour() + "");
            cevAdtrLookDetailDept.setRightText(bean.getWeekClassHour() + "");
        } else {

            // Fills the same eight label rows as the other branch, read here from
            // MyYesCouserBean.InfosBean, whose constructor sets exactly these fields.
            MyYesCouserBean.InfosBean bean = (MyYesCouserBean.InfosBean) intent.getSerializableExtra("bean");
            cevAdtrLookDetailWeek.setRightText(bean.getCourseName());
            cevAdtrLookDetailXq.setRightText(bean.getCredit() + "");
            cevAdtrLookDetailType.setRightText(bean.getExaminationType());
            cevAdtrLookDetailFw.setRightText(bean.getCourseFaculty());
            cevAdtrLookDetailPerson.setRightText(bean.getCourseTeacher() + "");
            cevAdtrLookDetailFdperson.setRightText(bean.getTheoryClassHour() + "");
            cevAdtrLookDetailSgy.setRightText(bean.getPracticeClassHour() + "");
            cevAdtrLookDetailDept.setRightText(bean.getWeekClassHour() + "");
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object obj, String url) {
        // Only closes the loading dialog; both the result object and the url are ignored.
        DialogUtils.cencelLoadingDialog();

    }

    @Override
    public void onError(String error, String desc) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and searches this activity's window for every
        // @BindView id. The layout from getLayoutId must already be attached, or the required-view
        // lookups fail.
        ButterKnife.bind(this);
    }

}
