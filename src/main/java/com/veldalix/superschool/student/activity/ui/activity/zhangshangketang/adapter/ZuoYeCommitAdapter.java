/*
 * Binds PayApplyEntity rows, with the row button as the only view written. Its caption comes from
 * a mode string stored at construction: "1" gives "签到" and "2" gives "发布签到". Neither the entity
 * nor the position changes the result, so all rows of one adapter share the caption.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ZuoYeCommitAdapter extends CommonAdapter<PayApplyEntity> {
    /**
     * Mode taken from the constructor's intent parameter; it stays fixed for the adapter's
     * lifetime since nothing reassigns it.
     */
    private String type;

    public ZuoYeCommitAdapter(Context context, int layoutId, List<PayApplyEntity> datas, String intent) {
        super(context, layoutId, datas);
        this.type = intent;
    }

    @Override
    protected void convert(ViewHolder holder, PayApplyEntity payApplyEntity, int position) throws ParseException {


        // Lookups need these ids in the constructor's layout; a view of a different type there
        // makes the cast throw.
        ImageView ivNewsIcon = (ImageView) holder.getView(R.id.iv_lldl_news_icon);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_lldl_title);
        TextView tvName = (TextView) holder.getView(R.id.tv_lldl_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_lldl_time);
        Button btnSave = (Button) holder.getView(R.id.btn_aaii_save);

        // Any value besides "1" or "2", null included, leaves the caption untouched by this
        // method.
        if (TextUtils.equals("1", type)) {
            btnSave.setText("签到");

        } else if (TextUtils.equals("2", type)) {
            btnSave.setText("发布签到");
        }

    }
}
