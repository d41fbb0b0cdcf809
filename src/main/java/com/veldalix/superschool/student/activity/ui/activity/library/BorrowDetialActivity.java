/*
 * Detail screen for one borrow record. initView reads a BorrowRecordEntity from the "BOOK_DATA"
 * extra, fills the borrow and return time rows, sets the status icon and asks LibraryManager for
 * the book detail tagged "detial". The reply comes back to onSuccess, which copies the record's
 * times, state and card number onto the fetched LibrayQueryEntity, fills the book rows and shows
 * at most one action button. The two buttons pass that merged entity on to RenewRecordActivity or
 * BookRenewActivity, so they do nothing until the detail has arrived.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.BorrowRecordEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;

public class BorrowDetialActivity extends BaseActivity {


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
    LabeTextView ltv_albd_xingtai;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_desc)
    LabeTextView ltv_albd_desc;
    @BindView(R.id.ltv_albd_brandcode)
    LabeTextView ltv_albd_brandcode;
    @BindView(R.id.ltv_albd_state)
    LabeTextView ltv_albd_state;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_isbn;
    @BindView(R.id.iv_abd_status)
    ImageView iv_abd_status;
    @BindView(R.id.ltv_abd_jytime)
    LabeTextView ltv_abd_jytime;
    @BindView(R.id.ltv_abd_yhtime)
    LabeTextView ltv_abd_yhtime;
    @BindView(R.id.ltv_abd_ghtime)
    LabeTextView ltv_abd_ghtime;
    @BindView(R.id.btn_abd_record)
    Button btn_abd_record;
    @BindView(R.id.btn_abd_xj)
    Button btn_abd_xj;

    /**
     * Detail returned by borrowDetail and merged with record fields in onSuccess; it stays null
     * until that succeeds and gates both buttons.
     */
    private LibrayQueryEntity data;
    /**
     * Record passed in by the caller; onSuccess reads it again, so it must be set before the
     * detail request returns.
     */
    private BorrowRecordEntity librayQueryEntity;

    @Override
    protected void initView() {
        // A missing extra or one of another type leaves the field null, and then no rows are
        // filled and no request is sent.
        try {
            librayQueryEntity = (BorrowRecordEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {
        }
        if (null != librayQueryEntity) {

            // Uppercase getters win when non-empty and the camel-case ones are the fallback, e.g.
            // an empty getBRROWTIME() shows getBorrowTime() instead; the return time fills both
            // the yhtime and ghtime rows.
            if (!TextUtils.isEmpty(librayQueryEntity.getBRROWTIME())) {
                ltv_abd_jytime.setRightText(librayQueryEntity.getBRROWTIME());
            } else {
                ltv_abd_jytime.setRightText(librayQueryEntity.getBorrowTime());
            }
            if (!TextUtils.isEmpty(librayQueryEntity.getRETURNTIME())) {
                ltv_abd_yhtime.setRightText(librayQueryEntity.getRETURNTIME());
                ltv_abd_ghtime.setRightText(librayQueryEntity.getRETURNTIME());
            } else {
                ltv_abd_yhtime.setRightText(librayQueryEntity.getReturnTime());
                ltv_abd_ghtime.setRightText(librayQueryEntity.getReturnTime());
            }
            // onSuccess and onError both close this dialog.
            DialogUtils.showLoadingDialog(this, "正在加载...");
            // The state string decides the icon, whether the ghtime row is visible and the last
            // request argument, "2" here and "0" in the other branch; the same comparison is
            // repeated in onSuccess for the buttons.
            if (TextUtils.equals("已还", librayQueryEntity.getBookState())) {
                iv_abd_status.setImageResource(R.mipmap.icon_yihuan_ts);
                ltv_abd_ghtime.setVisibility(View.VISIBLE);
                LibraryManager.getInstance().borrowDetail(this, "detial"
                        , librayQueryEntity.getMainkay()
                        , librayQueryEntity.getBarcode()
                        , librayQueryEntity.getCardNo(), "2", this);
            } else {
                iv_abd_status.setImageResource(R.mipmap.icon_zj);
                ltv_abd_ghtime.setVisibility(View.GONE);
                LibraryManager.getInstance().borrowDetail(this, "detial"
                        , librayQueryEntity.getMainkay()
                        , librayQueryEntity.getBarcode()
                        , librayQueryEntity.getCardNo(), "0", this);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_borrow_detial;
    }

    @Override
    protected void addListener() {
    }


    /**
     * Any failure, whatever its tag, closes the dialog and shows the message as a toast.
     */
    @Override
    public void onError(String msg, String from) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    /**
     * The dialog is closed for every tag, but only the "detial" reply fills the screen.
     */
    @Override
    public void onSuccess(Object entity, String from) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals(from, "detial")) {
            // A reply that is not a LibrayQueryEntity is swallowed, and data keeps its earlier
            // value, which is null on the first call.
            try {
                data = (LibrayQueryEntity) entity;
            } catch (Exception e) {
            }
            if (null != data) {

                // Copies the record's own times, state and card number onto the fetched entity,
                // with the same uppercase-first fallback as initView, so the buttons pass them on.
                if (!TextUtils.isEmpty(librayQueryEntity.getBRROWTIME())) {
                    data.setBorrowTime(librayQueryEntity.getBRROWTIME());
                } else {
                    data.setBorrowTime(librayQueryEntity.getBorrowTime());
                }
                if (!TextUtils.isEmpty(librayQueryEntity.getRETURNTIME())) {
                    data.setRETURNTIME(librayQueryEntity.getRETURNTIME());
                } else {
                    data.setRETURNTIME(librayQueryEntity.getReturnTime());
                }
                data.setBookState(librayQueryEntity.getBookState());
                data.setCardNo(librayQueryEntity.getCardNo());

                ltv_albd_bookname.setRightText(data.getTitle());
                ltv_albd_bpublish_name.setRightText(data.getPublish());
                ltv_albd_auth.setRightText(data.getAuther());
                // Here the lowercase getter wins when non-empty and the other spelling is the
                // fallback, the reverse of the time fields; the ISBN and call number rows follow
                // the same rule.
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
                    ltv_albd_bookselves.setRightText(data.getCallNo());
                } else {
                    ltv_albd_bookselves.setRightText(data.getCallno());
                }
                // The school row always shows the same fixed text, whatever the reply holds.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_brandcode.setRightText(data.getBarcode());
                ltv_albd_state.setRightText(data.getBookState());
                ltv_albd_address.setRightText(data.getLocalname());
                // Shows cash and repertory joined by a slash, e.g. 3 and 5 give "3/5".
                ltv_albd_xingtai.setRightText(data.getCash() + "/" + data.getRepertory());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());

                // Both buttons are hidden for the matching state. Otherwise an isBrow of "1" shows
                // btn_abd_xj and any other value shows btn_abd_record, and the button not shown
                // keeps the visibility it already had.
                if (TextUtils.equals("已还", librayQueryEntity.getBookState())) {
                    btn_abd_record.setVisibility(View.GONE);
                    btn_abd_xj.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals(data.getIsBrow(), "1")) {
                        btn_abd_xj.setVisibility(View.VISIBLE);
                    } else {
                        btn_abd_record.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Each button sends the merged data under "BOOK_DATA" to a different screen and does nothing
     * while data is null.
     */
    @OnClick({R.id.btn_abd_xj, R.id.btn_abd_record})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.btn_abd_record:
                if (data != null) {
                    Intent mIntent = new Intent(this, RenewRecordActivity.class);
                    mIntent.putExtra("BOOK_DATA", data);
                    startActivity(mIntent);
                }
                break;
            case R.id.btn_abd_xj:
                if (data != null) {
                    Intent mIntent = new Intent(this, BookRenewActivity.class);
                    mIntent.putExtra("BOOK_DATA", data);
                    startActivity(mIntent);
                }
                break;
        }
    }
}
