/*
 * Shows a paged list of notices requested under the "news" tag, with each row showing the title,
 * issuer and department, time and thumbnail, and opening a detail screen with the notice's content
 * when tapped. refresh sets currentPage to 1 and loadMore raises it before asking LeaveManager for
 * that page, with this activity as the callback. onSuccess replaces the rows for page 1 and
 * appends them for later pages. onError steps the page back, so the next loadMore asks for the
 * same page again.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.data.LeaveManager;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;

/**
 *  页面功能：通告列表
 *  列表中显示标题、发布者/发布部门、发布时间及缩略图，点击列表某一条，进入通告详情页。
 * */
public class AnnouncementActivity extends BaseListActivity {
    /**
     * Assigned only in getCouponadapter, while onSuccess and noDataUI read it, so the adapter must
     * exist before the first "news" reply arrives.
     */
    private BaseQuickAdapter<MyLibrayBean, BaseViewHolder> attendAdapter;
    /**
     * 1-based page index shared by refresh, loadMore and both callbacks; for example, a failed
     * load of page 3 drops it to 2, so the next pull-up requests page 3 again.
     */
    private int currentPage = 1;
    private String id;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        attendAdapter = new BaseQuickAdapter<MyLibrayBean, BaseViewHolder>(R.layout.layout_libray_dt_list) {
            @Override
            protected void convert(BaseViewHolder helper, final MyLibrayBean item) {
                RelativeLayout contentLayer = helper.getView(R.id.rl_aldl_parent);
                TextView title = helper.getView(R.id.tv_lldl_title);
                TextView issuer = helper.getView(R.id.tv_lldl_name);
                TextView news_time = helper.getView(R.id.tv_lldl_time);
                helper.getView(R.id.v_lldl);
                ImageView newImag = helper.getView(R.id.iv_lldl_news_icon);
                // The thumbnail URL is the file service's "/download/" path followed by the item's
                // thumbnail name, resolved through the "file_ser" entry.
                String imagUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/"+item.getThumbnail());
                title.setText(item.getTitle());
                // Java string concatenation prints a null issuer or department as "null".
                issuer.setText(item.getIssuer()+"/"+item.getDepartment());
                news_time.setText(item.getCreateTime());
                // The default news image serves as both placeholder and error image, so rows whose
                // thumbnail is missing or fails to load still show a cropped picture.
                RequestOptions options = new RequestOptions().error(R.mipmap.news_default).centerCrop();
                Glide.with(mContext).load(imagUrl).apply(options).placeholder(R.mipmap.news_default).into(newImag);
                // The whole row is the tap target, and it passes only the fixed title and the
                // item's content to the detail screen.
                contentLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                        mIntent.putExtra("WEB_TITLE", "通告");
                        mIntent.putExtra("WEB_CONTENT", item.getContent());
                        mContext.startActivity(mIntent);
                    }
                });
            }
        };
        return attendAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        // The "news" tag here must match the checks in onSuccess and onError, or replies are
        // ignored.
        LeaveManager.getInstance().getNewsMore(this, "news", currentPage, this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        currentPage++;
        LeaveManager.getInstance().getNewsMore(this, "news", currentPage, this);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        super.onSuccess(data, tag);
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("news", tag)) {
            List<MyLibrayBean> list = null;
            try {
                // Only the List type is checked at run time, because of erasure; a non-list value
                // throws and is caught, and null data stays null, so either way the update below
                // is skipped.
                list = (List<MyLibrayBean>) data;
            } catch (Exception e) {

            }
            // A null page, or an empty page past the first, leaves the current rows as they are.
            // The refresh indicator still finishes and the empty state is rechecked against the data.
            if (list != null && (currentPage == 1 || list.size() > 0)) {
                if (currentPage == 1) {
                    attendAdapter.setNewData(list);
                } else {
                    attendAdapter.addData(list);
                }
            }
            loadRefreshComplete();
            noDataUI(attendAdapter.getData());
        }
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        DialogUtils.cencelLoadingDialog();
        // The first page is never stepped back, so currentPage stays at least 1.
        if (TextUtils.equals("news", tag) && currentPage > 1) {
            currentPage--;
        }
        loadRefreshComplete();
        // The toast shows for every failed request, whatever its tag.
        LKToastUtil.showToastShort(msg);
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("通告");
    }
}
