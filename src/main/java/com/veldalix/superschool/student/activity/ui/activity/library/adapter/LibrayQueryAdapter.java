/*
 * Binds each library search result to one list row. CommonAdapter supplies the ViewHolder and
 * calls convert once per visible row with that row's entity. The title is shown as is, while the
 * author, publisher and publication date get Chinese label prefixes. Every row gets the same
 * default book icon and a visible right arrow.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class LibrayQueryAdapter extends CommonAdapter<LibrayQueryEntity> {

    public LibrayQueryAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Every view is overwritten on each call, so a recycled row never keeps a previous book's text
     * or hidden arrow.
     */
    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity librayQueryEntity, int position) {
        ImageView iv_alq_book = (ImageView) holder.getView(R.id.iv_alq_book);
        TextView tv_alq_title = (TextView) holder.getView(R.id.tv_alq_title);
        TextView tv_alq_auth = (TextView) holder.getView(R.id.tv_alq_auth);
        TextView tv_alq_pubsh = (TextView) holder.getView(R.id.tv_alq_pubsh);
        TextView tv_alq_pubsh_time = (TextView) holder.getView(R.id.tv_alq_pubsh_time);
        holder.setVisible(R.id.iv_alq_arrow_right, true);
        tv_alq_title.setText(librayQueryEntity.getTitle());
        tv_alq_auth.setText("作者："+librayQueryEntity.getAuther());
        tv_alq_pubsh.setText("出版社："+librayQueryEntity.getPublish());
        tv_alq_pubsh_time.setText("出版时间："+librayQueryEntity.getPublishday());
        iv_alq_book.setImageResource(R.mipmap.icon_book_defout);
    }
}
