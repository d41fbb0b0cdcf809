/*
 * Binds each MyLibrayBean to a list row showing its title, creator and creation time as text, plus
 * a cover image fetched from the file service. CommonAdapter calls convert once per row, and the
 * mContext used for the image request comes from that base class.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class RefreenceAdapter extends CommonAdapter<MyLibrayBean> {

    public RefreenceAdapter(Context context, int layoutId, List<MyLibrayBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MyLibrayBean bean, int position) {
        TextView tv_alq_title = (TextView) holder.getView(R.id.tv_alq_title);
        TextView tv_alq_send_people = (TextView) holder.getView(R.id.tv_alq_send_people);
        TextView tv_alq_pubsh_time = (TextView) holder.getView(R.id.tv_alq_pubsh_time);
        ImageView iv_alq_book = holder.getView(R.id.iv_alq_book);
        // Creator and time get Chinese prefixes meaning publisher and publish time; the title is
        // shown bare.
        tv_alq_title.setText(bean.getTitle());
        tv_alq_send_people.setText("发布人："+bean.getCreateUser());
        tv_alq_pubsh_time.setText("发布时间："+bean.getCreateTime());
        //请求图片服务的应用
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext,"file_ser", "/download/"+bean.getImg());
        // The cover is loaded from the file_ser /download/ path plus the bean's img value. The
        // default book icon shows during loading and on failure, so a row whose image cannot be
        // fetched still shows a cover.
        Glide.with(mContext)
                .load(reqUrl)
                .apply(new RequestOptions().error(R.mipmap.icon_book_defout).centerCrop())
                .placeholder(R.mipmap.icon_book_defout)
                .into(iv_alq_book);
    }
}
