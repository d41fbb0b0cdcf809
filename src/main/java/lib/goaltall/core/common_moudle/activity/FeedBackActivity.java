/*
 * Collects feedback text and a contact, sent through a LibListImpl bound to the appFeedback
 * entity. submit checks the text, rebuilds the model's form, sets flag 2 and fetches. hideLoading
 * closes the dialog; on subOk it thanks the user and closes the screen.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 意见反馈 about the app: text and a contact, saved to oa:appFeedback/save.
 */
public class FeedBackActivity extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    EditText edtContent, edtContact;
    Button btnSub;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        listImpl.setEntity("appFeedback");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_feedback);
    }

    @Override
    protected void init() {
        initHead("意见反馈", 1, 0);
        edtContent = (EditText) findViewById(R.id.edt_content);
        edtContact = (EditText) findViewById(R.id.edt_contact);
        btnSub = (Button) findViewById(R.id.btn_sub);
        // A user with no saved mobile number gets an empty contact field to fill in by hand.
        if (GT_Config.sysUser != null && !TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            edtContact.setText(GT_Config.sysUser.getMobile());
        }
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        String content = edtContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        JSONObject form = listImpl.getForm();
        // Clearing the form removes any fields an earlier failed submit left in the model's form
        // before the new ones go in.
        form.clear();
        form.put("content", content);
        form.put("contact", edtContact.getText().toString().trim());
        // Without a logged-in user, the request carries no userId or userName.
        if (GT_Config.sysUser != null) {
            form.put("userId", GT_Config.sysUser.getId());
            form.put("userName", GT_Config.sysUser.getRealName());
        }
        // Stamps the device's local time at the tap; Locale.CHINA fixes the digits whatever the
        // device language is.
        form.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        listImpl.setFlg(2);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Any other flag, including an error, keeps the screen open with the typed text and shows
        // msg.
        if ("subOk".equals(flg)) {
            toast("感谢您的反馈");
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
