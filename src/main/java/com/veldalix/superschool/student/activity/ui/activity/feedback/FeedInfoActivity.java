/*
 * Shows one feedback entry. It reads an "id" extra and asks FeedBackDataManager for the entry
 * under the tag "info", then fills the title, content, attached pictures and reply list when
 * onSuccess receives a result with that tag. Attachments arrive as one comma-separated string of
 * file names, and buildImgs turns each name into a file-server download URL and adds one image row
 * to llPhoto. Replies are bound through commontAdapter, each with a circular avatar that falls
 * back to default_userface. The header name and avatar come from global GT_Config state rather
 * than from the fetched entry, and the loading dialog is dismissed on both success and error.
 */
package com.veldalix.superschool.student.activity.ui.activity.feedback;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.waterele.FeedBackBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class FeedInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;

    private BaseQuickAdapter<String, BaseViewHolder> photoAdapter;
    /**
     * Holds the reply rows; onSuccess replaces its whole list with the entry's detail list each
     * time an "info" result arrives.
     */
    private BaseQuickAdapter<FeedBackBean.DetailListBean, BaseViewHolder> commontAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_feed_info;
    }

    @Override
    protected void initView() {
        // With a missing or empty id no request is made, so title, content and replies stay as the
        // layout leaves them and no onSuccess/onError follows.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            // The "info" tag passed here is the value onSuccess checks in `from`, so both strings
            // must change together.
            FeedBackDataManager.getInstance().getFeedInfo(this, "info", id);
        }
        photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feed_img) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "download/" + item);
                ImageView img = helper.getView(R.id.iv_img);
                Glide.with(mContext).load(httpReqUrl).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // The cast throws unless iv_img sits directly in a ConstraintLayout. Casting
                    // to float keeps the fraction: an 800x400 image gives dimensionRatio "2.0:1".
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 重新设置比例
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) img.getLayoutParams();
                        // 比例：图片的宽 / 图片的高
                        lp.dimensionRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight() + ":1";
                        img.setLayoutParams(lp);
                        return false;
                    }
                }).into(img);

            }
        };
        rvPhoto.setLayoutManager(new LinearLayoutManager(context));
        rvPhoto.setAdapter(photoAdapter);
        commontAdapter = new BaseQuickAdapter<FeedBackBean.DetailListBean, BaseViewHolder>(R.layout.item_feed_common) {
            @Override
            protected void convert(BaseViewHolder helper, FeedBackBean.DetailListBean item) {
                // Each reply row shows author, time and text straight from the bean, with no
                // formatting of the time string.
                helper.setText(R.id.tv_name, item.getCreateUser());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_content, item.getContent());
                // Plain concatenation, so photoUrl must be a path relative to the image server
                // base; if loading fails, the error drawable default_userface is shown instead.
                String url = GT_Config.serConf.getImg_ser() + item.getPhotoUrl();
                Glide.with(FeedInfoActivity.this.context)
                        .load(url)
                        .apply(new RequestOptions().circleCrop().error(R.drawable.default_userface))
                        .into((ImageView) helper.getView(R.id.iv_face));
            }
        };
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(commontAdapter);
        // Header name and avatar are filled only while GT_Config.sysStudent is set; otherwise they
        // keep whatever the layout defines.
        if (null != GT_Config.sysStudent) {
            tvName.setText(GT_Config.sysStudent.getStudentName());
            String url = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
            Glide.with(context).load(url).apply(new RequestOptions().circleCrop().error(R.drawable.default_userface)).into(ivFace);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String params) {
        // Dismisses the loading dialog before showing msg, and the screen keeps whatever content
        // it already had.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String from) {
        DialogUtils.cencelLoadingDialog();
        // Results are routed by tag; any tag other than "info" is ignored apart from closing the
        // dialog.
        if ("info".equals(from)) {
            FeedBackBean bean = (FeedBackBean) data;
            if (null != bean) {
                tvTitle.setText(bean.getTitle());
                tvContent.setText(bean.getContent());
                // A null or empty accessory string leaves llPhoto as it was, so earlier images are
                // not cleared in that case.
                if (!TextUtils.isEmpty(bean.getAccessory())) {
                    buildImgs(bean.getAccessory());
                }
                // setNewData replaces rather than appends, so a repeated "info" result does not
                // duplicate replies.
                commontAdapter.setNewData(bean.getDetailList());
            }
        }
    }

    // 生成图片视图
    public void buildImgs(String uriStr) {
        // For "a.jpg,b.jpg" this gives two names and two rows, loading getHttpReqUrl(context,
        // "file_ser", "download/a.jpg") and then "download/b.jpg"; String.split drops trailing
        // empty parts, so "a.jpg," still yields one row.
        String[] tempUris = uriStr.split(",");
        // Clearing first keeps repeated calls from stacking a second set of image rows under the
        // first.
        llPhoto.removeAllViews();
        for (int i = 0; i < tempUris.length; i++) {
            View picitem = LayoutInflater.from(context).inflate(R.layout.activity_circle_list_item_image_item, null);
            // Each row fills the width and wraps its height, with a layout weight of 17;
            // setMargins takes pixels, so rows get 5px on left, top and right and none at the
            // bottom.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17.0f);
            layoutParams1.setMargins(5, 5, 5, 0);
            ImageView img = picitem.findViewById(R.id.item_img);
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + tempUris[i]);
            Glide.with(context).load(url).into(img);
            // The params are set before addView so llPhoto lays the row out with them.
            picitem.setLayoutParams(layoutParams1);
            llPhoto.addView(picitem);
        }
    }
}
