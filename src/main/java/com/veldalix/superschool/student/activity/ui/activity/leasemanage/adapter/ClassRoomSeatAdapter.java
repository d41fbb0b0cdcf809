/*
 * Lists classrooms from ClassRoomSeatBean items using BaseQuickAdapter and the fixed
 * classroom_seat_item_main layout. Each row shows the room name, building name and room type.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;

import java.util.List;

/***********************
 * 教室信息适配器
 **********************/
public class ClassRoomSeatAdapter extends BaseQuickAdapter<ClassRoomSeatBean, BaseViewHolder> {

    /**
     * Only the data list is passed in; the row layout is fixed.
     */
    public ClassRoomSeatAdapter(@Nullable List<ClassRoomSeatBean> data) {
        super(R.layout.classroom_seat_item_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomSeatBean item) {
        // The view ids don't describe their content here: the week view holds the classroom name,
        // xq holds the building and rtime holds the type.
        helper.setText(R.id.tv_work_look_item_week, item.getClassroomName());
        helper.setText(R.id.tv_work_look_item_xq, item.getBuildingName());
        helper.setText(R.id.tv_work_look_item_rtime,item.getClassroomType());
    }
}
