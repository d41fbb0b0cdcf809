/*
 * Shows the campus card screen with two tappable rows. One opens the student's consumption QR code
 * page inside the in-app browser. The other hands an approval link, keyed by the student's
 * identity number, to whichever app can handle it. Both read the global student record, and the
 * presenter and loading callbacks do nothing beyond meeting the base activity's contract.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;

/** 一卡通
 */

public class AllInOneCardAvtivity extends GTBaseActivity implements ILibView {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return  new ILibPresenter(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_allin_one_card);

    }

    @Override
    protected void init() {
        // Binding has to run before any tap can happen, so that both click handlers below are
        // attached to their rows.
        ButterKnife.bind(this);
        initHead("一卡通",1,0);

    }
    //本人消费码
    @OnClick(R.id.lay_view)
    public void clientView(){
        Intent intent = new Intent(context, BrowserActivity.class);
        // Without a student record no param_url extra is added, and the browser is started without
        // any page address.
        if(GT_Config.sysStudent != null){

            intent.putExtra("param_url","https://campus-card.example/zposcardweb/qrcode/qrcode.do?stu_code="+GT_Config.sysStudent.getIdentityNo());
        }
        intent.putExtra("param_mode", 0);
        intent.putExtra("model","0");
        intent.putExtra("modelName","我的消费码");

        startActivity(intent);
    }
    //一卡通审批
    @OnClick(R.id.lay_approval)
    public void appRovalView(){

        if(GT_Config.sysStudent != null){
            String myUrl = "https://campus-card.example/zposcardweb/app/transfer.do?studentId="+GT_Config.sysStudent.getIdentityNo();
            try{
                // The link is parsed as an intent URI. Adding the browsable category and clearing
                // the component makes the system pick a handler from the intent's data rather than
                // from a class named in the URI. A parse failure or a missing handler ends in the
                // empty catch, so nothing visible happens.
                Intent schemeIntent = Intent.parseUri(myUrl, Intent.URI_INTENT_SCHEME);
                schemeIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                schemeIntent.setComponent(null);
                startActivity(schemeIntent);
            }catch (Exception e){
            }
        }
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String errType, String msg, List<?> DataList) {

    }
}
