/*
 * Binds association rows that show the name, the registered year and the creation time, in one of
 * two modes fixed at construction. In the managing mode each row gets a visible button that opens
 * AnnualRegistrationAddActivity with that row's entity under the "TAB_DATA" extra. Otherwise the
 * button is hidden, and an approval-status badge is chosen from the entity's apply status text.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.AnnualRegistrationAddActivity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 我管理的社团适配器
 */
public class MyChargeLeagueAdapter extends CommonAdapter<StudentAssociationsEntity>{
    /**
     * Set once in the constructor and read on every bind: true selects the button mode, false the
     * status-badge mode.
     */
    private boolean isMycharge;
    public MyChargeLeagueAdapter(Context context, int layoutId, List<StudentAssociationsEntity> mDatas,boolean isMycharge) {
        super(context, layoutId, mDatas);
        this.isMycharge = isMycharge;
    }

    @Override
    protected void convert(ViewHolder holder, final StudentAssociationsEntity entity, int position) throws ParseException {
        TextView storeImage = holder.getView(R.id.tv_aar_title);
        TextView title = holder.getView(R.id.tv_aar_year);
        TextView date = holder.getView(R.id.tv_aar_date);
        ImageView status = holder.getView(R.id.iv_alq_status);
        // Labels are joined to the raw getter values, so a null field shows as the text "null"
        // after its label.
        date.setText("注册时间："+entity.getCreateTime());
        storeImage.setText("社团名称："+entity.getAname());
        title.setText("已注册年度："+entity.getYear());
        TextView textView = holder.getView(R.id.btn_aba_btn);
        if(isMycharge){
            textView.setVisibility(View.VISIBLE);
            // The entity parameter is final so that the listener sends the entity this row was
            // bound with when convert ran.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AnnualRegistrationAddActivity.class);
                    intent.putExtra("TAB_DATA", entity);
                    mContext.startActivity(intent);
                }
            });
        }else{
            textView.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
            // Status text is compared exactly against fixed strings, with the constant first, so a
            // null status falls through to the last branch and hides the badge. For example, "审批中"
            // and "待审批" both pick icon_proc_status_approval.
            if("审批完成".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
            }else if("待审批".equals(entity.getApplyStatus())||"审批中".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            }else if("不通过".equals(entity.getApplyStatus())||"审批结束".equals(entity.getApplyStatus())||"驳回申请人".equals(entity.getApplyStatus())){
                status.setVisibility(View.VISIBLE);
                status.setBackgroundResource(R.mipmap.icon_jujue);
            }else{
                status.setVisibility(View.GONE);
            }
        }
    }
}
