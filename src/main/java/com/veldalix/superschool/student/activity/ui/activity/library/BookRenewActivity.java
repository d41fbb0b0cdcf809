/*
 * The loaded book fills the title and due-date labels. The renew tap checks that a book is present
 * and GT_Config.sysStudent is set, shows a loading dialog and sends the request with this screen
 * as listener. Each callback hides the dialog before acting on the reply.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.ReturnValueEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 图书续借: shows the borrowed book passed under "BOOK_DATA" (from BorrowDetialActivity) and renews
 * it with the library (LibraryManager.listRenew, the reader's card number and identity number).
 * A return value of 0 is a renewal done; any other shows the library's message.
 */
public class BookRenewActivity extends BaseActivity {

    private LibrayQueryEntity data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_renew;
    }

    @Override
    protected void initView() {
        // A missing or wrongly typed extra leaves data null instead of crashing; the labels then
        // stay as laid out and the renew tap does nothing.
        try {
            data = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {
        }
        if (data != null) {
            ((TextView) findViewById(R.id.tv_abr_bookname)).setText(data.getTitle());
            ((TextView) findViewById(R.id.tv_abr_return_time)).setText("应还时间：" + data.getRETURNTIME());
        }
    }

    @Override
    protected void addListener() {
        Button renew = (Button) findViewById(R.id.btn_abr_renew);
        renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without any message, so a missing book or student is silent to the user.
                if (data == null || GT_Config.sysStudent == null) {
                    return;
                }
                DialogUtils.showLoadingDialog(BookRenewActivity.this, "正在续借...");
                // The tag renew reaches both callbacks, but they ignore it, so any reply to this
                // listener is treated as the renewal's.
                LibraryManager.getInstance().listRenew("renew", data.getCardNo(),
                        GT_Config.sysStudent.getIdentityNo(), BookRenewActivity.this);
            }
        });
    }

    @Override
    public void onError(String msg, String from) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object result, String from) {
        DialogUtils.cencelLoadingDialog();
        // A reply of another type hides the dialog and does nothing else.
        ReturnValueEntity value = result instanceof ReturnValueEntity ? (ReturnValueEntity) result : null;
        if (value == null) {
            return;
        }
        // Finishing only on success keeps the screen open after a failed renewal so the user can
        // try again.
        if (value.getReturnValue() == 0) {
            LKToastUtil.showToastShort("续借成功！");
            finish();
        } else {
            LKToastUtil.showToastShort(value.getMsg());
        }
    }
}
