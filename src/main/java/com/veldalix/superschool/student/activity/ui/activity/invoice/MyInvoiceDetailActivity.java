/*
 * Shows one invoice passed in through the launching intent and lets the user open its picture in
 * an in-app browser. init reads the serialized invoice under the "data" extra, fills four label
 * rows from it, and asks the league manager for the picture using the tag "lookInvoice". onSuccess
 * takes the reply for that tag and stores the picture URL. The button click then hands that URL to
 * BrowserActivity. Until that reply arrives, the screen shows the invoice text but cannot open the
 * picture.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 我的发票详情
 *
 */
public class MyInvoiceDetailActivity extends GTBaseActivity implements ILibView,ResponseDataInterface, OnSubscriber {
    @BindView(R.id.btn_ir)
    Button btn_ir;
    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cev_adtr_look_detail_week;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cev_adtr_look_detail_xq;//金额
    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cev_adtr_look_detail_type;
    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cev_adtr_look_detail_fw;//发票编号



    /**
     * The invoice passed from the list screen. It stays null when the extra is absent; in that
     * case no rows are filled and no picture lookup is sent.
     */
    private MyInvoiceBean item;
    MyInvoiceListlimp signInTolimp;
    private String sign;
    /**
     * Stays null until the lookInvoice reply arrives. The button does nothing while it is null or
     * empty.
     */
    private String pictureUrl;
    @Override
    public void onSuccess(Object data, String tag) {
        // Only the "lookInvoice" reply is handled, and any other tag is ignored. The reply must be
        // a fastjson object whose "data" member is itself an object.
        if(("lookInvoice").equals(tag)){
            if(data!=null){
                // The cast throws if the reply is anything other than a JSONObject.
                JSONObject jdata = (JSONObject) data;
                if(jdata!=null){
                    JSONObject jresult = (JSONObject) jdata.get("data");
                    if(jresult!=null){
                        // A missing key leaves the URL null.
                        pictureUrl=jresult.getString("pictureUrl");
                    }
                }
            }

        }
    }



    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new MyInvoiceListlimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.myinvoice_detail_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("发票信息", 1, 0);
        // getSerializableExtra returns null when the "data" extra is missing, which the check
        // below handles.
        item= (MyInvoiceBean) getIntent().getSerializableExtra("data");
        if(item!=null){
            cev_adtr_look_detail_week.setRightText(item.getStudentName());
            // The amount gets the yuan suffix, so a value of 120 is shown as "120元".
            cev_adtr_look_detail_xq.setRightText(item.getShouldAmount()+"元");
            cev_adtr_look_detail_type.setRightText(item.getEBillCode());
            cev_adtr_look_detail_fw.setRightText(item.getEBillNo());
            // The picture lookup is sent only after the rows are filled. Its reply arrives later
            // through onSuccess with the same tag.
            LeagueAddManager.getInstance().lookInvoice(this, "lookInvoice", item.getChargeNo(), this);
        }
    }


    @OnClick(R.id.btn_ir)
    public void onClickBt() {
        if (pictureUrl == null || pictureUrl.isEmpty()) {
            return;
        }
        // Opens the stored picture address in the library browser screen. The page title is the
        // same text used for this screen's header.
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", pictureUrl);
        intent.putExtra("param_mode", 0);
        intent.putExtra("model", "6");
        intent.putExtra("modelName", "发票信息");
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public void onError(String s, String s1) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity obj, int matId) {
    }

}
