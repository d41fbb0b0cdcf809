/*
 * Screen with two tappable rows, each opening a fixed web address outside the app. initView wires
 * both click listeners once ll_sb and ll_bx have been bound from the layout that getLayoutId
 * returns. The remaining callbacks are left empty, so no data request of this screen reports back
 * here.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import java.net.URISyntaxException;

public class InsuranceExpensesActivity extends BaseActivity {


    @BindView(R.id.ll_sb)
    LinearLayout ll_sb;
    @BindView(R.id.ll_bx)
    LinearLayout ll_bx;
    @Override
    protected int getLayoutId() {
        return R.layout.insurance_expenses_main;
    }

    @Override
    protected void initView() {

        ll_sb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Parsing an https address with URI_INTENT_SCHEME produces a view intent
                    // carrying that address as its data. A malformed address lands in the catch,
                    // and the tap then only logs a stack trace.
                    Intent intent = Intent.parseUri("https://wbjr.chongqing.chinatax.gov.cn/PortalWeb/pages/registerUser/sbzc.html", Intent.URI_INTENT_SCHEME);
                    // The BROWSABLE category limits resolution to apps that accept links opened
                    // from a browser. Clearing the component keeps the parsed URI from naming a
                    // specific target, so the system picks the handler.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * 保险
         */
        ll_bx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same handling as the first row, with a second address; its query parameters
                    // travel as part of the link.
                    Intent intent = Intent.parseUri("https://mobile.zhongyuanib.com/?agent=AGENT_ID_PLACEHOLDER&flowKey=FLOW_KEY_PLACEHOLDER&unique=FLOW_KEY_PLACEHOLDER", Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    startActivity(intent);

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object obj, String requestCode) {

    }

    @Override
    public void onError(String errCode, String errMsg) {

    }
}
