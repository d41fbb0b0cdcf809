/*
 * Lists phone numbers as tappable cells through CommonAdapter, which calls convert for each bean
 * with its position. A number is drawn as white text on a blue rounded shape when its isIsclickO
 * flag is set. Otherwise it gets black text on a white shape with a blue line.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.graphics.Color;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelMobilePhoneBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class WelMobilePhoneAdapter extends CommonAdapter<WelMobilePhoneBean> {

    Context context;

    List<Boolean>islsst;

    public WelMobilePhoneAdapter(Context context, int layoutId, List<WelMobilePhoneBean> datas, List<Boolean> islsst) {
        super(context, layoutId, datas);
        this.context=context;
        this.islsst=islsst;
    }
    @Override
    protected void convert(ViewHolder holder, WelMobilePhoneBean t, int position) {
        holder.setText(R.id.m_20,t.getPhoneNumber());
        // The look comes from the bean each time a row is bound, so a number only changes
        // appearance after its isIsclickO flag changes and the adapter rebinds that row.
        if (t.isIsclickO()){
            holder.setTextColor(R.id.m_20, Color.parseColor("#ffffff"));
            holder.setBackgroundRes(R.id.m_20,R.drawable.shape_cormer_blue);
        }else {
            holder.setTextColor(R.id.m_20, Color.parseColor("#000000"));
            holder.setBackgroundRes(R.id.m_20,R.drawable.btn_shape_white_blue_line_style);
        }
    }
}
