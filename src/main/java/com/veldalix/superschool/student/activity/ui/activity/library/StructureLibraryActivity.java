/*
 * Lets a student recommend a book for the library to buy. When the submit button is clicked, four
 * required inputs and an optional note are read and checked in order, then sent as JSON through
 * the presenter. The StructureLibrarylimp built in createPresenter is kept in a field, so the
 * click handler can set its flag and payload before calling fetch on the presenter that wraps it.
 * Student details come from the shared GT_Config.sysStudent, and nothing is sent when it is null.
 * A success callback shows a toast and closes the screen, and the header's right action opens
 * StructureRecordActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.library.StructureLibraryBean;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.StructureLibrarylimp;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 荐购图书
 */

public class StructureLibraryActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    @BindView(R.id.ltv_asl_bookname)
    EditTextView ltv_asl_bookname;
    @BindView(R.id.ltv_asl_publish_name)
    EditTextView ltv_asl_publish_name;
    @BindView(R.id.ltv_asl_auth)
    EditTextView ltv_asl_auth;
    @BindView(R.id.ltv_asl_time)
    LableDateChoseView ltv_asl_time;
    @BindView(R.id.et_asl_advise)
    ContainsEmojiEditText et_asl_advise;
    @BindView(R.id.top_right)
    LinearLayout top_right;

    /**
     * This is the same object the presenter wraps, so data set on it here is what the next fetch
     * works with.
     */
    private StructureLibrarylimp myLibrarylimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new StructureLibrarylimp(this, this);

        return new ILibPresenter<>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_struture_library);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        // Binding must precede the setLeftText call and the listener setup below, which use the
        // bound fields.
        ButterKnife.bind(this);
        ltv_asl_auth.setLeftText("作者：");
        initHead("读者荐购", 1, 0);
        setRightTextImage(R.mipmap.icon_jl, "荐购记录");

        // Tapping the top_right container opens StructureRecordActivity without finishing this
        // screen.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StructureLibraryActivity.this, StructureRecordActivity.class));
            }
        });
    }

    @OnClick(R.id.btn_asl)
    public void onViewClicked(View view) {
        // btn_asl is the only id routed to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_asl:
                String bookname = ltv_asl_bookname.getRightText();
                String bookpublish = ltv_asl_publish_name.getRightText();
                String auth = ltv_asl_auth.getRightText();
                String time = ltv_asl_time.getRightText();
                // The note is trimmed and may be empty. It is the only input that is not checked.
                String note = et_asl_advise.getText().toString().trim();

                // Checks run in field order and return at the first empty value, so each tap shows
                // at most one toast. For example, an empty title and an empty author produce only
                // the book-name message.
                if (TextUtils.isEmpty(bookname)) {
                    LKToastUtil.showToastShort("请输入书籍名称");
                    return;
                }
                if (TextUtils.isEmpty(bookpublish)) {
                    LKToastUtil.showToastShort("请输入出版社名称");
                    return;
                }
                if (TextUtils.isEmpty(auth)) {
                    LKToastUtil.showToastShort("请输入作者");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    LKToastUtil.showToastShort("请选择出版时间");
                    return;
                }


                // The resource id is looked up in the shared map under "createLabary". If that key
                // is absent the value is null and is stored on the bean as null.
                String resourceIdCreatB = GT_Config.procResourceIdMap.get("createLabary");


                if (GT_Config.sysStudent != null) {
                    SysStudent sysStudentB = GT_Config.sysStudent;


                    StructureLibraryBean structureLibraryBean = new StructureLibraryBean();
                    structureLibraryBean.setStuId(sysStudentB.getId());
                    structureLibraryBean.setUserName(sysStudentB.getStudentName());
                    structureLibraryBean.setIdentityNo(sysStudentB.getIdentityNo());
                    structureLibraryBean.setClassName(sysStudentB.getClassName());
                    structureLibraryBean.setDeptName(sysStudentB.getDeptName());
                    structureLibraryBean.setTitle(bookname);
                    structureLibraryBean.setAuther(auth);
                    structureLibraryBean.setPublish(bookpublish);
                    structureLibraryBean.setPublishDay(time);
                    // The creation day is the device's current date formatted as yyyy-MM-dd.
                    structureLibraryBean.setCreateDay(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
                    structureLibraryBean.setOpinion(note);
                    structureLibraryBean.setResourceId(resourceIdCreatB);
                    // The bean is wrapped in a request entity and serialized with fastjson.
                    // myLibrarylimp receives the resulting JSON string, not the object.
                    CreatRewardRequestEntity<StructureLibraryBean> requestEntity = new CreatRewardRequestEntity<StructureLibraryBean>();
                    requestEntity.setBean(structureLibraryBean);

                    String requestStr = JSON.toJSONString(requestEntity);

                    DialogUtils.showLoadingDialog(context, "正在提交...");

                    // The flag and the payload are set before fetch so that this fetch runs with
                    // them.
                    myLibrarylimp.setFlg(1);
                    myLibrarylimp.setCreatData(requestStr);
                    iLibPresenter.fetch();
                } else {
                    // In this branch no request is sent and no loading dialog is shown.
                    LKToastUtil.showToastShort("学生信息为空请联系管理员");
                }


                break;
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int cmd) {
        // Every success callback, whatever its cmd value, is treated as a completed recommendation
        // and closes the activity.
        LKToastUtil.showToastShort("荐购成功！");

        finish();
    }
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String message, List<?> data) {

    }

}
