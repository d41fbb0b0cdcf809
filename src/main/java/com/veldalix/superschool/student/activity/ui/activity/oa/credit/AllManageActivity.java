/*
 * Builds a screen with two text entries that lead to the credit areas: one opens
 * CreditManageActivity, the other opens SecondCreditManageActivity. While it starts, it shows a
 * loading dialog, sets request flag 4 on its CreditImpl model and calls fetch on the presenter,
 * which wraps that same model. The presenter then calls hideLoading with a result tag. For the
 * "collegeIntroduce" tag, the model's list of web content entities is read, and the content of the
 * first entity is kept in webContent.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.WebContentEntity;
import com.veldalix.superschool.student.activity.model.oa.CreditImpl;
import com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit.SecondCreditManageActivity;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class AllManageActivity extends GTBaseActivity implements ILibView{
    @BindView(R.id.tv_credit_apply)
    TextView tvCreditApply;
    @BindView(R.id.tv_credit_list)
    TextView tvCreditList;
    private CreditImpl creditImpl;
    private String webContent;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field so init can set its flag and hideLoading can read its
        // results, since the presenter is built around this same instance.
        creditImpl = new CreditImpl();
        return new ILibPresenter(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_all_manage);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学分认定管理", 1, 0);
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The flag tells the model which request fetch runs, so it must be set before the fetch.
        creditImpl.setFlg(4);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flat, String err, List<?> list) {
        if ("collegeIntroduce".equals(flat)) {
            List<WebContentEntity> webContentEntities = creditImpl.getWebContentEntities();
            // If the list is empty, webContent stays null.
            if (webContentEntities.size() > 0) {
                webContent = webContentEntities.get(0).getContent();
            }
        }
    }

    @OnClick({R.id.tv_credit_apply, R.id.tv_credit_list})
    public void onViewClicked(View view) {
        // Clicks are dispatched by view id, so each id bound in the annotation needs a case here,
        // or the click is dropped.
        switch (view.getId()) {
            case R.id.tv_credit_apply:
                startActivity(new Intent(context, CreditManageActivity.class));
                break;
            case R.id.tv_credit_list:
                startActivity(new Intent(context, SecondCreditManageActivity.class));
                break;
        }
    }


    @Override
    public Context getContext() {
        return this;
    }
}
