/*
 * Shows a list of membership applications, giving each row its application time and two status
 * images chosen from the entity's applyStatus text. Three status groups are recognized: approved
 * (审批完成), pending or in progress (待审批, 审批中), and rejected or ended (不通过, 审批结束, 驳回申请人). Each group
 * sets a badge background on iv_alq_status and a tag image on iv_lift_stutas.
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

public class ApplyRecordAdaptre extends CommonAdapter<StudentLeagueMemberEntity> {

    public ApplyRecordAdaptre(Context context, int layoutId, List<StudentLeagueMemberEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StudentLeagueMemberEntity studentLeagueMemberEntity, int position) throws ParseException {
        TextView tv_aar_title = holder.getView(R.id.tv_aar_title);
        TextView tv_aar_date = holder.getView(R.id.tv_aar_date);
        ImageView iv_alq_status = holder.getView(R.id.iv_alq_status);
        ImageView iv_lift_stutas = holder.getView(R.id.iv_lift_stutas);
        tv_aar_date.setText("申请时间：" + studentLeagueMemberEntity.getCreateTime());
        // Each test is written as "literal".equals(value), so a null applyStatus fails every
        // comparison without an exception and falls through to the last branch.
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
            // Any other status, null included, hides the badge and clears the tag image. Resetting
            // both stops a row from keeping the images of an item bound to the same views earlier.
            iv_alq_status.setVisibility(View.GONE);
            iv_lift_stutas.setImageDrawable(null);
        }

    }
}
