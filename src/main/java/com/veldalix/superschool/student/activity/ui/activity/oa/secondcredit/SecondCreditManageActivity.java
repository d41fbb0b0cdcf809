/*
 * Runs the second-credit hub screen. init binds the views, sets the header and a right-hand "认定标准"
 * text button, and shows a loading dialog. It then sets flag 4 on the CreditImpl model and asks
 * the presenter to fetch. When a result flagged "collegeIntroduce" comes back, hideLoading keeps
 * the first entity's content in webContent. Tapping the top-right button passes that content to
 * StudenEvaluateWebActivity. The three text rows open the apply, record list and team apply
 * screens.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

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

/**
 * 第二学分管理页面
 */

public class SecondCreditManageActivity extends GTBaseActivity implements ILibView {


    /**
     * 第二学分申请
     */
    @BindView(R.id.tv_credit_apply)
    TextView tvCreditApply;
    /**
     * 第二学分记录
     */
    @BindView(R.id.tv_credit_list)
    TextView tvCreditList;

    /**
     * Created in createPresenter and wrapped by the presenter. The same instance is used both to
     * set the request flag in init and to read the loaded entities in hideLoading.
     */
    private CreditImpl creditImpl;
    /**
     * Stays null until a "collegeIntroduce" result with at least one entity arrives. A tap on the
     * right button before that sends a null WEB_CONTENT extra.
     */
    private String webContent;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as handed to the presenter, so this class can talk to the model
        // directly.
        creditImpl = new CreditImpl();
        return new ILibPresenter(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_second_credit_manage);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("第二学分管理", 1, 0);
        setRightTextImage(0, "认定标准");
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The flag is set before fetch() so the request the presenter starts sees it.
        creditImpl.setFlg(4);
        iLibPresenter.fetch();
        // The listener reads webContent when tapped, not when registered, so content that loads
        // after init is still passed on.
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondCreditManageActivity.this, StudenEvaluateWebActivity.class);
                intent.putExtra("TITLE", "第二学分认定标准");
                intent.putExtra("WEB_CONTENT", webContent);
                startActivity(intent);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flg, String errMsg, List<?> list) {
        // Only the "collegeIntroduce" result is handled; any other flag, including an error, falls
        // through with nothing done.
        if ("collegeIntroduce".equals(flg)) {
            List<WebContentEntity> entities = creditImpl.getWebContentEntities();
            // An empty entity list leaves webContent unchanged, for example still null after the
            // first load.
            if (entities.size() > 0) {
                webContent = entities.get(0).getContent();
            }
        }
    }

    /**
     * One handler serves all three rows and picks the target screen by the clicked view's id.
     */
    @OnClick({R.id.tv_credit_apply, R.id.tv_credit_list, R.id.tv_second_credit_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_credit_apply:
                //申请
                startActivity(new Intent(context, SecondCreditApplyActivity.class));
                break;
            case R.id.tv_credit_list:
                //列表
                startActivity(new Intent(context, SecondCreditListActivity.class));
                break;
            case R.id.tv_second_credit_list:
                //团队申请第二学分
                startActivity(new Intent(context, TeamCreditsApplyActivity.class));
                break;
            default:
                break;
        }
    }
}
