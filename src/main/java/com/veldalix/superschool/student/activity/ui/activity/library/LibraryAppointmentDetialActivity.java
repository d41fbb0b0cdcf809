/*
 * Shows the details of one reserved book copy from a LibrayQueryEntity passed as BOOK_DATA, and
 * lets the user cancel the reservation. Cancelling takes two requests chained through onSuccess.
 * The button sends a cancel keyed by mainkay and card number under tag "cancle". When its
 * ReturnValueEntity reports 0, a second request under tag "canclesubscribe" follows with barcode
 * and card number. When the second one succeeds, a toast is shown, any registered
 * RefreshDataInterface is asked to reload, and the screen closes. Any error closes the loading
 * dialog and shows the message.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.ReturnValueEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

public class LibraryAppointmentDetialActivity extends BaseActivity {
    /**
     * Intent entity, used by initView for display and by the cancel flow for its keys.
     */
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
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;//馆藏地址
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_yy_time)
    LableDatePicker ltv_albd_yy_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_appointment_detial;
    }

    @Override
    protected void initView() {
        if(getIntent()!=null){
            try {
                data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            }catch (Exception e){}
            if(data!=null){
                ltv_albd_brandcode.setRightText(data.getBarcode());
                ltv_albd_state.setRightText(data.getBookState());
                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                // Each pair of getters falls back the same way: the first is shown when non-empty,
                // otherwise the second. For example, an empty getIsbn falls back to getISBN.
                if(TextUtils.isEmpty(data.getPublishday())){
                    ltv_albd_time.setRightText(data.getPublishDay());
                }else {
                    ltv_albd_time.setRightText(data.getPublishday());
                }
                if(TextUtils.isEmpty(data.getIsbn())){
                    ltv_albd_isbn.setRightText(data.getISBN());
                }else {
                    ltv_albd_isbn.setRightText(data.getIsbn());
                }
                // The call number fills both the index-number row and the shelf-location row.
                if(TextUtils.isEmpty(data.getCallno())){
                    ltv_albd_indexnum.setRightText(data.getCallNo());
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                }else {
                    ltv_albd_indexnum.setRightText(data.getCallno());
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }
                // The school row is a fixed text and is not taken from the entity.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(data.getLocalname());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
                ltv_albd_yy_time.setRightText(data.getSubscribeTime());


            }
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // The dialog closes as soon as the first step answers, so the second request runs without
        // a loading dialog.
        DialogUtils.cencelLoadingDialog();
        if(TextUtils.equals("cancle",tag)){
            ReturnValueEntity entity =null ;
            try {
                // A failed cast leaves entity null, and the flow stops silently with the dialog
                // already closed.
                entity = (ReturnValueEntity)obj;
            }catch (Exception e){
            }

            if(entity!=null){
                // A return value of 0 goes on to the second cancel request; any other value shows
                // the server's message and stops.
                if(entity.getReturnValue()==0){
                    LibraryManager.getInstance().listsubscribeCancle(this, "canclesubscribe",data.getBarcode(),data.getCardNo(),this );
                }else {
                    LKToastUtil.showToastShort(entity.getMsg());
                }
            }
        }else if(TextUtils.equals("canclesubscribe",tag)){
            LKToastUtil.showToastShort("取消成功！");
            // The refresh hook is optional; when nothing is registered, the screen still closes.
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if(refreshData!=null){
                refreshData.refreshData();
            }
            finish();
        }
    }
    @OnClick({R.id.btn_abad})
    public void btn1(View view){
        switch (view.getId()) {
            case R.id.btn_abad:
                DialogUtils.showLoadingDialog(this,"正在加载...");
                // Uses the entity read in initView; the reply arrives in onSuccess or onError with
                // tag "cancle".
                LibraryManager.getInstance().listMainBookCancle("cancle",data.getMainkay(),data.getCardNo(),this );
                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }
}
