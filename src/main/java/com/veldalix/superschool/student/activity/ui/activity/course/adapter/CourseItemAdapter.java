/*
 * Adapts a list of CourseContentEntity through CommonAdapter by passing the context, layout id and
 * data straight to it. convert is empty, so each row keeps whatever its layout shows and this
 * class displays no entity field.
 */
package com.veldalix.superschool.student.activity.ui.activity.course.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.bean.CourseContentEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

class CourseItemAdapter extends CommonAdapter<CourseContentEntity> {
    public CourseItemAdapter(Context context, int layoutId, List<CourseContentEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CourseContentEntity entity, int position) throws ParseException {
    }


}
