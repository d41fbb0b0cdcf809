/*
 * Binds a favourites row from a LibrayQueryEntity with title, author, publisher and publish date,
 * and a delete button. Taps on the delete button are passed, with the row position and the item
 * id, to a listener the host registers through setOnDeleteClickListener. The adapter itself never
 * removes the item, so updating the list is left to that listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 图书馆我的收藏
 */
public class CollectionAdapter extends CommonAdapter<LibrayQueryEntity> {

    /**
     * Null until setOnDeleteClickListener is called; taps are ignored while it is null.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public CollectionAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder,final LibrayQueryEntity librayQueryEntity, final int position) {

        ImageView imgBook = holder.getView(R.id.iv_acl_book);
        TextView tvTitle = holder.getView(R.id.tv_acl_title);
        TextView tvAuth = holder.getView(R.id.tv_acl_auth);
        TextView tvPublish = holder.getView(R.id.tv_alq_pubsh);
        TextView tvPublishDay = holder.getView(R.id.tv_acl_pubsh_time);
        TextView tvDeleteCollect = holder.getView(R.id.tv_acl_delete);

        tvTitle.setText(librayQueryEntity.getTitle());
        tvAuth.setText("作者：" + librayQueryEntity.getAuther());
        tvPublish.setText("出版社：" + librayQueryEntity.getPublish());
        tvPublishDay.setText("出版时间：" + librayQueryEntity.getPublishDay());
        imgBook.setImageResource(R.mipmap.icon_book_defout);

        // rebind on every convert so recycled rows delete their current item
        tvDeleteCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    // Position and item are the ones captured when this row was last bound, and
                    // the id comes from getId on the entity.
                    mDeleteClickListener.onDeleteClick(v, position, librayQueryEntity.getId());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener, and passing null turns the delete taps off.
     */
    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        mDeleteClickListener = listener;
    }

    /**
     * The position lets the host remove the row locally, and the id lets it identify the item to
     * delete.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position, String id);
    }
}
