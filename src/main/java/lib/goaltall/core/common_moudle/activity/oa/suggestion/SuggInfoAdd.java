/*
 * Collects a suggestion's title and content, fills the form held by listImpl and fires the
 * presenter, then reacts in hideLoading. createPresenter builds listImpl and wraps it, so listImpl
 * exists before init and submit run. submit writes the form and flag, fetch() sends them, and
 * hideLoading gets the outcome as a flag string.
 */
package lib.goaltall.core.common_moudle.activity.oa.suggestion;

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
 * 我要提意见: title and content, started as an approval flow (oa:ideaManage/start, flow ideaManage).
 * Answers RESULT_OK when sent.
 */
public class SuggInfoAdd extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    EditText edtTitle, edtContent;
    Button btnSub;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // listImpl is kept in a field so submit can write its form; the presenter is built around
        // this same object.
        listImpl = new LibListImpl();
        listImpl.setEntity("ideaManage");
        listImpl.setResourceKey("ideaManage");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_sugg_add);
    }

    @Override
    protected void init() {
        initHead("我要提意见", 1, 0);
        edtTitle = (EditText) findViewById(R.id.edt_title);
        edtContent = (EditText) findViewById(R.id.edt_content);
        btnSub = (Button) findViewById(R.id.btn_sub);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        // Checks run in order: user, then title, then content. The first one that fails shows a
        // toast and stops.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入意见内容");
            return;
        }
        JSONObject form = listImpl.getForm();
        // The form is cleared first so keys from an earlier attempt on the same listImpl are not
        // sent again.
        form.clear();
        form.put("title", title);
        form.put("content", content);
        form.put("userId", GT_Config.sysUser.getId());
        form.put("userName", GT_Config.sysUser.getRealName());
        form.put("applyStatus", "待审批");
        // Client time at submit, in the form "yyyy-MM-dd HH:mm:ss".
        form.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // Flag 3 is set on listImpl before fetch(), so the request goes out with it.
        listImpl.setFlg(3);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Only "subOk" counts as success; any other flag shows msg and keeps the page open for
        // another try. The dialog is closed in both branches.
        if ("subOk".equals(flg)) {
            toast("提交成功");
            setResult(RESULT_OK);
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
