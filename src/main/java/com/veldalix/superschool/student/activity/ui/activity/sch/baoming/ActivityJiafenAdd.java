/*
 * Lets a student fill in and submit a credit-bonus application. On start it fills the identity
 * fields from GT_Config.sysStudent and runs a presenter fetch with the service flag set to 2. A
 * later "type" result fills the type picker, and the chosen record is kept in typeObj. Submitting
 * checks the form and builds the request bean. Attached files are then either uploaded first (flag
 * 4), with submission following on "upOk", or skipped, with submission running at once (flag 3).
 * fetch takes no arguments, so the flag and data set on activityJiafenImpl just before it are the
 * only inputs this class gives it, and each setFlg must come right before its fetch.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.ActivityJiafenImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;

public class ActivityJiafenAdd extends GTBaseActivity implements ILibView {

    // 服务类
    ActivityJiafenImpl activityJiafenImpl;
    // 标题
    @BindView(R.id.s_title)
    LableEditText s_title;
    // 姓名
    @BindView(R.id.s_name)
    LableEditText s_name;
    // 学号
    @BindView(R.id.s_stuno)
    LableEditText s_stuno;
    // 班级
    @BindView(R.id.s_class)
    LableEditText s_class;
    // 专业
    @BindView(R.id.s_major)
    LableEditText s_major;
    // 系部
    @BindView(R.id.s_dept)
    LableEditText s_dept;
    // 加分类型
    @BindView(R.id.s_type)
    LableWheelPicker s_type;
    // 申请理由
    @BindView(R.id.s_content)
    EditText s_content;
    // 文件上传列表view
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    /**
     * Bonus-type record chosen in the picker callback. Its "id" and "installType" go into the
     * request as bonusId and bonusType, and both keys are left out while it is null.
     */
    JSONObject typeObj;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because the activity sets flags, images and the bean on this same
        // instance that the presenter wraps.
        activityJiafenImpl = new ActivityJiafenImpl();
        return new ILibPresenter<>(activityJiafenImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_baoming_jiafen_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("学分申请", 1, 10);

        initData();

        topRightText.setText("记录查询");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, ActivityJiafenListActivity.class);
                startActivityForResult(it, 1);
            }
        });

        // showLoading ignores flag 2, so this start-up request shows no loading dialog.
        activityJiafenImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Only submit (3) and upload (4) requests open the dialog.
        if (activityJiafenImpl.getFlg() == 3 || activityJiafenImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flg, String err, List<?> list) {
        // Dispatches on the result key. "upOk" goes straight into subApply without closing the
        // dialog, so one dialog covers both upload and submit. "subok" shows the returned message
        // and closes the screen. "type" fills the picker.
        if ("err".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(err);
        } else if ("upOk".equals(flg)) {
            subApply();
        } else if ("upErr".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(err);
        } else if ("subok".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(err);
            finish();
        } else if ("type".equals(flg)) {
            initSel();
        }
    }

    public void initData() {

        // The cached student may be null, and then these fields stay empty.
        if (GT_Config.sysStudent != null) {
            s_stuno.setText(GT_Config.sysStudent.getStudentNo());
            s_name.setText(GT_Config.sysStudent.getStudentName());
            s_class.setText(GT_Config.sysStudent.getClassName());
            s_major.setText(GT_Config.sysStudent.getMajorName());
            s_dept.setText(GT_Config.sysStudent.getDeptName());
        }
    }

    /**
     * Checks title, bonus type and reason in that order and stops at the first empty one with a
     * toast. The bean is built before either path, so upload-then-submit and direct submit send
     * the same data.
     */
    public void btnBaoming(View view) {

        if (Tools.isEmpty(s_title.getText())) {
            toast("请输入标题");
            return;
        }
        if (Tools.isEmpty(s_type.getText())) {
            toast("请选择加分类型");
            return;
        }
        if (Tools.isEmpty(s_content.getText().toString())) {
            toast("请输入说明");
            return;
        }

        buildQuery();
        // With more than one grid entry, files are uploaded first and submission waits for "upOk".
        // For example, a list of size 1 goes straight to subApply.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            activityJiafenImpl.setImgList(fileList.getListdata());
            activityJiafenImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            subApply();
        }

    }

    /**
     * 创建加分申请参数
     */
    private void buildQuery() {
        // Sender identity comes from sysUser and academic details from sysStudent. Either block is
        // skipped when its object is null, and its keys are then missing from the request.
        JSONObject obj = new JSONObject();
        obj.put("header", s_title.getText());
        if (GT_Config.sysUser != null) {
            obj.put("realName", GT_Config.sysUser.getRealName());
            obj.put("userNumber", GT_Config.sysUser.getUserNumber());
            if (GT_Config.sysUser.getDept() != null) {
                obj.put("deptName", GT_Config.sysUser.getDept().getDeptName());
                obj.put("deptNumber", GT_Config.sysUser.getDept().getDeptNumber());
            }
        }
        if (GT_Config.sysStudent != null) {
            obj.put("sno", GT_Config.sysStudent.getStudentNo());
            obj.put("faculty", GT_Config.sysStudent.getDeptName());
            obj.put("classId", GT_Config.sysStudent.getClassId());
            obj.put("className", GT_Config.sysStudent.getClassName());
            obj.put("specialityId", GT_Config.sysStudent.getMajorId());
            obj.put("speciality", GT_Config.sysStudent.getMajorName());
            obj.put("grade", GT_Config.sysStudent.getInGrade());
        }
        if (typeObj != null) {
            obj.put("bonusId", typeObj.getString("id"));
            obj.put("bonusType", typeObj.getString("installType"));
        }
        obj.put("openPopulation", "");
        obj.put("panelStandard", "");
        obj.put("applicationReason", s_content.getText().toString());

        // The fields are sent wrapped as {"bean": {...}}.
        JSONObject bean = new JSONObject();
        bean.put("bean", obj);
        activityJiafenImpl.setBean(bean);
    }

    /**
     * 提交加分申请
     */
    public void subApply() {
        // The grid list is set again here, so the submit request carries the files whether or not
        // an upload ran first.
        activityJiafenImpl.setImgList(fileList.getListdata());
        activityJiafenImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled. The "selectItems" paths replace the grid
        // contents and turn on deletion, and the joined list is printed to standard output.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            List<String> images = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：" + "\n\n");
            for (int i = 0; i < images.size(); i++) {
                sb.append(images.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(images);
            fileList.setDel(true);
        }
    }

    public void initSel() {
        // Loads the service's type list into the picker dialog, labelled by each record's
        // "installType".
        s_type.dialog.setData(activityJiafenImpl.getTypeList(), "installType");
        s_type.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String listName, Object addData) {
                // Only a callback with listName "1" counts as a selection. It stores the record
                // and shows its installType.
                if ("1".equals(listName)) {
                    JSONObject obj = (JSONObject) addData;
                    typeObj = obj;
                    s_type.setText(obj.getString("installType"));
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
