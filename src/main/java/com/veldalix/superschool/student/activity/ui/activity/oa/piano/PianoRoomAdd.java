/*
 * Shows a booking form for one piano room and submits the booking through the presenter. init
 * reads the room, date and time slot from the launching Intent, and initData fills the form with
 * them and with the student's name and class from GT_Config.sysStudent. btnSub checks that a
 * reason was typed, and buildQuery packs the form into a JSONObject on PianoRoomAddImpl with flag
 * 1 before calling fetch. The presenter reports back through showLoading and hideLoading, and a
 * "subok" result closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.model.oa.PianoRoomAddImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class PianoRoomAdd extends GTBaseActivity implements ILibView {
    /**
     * Model that the presenter drives. createPresenter creates it, and buildQuery loads it with
     * the request before each fetch.
     */
    PianoRoomAddImpl pianoRoomAddImpl;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sch_no)
    LableEditText s_sch_no;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_riqii)
    LableEditText s_riqii;
    @BindView(R.id.s_shijianduan)
    LableEditText s_shijianduan;
    @BindView(R.id.s_content)
    EditText s_content;
    @BindView(R.id.s_remark)
    EditText s_remark;

    PianoRoomRes itemObj;
    /**
     * Values from the launching Intent. subTime is sent as reserveDate and hold_time as
     * reserveTime; a missing extra leaves the field null rather than "".
     */
    String curr_date = "";
    String hold_time = "";
    String subTime = "";
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        pianoRoomAddImpl = new PianoRoomAddImpl();
        return new ILibPresenter(pianoRoomAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_piano_room_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("提交预订申请", 1, 0);

        // Each extra may be absent. itemObj then stays null, and initData and buildQuery skip the
        // room fields instead of failing.
        itemObj = (PianoRoomRes) getIntent().getSerializableExtra("item");
        curr_date = getIntent().getStringExtra("curr_date");
        hold_time = getIntent().getStringExtra("hold_time");
        subTime = getIntent().getStringExtra("subTime");
        initData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        // Only "err" and "subok" are acted on; any other flag just closes the dialog. On "subok"
        // the message is shown and the activity finishes.
        if ("err".equals(flag)) {
            toast(msg);
        } else if ("subok".equals(flag)) {
            toast(msg);
            finish();
        }
    }

    public void initData(){
        if(itemObj!=null) {
            s_name.setText(itemObj.getPianoName());
        }
        if(GT_Config.sysStudent!=null) {
            s_sch_no.setText(GT_Config.sysStudent.getStudentName());
            s_class.setText(GT_Config.sysStudent.getClassName());
        }
        s_riqii.setText(subTime);
        s_shijianduan.setText(hold_time);
    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // An empty reason stops the submission before any JSON is built. Whitespace-only text
        // passes, because TextUtils.isEmpty checks only for null or zero length.
        if(TextUtils.isEmpty(s_content.getText().toString())){
            toast("请输入使用原因");
            return ;
        }
        buildQuery();
    }


    /**
     * Keys whose source is null (itemObj or sysStudent) are left out of the JSON entirely. The
     * bean and the flag must be set before fetch so the model sees them when the presenter calls
     * it. This screen uses flag 1, while PianoRoomRecordDetail sets 2, 3 and 4 on the same model
     * type.
     */
    private void buildQuery() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reason", s_content.getText().toString());
        jsonObject.put("reserveDate", subTime);
        jsonObject.put("reserveTime", hold_time);
        if(itemObj!=null) {
            jsonObject.put("pianoId", itemObj.getId());
            jsonObject.put("pianoName", itemObj.getPianoName());
        }
        if(GT_Config.sysStudent!=null) {
            jsonObject.put("classId", GT_Config.sysStudent.getClassId());
            jsonObject.put("className", GT_Config.sysStudent.getClassName());
            jsonObject.put("studentName", GT_Config.sysStudent.getStudentName());
            jsonObject.put("studentNo", GT_Config.sysStudent.getStudentNo());
        }
        pianoRoomAddImpl.setBean(jsonObject);
        pianoRoomAddImpl.setFlg(1);
        iLibPresenter.fetch();
    }
    @Override
    public Context getContext() {
        return this;
    }
}
