/*
 * Fills one list row for each checkout application (CheckOutManageBean). The row shows a fixed
 * title, the student number, the student name, the reason and the apply time, and its status badge
 * is chosen from the application status. The scratch fields hold only the current row's values and
 * are overwritten on every convert call.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.CheckOutManageBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class CheckOutManaeListAdapter extends CommonAdapter<CheckOutManageBean> {

    Context context;
    String daySchoolApply;
    /**
     * Holds values only while convert runs; every bound row overwrites them.
     */
    private String title;
    private String type;
    private String stime;
    private String yy;
    private String etime;


    public CheckOutManaeListAdapter(Context context, int layoutId, List<CheckOutManageBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, CheckOutManageBean item, int position) {
        title = "退宿申请";
        type = item.getStudentNo();
        stime = item.getStudentName();
        yy = item.getWhy();
        etime = item.getApplyTime();
        holder.setText(R.id.tv_wll_item_title, title);
        holder.setText(R.id.tv_te_item_type, type);
        holder.setText(R.id.tv_te_item_stime, stime);
        holder.setText(R.id.tv_te_item_yy, yy);
        holder.setText(R.id.tv_te_item_etime, etime);
        // The literal comes first in each equals call, so a null status matches no branch and ends
        // in the else branch. Example: "审批中" matches the second branch and shows the approval
        // icon, while "已归档" shows the archive icon.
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
            // The badge must be hidden explicitly, or a recycled row would keep the badge from the
            // item it showed before.
            holder.setVisible(R.id.item_status, false);
        }
    }
}
