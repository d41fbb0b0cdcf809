/*
 * Shows the details of one class inspection as labelled rows and lets the user attach images.
 * initView writes fixed text into each labelled row. When an image picker returns with
 * REQUEST_SELECT_IMAGES_CODE, onActivityResult shows the chosen paths and uploads them through
 * LeagueAddManager with the tag "upImg". onSuccess then keeps the returned attachment id, and a
 * "save" result closes the screen; both result callbacks close the loading dialog first.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassDetailsActivity extends BaseActivity {
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.title_ss)
    TitleView titleSs;

    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;

    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView irEditClassroomName;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_skteacher)
    LabeTextView irEditSkteacher;
    @BindView(R.id.ir_edit_ydrs)
    LabeTextView irEditYdrs;
    @BindView(R.id.ir_edit_sdrs)
    LabeTextView irEditSdrs;
    @BindView(R.id.ir_edit_fb_yy)
    LabeTextView irEditFbYy;
    @BindView(R.id.ir_edit_fb_yy1)
    LabeTextView irEditFbYy1;
    @BindView(R.id.ir_edit_fb_skwsjr)
    LabeTextView irEditFbSkwsjr;
    @BindView(R.id.ir_edit_leave_school_ins)
    EditText irEditLeaveSchoolIns;
    @BindView(R.id.ll_edit_leave_school_ins)
    LinearLayout llEditLeaveSchoolIns;

    //========================业务======================
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Taken from the String result of each successful "upImg" upload, so a later upload replaces
     * the earlier id; it stays null until one succeeds.
     */
    private String imgId; //上传的附件id

    @Override
    protected void initView() {
        irEditClassroomName.setRightText("班级一");
        irEditClassroomNo.setRightText("2020级");
        irEditClassroomSzjg.setRightText("院系一");
        irEditClassroomSqtime.setRightText("专业一");
        irEditClassroom.setRightText("张三");
        irEditSkteacher.setRightText("李四");
        irEditYdrs.setRightText("1");
        irEditSdrs.setRightText("2");

        irEditFbYy.setRightText("优");
        irEditFbYy1.setRightText("是");
        irEditFbSkwsjr.setRightText("10人");

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void initData(){

    }

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        // Shows the failure message once the dialog is gone; the type tag is not checked, so
        // upload and save failures are reported the same way.
        showToast(msg);

    }

    @Override
    public void onSuccess(Object o, String type) {
        DialogUtils.cencelLoadingDialog();
        if("upImg".equals(type)){//附件上传成功
            showToast("图片上传成功!");
            // Casts the result to String, so the upload call must report the attachment id as a
            // String.
            imgId=(String)o;
        } else if("save".equals(type)){//提交信息

            showToast("提交成功!");
            // Closes the screen only after the save is confirmed.
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_details_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent, as when the picker returns without data, ends here before any
        // request code is checked.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            // 显示选中的图片并上传
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            // Shows the returned paths in the grid; the upload below then sends what the grid
            // holds rather than the raw path list.
            imgPick.setData(paths);
            imgPick.setDel(true);
            // The upload starts only when the grid holds at least one image, so an empty or null
            // selection shows no dialog and sends nothing; the outcome arrives in onSuccess or
            // onError under the tag "upImg".
            if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(), this, "upImg");
            }
        }
    }

}
