/*
 * Binds news rows for the leave screen. Each row gets a title, "issuer/department", a creation
 * time and a thumbnail loaded with Glide from the file service. The last row hides its divider. A
 * tap opens LibraryDynamicDetialActivity with a fixed title and the item's content.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class LeaveManagerNewAdapter extends CommonAdapter<MyLibrayBean> {
    public LeaveManagerNewAdapter(Context context, int layoutId, List<MyLibrayBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MyLibrayBean leaveNewsBean, int position) throws ParseException {
        RelativeLayout rl_aldl_parent = viewHolder.getView(R.id.rl_aldl_parent);
        TextView tv_lldl_title = viewHolder.getView(R.id.tv_lldl_title);
        TextView tv_lldl_name = viewHolder.getView(R.id.tv_lldl_name);
        TextView tv_lldl_time = viewHolder.getView(R.id.tv_lldl_time);
        View v_lldl = viewHolder.getView(R.id.v_lldl);
        ImageView iv_lldl_news_icon = viewHolder.getView(R.id.iv_lldl_news_icon);
        // mDatas is the activity's newsData list, so the last index follows each refresh.
        if (position == (mDatas.size() - 1)) {
            v_lldl.setVisibility(View.GONE);
        } else {
            v_lldl.setVisibility(View.VISIBLE);
        }

        // The address is built from the "file_ser" base plus "/download/" and the thumbnail id; a
        // null thumbnail becomes the text "null" in the path.
        String iconUrl = GtHttpUrlUtils.getHttpReqUrl(mContext,
                "file_ser", "/download/" + leaveNewsBean.getThumbnail());
        tv_lldl_title.setText(leaveNewsBean.getTitle());
        tv_lldl_name.setText(leaveNewsBean.getIssuer() + "/" + leaveNewsBean.getDepartment());
        tv_lldl_time.setText(leaveNewsBean.getCreateTime());
        // news_default is shown while loading and again if the load fails; the image is
        // center-cropped.
        Glide.with(mContext).load(iconUrl).apply(new RequestOptions().error(R.mipmap.news_default).centerCrop()).placeholder(R.mipmap.news_default).into(iv_lldl_news_icon);
        // The listener is set again on every bind, so a reused row opens the item it currently
        // shows, captured through the final parameter.
        rl_aldl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", "通告");
                // Only the item's content is passed; the title extra is always "通告".
                intent.putExtra("WEB_CONTENT", leaveNewsBean.getContent());
                mContext.startActivity(intent);
            }
        });
    }
}
