/*
 * Fills one list row per train discount card replacement application, showing a fixed title, the
 * student number, the student name and the apply time. It then picks a status icon from the apply
 * status.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.TrainCardReBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 *@描述:火车优惠卡补办adapter
*/
public class TrainCardReListAdapter extends CommonAdapter<TrainCardReBean> {
    Context context;
    String daySchoolApply;
    private String title;
    private String type;
    private String stime;
    private String etime;
    private String yy;

    /**
     * Passes the row layout and the list to CommonAdapter. When the activity clears or appends to
     * that list and notifies, the change shows up here.
     */
    public TrainCardReListAdapter(Context context, int layoutId, List<TrainCardReBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, TrainCardReBean beans, int position) {
        // Every row hides the reason layout, whatever the bean holds.
        holder.setVisible(R.id.layout_check_yy,false);
        title="火车优惠卡补办申请";
        // The fields are reused per call: type takes the student number, stime the student name
        // and etime the apply time. For example, a bean with number 2019001 shows that number in
        // tv_te_item_type.
        type=beans.getStudentNo();
        stime=beans.getStudentName();
        etime=beans.getApplyTime();
        holder.setText(R.id.tv_wll_item_title,title);//标题
        holder.setText(R.id.tv_te_item_type,type);
        holder.setText(R.id.tv_te_item_stime,stime);
        holder.setText(R.id.tv_te_item_yy,yy);
        holder.setText(R.id.tv_te_item_etime,etime);
        // The literal comes first in each comparison, so a null status matches no listed status. Two
        // statuses share each icon. A null or unlisted status hides item_status, so a recycled row
        // shows no earlier icon.
        if ("审批完成".equals(beans.getApplyStatus())||"审批结束".equals(beans.getApplyStatus())) {
            // A row hidden earlier by the else branch is shown again before its new icon is set.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_new_status_tongguo);
        }else if ("待审批".equals(beans.getApplyStatus())||"审批中".equals(beans.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_status_approval);
        }else if ("不通过".equals(beans.getApplyStatus())||"驳回申请人".equals(beans.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_jujue);
        }else if ("已归档".equals(beans.getApplyStatus())){
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_guidang);
        }else {
            holder.setVisible(R.id.item_status,false);
        }
    }
}
