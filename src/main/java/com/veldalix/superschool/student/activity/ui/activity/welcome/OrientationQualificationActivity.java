/*
 * Shows a student's admission record and lets the student confirm it. initView reads the "stuid"
 * intent extra and asks MainDataManager for the record with the type tag "findKs". The reply
 * arrives in onSuccess, which fills the label rows, loads the photo with Glide, and shows or hides
 * the submit button according to the report status. Tapping submit sends "phoneCer" with the same
 * stuid, and a successful reply closes the screen. Both requests open a loading dialog that
 * onSuccess or onError dismisses, and onSuccess branches on the type string given to each request.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.widget.TitleView;

public class OrientationQualificationActivity extends BaseActivity {

    @BindView(R.id.u_realname)
    LableEditText uRealname;
    @BindView(R.id.u_wei_year)
    LableEditText uWeiYear;
    @BindView(R.id.u_wei_deptemnt)
    LableEditText uWeiDeptemnt;
    @BindView(R.id.u_student_ks_number)
    LableEditText uStudentKsNumber;
    @BindView(R.id.u_wei_major)
    LableEditText uWeiMajor;
    @BindView(R.id.u_wei_classname)
    LableEditText uWeiClassname;
    @BindView(R.id.u_card)
    LableEditText uCard;
    @BindView(R.id.u_sex)
    LableEditText uSex;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.title)
    TitleView title;
    /**
     * Student id taken from the launching intent in initView and reused by the submit request, so
     * both calls refer to the same record. It is null if the extra is absent.
     */
    private String stuid;
    @BindView(R.id.u_certification_status)
    LableEditText uCertificationStatus;
    @BindView(R.id.u_admission_batch)
    LableEditText uAdmissionBatch;

    @Override
    protected int getLayoutId() {
        return R.layout.orientation_qualification_main;
    }

    @Override
    protected void initView() {
        stuid = getIntent().getStringExtra("stuid");
        // The dialog opened here stays up until onSuccess or onError cancels it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        MainDataManager.getInstance().findKs(this, "findKs", stuid);
    }

    @Override
    protected void addListener() {
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                // Passes this activity as the callback and "phoneCer" as the type, so the reply
                // lands in the second branch of onSuccess.
                MainDataManager.getInstance().phoneCer(OrientationQualificationActivity.this, "phoneCer", stuid);
            }
        });
    }

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object dataConent, String type) {
        // Dismissed first for every type, so no result path leaves the dialog showing.
        DialogUtils.cencelLoadingDialog();
        if ("findKs".equals(type)) {
            // A "findKs" reply is cast straight to a fastjson JSONObject, and a null payload
            // leaves every row untouched. Each row shows the JSON key written beside it, not the
            // one its field name suggests; for example, uSex receives "recruitYear".
            JSONObject data = (JSONObject) dataConent;
            if (data != null) {
                uRealname.setText(data.getString("studentName"));
                uWeiYear.setText(data.getString("identityNo"));
                uWeiDeptemnt.setText(data.getString("gender"));
                uStudentKsNumber.setText(data.getString("ksNo"));
                uWeiMajor.setText(data.getString("faculty"));
                uWeiClassname.setText(data.getString("professonGradation"));
                uCard.setText(data.getString("recruitProfession"));
                uSex.setText(data.getString("recruitYear"));
                uAdmissionBatch.setText(data.getString("admissionBatch"));

                // The photo path is "download/" plus the studentImg value, resolved by
                // GtHttpUrlUtils with the "file_ser" argument. Glide then centre-crops the image
                // into ivAddImg.
                String urlStr = GtHttpUrlUtils.getHttpReqUrl(context,
                        "file_ser",
                        "download/" + data.getString("studentImg"));
                Glide.with(context).load(urlStr).apply(new RequestOptions().centerCrop()).into(ivAddImg);
                // Only the exact report value "已报到" counts as done: the submit button is removed
                // and the status reads certified in blue. Any other value, null included, shows
                // the button with red not-certified text.
                if ("已报到".equals(data.getString("report"))){
                    btnSub.setVisibility(View.GONE);
                    uCertificationStatus.setText("已认证");
                    uCertificationStatus.setTextColor("#4FB9FF");
                } else {
                    btnSub.setVisibility(View.VISIBLE);
                    uCertificationStatus.setText("未认证");
                    uCertificationStatus.setTextColor("#FF2828");
                }
            }
        } else if ("phoneCer".equals(type)) {
            // Any successful "phoneCer" reply shows a success toast and closes the screen without
            // reloading the record.
            showToast("认证成功!");
            finish();
        }
    }

    /**
     * Empty override, so pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through OrientationQualificationActivity_ViewBinding; until
        // this call they hold Java's default null.
        ButterKnife.bind(this);
    }
}
