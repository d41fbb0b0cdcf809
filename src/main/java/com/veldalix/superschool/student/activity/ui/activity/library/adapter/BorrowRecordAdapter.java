/*
 * Binds a borrow-history row from a LibrayQueryEntity: title, author, borrow time and return time,
 * plus a fixed default book image. For both dates the upper-case getter is used when it is
 * non-empty, with the camel-case one as a fallback.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * It has no status icon and no date comparison, so each bind only sets text and the image.
 */
public class BorrowRecordAdapter extends CommonAdapter<LibrayQueryEntity> {
    public BorrowRecordAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity entity, int position) {
        ImageView imgBook = holder.getView(R.id.iv_alq_book);
        TextView tvTitle = holder.getView(R.id.tv_alq_title);
        TextView tvAuth = holder.getView(R.id.tv_alq_auth);
        TextView tvPublish = holder.getView(R.id.tv_alq_pubsh);
        TextView tvPublishDay = holder.getView(R.id.tv_alq_pubsh_time);
        tvTitle.setText(entity.getTitle());
        tvAuth.setText("作者：" + entity.getAuther());
        // Same two-field fallback as the return time below: BRROWTIME wins unless it is null or
        // empty.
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
    }
}
