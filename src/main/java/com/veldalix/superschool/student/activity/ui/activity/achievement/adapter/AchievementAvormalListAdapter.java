/*
 * Fills one row per AchievementabormalBean with four label and value pairs: course, the
 * getInstructor value, score and apply time. It then maps the bean's apply-status string to a
 * status icon and a tag image. Every status branch sets both item_status visibility and the
 * iv_lift_stutas background, so a recycled row never keeps the icons of the bean it showed before.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementabormalBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class AchievementAvormalListAdapter extends CommonAdapter<AchievementabormalBean> {

    public AchievementAvormalListAdapter(Context context, int layoutId, List<AchievementabormalBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AchievementabormalBean bean, int position) throws ParseException {
        // The row title is hidden on every bind, so no row in this list shows it.
        holder.setVisible(R.id.tv_wll_item_title,false);

        // Values go into the value views here, and the four calls after them write the caption
        // beside each value.
        holder.setText(R.id.tv_te_item_type, bean.getKcmc());
        holder.setText(R.id.tv_te_item_stime, bean.getInstructor());
        holder.setText(R.id.tv_te_item_yy, bean.getCj());
        holder.setText(R.id.tv_te_item_etime, bean.getCreateTime());
        holder.setText(R.id.tv_electrcity_seat,  "课程:");
        holder.setText(R.id.tv_electrcity_stime,  "教师:");
        holder.setText(R.id.tv_electrcity_yy,  "成绩:");
        holder.setText(R.id.tv_etime,  "申请时间:");

        // Equals is called on the constant, so a null status falls through to the last branch
        // instead of throwing. Both completed-approval strings count as approved.
        if ("审批完成".equals(bean.getApplyStatus())||"审批结束".equals(bean.getApplyStatus())) {//已通过
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);

        } else if ("待审批".equals(bean.getApplyStatus())
                || "审批中".equals(bean.getApplyStatus())) {//待审批
            // Waiting and in-progress statuses share one branch; for example "审批中" gets the
            // approval icon and the pic_tag_shz tag.
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);

        } else if ("不通过".equals(bean.getApplyStatus())
                || "驳回申请人".equals(bean.getApplyStatus())) {//不通过
            // Both the plain rejection and the sent-back-to-applicant status use the same refusal
            // icon and tag.
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
        } else if ("已归档".equals(bean.getApplyStatus())) {//已归档
            // The archived status is matched by a single exact string.
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_guidang);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_ycn);
        } else {
            // With an unknown or null status the icon is hidden, and resource id 0 is passed for
            // the tag. This clears the tag slot instead of leaving a previous bean's image.
            holder.setVisible(R.id.item_status, false);
            holder.setBackgroundRes(R.id.iv_lift_stutas, 0);
        }

    }

}
