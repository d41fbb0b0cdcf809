/*
 * Shows one letter passed in the launching intent: its title, body and, when present, a reply.
 * initView reads a LetterListEntity from the BOOK_DATA extra and fills the bound text views; the
 * reply area and its label are shown only for a non-empty reply. onSuccess, onError and
 * addListener do nothing here.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.LetterListEntity;

public class MailDetialActviity extends BaseActivity {


    @BindView(R.id.tv_aam_title)
    TextView tv_aam_title;
    @BindView(R.id.tv_aam_content)
    TextView tv_aam_content;
    @BindView(R.id.tv_aam_reply_content)
    TextView tv_aam_reply_content;
    @BindView(R.id.ll_amd_reply)
    LinearLayout ll_amd_reply;
    @BindView(R.id.tv_amd_reply_lable)
    TextView tv_amd_reply_lable;
    private LetterListEntity data;

    @Override
    public void onSuccess(Object data, String url) {

    }

    @Override
    public void onError(String errorContent, String url) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mail_detial;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        try {
            // Any exception while reading or casting the extra is swallowed and data stays null,
            // so the views keep their layout defaults.
            data = (LetterListEntity) getIntent().getSerializableExtra("BOOK_DATA");
        } catch (Exception e) {
        }
        if (data != null) {
            tv_aam_title.setText(data.getTitle());
            tv_aam_content.setText(data.getConnect());
            // TextUtils.isEmpty treats null and the empty string alike, so both hide the reply
            // area and its label.
            if (!TextUtils.isEmpty(data.getReply())) {
                ll_amd_reply.setVisibility(View.VISIBLE);
                tv_amd_reply_lable.setVisibility(View.VISIBLE);
                tv_aam_reply_content.setText(data.getReply());
            } else {
                tv_amd_reply_lable.setVisibility(View.GONE);

                ll_amd_reply.setVisibility(View.GONE);
            }
        }
    }
}
