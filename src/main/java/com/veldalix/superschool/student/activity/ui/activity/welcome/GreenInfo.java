/*
 * Shows the school's green-channel introduction and lets the student go on to an application. init
 * starts a fetch with flag 1, which shows the loading dialog. The model's answer in hideLoading
 * then decides the flow: "already" leaves for the application list, "go" carries the school year
 * and starts a second fetch with flag 2, and "ok" fills the title, the HTML content and the
 * footer. The school year kept from "go" is what the submit button passes to the application
 * screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.welcome.GreenInfoImpl;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenApplyActivity;

public class GreenInfo extends GTBaseActivity implements ILibView {

    String arg="";
    GreenInfoImpl greenInfoImpl;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.item_title)
    TextView title;
    @BindView(R.id.item_content)
    TextView contennt;
    @BindView(R.id.foot_lay)
    TextView foot_lay;
    /**
     * Stays empty until a "go" answer arrives, so a tap on the submit button before then sends an
     * empty school year.
     */
    String schoolYear="";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        greenInfoImpl = new GreenInfoImpl();
        return new ILibPresenter<ILibView>(greenInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_green_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        arg = getIntent().getStringExtra("arg");
        initHead("绿色通道",1,0);
        greenInfoImpl.setFlg(1);
        iLibPresenter.fetch();
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context,GreenApplyActivity.class);
                intent.putExtra("schoolYear",schoolYear);
                startActivity(intent);
                // The activity closes itself after starting the application screen, so going back
                // does not return here.
                finish();
            }
        });
        // An "arg" extra of "finish" hides the submit button; any other or missing value leaves it
        // visible.
        if(!TextUtils.isEmpty(arg)&& "finish".equals(arg)){
            btnSub.setVisibility(View.GONE);
        }
        // The footer text is replaced by this HTML notice only when the stored SCHOOL_NUMBER
        // preference equals "yinxing".
        if("yinxing".equals(SharePreferenceTools.getStringValue("SCHOOL_NUMBER",context))){
            foot_lay.setText(Html.fromHtml("温馨提示：<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;如果您申请了绿色通道，提交了相关助学贷款受理证明原件（或贷款验证短信）照片后，经学院学生资助中心验证通过后（一般1-3天内），可进行缴纳除申请贷款金额外，其他剩余学杂费。助学贷款受理证明原件（或贷款验证短信）需自行妥善保管，待正式入学报到时，请将此证明（或短信）交至学院学生资助中心行政楼417室。\n"));
        }
    }

    @Override
    public void showLoading() {
        if(greenInfoImpl.getFlg()==1){
            DialogUtils.showLoadingDialog(this,"加载中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        if("already".equals(code)){
            DialogUtils.cencelLoadingDialog();
            finish();
            // No schoolYear extra is passed, so GreenListActivity looks the year up itself.
            startActivity(new Intent(context,GreenListActivity.class));
        }else if("go".equals(code)){
            // The dialog from the first fetch stays open here. Flag 2 keeps showLoading from
            // opening a second one, and the next answer closes it.
            schoolYear = msg;
            greenInfoImpl.setFlg(2);
            iLibPresenter.fetch();
        }else if("ok".equals(code)){
            DialogUtils.cencelLoadingDialog();
            title.setText(greenInfoImpl.getCollegeIntroduce().getTitle());
            contennt.setText(Html.fromHtml(greenInfoImpl.getCollegeIntroduce().getContent()));
            foot_lay.setVisibility(View.VISIBLE);
        }else if("nodata".equals(code)){
            DialogUtils.cencelLoadingDialog();
        }else if("err".equals(code)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
