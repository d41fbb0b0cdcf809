/*
 * Builds a class evaluation form from fixed data. Header rows get set texts, a grade picker offers
 * three options, and a RecyclerView shows five checklist rows, each with a yes/no picker or, for
 * the "其他" row, a free-text field. Choosing images starts an upload through LeagueAddManager
 * tagged "upImg", and onSuccess stores the returned id. The submit button only toasts and closes
 * the screen. subApply is the path that sends data, tagged "save", and on success it also toasts
 * and closes. The tag given to LeagueAddManager is the inter_msg value that onSuccess compares
 * against.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassReleaseActivity extends BaseActivity {
    @BindView(R.id.title_ss) TitleView titleSs;
    @BindView(R.id.ir_edit_classroom_name) LabeTextView irEditClassroomName;
    @BindView(R.id.ir_edit_classroom_no) LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_szjg) LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime) LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_classroom) LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_skteacher) LabeTextView irEditSkteacher;
    @BindView(R.id.ir_edit_ydrs) LabeTextView irEditYdrs;
    @BindView(R.id.ir_edit_sdrs) LabeTextView irEditSdrs;
    @BindView(R.id.ir_edit_leave_school_ins) EditText irEditLeaveSchoolIns;
    @BindView(R.id.ll_edit_leave_school_ins) LinearLayout llEditLeaveSchoolIns;
    @BindView(R.id.ir_edit_fb_yy) LableWheelPicker irEditFbYy;
    @BindView(R.id.rv_alq_sign_into_query) RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.btn_ir) Button btnIr;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    /**
     * Grade options for irEditFbYy; the options list just below is the yes/no pair shared by every
     * checklist row.
     */
    List<String> smsSel = new ArrayList<>();
    List<String> smsSel1 = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    List<JSONObject> jsonObjects = new ArrayList<>();
    /**
     * Holds the value returned by the most recent successful "upImg" upload, cast to String.
     */
    private String imgId;

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_release_main;
    }

    @Override
    protected void initView() {
        smsSel.add("优");
        smsSel.add("中");
        smsSel.add("差");
        initSelectionCriteria(irEditFbYy, smsSel);
        //是,否
        smsSel1.add("是");
        smsSel1.add("否");
        // Each row object carries only a "title" key. convert uses it both as the picker label and
        // to decide whether the row is the free-text "其他" row.
        JSONObject json1 = new JSONObject();
        json1.put("title", "上课玩手机，人数是否超过5人");
        JSONObject json2 = new JSONObject();
        json2.put("title", "上课是否有人带餐进教室");
        JSONObject json3 = new JSONObject();
        json3.put("title", "上课睡觉人数是否超过5人");
        JSONObject json4 = new JSONObject();
        json4.put("title", "教室黑板、讲台是否不卫生、不整洁");
        JSONObject json5 = new JSONObject();
        json5.put("title", "其他");
        jsonObjects.add(json1);
        jsonObjects.add(json2);
        jsonObjects.add(json3);
        jsonObjects.add(json4);
        jsonObjects.add(json5);
        //添加数据
        irEditClassroomName.setRightText("班级一");
        irEditClassroomNo.setRightText("2020级");
        irEditClassroomSzjg.setRightText("院系一");
        irEditClassroomSqtime.setRightText("专业一");
        irEditClassroom.setRightText("张三");
        irEditSkteacher.setRightText("王五");
        irEditYdrs.setRightText("1");
        irEditSdrs.setRightText("2");
        // Preselects the first grade so the picker shows a value before anything is chosen.
        irEditFbYy.setText("优");

        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.intelligent_pj_item) {
            @Override
            protected void convert(final BaseViewHolder helper, JSONObject item) {
                // Row views are fetched on every bind because RecyclerView reuses holders. The
                // callback below is re-registered each time, so it always refers to this row's
                // views.
                final LableWheelPicker irEditFbYy1 = helper.getView(R.id.ir_edit_fb_yy1);
                LableEditText irEditFbSkwsjr = helper.getView(R.id.ir_edit_fb_skwsjr);
                LableEditText irEditFbQt = helper.getView(R.id.ir_edit_fb_qt);
                irEditFbYy1.setLable_text(item.getString("title"));
                irEditFbYy1.dialog.setData(smsSel1, "");
                // Choosing "是" reveals the row's extra input, and any other value hides it again,
                // so switching back collapses the field.
                irEditFbYy1.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String type, Object obj) {
                        irEditFbYy1.setText((String) obj);
                        if(TextUtils.equals((String) obj,"是")){
                            irEditFbSkwsjr.setVisibility(View.VISIBLE);
                        }else{
                            irEditFbSkwsjr.setVisibility(View.GONE);

                        }
                    }
                });
                // Visibility is set in both branches on every bind. Without that, a reused holder
                // last bound as the "其他" row would keep its picker hidden when it shows an
                // ordinary row.
                if(TextUtils.equals(item.getString("title"),"其他")){
                irEditFbQt.setVisibility(View.VISIBLE);
                irEditFbYy1.setVisibility(View.GONE);
                }else{
                irEditFbQt.setVisibility(View.GONE);
                irEditFbYy1.setVisibility(View.VISIBLE);
                }
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // Supplies the five rows, which triggers convert once per visible row.
        adapter.setNewData(jsonObjects);
    }

    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * The request code onActivityResult checks to treat a result as the image selection, value 1.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    /**
     * Unlike the dialog screen's version, only the ir_edit_fb_yy id is handled here. A picker with
     * any other id gets its data, but a selection does not update its text.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> years) {
        lableWheelPicker.dialog.setData(years, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_fb_yy:
                        irEditFbYy.setText((String) obj);
                        break;
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initData() {
    }

    @Override
    public void onSuccess(Object obj, String inter_msg) {
        // The loading dialog is dismissed first for every tag. A tag other than "upImg" or "save"
        // does nothing else.
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(inter_msg)) {
            showToast("图片上传成功!");
            // The upload result is cast to String, so LeagueAddManager must report the uploaded
            // image's id as a String.
            imgId = (String) obj;
        } else if ("save".equals(inter_msg)) {
            showToast("提交成功!");
            finish();
        }
    }

    @Override
    public void onError(String msg, String inter_msg) {
        // Dismisses the loading dialog and shows the message whichever request failed.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns when no Intent came back, such as when the picker closes without a result.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_IMAGES_CODE:
                // Replaces the picker's contents with the paths returned under "selectItems".
                ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
                imgPick.setData(imagePaths);
                imgPick.setDel(true);
                // An upload starts only when the picker holds at least one item. The loading
                // dialog shown here is dismissed by onSuccess or onError when the upload finishes.
                if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    //选择完图片后直接上传
                    LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(), this, "upImg");
                }
                break;
        }
    }

    /**
     * Takes a View so it can act as a click handler. It goes to buildQuery, not subApply.
     */
    public void btnSub(View view) {
        buildQuery();
    }

    /**
     * Shows the success toast and closes the screen without calling LeagueAddManager, so no "save"
     * request is made on this path.
     */
    private void buildQuery() {
        showToast("提交成功!");
        finish();
    }

    /**
     * 提交信息
     */
    public void subApply() {
        // The object is passed as created, with no keys, and the "save" tag routes the result to
        // the success toast and finish in onSuccess.
        JSONObject json = new JSONObject();
        DialogUtils.showLoadingDialog(context, "加载中...");
        LeagueAddManager.getInstance().schoolRollChange(context, json, this, "save");
    }
}
