/*
 * Binds rows for the user's applications of a single kind, fixed by the type passed to the
 * constructor. The type only picks the title text. Each row's apply status picks the badge and the
 * left tag image, using the same mapping as the joined-association list.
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

/**
 * 申请加入的适配器
 */
public class VolunteerAdapter extends CommonAdapter<StudentLeagueMemberEntity> {
    /**
     * Only the values 1, 2 and 3 set a title. Any other value leaves the title text untouched,
     * showing whatever the layout or an earlier bind left there.
     */
    private int type;   // 1：青年志愿者   2：入党积极分子   3：学生干部
    public VolunteerAdapter(Context context, int layoutId, List<StudentLeagueMemberEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }
    @Override
    protected void convert(ViewHolder holder, StudentLeagueMemberEntity studentLeagueMemberEntity, int position) throws ParseException {
        TextView title = holder.getView(R.id.tv_aar_title);
        TextView date = holder.getView(R.id.tv_aar_date);
        ImageView status = holder.getView(R.id.iv_alq_status);
        ImageView liftStatus = holder.getView(R.id.iv_lift_stutas);
        if(type == 1){
            title.setText("申请加入："+"青年志愿者");
        }else if(type == 2){
            title.setText("申请加入："+"入党积极分子");
        }else if(type == 3){
            // Type 3 uses the prefix "申请成为" in place of "申请加入".
            title.setText("申请成为："+"学生干部");
        }
        date.setText("申请时间："+studentLeagueMemberEntity.getCreateTime());
        // Each known status sets both the badge and the left tag. A null or unknown status hides
        // the badge and clears the tag, since the constants sit on the left of equals.
        if("审批完成".equals(studentLeagueMemberEntity.getApplyStatus())){
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
            liftStatus.setImageResource(R.mipmap.pic_tag_bhsqr);
        }else if("待审批".equals(studentLeagueMemberEntity.getApplyStatus())||"审批中".equals(studentLeagueMemberEntity.getApplyStatus())){
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            liftStatus.setImageResource(R.mipmap.pic_tag_shz);
        }else if("不通过".equals(studentLeagueMemberEntity.getApplyStatus())||"审批结束".equals(studentLeagueMemberEntity.getApplyStatus())||"驳回申请人".equals(studentLeagueMemberEntity.getApplyStatus())){
            status.setVisibility(View.VISIBLE);
            status.setBackgroundResource(R.mipmap.icon_jujue);
            liftStatus.setImageResource(R.mipmap.pic_tag_wkf);
        }else{
            status.setVisibility(View.GONE);
            liftStatus.setImageDrawable(null);
        }
    }
}
