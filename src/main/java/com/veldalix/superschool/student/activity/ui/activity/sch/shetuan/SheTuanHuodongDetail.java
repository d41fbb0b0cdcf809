/*
 * Shows the details of one club activity passed in the "item" extra and offers one action on the
 * btn_sub button. When the "model" extra is "ok", the button cancels the sign-up by setting flg 4
 * and the activity on the model and then fetching. Otherwise it opens ShetuanHuodongAddActivity to
 * sign up. Results arrive in hideLoading by status string. The static GT_Config.IS_REFSH flag is
 * how a successful action is signalled between screens.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.veldalix.superschool.student.activity.model.sch.STHuodongImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class SheTuanHuodongDetail extends GTBaseActivity implements ILibView {
    @BindView(R.id.s_status)
    LableEditText s_status;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_shetuan)
    LableEditText s_shetuan;
    @BindView(R.id.s_renqun)
    LableEditText s_renqun;
    @BindView(R.id.s_end)
    LableEditText s_end;
    @BindView(R.id.s_atime)
    LableEditText s_atime;
    @BindView(R.id.s_add)
    LableEditText s_add;
    @BindView(R.id.s_faburen)
    LableEditText s_faburen;
    @BindView(R.id.s_fabutimee)
    LableEditText s_fabutimee;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_desp)
    LableEditText s_desp;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker lay_imgpack;
    @BindView(R.id.btn_sub)
    Button btn_sub;


    STHuodongImpl stHuodongImpl;
    SheTuanHuodong item;
    /**
     * Replaced in init by getStringExtra, which yields null when the extra is absent. Every check
     * uses "ok".equals(model), so null acts like sign-up mode.
     */
    String model="";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        stHuodongImpl = new STHuodongImpl();
        return new ILibPresenter<ILibView>(stHuodongImpl);
    }

    /**
     * No dialog is opened here, yet hideLoading still cancels one, so cancelling must tolerate
     * there being no dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String msg, List<?> result) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(status)) {
            toast(msg);
        }else if("liuyan".equals(status)){

        }else if("subok".equals(status)){
            // Raises the shared flag so the screen that started this one can react after it
            // returns.
            GT_Config.IS_REFSH=true;
            // After a cancel, the screen closes. After a sign-up, it stays open and only shows the
            // message.
            if("ok".equals(model)){//取消报名
                finish();
            }
            toast(msg);
        }else if("cen".equals(status)){
            toast(msg);
            finish();
        }
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_huodong_detail);
    }

    @Override
    protected void init() {
        // Binding must run before any field view is touched below.
        ButterKnife.bind(this);
        lay_imgpack.setAdd(false);
        initHead("社团活动信息",1,0);
        item= (SheTuanHuodong) getIntent().getSerializableExtra("item");
        model=getIntent().getStringExtra("model");
        initData();
        if("ok".equals(model)){//已报名
            btn_sub.setText("取消报名");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void initData(){
        // Without an item, every field stays as the layout defines it.
        if(item!=null) {
            s_status.setText(item.getApplyStatus());
            s_status.setTextColor("#74CAC7");
            s_name.setText(item.getActName());
            s_shetuan.setText(item.getClubName());
            s_renqun.setText(item.getParticipant());
            s_end.setText(item.getExpirationDate());
            s_atime.setText(item.getActTime());
            s_add.setText(item.getAddr());
            s_faburen.setText(item.getApplicant());
            s_fabutimee.setText(item.getApplicantTime());
            s_link.setText(item.getApplicantPhone());
            s_desp.setText(Tools.Html2Text(item.getDescription()));
            // The image grid is filled only when the attachment string is non-empty.
            if(!Tools.isEmpty(item.getAccessory())) {
                lay_imgpack.setIds(item.getAccessory());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the sign-up screen raised the flag, the button is hidden so the same activity cannot
        // be signed up for twice. The flag is cleared so it fires only once.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH=false;
            btn_sub.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_sub)
    public void btn(){
        if("ok".equals(model)){//取消报名

            stHuodongImpl.setFlg(4);
            stHuodongImpl.setHuodongItem(item);
            iLibPresenter.fetch();

        }else{//报名
            Intent intent= new Intent(context,ShetuanHuodongAddActivity.class);
            intent.putExtra("item",item);
            startActivityForResult(intent,1);
        }
    }
}
