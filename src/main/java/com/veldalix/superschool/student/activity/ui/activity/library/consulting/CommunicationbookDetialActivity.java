/*
 * Shows one consulting post with its images, view, reply and like counts and its comment thread,
 * and lets the user comment, reply to a comment, like the post or confirm a trade. Every server
 * action goes through circleDetailImpl: a method sets a flag and any inputs on it, calls
 * iLibPresenter.fetch(), and the outcome returns to hideLoading tagged by a type string. The post
 * first comes from the previous screen as the "POST_DATA" extra and is drawn by initData. The "ok"
 * result swaps in the server's copy and then starts another fetch with flag 3. After "subok" or
 * "suberr" the submit button is re-armed and the detail is reloaded with flag 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

public class CommunicationbookDetialActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.nodata_lay)
    LinearLayout layNodata;
    @BindView(R.id.item_userImg)
    ImageView userImg;
    @BindView(R.id.item_username)
    TextView itemUName;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_datetime)
    TextView itemDatetime;
    @BindView(R.id.item_lookCount)
    TextView itemLookCount;
    @BindView(R.id.item_content)
    TextView itemContent;
    @BindView(R.id.lay_img)
    LinearLayout layImg;
    @BindView(R.id.item_replyC)
    TextView itemReplyC;
    @BindView(R.id.item_likeC)
    TextView itemLikeC;
    @BindView(R.id.lay_list)
    NoScrollListView listv;
    @BindView(R.id.iv_ic_like)
    ImageView iv_ic_like;
    @BindView(R.id.ll_acd_comment)
    LinearLayout ll_acd_comment;
    @BindView(R.id.ll_acd_like)
    LinearLayout ll_acd_like;
    @BindView(R.id.item_commit_content)
    EditText commintCon;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.btn_jiaoyi)
    Button btnJiaoyi;

    CircleCommentAdapter commentAdapter;
    CircleDetailImpl circleDetailImpl;
    String Id = "";
    private boolean is_reply = false;
    /**
     * Comment chosen as the reply target by the comment adapter callback; pubCommit uses it only
     * while the input hint still contains "@".
     */
    TopicReply currCommItem;
    /**
     * Post being shown; it starts as the passed-in object and is replaced by the server's copy on
     * each "ok" result.
     */
    TopIc topIc;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept as a field because the activity sets flags and inputs on it directly before each
        // fetch, and the presenter wraps this same instance.
        circleDetailImpl = new CircleDetailImpl();
        return new ILibPresenter<>(circleDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("详情", 1, 0);
        // The "POST_DATA" extra is required, since init later reads the id from topIc to request
        // the detail.
        topIc = (TopIc) getIntent().getSerializableExtra("POST_DATA");
        if (getIntent() != null) {
            Id = getIntent().getStringExtra("POST_ID");
        }
        is_reply = getIntent().getBooleanExtra("IS_REPLY", false);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.item_lay));
        commentAdapter = new CircleCommentAdapter(context);
        listv.setAdapter(commentAdapter);
        // The empty view stays visible until an "ok" result reports at least one comment.
        layNodata.setVisibility(View.VISIBLE);
        listv.setVisibility(View.GONE);
        btnSub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pubCommit();
            }
        });
        // The passed-in post is drawn at once, so the screen has content before the server's copy
        // arrives.
        initData();
        // Flag 1 with the post id requests the detail; its outcome is handled in hideLoading as
        // "ok" or "err".
        circleDetailImpl.setDetailId(topIc.getId());
        circleDetailImpl.setFlg(1);
        iLibPresenter.fetch();

        commentAdapter.setI(new LibBaseCallback() {

            @Override
            public void callback(String tp, Object obj) {
                // Type "1" hands over the tapped TopicReply. Its real name goes into the hint as
                // "@name", which pubCommit later checks to address the reply to that comment.
                if ("1".equals(tp)) {
                    currCommItem = (TopicReply) obj;
                    commintCon.setFocusable(true);
                    commintCon.setHint("@" + currCommItem.getRealName());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    // Focus is requested in a posted Runnable so it runs after the current event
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
        if (is_reply) {
            // 获取焦点,弹出软键盘
            commintCon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    commintCon.setFocusableInTouchMode(true);
                    commintCon.setFocusable(true);
                    commintCon.requestFocus();
                }
            }, 1000);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String typ, String errOrDataMsg, List<?> paval) {
        if ("err".equals(typ)) {
            // An error clears the reply target, so the next submit is not sent to the earlier
            // comment.
            circleDetailImpl.setTouid("");
            toast(errOrDataMsg);

        } else if ("ok".equals(typ)) {
            // The view count is copied onto the old object and shown before topIc is replaced by
            // the server's copy, which initData then redraws.
            topIc.setLookCount(circleDetailImpl.getTopIc().getLookCount());
            itemLookCount.setText(topIc.getLookCount() + "");
            topIc = circleDetailImpl.getTopIc();
            initData();
            commentAdapter.setData(circleDetailImpl.getReplyOldList());
            if (commentAdapter.getLi() != null && commentAdapter.getLi().size() > 0) {
                layNodata.setVisibility(View.GONE);
                listv.setVisibility(View.VISIBLE);
            } else {
                layNodata.setVisibility(View.VISIBLE);
                listv.setVisibility(View.GONE);
            }
            // The broadcast carries arg "ref" and the post type so that listening screens can
            // refresh their lists.
            Map<String, Object> mp = new HashMap<>();
            mp.put("arg", "ref");
            mp.put("type", topIc.getType());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", mp);
            // Flag 3 starts the next fetch, and every "ok" result issues one.
            circleDetailImpl.setFlg(3);
            iLibPresenter.fetch();
        } else if ("subok".equals(typ) || "suberr".equals(typ)) {
            toast(errOrDataMsg);
            // The listener removed in pubCommit is restored on both success and failure, so the
            // button works again either way.
            btnSub.setText("发布");
            btnSub.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pubCommit();
                }
            });
            circleDetailImpl.setTouid("");
            // Reloading with flag 1 brings the new comment into the list; that "ok" result
            // broadcasts again and fetches again with flag 3.
            circleDetailImpl.setDetailId(topIc.getId());
            circleDetailImpl.setFlg(1);
            iLibPresenter.fetch();
            commintCon.setText("");
            commintCon.setHint("请输入评论");
            // The keyboard is hidden using the window token of whichever view holds focus.
            View view = activity.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else if ("zanlist".equals(typ)) {
            setZanStatus();
        } else if ("zanok".equals(typ)) {
            try {
                // A successful like raises the count locally and puts the post number into the
                // like map with value 0. setZanStatus only tests whether the key is present, so
                // the value is not used.
                topIc.setThumbCount(topIc.getThumbCount() + 1);
                circleDetailImpl.getZanMap().put(topIc.getInfoNumber(), 0);
                itemLikeC.setText(topIc.getThumbCount() + "");
                setZanStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("jiaoyiok".equals(typ)) {
            // Once the trade is confirmed, the button is hidden and list screens are told to
            // refresh.
            btnJiaoyi.setVisibility(View.GONE);
            Map<String, Object> mp = new HashMap<>();
            mp.put("arg", "ref");
            mp.put("type", topIc.getType());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", mp);
            toast("提交成功!");
        }
    }

    private void setZanStatus() {
        // The liked state is decided by the post number's presence in the like map. A liked post
        // gets the highlight colour and icon, and a click only shows a toast. Otherwise a click
        // sets flag 4 and fetches.
        if (circleDetailImpl.getZanMap().get(topIc.getInfoNumber()) != null) {
            itemLikeC.setTextColor(Color.parseColor("#71C0FF"));
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_select);
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LKToastUtil.showToastShort("已点赞");
                }
            });

        } else {
            itemLikeC.setTextColor(Color.parseColor("#404040"));
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_normal);
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    circleDetailImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            });
        }
    }

    public void initData() {
        // The comment bar only opens the keyboard and focuses the input; the text is sent by
        // btnSub.
        ll_acd_comment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 获取焦点,弹出软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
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
        if (topIc != null) {
            // An empty head photo or the literal "undefined" leaves the avatar untouched.
            // Otherwise the path is appended to the image server base and loaded circle-cropped
            // with disk caching.
            if (!TextUtils.isEmpty(topIc.getHeadPhoto()) && !"undefined".equals(topIc.getHeadPhoto())) {
                String url = GT_Config.serConf.getImg_ser() + topIc.getHeadPhoto();
                RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                Glide.with(context).load(url).apply(options).into(userImg);
            }
            String typeName = topIc.getTitle();
            // The trade button is hidden each time the post is drawn.
            btnJiaoyi.setVisibility(View.GONE);
            itemTitle.setText(typeName + "");
            itemUName.setText(topIc.getSendUserName());
            itemDatetime.setText(topIc.getCreateTime());
            itemLookCount.setText(topIc.getLookCount() + "");
            itemContent.setText(topIc.getContent() + "");
            // Image rows are rebuilt only when the photo string is non-empty.
            if (!TextUtils.isEmpty(topIc.getPhoto())) {
                buildImgs(topIc);
            }
            itemReplyC.setText(topIc.getReplyCount() + "");
            itemLikeC.setText(topIc.getThumbCount() + "");
        }
    }

    public void buildImgs(TopIc li) {
        // The photo field holds comma-separated file names, and each becomes one inflated image
        // row loaded from "download/<name>" on the file server. For example, "a.jpg,b.jpg" gives
        // two rows.
        String[] photos = li.getPhoto().split(",");
        // Old rows are removed first because initData runs in init and again on each "ok" result,
        // which would otherwise add the images twice.
        layImg.removeAllViews();
        for (int i = 0; i < photos.length; i++) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            View v = mInflater.inflate(R.layout.activity_circle_list_item_image_item, null);
            LinearLayout.LayoutParams pramsIm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17);
            pramsIm.setMargins(5, 5, 5, 0);
            ImageView img = (ImageView) v.findViewById(R.id.item_img);
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + photos[i]);
            LogUtil.i(url);
            RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(context).load(url).into(img);
            v.setLayoutParams(pramsIm);
            layImg.addView(v);
        }
    }

    public void pubCommit() {
        // A comment needs a logged-in user and non-empty text; otherwise a toast is shown and
        // nothing is sent.
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }

        if (TextUtils.isEmpty(commintCon.getText().toString())) {
            toast("请输入内容");
            return;
        }

        btnSub.setText("发布中...");
        // Removing the listener blocks a second submit until hideLoading restores it on "subok" or
        // "suberr".
        btnSub.setOnClickListener(null);
        // The picked comment becomes the target only while the hint still carries "@"; otherwise
        // the target id is sent as an empty string.
        if (commintCon.getHint().toString().contains("@") && currCommItem != null) {
            circleDetailImpl.setCurReply(currCommItem);
            circleDetailImpl.setTouid(currCommItem.getId());
        } else {
            circleDetailImpl.setTouid("");
        }
        circleDetailImpl.setCommitContent(commintCon.getText().toString());
        // Flag 2 submits the text, and its outcome returns as "subok" or "suberr".
        circleDetailImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    @OnClick(R.id.btn_jiaoyi)
    public void clickJiaoyi() {
        Bitmap backIcon = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        final DialogConfrim d = new DialogConfrim(context, "        确认交易后此二手信息将不再被其他人看到， 请确认是否继续操作？", backIcon);
        d.setVisibale(1, 1);
        d.setOkText("确定");
        d.setCenText("取消");
        d.buildShow();
        // The dialog is dismissed for any choice, and only callback type "1" sends the trade
        // request with flag 5.
        d.setI(new LibBaseCallback() {

            @Override
            public void callback(String tp, Object obj) {
                d.dismiss();
                if ("1".equals(tp)) {
                    circleDetailImpl.setFlg(5);
                    iLibPresenter.fetch();
                }
            }

        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
