/*
 * Binds activity rows like the plain activity list, with two differences. The last line names the
 * audience from participants instead of the publishing league. A status badge appears only when
 * the adapter was built with isApplying true. The badge follows the same three applyStatus groups
 * as the application records: approved, pending or in progress, and rejected or ended.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ApplyingActivitisAdapter extends CommonAdapter<StudentAssociationsEntity> {
    /**
     * Fixed at construction; false hides the badge on every row whatever its status.
     */
    private boolean isApplying;

    public ApplyingActivitisAdapter(Context context, int layoutId, List<StudentAssociationsEntity> datas, boolean isApplying) {
        super(context, layoutId, datas);
        this.isApplying = isApplying;
    }

    /**
     * Every text and the badge's visibility are set on each call, so a row's look depends only on
     * the current entity and isApplying.
     */
    @Override
    protected void convert(ViewHolder holder, StudentAssociationsEntity studentAssociationsEntity, int position) throws ParseException {
        TextView tv_alep_title = holder.getView(R.id.tv_alep_title);
        TextView tv_alep_date = holder.getView(R.id.tv_alep_date);
        TextView tv_alep_place = holder.getView(R.id.tv_alep_place);
        TextView tv_alep_send = holder.getView(R.id.tv_alep_send);
        tv_alep_title.setText("活动主题：" + studentAssociationsEntity.getActName());
        tv_alep_date.setText("活动时间：" + studentAssociationsEntity.getActDate());
        tv_alep_place.setText("活动地点：" + studentAssociationsEntity.getPlace());
        // TextUtils.equals accepts null. A participants value of "0" selects 社团内成员 (league members
        // only), and anything else, null included, selects 所有学生 (all students).
        if (TextUtils.equals("0", studentAssociationsEntity.getParticipants())) {
            tv_alep_send.setText("发布社团：社团内成员");
        } else {
            tv_alep_send.setText("发布社团：所有学生");
        }
        ImageView iv_alq_status = holder.getView(R.id.iv_alq_status);
        if (isApplying) {
            if ("审批完成".equals(studentAssociationsEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
            } else if ("待审批".equals(studentAssociationsEntity.getApplyStatus()) || "审批中".equals(studentAssociationsEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            } else if ("不通过".equals(studentAssociationsEntity.getApplyStatus())
                    || "审批结束".equals(studentAssociationsEntity.getApplyStatus())
                    || "驳回申请人".equals(studentAssociationsEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.mipmap.icon_jujue);
            } else {
                // Unrecognized or null statuses hide the badge, so no background from an earlier
                // binding stays visible.
                iv_alq_status.setVisibility(View.GONE);
            }
        } else
            iv_alq_status.setVisibility(View.GONE);
    }
}
