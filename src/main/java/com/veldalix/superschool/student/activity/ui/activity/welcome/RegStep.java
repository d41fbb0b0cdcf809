/*
 * Lists the registration steps and, when a row is tapped, shows that step's description in a
 * confirmation dialog. The step data lives in regStepImpl: the presenter's fetch is bracketed by
 * showLoading and hideLoading, and on "ok" the adapter is filled from the same list the click
 * handler indexes. Because the adapter and the click handler read the same list, row positions and
 * list entries stay aligned.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelRegSetpAdapter;
import com.veldalix.superschool.student.activity.model.welcome.RegStepImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;

public class RegStep extends GTBaseActivity implements ILibView{

    @BindView(R.id.r_list)
    ListView listv;

    WelRegSetpAdapter vp;
    RegStepImpl regStepImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so both hideLoading and the row click handler can read the same step
        // list.
        regStepImpl = new RegStepImpl();
        return new ILibPresenter(regStepImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_reg_step);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("报到步骤", 1, 0);
        iLibPresenter.fetch();
     vp = new WelRegSetpAdapter(context);
        listv.setAdapter(vp);
        listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              // The row position indexes regStepImpl's list directly. This holds because the
              // adapter was filled from that same list.
              StepInfo sif= regStepImpl.getsList().get(i);
                Bitmap bmp= BitmapFactory.decodeResource(getResources(),  R.drawable.wel_icon_msg);
              final  DialogConfrim dialogConfrim= new DialogConfrim(context, "说明：\n        "+sif.getCurrentStepDescription(),bmp);
                dialogConfrim.setVisibale(0, 1);
                dialogConfrim.setOkText("我知道了");
                dialogConfrim.buildShow();
                // Any action reported by the dialog just dismisses it.
                dialogConfrim.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String action, Object obj) {
                        dialogConfrim.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(this, "加载中...");
    }

    @Override
    public void hideLoading(String result, String msg, List<?> list) {
        // The loading dialog is closed for every result before branching. "ok" fills the adapter,
        // "err" shows the message, and other codes are ignored.
        DialogUtils.cencelLoadingDialog();
        switch (result) {
            case "ok":
                vp.setData(regStepImpl.getsList());
                break;
            case "err":
                toast(msg);
                break;
            case "1":
                break;
        }
    }


    @Override
    public Context getContext() {
        return this;
    }
}
