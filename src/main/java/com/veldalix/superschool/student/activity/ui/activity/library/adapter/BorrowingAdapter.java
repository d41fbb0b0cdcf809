/*
 * Binds a row for a book currently on loan: title, author, borrow and return times, and a status
 * badge. The badge is the view's background, chosen by parsing the camel-case return time with
 * LKDateTimeUtil and comparing it to the current clock. Rows with no return time get no badge.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * It uses its own iv_ab and tv_ab view ids, so its layout differs from the other library list
 * adapters.
 */
public class BorrowingAdapter extends CommonAdapter<LibrayQueryEntity> {
    public BorrowingAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity entity, int position) {
        ImageView imgBook = holder.getView(R.id.iv_ab_book);
        TextView tvTitle = holder.getView(R.id.tv_ab_title);
        TextView tvAuth = holder.getView(R.id.tv_ab_auth);
        TextView tvPublish = holder.getView(R.id.tv_ab_pubsh);
        TextView tvPublishDay = holder.getView(R.id.tv_ab_pubsh_time);
        ImageView ivStatus = holder.getView(R.id.iv_ab_status);

        tvTitle.setText(entity.getTitle());
        tvAuth.setText("作者：" + entity.getAuther());
        if (!TextUtils.isEmpty(entity.getBRROWTIME())) {
            tvPublish.setText("借阅时间：" + entity.getBRROWTIME());
        } else {
            tvPublish.setText("借阅时间：" + entity.getBorrowTime());
        }
        if (!TextUtils.isEmpty(entity.getRETURNTIME())) {
            tvPublishDay.setText("还书时间：" + entity.getRETURNTIME());
        } else {
            tvPublishDay.setText("还书时间：" + entity.getReturnTime());
        }

        imgBook.setImageResource(R.mipmap.icon_book_defout);
        // Clears any badge left from a previous item so a recycled row with no return time shows
        // none.
        ivStatus.setBackgroundResource(0);
        // Only the camel-case return time drives the badge, even when the upper-case field
        // supplied the displayed text.
        if (!TextUtils.isEmpty(entity.getReturnTime())) {
            // If parsing throws, time stays 0, so any real current time is greater and the
            // icon_yuqi background is set.
            long time = 0;
            try {
                time = LKDateTimeUtil.getTimeMill(entity.getReturnTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Current time past the return time gives icon_yuqi; otherwise icon_zhengchang. This
            // sets the background, not the image source.
            if (System.currentTimeMillis() > time) {
                ivStatus.setBackgroundResource(R.mipmap.icon_yuqi);
            } else {
                ivStatus.setBackgroundResource(R.mipmap.icon_zhengchang);
            }
        }
    }
}
