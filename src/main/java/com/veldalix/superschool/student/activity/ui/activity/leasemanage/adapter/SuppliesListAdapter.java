/*
 * Fills one list row per SuppliesBean through the convert callback it overrides from
 * CommonAdapter. It writes two fixed captions and copies the bean's title, type, borrow time and
 * apply time into four text views. It then picks a status icon and a corner tag by comparing the
 * bean's apply status against fixed texts. The constructor hands the layout id and data list to
 * the base class and keeps the Context in its own field.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.SuppliesBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class SuppliesListAdapter extends CommonAdapter<SuppliesBean> {

    Context context;
    /**
     * layoutId is the row layout whose views convert addresses by id.
     */
    public SuppliesListAdapter(Context context, int layoutId, List<SuppliesBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(final ViewHolder holder, SuppliesBean bean, final int position) {
        // Both captions are rewritten on every bind, whatever the bean holds.
        holder.setText(R.id.tv_electrcity_seat,"借用物资类型");
        holder.setText(R.id.tv_electrcity_stime,"借用时间:");
        //设置 单号；物资类型 ；借用时间；申请时间
        holder.setText(R.id.tv_wll_item_title,bean.getTitle());
        holder.setText(R.id.tv_te_item_type,bean.getType());
        // Borrow time goes to the stime view and apply time to the etime view.
        holder.setText(R.id.tv_te_item_stime,bean.getBorrowTime());
        holder.setText(R.id.tv_te_item_etime,bean.getApplyTime());
        // Status matching is exact text equality with the literal on the left, so a null status
        // matches nothing. A status outside these branches hides item_status and clears
        // item_lift_status.
        if("审批完成".equals(bean.getApplyStatus())){
            // Each branch writes item_status visibility, so a row that was hidden by the else
            // branch on an earlier bind is shown again here.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_new_status_tongguo);
            holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_bhsqr);
        }else if("待审批".equals(bean.getApplyStatus()) || "审批中".equals(bean.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_status_approval);
            holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_shz);
        }else if("不通过".equals(bean.getApplyStatus()) || "审批结束".equals(bean.getApplyStatus()) || "驳回申请人".equals(bean.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_notg);
            holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_bkyy);
        }else if("已归档".equals(bean.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_guidang);
            holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_ycn);
        }else{
            holder.setVisible(R.id.item_status,false);
            holder.setBackgroundRes(R.id.item_lift_status,0);
        }
    }
}
