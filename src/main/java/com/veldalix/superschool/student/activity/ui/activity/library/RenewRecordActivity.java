/*
 * Shows the details of one book renewal, taken from a LibrayQueryEntity passed in the launching
 * intent under "BOOK_DATA". initView reads that entity and relabels the borrowing-detail fields
 * for a renewal: the start time becomes the renewal time and the end time becomes the due time. It
 * then fills each labelled row. Several values exist in two spellings on the entity, so for each
 * pair one is preferred and the other is used as a fallback. If the extra is absent or cannot be
 * read, the rows keep their layout defaults.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

/**
 * 续借详情
 */
public class RenewRecordActivity extends BaseActivity {
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_abd_return_time)
    LabeTextView ltv_abd_return_time;
    @BindView(R.id.ltv_abd_end_time)
    LabeTextView ltv_abd_end_time;
    @BindView(R.id.ltv_abd_start_time)
    LabeTextView ltv_abd_start_time;
    @BindView(R.id.ll_arr_tip)
    LinearLayout ll_arr_tip;
    @BindView(R.id.tv_arr_stat)
    TextView tv_arr_stat;
    @BindView(R.id.iv_arr_status)
    ImageView iv_abrd_status;
    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    private LibrayQueryEntity data;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew_record;
    }
    @Override
    protected void initView() {
        // Any exception while reading the extra is swallowed, leaving data null so the whole fill
        // step is skipped.
        try {
            data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
        }catch (Exception e){}
        if(data!=null){
            // The return-time row is hidden, yet it is still given the return time below.
            ltv_abd_return_time.setVisibility(View.GONE);
            ltv_abd_return_time.setVisibility(View.GONE);
            // The layout's borrowing labels are reused here, with the start row now showing the
            // renewal time and the end row the due date.
            ltv_abd_start_time.setLeftText("续借时间：");
            ltv_abd_end_time.setLeftText("应还时间：");
            tv_arr_stat.setText("续借状态：");
            // TextUtils.isEmpty treats both null and "" as empty. For example, a null BRROWTIME
            // makes the row show getBorrowTime() instead.
            if(!TextUtils.isEmpty(data.getBRROWTIME())){
                ltv_abd_start_time.setRightText(data.getBRROWTIME());
            }else {
                ltv_abd_start_time.setRightText(data.getBorrowTime());
            }
            // The same chosen return time goes to both the due row and the hidden return row.
            if(!TextUtils.isEmpty(data.getRETURNTIME())){
                ltv_abd_end_time.setRightText(data.getRETURNTIME());
                ltv_abd_return_time.setRightText(data.getRETURNTIME());
            }else {
                ltv_abd_end_time.setRightText(data.getReturnTime());
                ltv_abd_return_time.setRightText(data.getReturnTime());
            }

            ltv_albd_bookname.setRightText(data.getTitle());
            ltv_albd_bpublish_name.setRightText(data.getPublish());
            ltv_albd_auth.setRightText(data.getAuther());
            // The order is reversed here: the lowercase getter is preferred and the camel-case one
            // is the fallback, which is also the case for isbn and callno below.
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
            // The call number fills two rows, the index number row and the bookshelf row.
            if(TextUtils.isEmpty(data.getCallno())){
                ltv_albd_indexnum.setRightText(data.getCallNo());
                ltv_albd_bookselves.setRightText(data.getCallNo());
            }else {
                ltv_albd_indexnum.setRightText(data.getCallno());
                ltv_albd_bookselves.setRightText(data.getCallno());
            }
            // The school row always shows this fixed text, whatever the entity holds.
            ltv_albd_schcool.setRightText("璧山区");
            ltv_albd_brandcode.setRightText(data.getBarcode());
            ltv_albd_state.setRightText(data.getBookState());
            ltv_albd_address.setRightText(data.getLocalname());
            ltv_albd_price.setRightText(data.getPrice());
            ltv_albd_fenlei.setRightText(data.getTypeName());
        }
    }
    @Override
    public void onSuccess(Object data, String actionCode) {

    }

    @Override
    public void onError(String errorCode, String message) {

    }

    @Override
    protected void addListener() {

    }

}
