/*
 * Shows a read-only electronic leave slip: start and end dates from the "data" extra, the
 * student's name, class and instructor from GT_Config.sysStudent, a photo grid filled by a student
 * info request, and a clock that updates each second. A background thread sends a what=1 message
 * every 1000 ms to handler, which formats the current time into tvAlaTime on the thread that owns
 * the handler. onDestroy drops any queued ticks.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableLeaveDateChoseView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;

public class ElectronicLeaveActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tvAbtTitle;
    @BindView(R.id.tv_ala_name)
    LabeTextView tvAlaName;
    @BindView(R.id.tv_ala_class)
    LabeTextView tvAlaClass;
    @BindView(R.id.tv_ala_instructor)
    LabeTextView tvAlaInstructor;
    @BindView(R.id.tv_ala_start_date)
    LableLeaveDateChoseView tvAlaStartDate;
    @BindView(R.id.tv_ala_time)
    TextView tvAlaTime;
    @BindView(R.id.apc_ala_image)
    ImageGridSelPicker apcAlaImage;
    @BindView(R.id.tv_ala_end_date)
    LableLeaveDateChoseView tvAlaEndDate;

    @Override
    protected int getLayoutId() {
        return R.layout.electronic_leave_main;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        // The reply comes back to onSuccess under the "studentInfo" tag and decides whether the
        // photo grid is shown or hidden.
        LeagueAddManager.getInstance().getStudentInfo(context, this, "studentInfo");
        // With no "data" extra, both date rows keep their empty text.
        LevelDetialEntity data = (LevelDetialEntity) getIntent().getSerializableExtra("data");
        if (data != null) {
            tvAlaStartDate.setRightText(data.getStarttime());
            tvAlaEndDate.setRightText(data.getEndtime());
        }
        // noClick and setIsDetial together make both date rows display-only on this slip.
        tvAlaStartDate.noClick();
        tvAlaEndDate.noClick();
        tvAlaStartDate.setIsDetial(true);
        tvAlaEndDate.setIsDetial(true);
        // If no student is cached, the name, class and instructor rows stay blank.
        if (GT_Config.sysStudent != null) {
            tvAlaName.setRightText(GT_Config.sysStudent.getStudentName());
            tvAlaClass.setRightText(GT_Config.sysStudent.getClassName());
            tvAlaInstructor.setRightText(GT_Config.sysStudent.getInstructor());
        }
        Startthread();
    }

    /**
     * The loop sleeps 1000 ms and then sends one what=1 message; an interrupt is printed and the
     * loop goes on.
     */
    private void Startthread() {
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000);
                        Message msg = new Message();
                        msg.what = 1;

                        handler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * A Handler built with no looper argument attaches to the looper of the thread that creates
     * it, here the one constructing the activity, so handleMessage runs there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The pattern gives 24-hour time with seconds, so the label changes on every tick.
                CharSequence dateime = DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                // The bound fields become null after unbinding, and this check stops a late tick
                // from dereferencing a cleared view.
                if (tvAlaTime != null) {
                    tvAlaTime.setText(dateime.toString());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback for this handler, so no queued
        // tick is handled after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("studentInfo".equals(tag)) {
            StudentInfoBean studentInfoBean = (StudentInfoBean) data;
            if (studentInfoBean != null) {
                // A non-empty image id string shows the grid without its add button; an empty or
                // null one hides the grid entirely.
                if (!TextUtils.isEmpty(studentInfoBean.getImg())) {
                    apcAlaImage.setAdd(false);
                    apcAlaImage.setIds(studentInfoBean.getImg());
                } else {
                    apcAlaImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the annotated fields are looked up in whatever
        // content view is set by then.
        ButterKnife.bind(this);
    }
}
