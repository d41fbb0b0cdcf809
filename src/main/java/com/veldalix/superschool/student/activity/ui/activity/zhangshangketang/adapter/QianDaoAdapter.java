/*
 * Binds PayApplyEntity rows whose button caption comes from a mode string fixed at construction.
 * convert first writes constant texts into four labels. It then picks the button caption from the
 * mode: "1" gives "签到" and "2" gives "发布签到". The item and position do not affect the output, so
 * every row of one adapter looks the same.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class QianDaoAdapter extends CommonAdapter<PayApplyEntity> {
    /**
     * Mode copied from the constructor's intent argument and read on every convert call; nothing
     * reassigns it afterwards.
     */
    private String type;

    public QianDaoAdapter(Context context, int layoutId, List<PayApplyEntity> datas, String intent) {
        super(context, layoutId, datas);
        this.type = intent;
    }


    @Override
    protected void convert(ViewHolder holder, final PayApplyEntity payApplyEntity, int position) throws ParseException {

        TextView tvTitle = (TextView) holder.getView(R.id.tv_lldl_title);
        Button btnSave = (Button) holder.getView(R.id.btn_aaii_save);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvWeekNum = (TextView) holder.getView(R.id.tv_week_num);
        TextView tvRoom = (TextView) holder.getView(R.id.tv_room);
        TextView tvJieNum = (TextView) holder.getView(R.id.tv_jie_num);
        TextView tvWeek = (TextView) holder.getView(R.id.tv_week);
        TextView tvSign = (TextView) holder.getView(R.id.tv_sign);

        // These literals are constant, so each row shows identical label text whatever its entity.
        tvName.setText("教师：　李四");
        tvRoom.setText("教师：　第六教室");
        tvWeekNum.setText("教师：　　第八教室");
        tvJieNum.setText("教师：　　3-8");

        // TextUtils.equals is null-safe, so a null or unrecognised mode matches neither branch and
        // this method sets no caption.
        if (TextUtils.equals("1", type)) {
            btnSave.setText("签到");

        } else if (TextUtils.equals("2", type)) {
            btnSave.setText("发布签到");
        }


    }
}
