/*
 * Fills one list row for each day-school application (DaySchoolBean). The row shows a fixed title,
 * the student number, the student name and the apply time, and its status badge follows the same
 * status-to-icon mapping as the checkout list. The reason row is hidden because this item type
 * never provides a reason, so yy is never assigned.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DaySchoolBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class DaySchoolManaeListAdapter extends CommonAdapter<DaySchoolBean> {

    Context context;
    String daySchoolApply;
    private String title;
    private String type;
    private String stime;
    private String yy;
    private String etime;


    public DaySchoolManaeListAdapter(Context context, int layoutId, List<DaySchoolBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, DaySchoolBean item, int position) {
        // The row layout has a reason section that this adapter never fills, so it is hidden on
        // every bind.
        holder.setVisible(R.id.layout_check_yy, false);
        title = "走读申请";
        type = item.getStudentNo();
        stime = item.getStudentName();
        etime = item.getApplyTime();
        holder.setText(R.id.tv_wll_item_title, title);
        holder.setText(R.id.tv_te_item_type, type);
        holder.setText(R.id.tv_te_item_stime, stime);
        holder.setText(R.id.tv_te_item_etime, etime);
        // The literal comes first in each equals call, so a null status falls through to the else
        // branch. Two statuses share each icon: "审批完成" and "审批结束" both show the passed icon.
        if ("审批完成".equals(item.getApplyStatus()) || "审批结束".equals(item.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
        } else if ("待审批".equals(item.getApplyStatus()) || "审批中".equals(item.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
        } else if ("不通过".equals(item.getApplyStatus()) || "驳回申请人".equals(item.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
        } else if ("已归档".equals(item.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_guidang);
        } else {
            // Hiding the badge here clears any badge left over from a recycled row.
            holder.setVisible(R.id.item_status, false);
        }
    }
}
