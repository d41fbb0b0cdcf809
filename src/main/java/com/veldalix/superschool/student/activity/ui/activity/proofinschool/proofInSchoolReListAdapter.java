/*
 * Fills each row of the in-school certificate application list from a ProofInSchoolBean. convert
 * hides the reason layout and sets a fixed title, the student number, the student name and the
 * creation time. It then picks a status icon from applyStatus.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class proofInSchoolReListAdapter extends CommonAdapter<ProofInSchoolBean> {
    String daySchoolApply;
    Context context;
    /**
     * These fields hold only the values of the most recently bound row, since convert reassigns
     * them for each item. They are not per-row state.
     */
    private String type;
    private String stime;
    private String etime;
    private String title;
    private String yy;

    public proofInSchoolReListAdapter(Context context, int layoutId, List<ProofInSchoolBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, ProofInSchoolBean bean, int i) {
        holder.setVisible(R.id.layout_check_yy, false);//隐藏原因布局
        title = "在校证明申请";
        type = bean.getStudentNo();
        stime = bean.getStudentName();
        etime = bean.getCreateTime();
        // The title is the same fixed text on every row; only the other texts come from the item.
        holder.setText(R.id.tv_wll_item_title, title);
        holder.setText(R.id.tv_te_item_type, type);
        holder.setText(R.id.tv_te_item_stime, stime);
        holder.setText(R.id.tv_te_item_yy, yy);
        holder.setText(R.id.tv_te_item_etime, etime);
        // Two status texts share each icon. A status outside these groups hides item_status.
        if ("审批完成".equals(bean.getApplyStatus()) || "审批结束".equals(bean.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
        } else if ("待审批".equals(bean.getApplyStatus())||"审批中".equals(bean.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
        } else if ("不通过".equals(bean.getApplyStatus())||"驳回申请人".equals(bean.getApplyStatus())) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
        } else if("已归档".equals(bean.getApplyStatus())){
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_guidang);
        } else {
            holder.setVisible(R.id.item_status, false);
        }

    }
}
