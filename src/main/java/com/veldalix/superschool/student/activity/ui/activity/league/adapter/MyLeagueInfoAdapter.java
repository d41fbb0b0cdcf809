/*
 * Binds the list of associations the user belongs to or has applied to, showing the name, the
 * introduction, the member count and the creation time. A flag given to the constructor decides
 * whether the apply status is displayed. With it set, the status text picks both a badge drawable
 * and a left tag image. Without it, the badge is hidden and the tag is left untouched.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 我加入的社团适配器
 */
public class MyLeagueInfoAdapter extends CommonAdapter<StudentAssociationsEntity> {
    /**
     * Fixed for each adapter instance: true turns on the status badge and tag, and false hides the
     * badge on every row.
     */
    private boolean isapplying;
    public MyLeagueInfoAdapter(Context context, int layoutId, List<StudentAssociationsEntity> mDatas,boolean isapplying) {
        super(context, layoutId, mDatas);
        this.isapplying = isapplying;
    }

    @Override
    protected void convert(ViewHolder holder, StudentAssociationsEntity entity, int position) throws ParseException {
        TextView title = holder.getView(R.id.tv_alep_title);
        TextView desc = holder.getView(R.id.tv_alep_desc);
        TextView peopleNum = holder.getView(R.id.tv_alep_people_num);
        TextView peopleDate = holder.getView(R.id.tv_alep_people_date);
        ImageView liftStatus = holder.getView(R.id.iv_lift_stutas);
        title.setText("社团名称："+entity.getAname());
        desc.setText("社团简介："+entity.getIntroduce());
        // The count is placed between the label and the unit, so a count of 25 gives text ending
        // in "25人".
        peopleNum.setText("社团人数："+entity.getCount()+"人");
        peopleDate.setText("创建时间："+entity.getCreateTime());
        ImageView status = holder.getView(R.id.iv_alq_status);
        // Each known status sets both the right-hand badge and the left tag image. A null or
        // unknown status hides the badge and clears the tag.
        if(isapplying){
            // Matching is exact, and the same three groups of status strings as the other adapters
            // here map to three badge and tag pairs. For example, "驳回申请人" picks icon_jujue
            // together with the pic_tag_wkf tag.
            if("审批完成".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
                liftStatus.setImageResource(R.mipmap.pic_tag_bhsqr);
            }else if("待审批".equals(entity.getApplyStatus())||"审批中".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                liftStatus.setImageResource(R.mipmap.pic_tag_shz);
            }else if("不通过".equals(entity.getApplyStatus())||"审批结束".equals(entity.getApplyStatus())||"驳回申请人".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.mipmap.icon_jujue);
                liftStatus.setImageResource(R.mipmap.pic_tag_wkf);
            }else{
                status.setVisibility(View.GONE);
                liftStatus.setImageDrawable(null);
            }
        }else{
            // In this mode only the badge is hidden, and the left tag keeps whatever image the
            // layout or an earlier bind gave it.
            status.setVisibility(View.GONE);
        }
    }
}
