/*
 * Fills each appointment row of a list with a book's title, author, subscribe time and end date
 * from a LibrayQueryEntity, and picks a status icon. The row's views come from the ViewHolder the
 * CommonAdapter base supplies for each position. The status is decided by comparing the current
 * clock against the end of the subscribe day, so the same row can change icon between binds.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * Binds appointment rows. The status icon depends on whether the subscribe day has passed.
 */
public class AppoinmentAdapter extends CommonAdapter<LibrayQueryEntity> {

    /**
     * The layout id must contain every view id looked up in convert, since each getView result is
     * used without a null check.
     */
    public AppoinmentAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity entity, int position) {
        ImageView imgBook = holder.getView(R.id.iv_alq_book);
        TextView tvTitle = holder.getView(R.id.tv_alq_title);
        TextView tvAuth = holder.getView(R.id.tv_alq_auth);
        TextView tvPublish = holder.getView(R.id.tv_alq_pubsh);
        TextView tvPublishDay = holder.getView(R.id.tv_alq_pubsh_time);
        ImageView ivStatus = holder.getView(R.id.iv_alq_status);

        tvTitle.setText(entity.getTitle());
        tvAuth.setText("作者：" + entity.getAuther());
        tvPublish.setText("预约时间：" + entity.getSubscribeTime());
        // The end-date row is hidden here, and its text is then filled from whichever of the two
        // end-date fields is present.
        tvPublishDay.setVisibility(View.GONE);
        // The upper-case getter is tried first, and the camel-case getter is the fallback when it
        // is null or empty.
        if (!TextUtils.isEmpty(entity.getRETURNTIME())) {
            tvPublishDay.setText("预约结束日期：" + entity.getRETURNTIME());
        } else {
            tvPublishDay.setText("预约结束日期：" + entity.getReturnTime());
        }

        imgBook.setImageResource(R.mipmap.icon_book_defout);

        /*****************************  书籍状态  ****************************/

        long timeModel = LKDateTimeUtil.getTimeModel(entity.getSubscribeTime(), "yyyy-MM-dd");
        // Visibility is reset to VISIBLE on every bind so a recycled row always shows a status
        // icon.
        ivStatus.setVisibility(View.VISIBLE);
        // A subscribe day not yet over (today or later) shows icon_zhengchang. A day gone by
        // shows icon_gq.
        if (timeModel + 24 * 60 * 60 * 1000L > System.currentTimeMillis()) {
            // The comparison is reached when the parsed day start plus 86,400,000 ms is still
            // ahead of now, that is, any time before the following midnight.
            ivStatus.setImageResource(R.mipmap.icon_zhengchang);
        } else {
            ivStatus.setImageResource(R.mipmap.icon_gq);
        }
    }
}
