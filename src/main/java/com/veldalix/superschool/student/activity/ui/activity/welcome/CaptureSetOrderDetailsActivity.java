/*
 * Shows a student's already-paid fee items and lets them claim the set by entering a code. The
 * intent carries a list of ActingCaptureSetOrderBean records and a school year. The first record
 * fills the four header rows, and every record becomes a row marked 已缴费. The submit button opens a
 * code dialog whose confirm button sends the code and school year to MainDataManager.getCollect
 * under the tag "getPP", and onSuccess closes the screen when the reply's flag is true. The
 * ILibView and ResponseDataInterface callbacks other than getContext have empty bodies.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.model.ActingCaptureSetOrderBean;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.InformationRelaeaseImpl;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DataConver;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class CaptureSetOrderDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.cev_adtr_swd_student_id)
            LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
            LabeTextView cev_adtr_swd_school_name;
    @BindView(R.id.cev_adtr_swd_specialty)
            LabeTextView cev_adtr_swd_specialty;
    @BindView(R.id.cev_adtr_swd_ftype)
            LabeTextView cev_adtr_swd_ftype;
    @BindView(R.id.btn_sub) // 提交
            Button btn_sub;


    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    private BaseQuickAdapter<ActingCaptureSetOrderBean, BaseViewHolder> payAdapter;
    /**
     * Passed unchanged from the intent to getCollect and not read anywhere else.
     */
    private String schoolYear;

    InformationRelaeaseImpl officiallimp;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        officiallimp = new InformationRelaeaseImpl();
        return new ILibPresenter<ILibView>(officiallimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.capture_order_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("领用详情", 1, 0);

        // The header reads index 0, so the extra must hold at least one record.
        List<ActingCaptureSetOrderBean> serializableExtra = (List<ActingCaptureSetOrderBean>) getIntent().getSerializableExtra("bean");

        schoolYear = getIntent().getStringExtra("schoolYear");

        // Header rows are filled from the first record's student name, major, department and
        // class, in that order.
        cev_adtr_swd_student_id.setRightText(serializableExtra.get(0).getStuName());
        cev_adtr_swd_school_name.setRightText(serializableExtra.get(0).getMajorName());
        cev_adtr_swd_specialty.setRightText(serializableExtra.get(0).getDeptName());
        cev_adtr_swd_ftype.setRightText(serializableExtra.get(0).getClassName());

        payAdapter = new BaseQuickAdapter<ActingCaptureSetOrderBean, BaseViewHolder>(R.layout.item_payment_choose) {
            @Override
            protected void convert(BaseViewHolder helper, ActingCaptureSetOrderBean item) {
                helper.setText(R.id.tv_name, item.getFinType());
                // Every row hides the selection icon and shows the fixed 已缴费 status in
                // color_3887FE, whatever the record holds.
                helper.setText(R.id.tv_price, DataConver.doubleConverTwoDecimal(item.getAmount()));
                helper.setVisible(R.id.iv_choose, false);
                helper.setVisible(R.id.tv_stutas, true);
                helper.setText(R.id.tv_stutas, "已缴费");
                helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_3887FE));
            }
        };
        rv_payment.setLayoutManager(new LinearLayoutManager(context));
        rv_payment.setAdapter(payAdapter);

        // The adapter gets the same list object the header was read from.
        payAdapter.setNewData(serializableExtra);


        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertHintDialog dialog = new AlertHintDialog(context).builder();
                // The labels are swapped relative to the method names: setNegativeButton carries
                // 确定 and does the submit, while setPositiveButton carries 取消 and does nothing on
                // its own.
                dialog.setTitle("领用").setMessage("请输入4位数的领用口令").setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entered code and schoolYear go out with tag "getPP"; the reply
                        // arrives in this activity's onSuccess or onError.
                        MainDataManager.getInstance().getCollect(context, dialog.getCode(), schoolYear, "getPP", CaptureSetOrderDetailsActivity.this);
                    }
                })
                        .setPositiveButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        }).show();
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String key, String msg, List<?> slist) {


    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int ifg) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onError(String e, String tag) {
        DialogUtils.cencelLoadingDialog();
        toast(e);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // The loading dialog is cancelled on both outcomes before the tag is examined.
        DialogUtils.cencelLoadingDialog();
        if ("getPP".equals(tag)) {
            JSONObject obj = (JSONObject) result;
            if (obj != null) {
                // The server's shortMessage is shown whether or not the claim succeeded. Only a
                // true flag closes the screen; otherwise the user stays here and can submit again.
                toast(obj.getString("shortMessage"));
                if (obj.getBoolean("flag")) {
                    finish();
                }

            }
        }


    }
}
