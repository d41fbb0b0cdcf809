/*
 * Fills one list row for each dormitory assessment (DormitoryAssessBean). On every bind it
 * overwrites the row's four labels with school year, semester, publisher and publish time, and
 * then fills in the matching values. This adapter sets no status badge.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryAssessBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class DormitoryAssessManaeListAdapter extends CommonAdapter<DormitoryAssessBean> {

    Context context;
    String daySchoolApply;
    private String title;
    private String type;
    private String stime;
    private String yy;
    private String etime;


    public DormitoryAssessManaeListAdapter(Context context, int layoutId, List<DormitoryAssessBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, DormitoryAssessBean item, int position) {
        //seat=学年，time=学期，yy=发部，etime=发部时间
        title = item.getTitle();
        // The labels are rewritten on every bind instead of being left to the layout's own text.
        holder.setText(R.id.tv_electrcity_seat, "学年:");
        holder.setText(R.id.tv_electrcity_stime, "学期:");
        holder.setText(R.id.tv_electrcity_yy, "发部人:");
        holder.setText(R.id.tv_etime, "发布时间:");
        type = item.getSchoolYear();
        // Example: a semester of 2 gives "第2学期", and a null semester gives "第null学期" because Java
        // string concatenation turns null into the text "null".
        stime = "第" + item.getSemester() + "学期";
        yy = item.getRealName();
        etime = item.getReleaseTime();
        holder.setText(R.id.tv_wll_item_title, title);
        holder.setText(R.id.tv_te_item_type, type);
        holder.setText(R.id.tv_te_item_stime, stime);
        holder.setText(R.id.tv_te_item_yy, yy);
        holder.setText(R.id.tv_te_item_etime, etime);

    }
}
