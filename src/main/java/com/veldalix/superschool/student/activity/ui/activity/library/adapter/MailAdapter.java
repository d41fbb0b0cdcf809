/*
 * Fills the rows of a mail list from LetterListEntity items, with one adapter serving either sent
 * or received mail. The isSend flag, fixed at construction, picks the labels and which timestamp
 * is shown. The subject and the recipients field are bound the same way in both modes.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.LetterListEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class MailAdapter extends CommonAdapter<LetterListEntity> {
    /**
     * When true, the labels read recipient and send time and createTime is shown; when false, they
     * read sender and receive time and modifyTime is shown.
     */
    private boolean isSend;

    public MailAdapter(Context context, int layoutId, List<LetterListEntity> datas,boolean isSend) {
        super(context, layoutId, datas);
        this.isSend =  isSend;
    }

    @Override
    protected void convert(ViewHolder holder, LetterListEntity letterListEntity, int position) {
        TextView tv_am_zt = (TextView) holder.getView(R.id.tv_am_zt);
        TextView tv_am_people = (TextView) holder.getView(R.id.tv_am_people);
        TextView tv_am_send_labe = (TextView) holder.getView(R.id.tv_am_send_labe);
        TextView tv_am_date = (TextView) holder.getView(R.id.tv_am_date);
        TextView tv_am_time_lable = (TextView) holder.getView(R.id.tv_am_time_lable);

        if (isSend){
            tv_am_send_labe.setText("收件人：");
            tv_am_time_lable.setText("发件时间：");
            tv_am_date.setText(letterListEntity.getCreateTime());
        }else{
            tv_am_send_labe.setText("发件人：");
            tv_am_time_lable.setText("收件时间：");
            tv_am_date.setText(letterListEntity.getModifyTime());
        }

        tv_am_zt.setText(letterListEntity.getTitle());
        // getRecipients fills the person field in both modes, including when the label reads
        // sender.
        tv_am_people.setText(letterListEntity.getRecipients());
    }
}
