/*
 * Shows league evaluation projects, each with its name, grade, creator and registration window.
 * With isMy true, a row also shows its creation time and the same applyStatus badges as the
 * application lists: approved, pending or in progress, and rejected or ended. Each pairs a
 * background on iv_alq_status with a tag image on iv_lift_stutas. With isMy false, the creation
 * time and badge are hidden.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class LeagueEvaluationProjectAdapter extends CommonAdapter<StudentLeagueMemberEntity> {
    /**
     * Chosen once at construction for the whole list; this class has no setter for it, so a
     * different mode needs a new adapter.
     */
    private boolean isMy;


    public LeagueEvaluationProjectAdapter(Context context, int layoutId, List<StudentLeagueMemberEntity> datas, boolean isMy) {
        super(context, layoutId, datas);
        this.isMy = isMy;
    }

    @Override
    protected void convert(ViewHolder holder, StudentLeagueMemberEntity studentLeagueMemberEntity, int position) throws ParseException {
        TextView tv_alep_title = holder.getView(R.id.tv_alep_title);
        TextView tv_alep_level = holder.getView(R.id.tv_alep_level);
        TextView tv_alep_name = holder.getView(R.id.tv_alep_name);
        TextView tv_alep_date = holder.getView(R.id.tv_alep_date);
        TextView tv_alep_apply_date = holder.getView(R.id.tv_alep_apply_date);
        ImageView iv_alq_status = holder.getView(R.id.iv_alq_status);
        ImageView iv_lift_stutas = holder.getView(R.id.iv_lift_stutas);
        tv_alep_title.setText(studentLeagueMemberEntity.getAname());
        tv_alep_level.setText("等级：" + studentLeagueMemberEntity.getGrade());
        tv_alep_name.setText("创建人：" + studentLeagueMemberEntity.getCreateUser());
        // Start and end are joined by a hyphen, so start S and end E render as 报名起止时间：S-E, and a
        // null end shows as S-null.
        tv_alep_date.setText("报名起止时间：" + studentLeagueMemberEntity.getAnameStrDate() + "-" + studentLeagueMemberEntity.getAnameEndDate());
        if (isMy) {
            // Both extras are made visible first, and the status checks below may still hide the
            // badge when the status is not recognized.
            tv_alep_apply_date.setVisibility(View.VISIBLE);
            iv_alq_status.setVisibility(View.VISIBLE);
            tv_alep_apply_date.setText("创建时间：" + studentLeagueMemberEntity.getCreateTime());
            if ("审批完成".equals(studentLeagueMemberEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
                iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
            } else if ("待审批".equals(studentLeagueMemberEntity.getApplyStatus()) || "审批中".equals(studentLeagueMemberEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                iv_lift_stutas.setImageResource(R.mipmap.pic_tag_shz);
            } else if ("不通过".equals(studentLeagueMemberEntity.getApplyStatus())
                    || "审批结束".equals(studentLeagueMemberEntity.getApplyStatus())
                    || "驳回申请人".equals(studentLeagueMemberEntity.getApplyStatus())) {
                iv_alq_status.setVisibility(View.VISIBLE);
                iv_alq_status.setBackgroundResource(R.mipmap.icon_jujue);
                iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wkf);
            } else {
                // Null or unknown statuses hide the badge and clear the tag image.
                iv_alq_status.setVisibility(View.GONE);
                iv_lift_stutas.setImageDrawable(null);
            }
        } else {
            // Only the creation time and badge are hidden here; iv_lift_stutas is left as the
            // layout sets it.
            tv_alep_apply_date.setVisibility(View.GONE);
            iv_alq_status.setVisibility(View.GONE);
        }

    }
}
