/*
 * Shows one library book's details. The book passed in the intent under BOOK_DATA is displayed at
 * once. It is then serialized to JSON and set with flag 4 on the MyLibrarylimp that the presenter
 * wraps, and fetch() is called, so a LibrayQueryResponse can replace it and redraw the same rows.
 * Tapping btn_albd_sc normalizes the entity's paired fields, attaches the student id and submits
 * it with flag 3, while btn_albd_yy forwards the entity to LibraryAppointmentActivity. The entity
 * field is shared by init, both click paths and responseSuccess, and the flag and payload must be
 * set before each iLibPresenter.fetch().
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.MyLibrarylimp;
import com.veldalix.superschool.student.activity.utils.LKJsonUtil;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 书籍详情
 */
public class LibraryDetialActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {

    @BindView(R.id.ltv_albd_bookname)
    LabeTextView ltv_albd_bookname;
    @BindView(R.id.ltv_albd_bookselves)
    LabeTextView ltv_albd_bookselves;
    @BindView(R.id.ltv_albd_bpublish_name)
    LabeTextView ltv_albd_bpublish_name;
    @BindView(R.id.ltv_albd_auth)
    LabeTextView ltv_albd_auth;
    @BindView(R.id.ltv_albd_time)
    LabeTextView ltv_albd_time;
    @BindView(R.id.btn_albd_sc)
    Button btn_albd;
    @BindView(R.id.ltv_albd_isbn)
    LabeTextView ltv_albd_ISBN;
    @BindView(R.id.ltv_albd_fenlei)
    LabeTextView ltv_albd_fenlei;
    @BindView(R.id.ltv_albd_schcool)
    LabeTextView ltv_albd_schcool;
    @BindView(R.id.ltv_albd_indexnum)
    LabeTextView ltv_albd_indexnum;
    @BindView(R.id.ltv_albd_xingtai)
    LabeTextView ltv_albd_xingtai;
    @BindView(R.id.ltv_albd_price)
    LabeTextView ltv_albd_price;
    @BindView(R.id.ltv_albd_address)
    LabeTextView ltv_albd_address;
    @BindView(R.id.ll_albd_btn)
    LinearLayout ll_albd_btn;
    /**
     * Same instance the presenter wraps, so its flag and payload are set directly on it before
     * each fetch.
     */
    private MyLibrarylimp myLibrarylimp;
    /**
     * Current book. It is set from the intent in init, replaced by non-null data in
     * responseSuccess and read by both click handlers. It stays null if the extra is missing or of
     * another type.
     */
    private LibrayQueryEntity librayQueryEntity;
    @Override
    protected com.support.core.mvp.ILibPresenter<ILibView> createPresenter() {
        // The activity is passed for both constructor arguments; it implements both ILibView and
        // ResponseDataInterface.
        myLibrarylimp = new MyLibrarylimp(this,this);
        return new com.support.core.mvp.ILibPresenter<ILibView>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray_book_detial);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("书籍详情",1,0);
        ltv_albd_auth.setLeftText("作者：");
        if(getIntent()!=null){
            // A missing extra defaults to false, so the ll_albd_btn row is shown unless the caller
            // sets IS_SC to true.
            if(getIntent().getBooleanExtra("IS_SC",false)){
                //不显示按钮
                ll_albd_btn.setVisibility(View.GONE);
            }else {
                //显示按钮
                ll_albd_btn.setVisibility(View.VISIBLE);
            }
            // A ClassCastException from an extra of another type is swallowed here, leaving
            // librayQueryEntity null. The block below is then skipped and nothing is requested.
            try {
                librayQueryEntity = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            }catch (Exception e){
            }
            getIntent().getBooleanExtra("IS_CY", false);

            if(librayQueryEntity!=null){
                // The request body and flag 4 are both set on myLibrarylimp before fetch() is
                // called, the same order the submit path uses with flag 3.
                String json = LKJsonUtil.parseObjTJson(librayQueryEntity);
                DialogUtils.showLoadingDialog(this, "正在加载..");
                myLibrarylimp.setDataRequest(json);
                myLibrarylimp.setFlg(4);
                iLibPresenter.fetch();

                // Rows are filled from the intent copy right away, so the screen is not blank
                // while the request is pending; responseSuccess later overwrites them with the
                // same mapping.
                ltv_albd_bookname.setRightText(librayQueryEntity.getTitle());
                ltv_albd_bpublish_name.setRightText(librayQueryEntity.getPublish());
                ltv_albd_auth.setRightText(librayQueryEntity.getAuther());
                // Each pair of getters holds one field under two spellings. The lower-case one
                // wins when non-empty, otherwise the other is shown. Example: getIsbn() null and
                // getISBN() "A-1" shows "A-1".
                if (TextUtils.isEmpty(librayQueryEntity.getPublishday())) {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishDay());
                }else {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishday());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getIsbn())) {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getISBN());
                }else {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getIsbn());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getCallno())) {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallNo());
                }else {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallno());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLOCALDZ());
                }else {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLocaldz());
                }

                // The school row is a fixed string and is not read from the entity.
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(librayQueryEntity.getLocalname());
                // Cash and repertory are joined by a slash, e.g. 3 and 5 give "3/5".
                ltv_albd_xingtai.setRightText(librayQueryEntity.getCash()+"/"+librayQueryEntity.getRepertory());
                ltv_albd_price.setRightText(librayQueryEntity.getPrice());
                ltv_albd_fenlei.setRightText(librayQueryEntity.getTypeName());
            }
        }

    }


    /**
     * Both buttons reach here through the debounced listeners set up in
     * LibraryDetialActivity_ViewBinding.
     */
    @OnClick({R.id.btn_albd_sc, R.id.btn_albd_yy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_albd_sc:
                // Without a book there is nothing to submit, so the failure toast is shown and the
                // loading dialog is never opened.
                if(librayQueryEntity ==null){
                    LKToastUtil.showToastShort("提交失败！");
                    return;
                }
                DialogUtils.showLoadingDialog(this, "正在提交..");
                // The student id is attached only when GT_Config.sysStudent is set; otherwise the
                // entity keeps whatever stuId it already had.
                if(GT_Config.sysStudent!=null){
                    SysStudent sysStudent = GT_Config.sysStudent;
                    librayQueryEntity.setStuId(sysStudent.getId());
                }

                // For publishday, dBKay, isbn and callno, a non-empty lower-case value is copied
                // into the other spelling's setter, so both fields hold it before serialization.
                // When it is empty, the other spelling is set to its own value.
                if (TextUtils.isEmpty(librayQueryEntity.getPublishday())) {
                    librayQueryEntity.setPublishDay(librayQueryEntity.getPublishDay());
                }else {
                    librayQueryEntity.setPublishDay(librayQueryEntity.getPublishday());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getdBKay())) {
                    librayQueryEntity.setDBKay(librayQueryEntity.getDBKay());
                }else {
                    librayQueryEntity.setDBKay(librayQueryEntity.getdBKay());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getIsbn())) {
                    librayQueryEntity.setISBN(librayQueryEntity.getISBN());
                }else {
                    librayQueryEntity.setISBN(librayQueryEntity.getIsbn());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getCallno())) {
                    librayQueryEntity.setCallNo(librayQueryEntity.getCallNo());
                }else {
                    librayQueryEntity.setCallNo(librayQueryEntity.getCallno());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    librayQueryEntity.setLOCALDZ(librayQueryEntity.getLOCALDZ());
                }else {
                    librayQueryEntity.setLocaldz(librayQueryEntity.getLocaldz());
                }

                // The JSON is built after the copies above and the student id, so the flag-3
                // submit carries them.
                myLibrarylimp.setFlg(3);
                String book_json = LKJsonUtil.parseObjTJson(librayQueryEntity);
                myLibrarylimp.setCreatData(book_json);
                iLibPresenter.fetch();
                break;
            case R.id.btn_albd_yy:
                if (librayQueryEntity != null) {
                    // The book is passed as a Serializable extra under the same BOOK_DATA key this
                    // activity reads.
                    startActivity(new Intent(this, LibraryAppointmentActivity.class).putExtra("BOOK_DATA", librayQueryEntity));
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int flg) {

        // A null response fails this test and falls to the else branch, as does any response of
        // another type; only a LibrayQueryResponse refreshes the page.
        if(gtBaseResponDataEntity !=null && gtBaseResponDataEntity instanceof LibrayQueryResponse){
            LibrayQueryResponse libRequest =(LibrayQueryResponse) gtBaseResponDataEntity;
            if(libRequest ==null)return;
            LibrayQueryEntity data = libRequest.getData();
            if(data!=null){
                 // Replacing the field means a later submit or appointment uses the returned copy
                 // instead of the intent copy. Null data leaves the old copy and rows untouched.
                 librayQueryEntity = data;
                 ltv_albd_bookname.setRightText(librayQueryEntity.getTitle());
                 ltv_albd_bpublish_name.setRightText(librayQueryEntity.getPublish());
                 ltv_albd_auth.setRightText(librayQueryEntity.getAuther());
                if (TextUtils.isEmpty(librayQueryEntity.getPublishday())) {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishDay());
                }else {
                    ltv_albd_time.setRightText(librayQueryEntity.getPublishday());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getIsbn())) {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getISBN());
                }else {
                    ltv_albd_ISBN.setRightText(librayQueryEntity.getIsbn());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getCallno())) {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallNo());
                }else {
                    ltv_albd_indexnum.setRightText(librayQueryEntity.getCallno());
                }
                if (TextUtils.isEmpty(librayQueryEntity.getLocaldz())) {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLOCALDZ());
                }else {
                    ltv_albd_bookselves.setRightText(librayQueryEntity.getLocaldz());
                }
                ltv_albd_schcool.setRightText("璧山区");
                ltv_albd_address.setRightText(data.getLocalname());
                ltv_albd_xingtai.setRightText(data.getCash()+"/"+data.getRepertory());
                ltv_albd_price.setRightText(data.getPrice());
                ltv_albd_fenlei.setRightText(data.getTypeName());
            }
        }else {
            // Any response that is not a LibrayQueryResponse is treated as a successful save: a
            // toast is shown and the screen closes.
            LKToastUtil.showToastShort("收藏成功！");
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }
}
