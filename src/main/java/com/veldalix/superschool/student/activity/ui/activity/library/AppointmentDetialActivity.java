/*
 * Shows one library book's details and lets the student reserve it for a chosen date. initView
 * fills the labels from two intent extras: a LibrayQueryEntity with the title data and a
 * MainBookLocalsEntity with the copy's barcode and state. Reserving chains three requests, each
 * answered through this activity's onSuccess and told apart by its tag. "cardNo" fetches the
 * reader card, "returnvalue" checks the copy against that card, and only a zero result leads to
 * "subscribe", after which the screen closes. barcode, cardNo and rightText carry values between
 * the steps.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.CardNoEntity;
import com.veldalix.superschool.student.activity.bean.library.MainBookLocalsEntity;
import com.veldalix.superschool.student.activity.bean.library.ReturnValueEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.utils.LKJsonUtil;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

//预约图书详情
public class AppointmentDetialActivity extends BaseActivity {


    /**
     * Comes from the MAIN_BOOK extra; stays null when that extra is missing or of another type.
     */
    private String barcode;//图书条码
    private String cardNo;//读者证号
    /**
     * Date read from the picker when the button is clicked, and later stored as the book's
     * subscribe time.
     */
    private String rightText;//时间
    private MainBookLocalsEntity mainBookLocalsEntity;
    private LibrayQueryEntity data;
    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_yy_time)
    LableDatePicker ltv_albd_yy_time;
    @BindView(R.id.ltv_albd_bradcode)
    LabeTextView ltv_albd_bradcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.btn_abad)
    Button btn_abad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_detial;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Each extra is cast in its own try block, so a missing or wrongly typed extra leaves
            // only that field null and its labels unfilled.
            try {
                data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            } catch (Exception e) {
            }
            try {
                mainBookLocalsEntity = (MainBookLocalsEntity) getIntent().getSerializableExtra("MAIN_BOOK");
            } catch (Exception e) {
            }
            if (mainBookLocalsEntity != null) {
                barcode = mainBookLocalsEntity.getBarcode();
                ltv_albd_bradcode.setRightText(mainBookLocalsEntity.getBarcode());
                ltv_albd_state.setRightText(mainBookLocalsEntity.getBookState());
            }
            if (data != null) {
                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                // The entity has two spellings of some getters; getPublishday is used when it is
                // non-empty, otherwise getPublishDay. The ISBN and call-number getters below
                // follow the same rule.
                if (TextUtils.isEmpty(data.getPublishday())) {
                    ltv_albd_time.setRightText(data.getPublishDay());
                } else {
                    ltv_albd_time.setRightText(data.getPublishday());
                }
                if (TextUtils.isEmpty(data.getIsbn())) {
                    ltv_albd_isbn.setRightText(data.getISBN());
                } else {
                    ltv_albd_isbn.setRightText(data.getIsbn());
                }
                if (TextUtils.isEmpty(data.getCallno())) {
                    ltv_albd_indexnum.setRightText(data.getCallNo());
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                } else {
                    ltv_albd_indexnum.setRightText(data.getCallno());
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }
                // The school label is a fixed literal, not taken from the book data.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(data.getLocalname());

                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String fun, String errorMsg) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(fun);
    }

    @Override
    public void onSuccess(Object t, String fun) {
        DialogUtils.cencelLoadingDialog();
        // fun is the tag given with each request, and it tells this shared callback which step of
        // the reservation chain answered.
        if (TextUtils.equals("cardNo", fun)) {
            CardNoEntity cardNoEntity = null;
            try {
                // A result of another type is caught and treated as no result, so it ends in the
                // missing-card toast.
                cardNoEntity = (CardNoEntity) t;
            } catch (Exception e) {

            }
            cardNo = cardNoEntity != null ? cardNoEntity.getCardNo() : null;
            if (cardNo != null) {
                // Second step: checks the copy by barcode and card number, and its answer returns
                // here tagged "returnvalue".
                LibraryManager.getInstance().listMainBook(this, "returnvalue", barcode, cardNo, this);
            } else {
                showToast("你的读书卡号不存在");
            }
        } else if (TextUtils.equals("returnvalue", fun)) {
            ReturnValueEntity valueEntity = null;
            try {
                valueEntity = (ReturnValueEntity) t;
            } catch (Exception e) {

            }
            if (valueEntity != null) {
                // Zero means the check passed. Any other value shows the server message and stops
                // the chain, and a null result stops it without a message.
                if (valueEntity.getReturnValue() == 0) {
                    if (data != null) {
                        // The book data gets the barcode, date, card number and copy state from
                        // the earlier steps before it is serialized for the subscribe request.
                        data.setBarcode(barcode);
                        data.setSubscribeTime(rightText);
                        data.setCardNo(cardNo);
                        data.setBookState(mainBookLocalsEntity.getBookState());
                    }
                    String strJson = LKJsonUtil.parseObjTJson(data);
                    LibraryManager.getInstance().listsubscribe(this, "subscribe", strJson, cardNo, this);
                } else {
                    LKToastUtil.showToastShort(valueEntity.getMsg());
                }
            }
        } else if (TextUtils.equals("subscribe", fun)) {
            // Final step; the result object itself is not read.
            LKToastUtil.showToastShort("预约成功！");
            finish();
        }
    }


    @OnClick(R.id.btn_abad)
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.btn_abad:
                String strText = btn_abad.getText().toString().trim();
                // Only a button showing the reserve label starts the chain; with any other text
                // the click does nothing.
                if (TextUtils.equals("预约", strText)) {
                    rightText = ltv_albd_yy_time.getRightText().toString().trim();
                    if (TextUtils.isEmpty(rightText)) {
                        LKToastUtil.showToastShort("请选择预约时间");
                        return;
                    }
                    DialogUtils.showLoadingDialog(this, "正在加载...");
                    // First step of the chain; its answer comes back to onSuccess tagged "cardNo".
                    LibraryManager.getInstance().listReadNo(this, "cardNo", this);
                }
                break;
        }
    }
}
