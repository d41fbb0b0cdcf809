/*
 * Renders one bulletin per list row: the CommonAdapter base calls convert for each
 * MyBulletinvBean, and convert writes four fixed Chinese captions and then the item's title,
 * school year, formatted semester, real name and release time into the row's text views. The five
 * String fields are scratch slots that each convert call overwrites, so outside a call they hold
 * only the most recently bound item's values.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinvBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class MyBulletinListAdapter extends CommonAdapter<MyBulletinvBean> {
    private String title, type, stime, yy, etime;
    Context context;
    String daySchoolApply;


    /**
     * Hands the context, row layout id and list to CommonAdapter, then keeps the context and the
     * extra string on this instance.
     */
    public MyBulletinListAdapter(Context context, int layoutId,
			                     List<MyBulletinvBean> datas, String daySchoolApply) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
    }

    @Override
    protected void convert(ViewHolder holder, MyBulletinvBean item,
			               int position) {
        title = item.getTitle();
        // The captions are written on every bind along with the values, so each row shows the same
        // four captions whatever the item holds.
        holder.setText(R.id.tv_electrcity_seat, "学年:");
        holder.setText(R.id.tv_electrcity_stime, "学期:");
        holder.setText(R.id.tv_electrcity_yy, "发部人:");
        holder.setText(R.id.tv_etime, "发布时间:");
        type = item.getSchoolYear();
        // The semester is wrapped as 第…学期; a semester of 2 shows 第2学期, and if the getter returns
        // null Java string concatenation yields 第null学期.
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
