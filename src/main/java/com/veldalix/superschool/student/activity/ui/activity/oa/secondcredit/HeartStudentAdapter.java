/*
 * Adapts a list of HeartTalkStudentBean items to RecyclerView rows through CommonAdapter. The base
 * class inflates the given layout for each item, and convert fills the row's two text views with
 * the student's name and number. It can also hold a listener for callbacks that report a position,
 * a code and a name.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 学生列表适配器
 */

public class HeartStudentAdapter extends CommonAdapter<HeartTalkStudentBean> {
    Context context;
    String tag;

    public HeartStudentAdapter(Context context, int layoutId, List<HeartTalkStudentBean> datas, String tag) {
        super(context, layoutId, datas);
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected void convert(ViewHolder holder, HeartTalkStudentBean heartclass, final int position) {
        // Each row shows the student name and the student number, and nothing else from the bean
        // is displayed.
        holder.setText(R.id.tv_hclass_name, heartclass.getStudentName());
        holder.setText(R.id.tv_hclass_code, heartclass.getStudentNo());

    }


    /**
     * Stays null until setOnAddClickListener is called.
     */
    OnAddClickListener onItemAddClick;

    public void setOnAddClickListener(OnAddClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    /**
     * The callback carries the row position together with a code and a name as plain strings.
     */
    public interface OnAddClickListener {
        void onItemClick(int position, String code, String name);
    }
}
