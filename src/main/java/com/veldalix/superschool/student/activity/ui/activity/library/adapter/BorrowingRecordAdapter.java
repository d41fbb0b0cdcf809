/*
 * Binds a borrow-record row from a BorrowRecordEntity: title, author, borrow time, due time, and
 * an image for the book's state. Dates use the upper-case field first and the camel-case one when
 * that is empty. The state string is logged and then matched against three fixed labels to choose
 * an icon, and any other value hides the icon.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.BorrowRecordEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

/**
 * 借书记录
 */
public class BorrowingRecordAdapter extends CommonAdapter<BorrowRecordEntity> {
    /**
     * The item layout must provide the iv_alq and tv_alq ids that convert looks up.
     */
    public BorrowingRecordAdapter(Context context, int layoutId, List<BorrowRecordEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BorrowRecordEntity entity, int position) {
        ImageView imgBook = holder.getView(R.id.iv_alq_book);
        TextView tvTitle = holder.getView(R.id.tv_alq_title);
        TextView tvAuth = holder.getView(R.id.tv_alq_auth);
        TextView tvPublish = holder.getView(R.id.tv_alq_pubsh);
        TextView tvPublishDay = holder.getView(R.id.tv_alq_pubsh_time);
        ImageView ivStatus = holder.getView(R.id.iv_alq_status);

        tvTitle.setText(entity.getTitle());
        tvAuth.setText("作者：" + entity.getAuther());
        // BRROWTIME is shown when non-empty; otherwise getBorrowTime is concatenated, which prints
        // "null" if that is null too.
        if (!TextUtils.isEmpty(entity.getBRROWTIME())) {
            tvPublish.setText("借阅时间：" + entity.getBRROWTIME());
        } else {
            tvPublish.setText("借阅时间：" + entity.getBorrowTime());
        }
        if (!TextUtils.isEmpty(entity.getRETURNTIME())) {
            tvPublishDay.setText("应还时间：" + entity.getRETURNTIME());
        } else {
            tvPublishDay.setText("应还时间：" + entity.getReturnTime());
        }

        imgBook.setImageResource(R.mipmap.icon_book_defout);

        /*****************************  书籍状态  ****************************/
        String status = entity.getBookState();
        LogOperate.e("状态===" + status);
        // Needed on every bind because the fallback branch below sets INVISIBLE, and a recycled
        // row would otherwise keep its icon hidden.
        ivStatus.setVisibility(View.VISIBLE);
        // Exact string match against three labels. TextUtils.equals accepts null, and any other
        // value, null included, hides the icon.
        if (TextUtils.equals("在借", status)) {
            ivStatus.setImageResource(R.mipmap.icon_zai_jie);
        } else if (TextUtils.equals("已还", status)) {
            ivStatus.setImageResource(R.mipmap.icon_yihuan);
        } else if (TextUtils.equals("预期", status)) {
            ivStatus.setImageResource(R.mipmap.icon_yuqistatus);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between items.
            ivStatus.setVisibility(View.INVISIBLE);
        }
    }
}
