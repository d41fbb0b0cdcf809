/*
 * Shows feedback entries in a paged list whose refresh and load-more layout comes from
 * BaseListActivity. On start it opens a notice dialog in which three group numbers can be tapped
 * to copy them to the clipboard. Pages are fetched from FeedBackDataManager under the tag
 * "feedList". Page 1 replaces the adapter data and later pages are appended. The title-bar add
 * button opens AddFeedBackActivity with request code 100, a RESULT_OK return reloads page 1, and
 * tapping a row opens FeedInfoActivity with that entry's id.
 */
package com.veldalix.superschool.student.activity.ui.activity.feedback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.base.adapter.CircleAdapter;
import com.veldalix.superschool.student.activity.db.bean.waterele.FeedBackBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.SpaceDecoration;

public class FeedBackListActivity extends BaseListActivity {

    /**
     * One-based number of the page last requested; onSuccess uses it to choose between replacing
     * and appending.
     */
    private int page = 1;
    private BaseQuickAdapter<FeedBackBean, BaseViewHolder> feedbackAdapter;

    /**
     * feedbackAdapter is assigned only here, and initView and addListener dereference it, so this
     * must run before either of them.
     */
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        feedbackAdapter = new BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_feedback) {
            @Override
            protected void convert(BaseViewHolder helper, FeedBackBean bean) {
                helper.setText(R.id.tv_title, bean.getTitle());
                helper.setText(R.id.tv_content, bean.getContent());
                // A reply count of zero or less shows the unreplied icon, and any positive count
                // shows the replied one.
                if (bean.getReplyNum() <= 0) {
                    helper.setBackgroundRes(R.id.iv_state, R.mipmap.ic_unreply);
                } else {
                    helper.setBackgroundRes(R.id.iv_state, R.mipmap.ic_replyed);
                }
                helper.setText(R.id.tv_name, bean.getStudentName());

                // The avatar URL joins the configured image-server prefix with the photo path of
                // GT_Config.sysUser rather than a field of the bean, so each row loads the same
                // URL.
                String userface = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();

                // The avatar is cropped to a circle and falls back to the default face if loading
                // fails.
                RequestOptions glideOptions = new RequestOptions().circleCrop().error(R.drawable.default_userface);
                //使用Glide显示图片
                Glide.with(context).load(userface).apply(glideOptions).into((ImageView) helper.getView(R.id.iv_face));

                RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
                if (!TextUtils.isEmpty(bean.getAccessory())) {
                    // Accessory holds comma-separated image paths. For example, "a.jpg,b.jpg"
                    // gives two cells in the three-column grid.
                    String[] img = bean.getAccessory().split(",");
                    CircleAdapter.CircleImgAdapter circleImgAdapter = new CircleAdapter.CircleImgAdapter(Arrays.asList(img));
                    rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // Rows are recycled, so a spacing decoration is added only when none is
                    // present. Otherwise each rebind would stack another gap.
                    if (rvPhoto.getItemDecorationCount() == 0) {
                        SpaceDecoration mSpaceDecoration = new SpaceDecoration(DensityUtils.dp2px(mContext, 15.0F), mContext.getResources().getColor(R.color.color_ffffff));
                        mSpaceDecoration.setPaddingEdgeSide(false);
                        mSpaceDecoration.setmDrawLastItem(false);
                        rvPhoto.addItemDecoration(mSpaceDecoration);
                    }
                    rvPhoto.setAdapter(circleImgAdapter);
                } else {
                    // Clearing the adapter keeps a recycled row from showing the previous entry's
                    // images.
                    rvPhoto.setAdapter(null);
                }


            }
        };
        return feedbackAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在线咨询");
        // copyString depends on this manager, so it must be set before the dialog's links can be
        // tapped.
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        SpannableStringBuilder content = new SpannableStringBuilder();
        String con = "请所有新生务必加入“示例校园问题咨询QQ群”进行操作实时问答并及时接收信息通知，群号码为：123456781、123456782、123456783。上述3个群加入一个即可，切记不要重复添加，避免数据错误。";

        content.append(con);

        // each group number is 9 digits, separated by one character
        int start = con.indexOf("：");
        // The spans cover [start+1, start+10), [start+11, start+20) and [start+21, start+30), each
        // with the number it copies. Changing the text before or between the numbers requires new
        // offsets. If the colon is not found, start is -1 and the first span begins at 0.
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                copyString("123456781");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Each link is drawn in the highlight colour without an underline.
                ds.setColor(getResources().getColor(R.color.color_fd5858));
                ds.setUnderlineText(false);
            }
        }, start + 1, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                copyString("123456782");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_fd5858));
                ds.setUnderlineText(false);
            }
        }, start + 11, start + 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                copyString("123456783");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_fd5858));
                ds.setUnderlineText(false);
            }
        }, start + 21, start + 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The notice dialog is shown each time initView runs.
        WelDialog dialog = new WelDialog(context);
        dialog.setTitle("温馨提醒！");
        dialog.setContent(content);
        dialog.setConfirm("知道了");
        // Both callbacks only delegate to the defaults.
        dialog.showDialog(new WelDialog.OnBack() {
            @Override
            public void onConfirm() {
                super.onConfirm();
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });

        // Layout shown by the adapter when it has no rows.
        feedbackAdapter.setEmptyView(R.layout.empty_list);
        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(context, AddFeedBackActivity.class), 100);
            }
        });
    }

    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    public void copyString(String str) {
        // "Simple test" is only the clip's label; the copied text is str.
        mClipData = ClipData.newPlainText("Simple test", str);
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("复制成功！");
    }

    @Override
    protected void addListener() {
        super.addListener();

        feedbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, FeedInfoActivity.class);
                // Sends only the entry's id, so FeedInfoActivity must load the details itself.
                intent.putExtra("id", feedbackAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes onSuccess replace the adapter data rather than append.
        page = 1;
        FeedBackDataManager.getInstance().getFeedList(this, "feedList", page);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // page is advanced before the request. On failure it is rolled back in onError, so the
        // next load-more asks for the same page again.
        page += 1;
        FeedBackDataManager.getInstance().getFeedList(this, "feedList", page);

    }

    @Override
    public void onError(String error, String tag) {
        showToast(error);
        // Only a failed "feedList" request above page 1 steps back, so page never drops below 1.
        if ("feedList".equals(tag) && page > 1) {
            page -= 1;
        }
        // Stops whichever indicator started the failed request.
        srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object info, String tag) {
        if ("feedList".equals(tag)) {
            // info is expected to be a List<FeedBackBean>.
            List<FeedBackBean> list = (List<FeedBackBean>) info;
            if (page == 1) {
                // setNewData replaces all rows; addData appends the next page after the existing
                // ones.
                feedbackAdapter.setNewData(list);
            } else {
                feedbackAdapter.addData(list);
            }
            srlBaseList.finishRefreshAndLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Reloads page 1 after a successful add so the new entry appears.
            refresh(srlBaseList);
        }
    }
}
