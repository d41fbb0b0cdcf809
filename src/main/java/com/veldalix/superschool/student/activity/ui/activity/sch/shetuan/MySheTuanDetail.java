/*
 * Shows one club's details, passed in as the "item" extra, together with a six-tile grid of club
 * functions and a huanjie list loaded through SheTuanInfoImpl. The labelled fields are filled from
 * item at once. Message 30 on the handler then hands item to the model and fetches, and
 * hideLoading takes the "huanjie" result to fill that list or show its empty state. A grid tap
 * opens a function screen only when the logged-in user's number equals the club's principal;
 * otherwise a notice dialog appears. addChild1 collects a message text and submits it as a JSON
 * object under model flag 3.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.MySheTuanFunAdapter;
import com.veldalix.superschool.student.activity.base.adapter.sch.MySheTuanHuanjieAdapter;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.DialogInput;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.WelcomeBean;

/**
 * 社团信息展示-社团详情
 */
public class MySheTuanDetail extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText s_name;

    @BindView(R.id.s_type)
    LableEditText s_type;

    @BindView(R.id.s_fuzeren)
    LableEditText s_fuzeren;

    @BindView(R.id.s_number)
    LableEditText s_number;

    @BindView(R.id.s_desp)
    LableEditText s_desp;

    @BindView(R.id.lay_funlist)
    NoScrollGridView lay_funlist;

    @BindView(R.id.lay_hjlist)
    NoScrollListView lay_hjlist;

    @BindView(R.id.no_data)
    TextView no_data;

    SheTuanInfo item;

    SheTuanInfoImpl sheTuanInfoImpl;

    MySheTuanFunAdapter funAdapter;
    MySheTuanHuanjieAdapter huanjieAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field so the handler and addChild1 can set its item, flag and
        // payload before each fetch.
        sheTuanInfoImpl = new SheTuanInfoImpl();
        return new ILibPresenter<ILibView>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_my_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("社团详情",1,0);
        // The list screen puts a Serializable SheTuanInfo under "item"; if the extra is absent,
        // item is null and initData leaves the fields empty.
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        initData();
        funAdapter = new MySheTuanFunAdapter(context);
        lay_funlist.setAdapter(funAdapter);

        huanjieAdapter = new MySheTuanHuanjieAdapter(context);
        lay_hjlist.setAdapter(huanjieAdapter);

        // titles, imgs and bgs are parallel arrays: index i gives tile i's label, icon and
        // background, and the grid position picked later follows the same order, e.g. position 2
        // is 社长换届.
        String[] titles = {"活动申请","成员管理","社长换届","社团招新","社团经费","活动通知"};
        int[] imgs = {R.drawable.icon_shetuan_huodong,R.drawable.icon_shetuan_chengyuan,
                R.drawable.icon_shetuan_huanjie,R.drawable.icon_shetuan_zhaoxin,
                R.drawable.icon_shetuan_jingfei,R.drawable.icon_shetuan_tongzhi};
        // The leading 40 in each colour string is the alpha byte, so every tile background is
        // drawn translucent.
        int[] bgs = {Color.parseColor("#4069B1FF"),
                Color.parseColor("#4085C5B1"),Color.parseColor("#4085C5B1"),
                Color.parseColor("#40FD5858"),Color.parseColor("#40FFCB5C"),
                Color.parseColor("#406BB5FF")};
        // Each WelcomeBean is built from the three values at one index.
        List<WelcomeBean> false_li = new ArrayList<>();
        for (int i=0;i<titles.length;i++){
            false_li.add(new WelcomeBean(titles[i],bgs[i],imgs[i]));
        }
        funAdapter.setData(false_li);
        lay_funlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WelcomeBean bean = funAdapter.getLi().get(position);
                // 仅社团负责人可使用这些功能
                if (GT_Config.sysUser!=null){
                    // Compares the user's number with the principal string; a missing user and a
                    // mismatch both end in tip().
                    if (GT_Config.sysUser.getUserNumber().equals(item.getPrincipal())){
                        Intent intent = null;
                        // Positions 0 to 5 map to the six tiles in title order, and each screen
                        // receives the same club item.
                        if (position==0){
                            intent = new Intent(context, MySheTuanHuodongActivity.class);
                        }else if (position==1){
                            intent = new Intent(context, MySheTuanUsersManager.class);
                        }else if (position==2){
                            intent = new Intent(context, MySheTuanHuanjieActivity.class);
                        }else if (position==3){
                            intent = new Intent(context, MySheTuanZhaoxinActivity.class);
                        }else if (position==4){
                            intent = new Intent(context, MySheTuanJingFeiListActivity.class);
                        }else if (position==5){
                            intent = new Intent(context, MySheTuanNoticeListActivity.class);
                        }
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }else{
                        tip();
                    }
                }else{
                    tip();
                }
            }
        });
        handler.sendEmptyMessage(30);
    }

    public void tip(){
        // Builds a one-button notice with the message icon; its callback dismisses the dialog
        // whatever tag it reports.
        Bitmap _bit = BitmapFactory.decodeResource(getResources(),R.drawable.wel_icon_msg);
        DialogConfrim dialog = new DialogConfrim(context, "该功能只对社团负责人开放。", _bit);
        dialog.setVisibale(0,1);
        dialog.setOkText("我知道了");
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object result) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Left empty, so this screen's fetches show no loading dialog; hideLoading still cancels any
     * dialog that is open.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(s)){//对应数据返回异常
            toast(s1);
        }else if ("huanjie".equals(s)){
            huanjieAdapter.setData(sheTuanInfoImpl.getHuanjieList());
            noDataUI(sheTuanInfoImpl.getHuanjieList());
        }
    }

    /**
     * Copies item's fields into the labelled views, passing the description through
     * Tools.Html2Text before display.
     */
    public void initData(){
        if (item!=null){
            s_name.setText(item.getClubName());
            s_type.setText(item.getClubType());
            s_fuzeren.setText(item.getPrincipal());
            s_number.setText(item.getNumber());
            s_desp.setText(Tools.Html2Text(item.getDescription()));
        }
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what==30){
                // setItem must come before fetch so the model knows which club to load the huanjie
                // list for under flag 30.
                sheTuanInfoImpl.setItem(item);
                sheTuanInfoImpl.setFlg(30);
                iLibPresenter.fetch();
            }
        }
    };

    /**
     * Opens a text input dialog for posting a message; only tag "1" submits, and any other tag
     * just closes the dialog.
     */
    public void addChild1(View v){
        DialogInput dialog = new DialogInput(context);
        dialog.setTitle("发表留言");
        dialog.build();
        dialog.show();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object result) {
                dialog.dismiss();
                if ("1".equals(tag)) {
                    // result is cast to String, so for tag "1" the dialog must report the entered
                    // text.
                    String comments = (String) result;
                    JSONObject object = new JSONObject();
                    object.put("number", item.getNumber());
                    object.put("activityId", item.getId());
                    // User fields are added only when a user is logged in, and student fields only
                    // when student data is loaded, so the payload can lack either group.
                    if (GT_Config.sysUser != null) {
                        object.put("studentImg", GT_Config.sysUser.getPhotoUrl());
                        object.put("studentName", GT_Config.sysUser.getRealName());
                        object.put("studentId", GT_Config.sysUser.getId());
                    }
                    if (GT_Config.sysStudent != null) {
                        object.put("studentNo", GT_Config.sysStudent.getStudentNo());
                        object.put("signClass", GT_Config.sysStudent.getClassName());
                        object.put("signClassId", GT_Config.sysStudent.getClassId());
                    }
                    object.put("comments", comments);
                    // The payload is stored on the model and flag 3 selects the submit path; for
                    // its reply, hideLoading only acts on "err", by showing the message as a
                    // toast.
                    sheTuanInfoImpl.setSubObj(object);
                    sheTuanInfoImpl.setFlg(3);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    /**
     * Shows the no_data text in place of the huanjie list when the list is null or empty.
     */
    public void noDataUI(List<?> li){
        if (li != null && li.size() > 0) {
            lay_hjlist.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            lay_hjlist.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; the function screens are started without a request
        // code, so returning from them does not reload this screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
