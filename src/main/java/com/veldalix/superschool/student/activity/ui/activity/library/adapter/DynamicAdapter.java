/*
 * Binds library news rows for a BaseQuickAdapter list: title, issuer and department, creation
 * time, and a thumbnail. The thumbnail URL is built from the "file_ser" server setting plus a
 * download path and loaded with Glide. A row tap opens LibraryDynamicDetialActivity with the
 * adapter's type string as the title and the item's content.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 动态列表
 */
public class DynamicAdapter extends BaseQuickAdapter<MyLibrayBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime and sent as WEB_TITLE for every row, so all rows share one
     * title.
     */
    private String type;

    public DynamicAdapter(@Nullable List<MyLibrayBean> data, String type) {
        // The item layout is fixed here, so callers pass only data and type.
        super(R.layout.layout_libray_dt_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyLibrayBean item) {

        RelativeLayout llAldlParent = helper.getView(R.id.rl_aldl_parent);
        ImageView ivNewsIcon = helper.getView(R.id.iv_lldl_news_icon);
        TextView tvTitle = helper.getView(R.id.tv_lldl_title);
        TextView tvName = helper.getView(R.id.tv_lldl_name);
        TextView tvTime = helper.getView(R.id.tv_lldl_time);

        tvTitle.setText(item.getTitle());
        // String concatenation prints "null" for a missing issuer or department, for example
        // "null/Library".
        tvName.setText(item.getIssuer() + "/" + item.getDepartment());
        tvTime.setText(item.getCreateTime());

        // The thumbnail name is appended after "/download/" on the server that GtHttpUrlUtils
        // resolves for the "file_ser" key.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getThumbnail());

        // The same default picture serves as placeholder while loading and as the error image, and
        // centerCrop fills the view.
        Glide.with(mContext).load(url).apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                .placeholder(R.mipmap.news_default).into(ivNewsIcon);

        llAldlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", type);
                // The whole content string travels in the intent, so the detail screen needs no
                // further lookup.
                intent.putExtra("WEB_CONTENT", item.getContent());
                mContext.startActivity(intent);
            }
        });
    }
}
