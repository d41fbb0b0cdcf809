/*
 * Shows and edits the signed-in user's profile, with an extra student section, dormitory pickers
 * and avatar upload when the launching intent's "arg" extra is "stu". Every server call goes
 * through the model: the activity sets a numeric flag (and sometimes a condition or other input)
 * on the model, then calls the presenter's fetch. Results come back through hideLoading, keyed by
 * a string. Most branches there fill a widget and then set the next flag and fetch again, so
 * loading runs as one chain. Form values are read back from the widgets on save and copied into
 * the model's user and student objects before request 3 is sent.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.BedInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.BuildRoom;
import com.veldalix.superschool.student.activity.db.bean.oa.ClassInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.DormitoryBuilding;
import com.veldalix.superschool.student.activity.db.bean.oa.Professional;
import com.veldalix.superschool.student.activity.db.bean.oa.UpdateInfo;
import com.veldalix.superschool.student.activity.model.oa.UserCenterImpl;
import com.veldalix.superschool.student.activity.widget.LableEditTextToRight;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.RotatingCircleView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.utils.BitmapUtil;

/**
 * 用户信息
 */
public class UserCenterActivity extends GTBaseActivity implements ILibView {
    /**
     * Page mode read from the intent in init; only the exact value "stu" turns on the student
     * section, student fetch and student save path, and any other value, including a missing
     * extra, gives the plain user mode.
     */
    String pageArg = "";
    SwipeRefreshLayout lay_ref;
    LinearLayout layStuInfo;
    LinearLayout userInfo;
    /**
     * Round avatar view; filled by Glide from the image server base plus the stored photo path,
     * both on first load and after an upload.
     */
    RotatingCircleView itemFace;
    // 基本信息
    LableEditTextToRight itemName, itemIdentityAddress, itemAddress, itemPhone, itemQq, itemEmail, itemZhuanyecengci, itemStuno,itemMaj;
    /**
     * Wheel pickers for personal data; each starts unclickable and gets its choice list and pick
     * callback either in init or when its dictionary result arrives.
     */
    LableWheelPicker itemSex, itemContry, itemJiguan, itemMinzu, itemIdCardType, itemAdmission, itemZhengzhimianmao, itemHukou;

    /**
     * Study and dormitory pickers; room and bed stay hidden until the level above them has been
     * picked.
     */
    LableWheelPicker itemSchoolTime, itemStudentStatus, itemStudentState, itemStudentCategory, itemMajorName, itemClassInfo, itemBuildName, itemBuildRoom, itemBuildNum;
    LableEditTextToRight itemXimingcheng;

    LableDatePicker itemBirthday;

    /**
     * Fields whose enabled state the "updateInfo" result decides by matching each field's label
     * text; the student number, department name, major level and itemMaj are left out and keep the
     * state init gives them.
     */
    List<View> views = new ArrayList<>();
    /**
     * Model shared with the presenter; it holds the request flag, query inputs and every loaded
     * list and record, so the activity both drives and reads it.
     */
    UserCenterImpl impl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same instance is wrapped by the presenter, so flags set here are seen by every
        // fetch.
        impl = new UserCenterImpl();
        return new ILibPresenter<ILibView>(impl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_user_center);
    }

    @Override
    protected void init() {
        initHead("个人信息", 1, 0);
        // getStringExtra gives null when the extra is absent; the "stu".equals checks below then
        // treat the page as user mode.
        pageArg = getIntent().getStringExtra("arg");

        // Message 1 sets flag 1 and fetches. It is only queued here, so init finishes looking up
        // every view before the message is handled.
        handler.sendEmptyMessage(1);
        topRightText.setText("保存");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subClick();
            }
        });

        lay_ref = (SwipeRefreshLayout) findViewById(R.id.lay_ref);
        itemFace = (RotatingCircleView) findViewById(R.id.item_face);
        itemName = (LableEditTextToRight) findViewById(R.id.item_username);
        itemSex = (LableWheelPicker) findViewById(R.id.item_sex);
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        // Sex choices are fixed local strings, not dictionary data; the picker's callback copies
        // the chosen string into the field.
        itemSex.dialog.setData(sexList, "sex");
        itemSex.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Flag "1" marks a completed pick; other flags leave the text as it was.
        itemSex.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object param) {
            if ("1".equals(flag)) {
                String str = (String) param;
                itemSex.setText(str);
            }
            }
        });

        itemContry = (LableWheelPicker) findViewById(R.id.item_contry);
        itemJiguan = (LableWheelPicker) findViewById(R.id.item_jiguan);
        itemMinzu = (LableWheelPicker) findViewById(R.id.item_minzu);
        itemIdCardType = (LableWheelPicker) findViewById(R.id.item_id_card);
        itemBirthday = (LableDatePicker) findViewById(R.id.item_birthday);
        itemBirthday.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Unlike the pickers, this callback checks no flag and casts every param to String before
        // showing it.
        itemBirthday.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object param) {
            String str = (String) param;
            itemBirthday.setText(str);

            }
        });
        itemZhengzhimianmao = (LableWheelPicker) findViewById(R.id.item_id_card_type);
        itemZhengzhimianmao.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        List<String> strList = new ArrayList<>();
        strList.add("中共党员");
        strList.add("中共预备党员");
        strList.add("共青团员");
        strList.add("群众");
        strList.add("其他");
        // Political status and household type use fixed local lists, so they need no dictionary
        // request.
        itemZhengzhimianmao.dialog.setData(strList, "politicalStatus");
        itemZhengzhimianmao.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object param) {
            if ("1".equals(flag)) {
                String str = (String) param;
                itemZhengzhimianmao.setText(str);
            }
            }
        });
        itemHukou = (LableWheelPicker) findViewById(R.id.item_hukou);
        itemHukou.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        List<String> strList1 = new ArrayList<>();
        strList1.add("城镇户口");
        strList1.add("农业户口");
        itemHukou.dialog.setData(strList1, "hukou");
        itemHukou.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object param) {
            if ("1".equals(flag)) {
                String str = (String) param;
                itemHukou.setText(str);
            }
            }
        });

        itemIdentityAddress = (LableEditTextToRight) findViewById(R.id.item_identity_address);
        itemAddress = (LableEditTextToRight) findViewById(R.id.item_address);
        itemPhone = (LableEditTextToRight) findViewById(R.id.item_phone);
        itemQq = (LableEditTextToRight) findViewById(R.id.item_qq);
        itemEmail = (LableEditTextToRight) findViewById(R.id.item_email);

        itemAdmission = (LableWheelPicker) findViewById(R.id.item_admission);
        itemStudentState = (LableWheelPicker) findViewById(R.id.item_student_statue);
        itemStudentStatus = (LableWheelPicker) findViewById(R.id.item_student_status);
        itemStudentCategory = (LableWheelPicker) findViewById(R.id.item_student_category);
        itemSchoolTime = (LableWheelPicker) findViewById(R.id.item_school_time);
        itemMajorName = (LableWheelPicker) findViewById(R.id.item_major_name);
        itemXimingcheng = (LableEditTextToRight) findViewById(R.id.item_ximingcheng);
        itemZhuanyecengci = (LableEditTextToRight) findViewById(R.id.item_zhuanyecengci);
        // Department name and major level appear only once a major is picked, when the major
        // callback fills and shows them.
        itemZhuanyecengci.setVisibility(View.GONE);
        itemXimingcheng.setVisibility(View.GONE);
        itemClassInfo = (LableWheelPicker) findViewById(R.id.item_classinfo);
        itemBuildName = (LableWheelPicker) findViewById(R.id.item_build_name);
        itemBuildRoom = (LableWheelPicker) findViewById(R.id.item_build_room);
        itemBuildNum = (LableWheelPicker) findViewById(R.id.item_build_num);
        // Room and bed pickers are revealed step by step: room after a building is picked, bed
        // after a room is picked.
        itemBuildRoom.setVisibility(View.GONE);
        itemBuildNum.setVisibility(View.GONE);

        itemContry.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemJiguan.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemMinzu.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemIdCardType.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemAdmission.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemSchoolTime.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemStudentStatus.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemStudentState.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemStudentCategory.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemMajorName.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemClassInfo.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemBuildName.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemBuildRoom.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        itemBuildNum.setTextGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        // Every picker starts unclickable and the birthday picker disabled; the "updateInfo"
        // result later enables those the server allows.
        itemZhengzhimianmao.setClick(false);
        itemHukou.setClick(false);
        itemSex.setClick(false);
        itemContry.setClick(false);

        itemJiguan.setClick(false);
        itemMinzu.setClick(false);
        itemIdCardType.setClick(false);
        itemAdmission.setClick(false);
        itemSchoolTime.setClick(false);
        itemStudentStatus.setClick(false);
        itemStudentState.setClick(false);
        itemStudentCategory.setClick(false);
        itemMajorName.setClick(false);
        itemClassInfo.setClick(false);
        itemBuildName.setClick(false);
        itemBuildRoom.setClick(false);
        itemBuildNum.setClick(false);
        itemBirthday.setClick(false);
        itemBirthday.setEnableds(false);

        itemMaj = (LableEditTextToRight) findViewById(R.id.item_major);
        itemStuno = (LableEditTextToRight) findViewById(R.id.item_stuno);
        layStuInfo = (LinearLayout) findViewById(R.id.lay_stuInfo);
        userInfo = (LinearLayout) findViewById(R.id.ll_user_info);

        // Order here has no effect beyond the loop in the "updateInfo" branch, which visits each
        // view once.
        views.add(itemName);
        views.add(itemSex);
        views.add(itemContry);
        views.add(itemJiguan);
        views.add(itemMinzu);
        views.add(itemIdCardType);
        views.add(itemBirthday);
        views.add(itemZhengzhimianmao);
        views.add(itemHukou);

        views.add(itemIdentityAddress);
        views.add( itemAddress);
        views.add(itemPhone);
        views.add(itemQq);
        views.add(itemEmail);

        views.add( itemAdmission);
        views.add(itemSchoolTime);
        views.add( itemStudentStatus);
        views.add(itemStudentState);
        views.add(itemStudentCategory);
        views.add(itemMajorName);
        views.add( itemClassInfo);
        views.add( itemBuildName);
        views.add( itemBuildRoom);
        views.add(itemBuildNum);

        // Outside student mode the student block and the QQ field are hidden, and QQ is never
        // saved.
        if ("stu".equals(pageArg)) {
            layStuInfo.setVisibility(View.VISIBLE);
        } else {
            layStuInfo.setVisibility(View.GONE);
            itemQq.setVisibility(View.GONE);
        }

        lay_ref.setColorSchemeColors(Color.BLACK, Color.RED);
        // Pull distance needed before a refresh starts.
        lay_ref.setDistanceToTriggerSync(70);
        lay_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh replays the whole load chain from request 1, so every picker list and
                // callback is set again.
                handler.sendEmptyMessage(1);
            }
        });

        // 设置左侧显示
        itemName.setLable_text("姓名");
        itemIdentityAddress.setLable_text("户口地址");
        itemAddress.setLable_text("现住址");
        itemPhone.setLable_text("手机");
        itemQq.setLable_text("QQ");
        itemEmail.setLable_text("邮箱");

        itemXimingcheng.setLable_text("系名称");
        itemZhuanyecengci.setLable_text("专业层次");
        itemStuno.setLable_text("学号");
        // Text fields start read-only and unfocusable; only the "updateInfo" result can re-enable
        // them, and the student number and major level are never re-enabled there.
        itemName.setEnable(false);
        itemIdentityAddress.setEnable(false);
        itemAddress.setEnable(false);
        itemPhone.setEnable(false);
        itemQq.setEnable(false);
        itemEmail.setEnable(false);

        itemZhuanyecengci.setEnable(false);
        itemStuno.setEnable(false);
        itemName.setFocusable(false);
        itemIdentityAddress.setFocusable(false);
        itemAddress.setFocusable(false);
        itemPhone.setFocusable(false);
        itemQq.setFocusable(false);
        itemEmail.setFocusable(false);
        itemZhuanyecengci.setFocusable(false);
        itemStuno.setFocusable(false);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The blocking dialog is shown only for request 1, the first load, and request 4, the
        // avatar upload; later steps of the chain reuse that dialog or run without one.
        if (impl.getFlg() == 1 || impl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String arg_one, String arg_two, List<?> arg_three) {
        // Every result stops the pull-to-refresh spinner, whatever its key.
        lay_ref.setRefreshing(false);
        // Load and upload errors close the dialog and show the message passed as the second
        // argument.
        if ("err".equals(arg_one) || "upErr".equals(arg_one)) {
            DialogUtils.cencelLoadingDialog();
            toast(arg_two);
        } else if ("user".equals(arg_one)) {
            // In student mode the dialog stays open, since message 2 starts the student fetch
            // whose "stu" result closes it.
            if ("stu".equals(pageArg)) {
                handler.sendEmptyMessage(2);
            } else {
                DialogUtils.cencelLoadingDialog();
            }
            handler.sendEmptyMessage(3);
            // Request 6 runs after the user info is shown, whatever the page mode.
            impl.setFlg(6);
            iLibPresenter.fetch();
        } else if ("stu".equals(arg_one)) {
            DialogUtils.cencelLoadingDialog();
            handler.sendEmptyMessage(4);
        } else if ("subok".equals(arg_one)) {
            // After a save the global user copy is brought in line with the phone and email
            // fields, and in student mode the global student copy takes the QQ value, so other
            // screens read the saved values.
            if (GT_Config.sysUser != null) {
                GT_Config.sysUser.setMobile(itemPhone.getText());
                GT_Config.sysUser.setEmail(itemEmail.getText());
            }
            if (GT_Config.sysStudent != null && "stu".equals(pageArg)) {
                GT_Config.sysStudent.setQq(itemQq.getText());
            }
            toast(arg_two);
        } else if ("upOk".equals(arg_one)) {
            // After an upload result the activity moves straight on to request 5 without touching
            // the UI.
            impl.setFlg(5);
            iLibPresenter.fetch();
        } else if ("userImg".equals(arg_one)) {
            DialogUtils.cencelLoadingDialog();
            if (GT_Config.sysUser != null) {
                // The model's upload path becomes the user's photo path, and the same path is
                // joined to the image server base to redraw the avatar.
                GT_Config.sysUser.setPhotoUrl(impl.getUserImgPath());
            }
            String path_url = GT_Config.serConf.getImg_ser() + impl.getUserImgPath();
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(path_url).apply(options).into(itemFace);

            // A broadcast with arg "init_userface" goes out under the "BOARD_MY_ACTIVITY" key so
            // that receivers can reload the face.
            Map<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_userface");
            BaseApplication.LiAC_SendBroad("BOARD_MY_ACTIVITY", maps);
            toast(arg_two);
        } else if ("updateInfo".equals(arg_one)) {
            // Builds a map from each entry's student key to its value; if a key repeats, the last
            // entry wins.
            List<UpdateInfo> updateInfos = impl.getUpdateInfos();
            List<String> sKey = new ArrayList<>();
            Map<String,String> stringMap = new HashMap<>();
            for (UpdateInfo update : updateInfos) {
                sKey.add(update.getStudentKey());
                stringMap.put(update.getStudentKey(),update.getNotUpdate());
            }
            // Each listed field is enabled only when its label text is a key and the mapped value
            // is exactly "是". Example: entries {手机: 是, 邮箱: 否} enable the phone field, disable the
            // email field and disable every other listed field.
            for (View view : views) {
                if(view instanceof  LableEditTextToRight){
                   LableEditTextToRight view1 = (LableEditTextToRight) view;
                   if(sKey.contains(view1.getLable_text()) && stringMap.containsKey(view1.getLable_text())
                           && stringMap.get(view1.getLable_text()).equals("是")){
                       view1.setEnable(true);
                   }else{
                       view1.setEnable(false);
                   }
                }else if(view instanceof  LableWheelPicker){
                    LableWheelPicker view1 = (LableWheelPicker) view;
                    if(sKey.contains(view1.getLable_text())
                            && stringMap.containsKey(view1.getLable_text())
                            && stringMap.get(view1.getLable_text()).equals("是")){
                        view1.setEnable(true);
                    }else{
                        view1.setEnable(false);
                    }
                }else if(view instanceof LableDatePicker){
                    LableDatePicker view1 = (LableDatePicker) view;
                    if(sKey.contains(view1.getLable_text())
                            && stringMap.containsKey(view1.getLable_text())
                            && stringMap.get(view1.getLable_text()).equals("是")){
                        view1.setEnable(true);
                    }else{
                        view1.setEnable(false);
                    }
                }else{
                    // Any other view type is simply disabled.
                    view.setEnabled(false);
                }
            }
            // Starts the dictionary chain. Each branch below fills one picker, then sets flag 7
            // with the next condition, whose name is the key of the next branch: country,
            // nativePlace, nation, idCardType, graduationYear, studentStatus, studentState,
            // admissionType.
            impl.setFlg(7);
            impl.setCondition("country");
            iLibPresenter.fetch();

        } else if ("country".equals(arg_one)) {
            // The list is read from the model's shared dictionary list at once, before the next
            // request can fill that list again.
            itemContry.dialog.setData(impl.getLedLocalList(), "dataValue");
            // Dictionary pickers show the item's data value, and the pick callback writes that
            // same value into the field.
            itemContry.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary1 = (Dictionary) param;
                        itemContry.setText(dictionary1.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("nativePlace");
            iLibPresenter.fetch();

        } else if ("nativePlace".equals(arg_one)) {
            itemJiguan.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemJiguan.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary2 = (Dictionary) param;
                        itemJiguan.setText(dictionary2.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("nation");
            iLibPresenter.fetch();

        } else if ("nation".equals(arg_one)) {
            itemMinzu.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemMinzu.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary3 = (Dictionary) param;
                        itemMinzu.setText(dictionary3.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("idCardType");
            iLibPresenter.fetch();

        } else if ("idCardType".equals(arg_one)) {
            itemIdCardType.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemIdCardType.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary4 = (Dictionary) param;
                        itemIdCardType.setText(dictionary4.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("graduationYear");
            iLibPresenter.fetch();

        } else if ("graduationYear".equals(arg_one)) {
            // One graduationYear list feeds both the admission-year and enrollment-year pickers;
            // each keeps its own callback.
            itemAdmission.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemAdmission.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary5 = (Dictionary) param;
                        itemAdmission.setText(dictionary5.getDataValue());
                    }
                }
            });

            // The enrollment-year picker uses the list from the same result, so it needs no
            // request of its own.
            itemSchoolTime.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemSchoolTime.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary6 = (Dictionary) param;
                        itemSchoolTime.setText(dictionary6.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("studentStatus");
            iLibPresenter.fetch();

        } else if ("studentStatus".equals(arg_one)) {
            itemStudentStatus.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemStudentStatus.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary7 = (Dictionary) param;
                        itemStudentStatus.setText(dictionary7.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("studentState");
            iLibPresenter.fetch();

        } else if ("studentState".equals(arg_one)) {
            itemStudentState.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemStudentState.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary8 = (Dictionary) param;
                        itemStudentState.setText(dictionary8.getDataValue());
                    }
                }
            });
            impl.setFlg(7);
            impl.setCondition("admissionType");
            iLibPresenter.fetch();
        } else if ("admissionType".equals(arg_one)) {
            itemStudentCategory.dialog.setData(impl.getLedLocalList(), "dataValue");
            itemStudentCategory.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Dictionary dictionary9 = (Dictionary) param;
                        itemStudentCategory.setText(dictionary9.getDataValue());
                    }
                }
            });
            // Request 8 ends the dictionary chain and needs no condition.
            impl.setFlg(8);
            iLibPresenter.fetch();
        } else if ("professional".equals(arg_one)) {
            List<Professional> professionals = impl.getProfessionals();
            // The wheel shows the national professional name, while the callback puts the
            // professional name in the major field and the national name in the department field.
            itemMajorName.dialog.setData(professionals, "nationalProfessionalName");
            itemMajorName.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        Professional professional = (Professional) param;
                        itemMajorName.setText(professional.getProfessionalName());
                        itemXimingcheng.setVisibility(View.VISIBLE);
                        itemXimingcheng.setText(professional.getNationalProfessionalName());
                        itemZhuanyecengci.setVisibility(View.VISIBLE);
                        itemZhuanyecengci.setText(professional.getProfessionalLevel());
                        // Picking a major starts request 9 with that professional name; later
                        // steps run only after a user pick.
                        impl.setFlg(9);
                        impl.setProfessional(professional.getProfessionalName());
                        iLibPresenter.fetch();
                    }
                }
            });
        } else if ("class".equals(arg_one)) {
            // Class choices are shown by class name, and the callback writes that name back.
            itemClassInfo.dialog.setData(impl.getClassInfos(), "className");
            itemClassInfo.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        ClassInfo classInfo = (ClassInfo) param;
                        itemClassInfo.setText(classInfo.getClassName());
                    }
                }
            });
            // Request 10 follows at once, without waiting for a class to be picked.
            impl.setFlg(10);
            iLibPresenter.fetch();
        } else if ("buildName".equals(arg_one)) {
            // Picking a building shows the room picker and starts request 11 with the building
            // name.
            itemBuildName.dialog.setData(impl.getDormitoryBuildings(), "buildname");
            itemBuildName.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        DormitoryBuilding dormitoryBuilding = (DormitoryBuilding) param;
                        itemBuildName.setText(dormitoryBuilding.getBuildname());
                        itemBuildRoom.setVisibility(View.VISIBLE);
                        impl.setFlg(11);
                        impl.setBuildName(dormitoryBuilding.getBuildname());
                        iLibPresenter.fetch();
                    }
                }
            });

        } else if ("buildRoom".equals(arg_one)) {
            // Picking a room shows the bed picker and starts request 12 with the room's id, not
            // its name.
            itemBuildRoom.dialog.setData(impl.getBuildRooms(), "dormitoryName");
            itemBuildRoom.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        BuildRoom dormitoryBuilding = (BuildRoom) param;
                        itemBuildRoom.setText(dormitoryBuilding.getDormitoryName());
                        itemBuildNum.setVisibility(View.VISIBLE);
                        impl.setFlg(12);
                        impl.setDormId(dormitoryBuilding.getId());
                        iLibPresenter.fetch();
                    }
                }
            });
        } else if ("buildNum".equals(arg_one)) {
            // The "号床位" suffix is written into the BedInfo objects themselves. The wheel and the
            // chosen text carry it; the student record takes the bed number without it.
            List<BedInfo> bedInfos = impl.getBedInfos();
            // Example: a bed number "3" becomes "3号床位" on the wheel and in the field, and is cut
            // back to "3" when stored.
            for (BedInfo bed : bedInfos) {
                String bedNo = bed.getBedNo();
                bed.setBedNo(bedNo + "号床位");
            }
            itemBuildNum.dialog.setData(bedInfos, "bedNo");
            itemBuildNum.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object param) {
                    if ("1".equals(flag)) {
                        BedInfo bedNum = (BedInfo) param;
                        itemBuildNum.setText(bedNum.getBedNo());
                        // The bed number is stored in the model's student record here, at pick
                        // time; the save routine never reads the bed field.
                        impl.getStuInfo().setBedNo(bedNum.getBedNo().replace("号床位", ""));
                    }
                }
            });
        }

    }

    /**
     * Saves the form. The phone is the only field that must be non-empty; the rest are copied as
     * they are, blank or not.
     */
    private void subClick() {
        if (TextUtils.isEmpty(itemPhone.getText())) {
            toast("手机号必须输入");
            return;
        }
        if ("stu".equals(pageArg)) {
            // Both records must have loaded; otherwise only a toast appears and nothing is sent.
            if (impl.getUseInfo() == null || impl.getStuInfo() == null) {
                toast("个人数据信息异常,请稍候再试!");
            } else {

                // Email and phone go into the user record and the remaining fields into the
                // student record, then request 3 sends both with the page mode.
                impl.getUseInfo().setEmail(itemEmail.getText());
                impl.getUseInfo().setMobile(itemPhone.getText());

                impl.getStuInfo().setQq(itemQq.getText());
                impl.getStuInfo().setGender(itemSex.getText());
                impl.getStuInfo().setCountryDiff(itemContry.getText());
                impl.getStuInfo().setNativePlace(itemJiguan.getText());
                impl.getStuInfo().setNation(itemMinzu.getText());
                impl.getStuInfo().setIdCardType(itemIdCardType.getText());
                impl.getStuInfo().setDateOfBirth(itemBirthday.getText());
                impl.getStuInfo().setPoliticalStatus(itemZhengzhimianmao.getText());
                impl.getStuInfo().setIdentityAddressType(itemHukou.getText());
                impl.getStuInfo().setIdentityAddress(itemIdentityAddress.getText());
                impl.getStuInfo().setNowAddress(itemAddress.getText());

                impl.getStuInfo().setAdmissionYear(itemAdmission.getText());
                impl.getStuInfo().setStudentStatus(itemStudentStatus.getText());
                impl.getStuInfo().setStudentState(itemStudentState.getText());
                impl.getStuInfo().setStudentCategory(itemStudentCategory.getText());
                impl.getStuInfo().setEnrollmentYear(itemSchoolTime.getText());
                // Building and room are saved by their display names; the bed number has already
                // been set by the bed picker.
                impl.getStuInfo().setBuildingName(itemBuildName.getText());
                impl.getStuInfo().setDormName(itemBuildRoom.getText());

                impl.getStuInfo().setQq(itemQq.getText());
                impl.getStuInfo().setMajorName(itemMajorName.getText());
                impl.getStuInfo().setClassName(itemClassInfo.getText());
                impl.getStuInfo().setStudentNo(itemStuno.getText());
                impl.getStuInfo().setDeptName(itemXimingcheng.getText());
                // The page mode travels with the save request, so the model can tell which records
                // to send.
                impl.setParArg(pageArg);
                impl.setFlg(3);
                iLibPresenter.fetch();
            }
        } else {
            // User mode needs only the user record; only email and phone are copied before request
            // 3.
            if (impl.getUseInfo() == null) {
                toast("个人数据信息异常,请稍候再试!");

            } else {
                impl.setParArg(pageArg);
                impl.getUseInfo().setEmail(itemEmail.getText());
                impl.getUseInfo().setMobile(itemPhone.getText());
                impl.setFlg(3);
                iLibPresenter.fetch();
            }
        }
    }

    /**
     * Fills the student fields from the model's student record; run by message 4 after the "stu"
     * result, so the record has loaded.
     */
    private void setStudentInfo() {
        itemSex.setText(impl.getStuInfo().getGender());
        itemContry.setText(impl.getStuInfo().getCountryDiff());
        itemJiguan.setText(impl.getStuInfo().getNativePlace());
        itemMinzu.setText(impl.getStuInfo().getNation());
        itemIdCardType.setText(impl.getStuInfo().getIdCardType());
        itemBirthday.setText(impl.getStuInfo().getDateOfBirth());
        itemZhengzhimianmao.setText(impl.getStuInfo().getPoliticalStatus());
        itemHukou.setText(impl.getStuInfo().getIdentityAddressType());
        itemIdentityAddress.setText(impl.getStuInfo().getIdentityAddress());
        itemAddress.setText(impl.getStuInfo().getNowAddress());
        itemAdmission.setText(impl.getStuInfo().getAdmissionYear());
        itemStudentStatus.setText(impl.getStuInfo().getStudentStatus());
        itemStudentState.setText(impl.getStuInfo().getStudentState());
        itemStudentCategory.setText(impl.getStuInfo().getStudentCategory());
        itemSchoolTime.setText(impl.getStuInfo().getEnrollmentYear());
        itemBuildName.setText(impl.getStuInfo().getBuildingName());
        itemBuildRoom.setText(impl.getStuInfo().getDormName());
        // A loaded bed number gets the same suffix the bed picker adds, so a loaded value and a
        // picked value look alike.
        itemBuildNum.setText(TextUtils.isEmpty(impl.getStuInfo().getBedNo()) ? "" : impl.getStuInfo().getBedNo() + "号床位");
        // QQ, major, class, student number and department come from the student record too, so
        // they stay blank in user mode.
        itemQq.setText(impl.getStuInfo().getQq());
        itemMajorName.setText(impl.getStuInfo().getMajorName());
        itemClassInfo.setText(impl.getStuInfo().getClassName());
        itemStuno.setText(impl.getStuInfo().getStudentNo());
        itemXimingcheng.setText(impl.getStuInfo().getDeptName());

    }

    /**
     * Fills name, phone, email and avatar from the model's user record; run by message 3 after the
     * "user" result.
     */
    private void setUserInfo() {
        if (!TextUtils.isEmpty(impl.getUseInfo().getPhotoUrl())) {
            if (!TextUtils.isEmpty(impl.getUseInfo().getPhotoUrl())) {
                // An empty photo path or the literal "undefined" skips the image load, leaving the
                // avatar view as it is.
                if (!"undefined".equals(impl.getUseInfo().getPhotoUrl())) {
                    String path_url = GT_Config.serConf.getImg_ser() + impl.getUseInfo().getPhotoUrl();
                    RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                    Glide.with(context).load(path_url).apply(options).into(itemFace);
                }

            }
        }
        itemName.setText(impl.getUseInfo().getRealName());
        itemPhone.setText(impl.getUseInfo().getMobile());
        itemEmail.setText(impl.getUseInfo().getEmail());

    }

    /**
     * Opens the picker with a camera option; request code 1 is the one onActivityResult checks.
     */
    public void uploadImg(View view) {
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .setImageLoader(new GlideLoader())
                .start((Activity) context, 1);
    }

    /**
     * Created with the activity on the main thread, so its messages run on the UI thread. Messages
     * 1 and 2 start fetches, and 3 and 4 fill the form.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            // Calls the base dispatch first, then runs the switch; unknown message codes do
            // nothing.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1: // 初始化数据
                    impl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2: // 学生信息
                    impl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 3: // 设置用户界面
                    setUserInfo();
                    break;
                case 4: // 设置学生界面
                    setStudentInfo();
                    break;
            }
        }

        ;
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 is handled; cancelled or other results are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = data.getStringArrayListExtra("selectItems");
            if (pathList != null && pathList.size() > 0) {
                // Only the first selected image is used.
                String path = pathList.get(0);
                // The compressed file's path, not the original, becomes the upload path.
                String resUrl = BitmapUtil.compressImage(path);
                impl.setUserImgPath(resUrl);
                // Request 4 shows the loading dialog, and the upload's result comes back through
                // hideLoading.
                impl.setFlg(4);
                iLibPresenter.fetch();
            } else {
                // A success result with no selected paths gives only a toast, and no upload is
                // started.
                toast("没有选择图片");
            }
        }
    }
}
