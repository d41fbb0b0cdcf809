/*
 * Acts as the menu screen for innovation credit management. createPresenter wraps a CreditImpl in
 * the presenter, and init then shows a loading dialog, sets the model's flag and fetches. The
 * result comes back through hideLoading, which stores the first content entry's text. The
 * top-right action later passes that text to a web page screen. Two text views open the apply
 * screen and the record list screen.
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
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudenEvaluateWebActivity;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class CreditManageActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.tv_credit_apply)
    TextView tvCreditApply;
    @BindView(R.id.tv_credit_list)
    TextView tvCreditList;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept as a field because init sets its flag and hideLoading reads its results, while the
        // presenter wraps this same instance.
        creditImpl = new CreditImpl();
        return new ILibPresenter<ILibView>(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_credit_manage);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("双创学分管理", 1, 0);
        setRightTextImage(0, "认定标准");
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The flag is set on the model before fetch so the request runs with it; the value is
        // passed through unchanged.
        creditImpl.setFlg(4);
        iLibPresenter.fetch();
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreditManageActivity.this, StudenEvaluateWebActivity.class);
                intent.putExtra("TITLE", "双创学分认定标准");
                // webContent stays null if this is tapped before a "collegeIntroduce" result
                // arrives or if that result had no entries.
                intent.putExtra("WEB_CONTENT", webContent);
                startActivity(intent);
            }
        });
    }

    private CreditImpl creditImpl;

    /**
     * Holds only the content of the first WebContentEntity from the last "collegeIntroduce"
     * result.
     */
    private String webContent;

    @Override
    public void hideLoading(String where, String err, List models) {
        // Callbacks with any other tag, including errors, are ignored here.
        if ("collegeIntroduce".equals(where)) {
            List<WebContentEntity> webContentEntities = creditImpl.getWebContentEntities();
            // An empty list keeps the earlier value instead of clearing it.
            if (webContentEntities.size() > 0) {
                webContent = webContentEntities.get(0).getContent();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.tv_credit_apply, R.id.tv_credit_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //双创学分申请
            case R.id.tv_credit_apply:
                // Uses the context field inherited from the base activity rather than this.
                startActivity(new Intent(context, CreditApplyActivity.class));
                break;
            //申请记录
            case R.id.tv_credit_list:
                startActivity(new Intent(context, CreditListActivity.class));
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
