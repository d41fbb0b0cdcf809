/*
 * Shows one circle post with its comment thread, and lets the user comment, reply to a comment,
 * like the post, and mark a second-hand listing as traded. The post arrives as the "item" intent
 * extra and is drawn at once. Every server action goes through the one CircleDetailImpl instance:
 * the code sets an integer flag (and any ids or text) on it, calls iLibPresenter.fetch(), and
 * hideLoading later branches on a string key to update the views. A successful detail load chains
 * a flag 3 request, and likes update the shared zan map that setZanStatus reads.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.base.adapter.circle.CircleCommentAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.veldalix.superschool.student.activity.model.circle.CircleDetailImpl;
import com.veldalix.superschool.student.activity.utils.AndroidBug54971Workaround;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;

public class CircleDetailActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.iv_ic_like)
    ImageView iv_ic_like;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.item_commit_content)
    EditText commintCon;

    /**
     * Model shared with the presenter; it carries the request flag, ids and comment text, and
     * holds the results that hideLoading reads back.
     */
    CircleDetailImpl circleDetailImpl;

    @BindView(R.id.lay_list)
    NoScrollListView listv;
    @BindView(R.id.nodata_lay)
    LinearLayout layNodata;

    // 用来放详情的所有东西
    @BindView(R.id.item_userImg)
    ImageView userImg;
    @BindView(R.id.item_username)
    TextView itemUName;
    @BindView(R.id.item_datetime)
    TextView itemDatetime;
    @BindView(R.id.item_lookCount)
    TextView itemLookCount;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_content)
    TextView itemContent;
    // 图片的容器
    @BindView(R.id.lay_img)
    LinearLayout layImg;
    @BindView(R.id.item_replyC)
    TextView itemReplyC;
    @BindView(R.id.item_likeC)
    TextView itemLikeC;

    @BindView(R.id.btn_jiaoyi)
    Button btnJiaoyi;

    @BindView(R.id.ll_acd_like)
    LinearLayout ll_acd_like;

    @BindView(R.id.ll_acd_comment)
    LinearLayout ll_acd_comment;

    /**
     * Post being shown; it starts as the intent's copy and is replaced by the model's copy after
     * each "ok" load.
     */
    TopIc topIc;

    CircleCommentAdapter commentAdapter;

    /**
     * Value of the "arg" intent extra; "reply" makes init open the keyboard on the comment box.
     */
    String arg = "";

    /**
     * Asks for confirmation first; only callback code "1" sends the flag 5 request, and any other
     * code just closes the dialog.
     */
    @OnClick(R.id.btn_jiaoyi)
    public void clickJiaoyi() {
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        final DialogConfrim dialog = new DialogConfrim(context, "        确认交易后此二手信息将不再被其他人看到，"

                + " 请确认是否继续操作？", b);
        dialog.setVisibale(1, 1);
        dialog.setOkText("确定");
        dialog.setCenText("取消");
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                dialog.dismiss();
                if ("1".equals(o)) {
                    circleDetailImpl.setFlg(5);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field so later calls can set its flag and read its results; the
        // presenter wraps this same instance.
        circleDetailImpl = new CircleDetailImpl();
        return new ILibPresenter<ILibView>(circleDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_detail);
    }

    @Override
    protected void init() {
        // Views must be bound before any field below is touched.
        ButterKnife.bind(this);
        initHead("详情", 1, 0);
        topIc = (TopIc) getIntent().getSerializableExtra("item");
        arg = getIntent().getStringExtra("arg");
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.item_lay));
        commentAdapter = new CircleCommentAdapter(context);
        listv.setAdapter(commentAdapter);
        // The empty-state layout stays visible until a load reports comments.
        layNodata.setVisibility(View.VISIBLE);
        listv.setVisibility(View.GONE);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubCommit();
            }
        });
        // Draws the intent's copy right away, before the flag 1 load for the same id returns.
        initData();
        circleDetailImpl.setDetailId(topIc.getId());
        circleDetailImpl.setFlg(1);
        iLibPresenter.fetch();

        // Code "1" carries the tapped TopicReply; it is kept in currCommItem and the hint becomes
        // "@name", which pubCommit later checks to send the comment as a reply.
        commentAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                if ("1".equals(o)) {
                    currCommItem = (TopicReply) o2;
                    commintCon.setFocusable(true);
                    commintCon.setHint("@" + currCommItem.getRealName());
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Focus is requested in a posted Runnable, so it runs after the current click
                    // has been handled.
                    commintCon.post(new Runnable() {

                        @Override
                        public void run() {
                            commintCon.setFocusableInTouchMode(true);
                            commintCon.setFocusable(true);
                            commintCon.requestFocus();
                        }
                    });
                }
            }
        });

        // Opening in "reply" mode waits 1000 ms before showing the keyboard and focusing the
        // comment box.
        if ("reply".equals(arg)) {
            commintCon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    commintCon.setFocusableInTouchMode(true);
                    commintCon.setFocusable(true);
                    commintCon.requestFocus();
                }
            }, 1000);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Last comment chosen for a reply; pubCommit uses it only while the hint still contains "@".
     */
    TopicReply currCommItem;

    @Override
    public void hideLoading(String key, String msg, List<?> list) {
        // Clearing touid keeps the next comment from going out as a reply.
        if ("err".equals(key)) {
            circleDetailImpl.setTouid("");
            toast(msg);
        } else if ("ok".equals(key)) {
            // Shows the fresh view count, then switches topIc to the model's copy and redraws
            // every field from it.
            topIc.setLookCount(circleDetailImpl.getTopIc().getLookCount());
            itemLookCount.setText("" + topIc.getLookCount());
            topIc = circleDetailImpl.getTopIc();
            initData();
            commentAdapter.setData(circleDetailImpl.getReplyOldList());
            // A null or empty comment list shows the empty-state layout instead of the list.
            if (commentAdapter.getLi() != null && commentAdapter.getLi().size() > 0) {
                layNodata.setVisibility(View.GONE);
                listv.setVisibility(View.VISIBLE);
            } else {
                layNodata.setVisibility(View.VISIBLE);
                listv.setVisibility(View.GONE);
            }
            // 更新list
            Map<String, Object> dataTemp = new HashMap<String, Object>();
            // Broadcasts under "BOARD_CIRCLE_ACTIVITY" with arg "ref" and the post type, so
            // receivers of that name can refresh.
            dataTemp.put("arg", "ref");
            dataTemp.put("type", topIc.getType());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", dataTemp);

            // Each successful detail load is followed by a second request with flag 3.
            circleDetailImpl.setFlg(3);
            iLibPresenter.fetch();

        } else if ("subok".equals(key) || "suberr".equals(key)) {
            // Success and failure are handled alike: pubCommit had set the button to "发布中..." and
            // removed its listener, so both are restored here.
            toast(msg);
            btnSub.setText("发布");
            btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pubCommit();
                }
            });
            circleDetailImpl.setTouid("");
            // Reloads the detail with flag 1 so the thread shows the result of the submit.
            circleDetailImpl.setDetailId(topIc.getId());
            circleDetailImpl.setFlg(1);
            iLibPresenter.fetch();
            commintCon.setText("");
            // Resetting the hint removes "@", so the next submit is a plain comment even though
            // currCommItem is still set.
            commintCon.setHint("请输入评论");
            View v = activity.getCurrentFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } else if ("zanlist".equals(key)) {
            setZanStatus();
        } else if ("zanok".equals(key)) {

            try {
                // Counts the like locally and marks the post in the zan map; the stored 0 only
                // matters as a non-null entry for setZanStatus.
                topIc.setThumbCount(topIc.getThumbCount() + 1);
                circleDetailImpl.getZanMap().put(topIc.getInfoNumber(), 0);
                itemLikeC.setText("" + topIc.getThumbCount());

                setZanStatus();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("jiaoyiok".equals(key)) {
            // A traded listing loses its button, and the list screens are told to refresh as after
            // a load.
            btnJiaoyi.setVisibility(View.GONE);
            Map<String, Object> dataTemp = new HashMap<String, Object>();
            dataTemp.put("arg", "ref");
            dataTemp.put("type", topIc.getType());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", dataTemp);
            toast("提交成功!");
        }
    }

    /**
     * A post counts as liked when the zan map holds a non-null value for its info number. Liked
     * posts show the blue count and selected icon, and a tap only toasts; otherwise the count is
     * grey and a tap sends the flag 4 request.
     */
    private void setZanStatus() {
        if (circleDetailImpl.getZanMap().get(topIc.getInfoNumber()) != null) {
            itemLikeC.setTextColor(Color.parseColor("#71C0FF"));
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_select);
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LKToastUtil.showToastShort("已点赞");
                }
            });
        } else {
            itemLikeC.setTextColor(Color.parseColor("#404040"));
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_normal);
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    circleDetailImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            });
        }
    }

    /*
     * 设置详情数据集
     */
    public void initData() {

        // Set before the null check, so the comment button opens the keyboard even when there is
        // no post to draw.
        ll_acd_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                commintCon.post(new Runnable() {

                    @Override
                    public void run() {
                        commintCon.setFocusableInTouchMode(true);
                        commintCon.setFocusable(true);
                        commintCon.requestFocus();
                    }
                });
            }
        });

        // With no post, every field keeps its current text.
        if (topIc == null) {
            return;
        }
        // The avatar loads only for a non-empty path other than the literal "undefined". Its URL
        // is the image server prefix plus that path, cropped to a circle.
        if (!TextUtils.isEmpty(topIc.getHeadPhoto()) && !"undefined".equals(topIc.getHeadPhoto())) {
            String headUrl = GT_Config.serConf.getImg_ser() + topIc.getHeadPhoto();
            RequestOptions myOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(context).load(headUrl).apply(myOptions).into(userImg);
        }
        String itemShowTitle = "";
        // A "二手圈" post shows three lines: item name, "物品价格：" price and "联系方式：" phone. Its trade
        // button appears only when the state is "上线" and the signed-in user sent the post. Every
        // other type shows its plain title and hides the button.
        if ("二手圈".equals(topIc.getType())) {
            itemShowTitle = topIc.getMerchantName() + "\n物品价格：" + topIc.getMerchantPrice() + "\n联系方式：" + topIc.getPhoneNumber();
            if ("上线".equals(topIc.getState())) {
                if (GT_Config.sysUser != null && GT_Config.sysUser.getId().equals(topIc.getSendUserId())) {
                    btnJiaoyi.setVisibility(View.VISIBLE);
                } else {
                    btnJiaoyi.setVisibility(View.GONE);
                }
            } else {
                btnJiaoyi.setVisibility(View.GONE);
            }
        } else {
            itemShowTitle = topIc.getTitle();
            btnJiaoyi.setVisibility(View.GONE);
        }
        // Prefixing "" means a null title is shown as the text "null" rather than failing.
        itemTitle.setText("" + itemShowTitle);

        itemUName.setText(topIc.getSendUserName());
        itemDatetime.setText(topIc.getCreateTime());
        itemLookCount.setText("" + topIc.getLookCount());
        itemContent.setText("" + topIc.getContent());

        // 页面初始化，获取图片ID，循环创建图片空间并且下载图片
        if (!TextUtils.isEmpty(topIc.getPhoto())) {
            buildImgs(topIc);
        }
        // Reply and like counts come from the post itself; a local like adds 1 to the like count
        // in hideLoading.
        itemReplyC.setText("" + topIc.getReplyCount());
        itemLikeC.setText("" + topIc.getThumbCount());

    }

    // 图片处理
    public void buildImgs(TopIc item) {
        // The photo field is a comma-separated list of ids, and each id gets one inflated image
        // view; e.g. "a,b" adds two views loading the file_ser URLs for "download/a" and
        // "download/b". Old views are removed first, so the redraw after every load does not stack
        // duplicates.
        String[] imgids = item.getPhoto().split(",");
        layImg.removeAllViews();
        for (int i = 0; i < imgids.length; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.activity_circle_list_item_image_item, null);
            // Each image row fills the width with weight 17 and margins of 5 on the left, top and
            // right.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
            lp.setMargins(5, 5, 5, 0);
            ImageView imgView = (ImageView) v.findViewById(R.id.item_img);
            // 获取下载url
            String imgUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + imgids[i]);
            LogUtil.i(imgUrl);
            RequestOptions myOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(context).load(imgUrl).into(imgView);
            v.setLayoutParams(lp);
            layImg.addView(v);
        }
    }

    public void pubCommit() {
        // Without a signed-in user nothing is sent.
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(commintCon.getText().toString())) {
            toast("请输入内容");
            return;
        }
        // Until hideLoading restores the listener, the button shows "发布中..." and ignores taps, so
        // one comment cannot be submitted twice.
        btnSub.setText("发布中...");
        btnSub.setOnClickListener(null);
        // A reply needs both a chosen comment and an "@" hint. For example, tapping reply on a
        // comment by A sets the hint "@A", so touid becomes that comment's id. Otherwise touid is
        // cleared and the text goes out as a plain comment.
        if (commintCon.getHint().toString().contains("@") && currCommItem != null) {
            circleDetailImpl.setCurReply(currCommItem);
            circleDetailImpl.setTouid(currCommItem.getId());
        } else {
            circleDetailImpl.setTouid("");
        }
        circleDetailImpl.setCommitContent(commintCon.getText().toString());
        circleDetailImpl.setFlg(2);
        iLibPresenter.fetch();
    }
}
