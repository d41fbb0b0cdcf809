/*
 * Binds each copy of a library book to a row that shows its barcode and state, with a button that
 * opens the reservation detail screen.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.MainBookLocalsEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.ui.activity.library.AppointmentDetialActivity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 图书预约
 */
public class BookAppointmentAdapter extends CommonAdapter<MainBookLocalsEntity> {

    /**
     * The same query entity is shared by every row and passed to the detail screen whatever row is
     * tapped.
     */
    private LibrayQueryEntity data;

    public BookAppointmentAdapter(Context context, int layoutId,
                                  List<MainBookLocalsEntity> datas, LibrayQueryEntity data) {
        super(context, layoutId, datas);
        this.data = data;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MainBookLocalsEntity rewardDetailEntity, int position) throws ParseException {
        RelativeLayout rl_aba_title = viewHolder.getView(R.id.rl_aba_title);
        // Only the first row shows the header block, so the list has one heading on top of the
        // first entry.
        if (position == 0) {
            //第一条数据的时候显示
            rl_aba_title.setVisibility(View.VISIBLE);
        } else {
            rl_aba_title.setVisibility(View.GONE);
        }
        TextView tv_aba_code = viewHolder.getView(R.id.tv_aba_code);
        TextView tv_aba_status = viewHolder.getView(R.id.tv_aba_status);
        TextView tv_aba_yy_btn = viewHolder.getView(R.id.tv_aba_yy_btn);

        tv_aba_code.setText(rewardDetailEntity.getBarcode());
        tv_aba_status.setText(rewardDetailEntity.getBookState());

        tv_aba_yy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the shared query entity and this row's book copy to the detail
                // screen.
                Intent intent = new Intent(mContext, AppointmentDetialActivity.class);
                intent.putExtra("BOOK_DATA", data);
                intent.putExtra("MAIN_BOOK", rewardDetailEntity);
                mContext.startActivity(intent);
            }
        });
    }
}
