/*
 * Binds each certificate cell in the two-column grid. It resizes the cell from the screen width,
 * shows the certificate name, and picks a success or failure icon from transactStatus.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolStudentCertificate;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

public class LeaveManagerCertificateAdapter extends CommonAdapter<LeaveSchoolStudentCertificate> {
    public LeaveManagerCertificateAdapter(Context context, int layoutId, List<LeaveSchoolStudentCertificate> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LeaveSchoolStudentCertificate leaveSchoolStudentCertificate, int position) throws ParseException {
        LinearLayout ll_almc_rz = holder.getView(R.id.ll_almc_rz);
        ImageView iv_almc_rz_status = holder.getView(R.id.iv_almc_rz_status);
        TextView tv_almc_rz_title = holder.getView(R.id.tv_almc_rz_title);
        // The cast requires ll_almc_rz to sit in a LinearLayout; any other parent type would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_almc_rz.getLayoutParams();
        if (layoutParams != null) {
            // Worked example: screen 1080 px and dp2px(30) = 90 give a width of (1080-90)/2 = 495
            // and a height of 990*3/10 = 297, so the height is 0.6 of the width.
            layoutParams.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) / 2;
            layoutParams.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) * 3 / 10;
            ll_almc_rz.setLayoutParams(layoutParams);
        }
        tv_almc_rz_title.setText(leaveSchoolStudentCertificate.getCertificateName());
        if (leaveSchoolStudentCertificate.isTransactStatus()) {
            iv_almc_rz_status.setImageResource(R.mipmap.icon_success_rz);
        } else {
            iv_almc_rz_status.setImageResource(R.mipmap.icon_fuail_rz);
        }
    }
}
