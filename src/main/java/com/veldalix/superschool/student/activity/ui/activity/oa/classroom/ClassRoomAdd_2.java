/*
 * Shows the details of one classroom and submits a reservation application for it. init reads the
 * room, date and section strings from the intent and fills the labels. It then asks the shared
 * ClassRoomAdd2Impl model for the room's details using flag 1. The same model object is reused for
 * submission: buildQuery stores a JSON body and switches the flag to 2 before fetching again, so
 * the flag has to be set before every fetch. hideLoading tells the outcomes apart by their result
 * code: "ok" refreshes the room and labels, "res" reports and closes the screen, and "err" only
 * reports.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.veldalix.superschool.student.activity.model.oa.ClassRoomAdd2Impl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class ClassRoomAdd_2 extends GTBaseActivity implements ILibView{


    @BindView(R.id.item_con)
    EditText itemCon;
    @BindView(R.id.item_remark)
    EditText itemRemark;
    @BindView(R.id.btn_sub)
    Button btnSub;

    @BindView(R.id.item_name)
    LableEditText item_name;
    @BindView(R.id.item_type)
    LableEditText item_type;
    @BindView(R.id.item_build)
    LableEditText item_build;
    @BindView(R.id.item_floor)
    LableEditText item_floor;
    @BindView(R.id.item_count)
    LableEditText item_count;
    @BindView(R.id.item_isuse)
    LableEditText item_isuse;
    @BindView(R.id.item_usecount)
    LableEditText item_usecount;
    @BindView(R.id.item_use_user)
    LableEditText item_use_user;
    @BindView(R.id.item_use_date)
    LableEditText item_use_date;
    @BindView(R.id.item_section)
    LableEditText item_section;

    /**
     * Starts as the intent's "item" extra and is replaced by what the model returns after an "ok"
     * result; it may be null.
     */
    ClassRoom classRoom;
    /**
     * Empty by default and overwritten by the intent values, which may be null; TextUtils.isEmpty
     * treats null and "" alike in the checks below.
     */
    String date = "",secStr="",sec="";

    ClassRoomAdd2Impl classRoomAdd2Impl;



    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because the activity sets the room, flag and request body on this same
        // instance before each fetch.
        classRoomAdd2Impl = new ClassRoomAdd2Impl();
        return new ILibPresenter(classRoomAdd2Impl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_classroom_add_2);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("提交预定申请", 1, 0);

        classRoom = (ClassRoom) getIntent().getSerializableExtra("item");
        date = getIntent().getStringExtra("date");
        secStr = getIntent().getStringExtra("secStr");
        sec = getIntent().getStringExtra("sec");

        // Fills the labels from the intent data so they show before any fetch result arrives.
        initData();

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSub();
            }
        });
        // Flag 1 selects loading the room's details, and the "ok" branch of hideLoading is where
        // that result is applied.
        classRoomAdd2Impl.setClassRoom(classRoom);
        classRoomAdd2Impl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        if("err".equals(flg)){
            toast(msg);
        }else if("res".equals(flg)){
            toast(msg);
            finish();
        }else if("ok".equals(flg)){
           classRoom = classRoomAdd2Impl.getClassRoom();
           initData();
        }
    }

    public void btnSub() {
        // The reason is the only required input; the remark may be empty.
        if(TextUtils.isEmpty(itemCon.getText().toString())){
            toast("请输入申请原因");
            return;
        }
        buildQuery();
    }

    private void buildQuery() {
        // Without a logged-in user nothing is sent. A map with arg "init_stu" is broadcast under
        // the key "BOARD_MAIN_ACTIVITY", and the user is told to go back and retry.
        if(GT_Config.sysUser==null){
            toast("用户数据异常,请返回重试!");
            Map<String, Object> mapb = new HashMap();
            mapb.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapb);
            return;
        }
        JSONObject obj = new JSONObject();
        // Room fields are copied only when a room is present; otherwise the bean carries just the
        // applicant, date, section and text fields.
        if(classRoom!=null){
            obj.put("classroomName",classRoom.getClassroomName());
            obj.put("classroomNumber",classRoom.getClassroomNumber());
            obj.put("classroomType",classRoom.getClassroomType());
            obj.put("bulidingName",classRoom.getBulidingName());
            obj.put("bulidingNo",classRoom.getBulidingNo());
            obj.put("bulidings",classRoom.getBulidings());
        }
        if(!TextUtils.isEmpty(date)){
            obj.put("reservateTime",date);
        }

        if( GT_Config.sysUser!=null){
            obj.put("applyUserName",GT_Config.sysUser.getRealName());
            obj.put("applyUserNo",GT_Config.sysUser.getUserNumber());
            obj.put("applyUserType",GT_Config.sysUser.getUserType());
        }

        if(!TextUtils.isEmpty(sec)){
            obj.put("useSection",sec);
        }

        // applyTime is the device's current time as formatted by DateTimeUtils.getStringDate, not
        // the reserved date.
        obj.put("applyTime", DateTimeUtils.getStringDate());
        obj.put("applyReason",itemCon.getText().toString());
        obj.put("remark",itemRemark.getText().toString());
        // The request body wraps every field under "bean", for example
        // {"bean":{"applyReason":"...","remark":""}}.
        JSONObject query = new JSONObject();
        query.put("bean",obj);

        classRoomAdd2Impl.setObj(query);
        // Flag 2 switches the same model from loading details to submitting, and a "res" result
        // afterwards closes the screen.
        classRoomAdd2Impl.setFlg(2);
        iLibPresenter.fetch();
    }


    /**
     * Called from init and after each "ok" result. It writes labels only when a room is present,
     * so a null room leaves the form blank. The date and section labels keep their previous text
     * when their strings are empty.
     */
    public void initData() {
        if(classRoom!=null){
            item_name.setText(classRoom.getRoomName());
            item_type.setText(classRoom.getRoomType());
            item_build.setText(classRoom.getBulidingName());
            item_floor.setText(classRoom.getBulidings());
            item_count.setText(classRoom.getSeatNumber());
            item_isuse.setText(classRoom.getIfTestUser());
            item_usecount.setText(classRoom.getTestSeatNo());
            if(GT_Config.sysUser!=null) {
                item_use_user.setText(GT_Config.sysUser.getRealName());
            }
            if(!TextUtils.isEmpty(date)) {
                item_use_date.setText(date);
            }
            if(!TextUtils.isEmpty(secStr)) {
                item_section.setText(secStr);
            }
        }

    }

    @Override
    public Context getContext() {
        return this;
    }
}
