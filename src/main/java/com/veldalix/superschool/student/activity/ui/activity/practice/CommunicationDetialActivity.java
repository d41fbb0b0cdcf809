/*
 * Shows one circle post in detail: its author, time, view count, title, text, photos, reply list
 * and like state, plus a comment box that can target a chosen reply. init renders the post passed
 * in the intent, then sets a mode flag on CircleDetailImpl and calls the presenter's fetch. Each
 * result comes back to hideLoading as a string code, which updates the views and often starts the
 * next fetch (detail then likes, comment then detail again). The flag, reply target, detail id and
 * comment text all live on that shared model, so each must be set before fetch is called.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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

public class CommunicationDetialActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.lay_list)
    NoScrollListView listv;
    @BindView(R.id.nodata_lay)
    LinearLayout layNodata;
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
    @BindView(R.id.lay_img)
    LinearLayout layImg;
    @BindView(R.id.item_replyC)
    TextView itemReplyC;
    @BindView(R.id.item_likeC)
    TextView itemLikeC;
    @BindView(R.id.btn_jiaoyi)
    Button btnJiaoyi;
    // 点赞
    @BindView(R.id.ll_acd_like)
    LinearLayout ll_acd_like;
    @BindView(R.id.iv_ic_like)
    ImageView iv_ic_like;
    // 评论
    @BindView(R.id.ll_acd_comment)
    LinearLayout ll_acd_comment;
    @BindView(R.id.item_commit_content)
    EditText commintCon;
    @BindView(R.id.btn_sub)
    TextView btnSub;

    /**
     * Filled from the POST_ID extra in init; the detail request below is keyed by topIc's id, not
     * by this field.
     */
    String Id = "";

    /**
     * Starts as the POST_DATA extra and is replaced by the model's server copy each time
     * hideLoading gets "ok".
     */
    TopIc topIc;

    /**
     * The same model the presenter wraps; the activity writes request fields into it before each
     * fetch and reads results from it in hideLoading.
     */
    CircleDetailImpl circleDetailImpl;
    CircleCommentAdapter vp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the activity can set the flag and ids on the exact model the
        // presenter fetches with.
        circleDetailImpl = new CircleDetailImpl();
        return new ILibPresenter<ILibView>(circleDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("详情", 1, 0);
        // The caller must pass POST_DATA, because topIc.getId() is called unconditionally a few
        // lines below.
        topIc = (TopIc) getIntent().getSerializableExtra("POST_DATA");
        if (getIntent() != null) {
            Id = getIntent().getStringExtra("POST_ID");
        }
        // When true, the keyboard opens and the comment box takes focus one second after init
        // finishes.
        is_reply = getIntent().getBooleanExtra("IS_REPLY", false);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.item_lay));
        vp = new CircleCommentAdapter(context);
        listv.setAdapter(vp);
        // The placeholder shows until the first "ok" result brings replies.
        layNodata.setVisibility(View.VISIBLE);
        listv.setVisibility(View.GONE);
        btnSub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pubCommit();
            }
        });
        // Renders the intent copy right away, so the screen has content before the network
        // answers.
        initData();
        circleDetailImpl.setDetailId(topIc.getId());
        circleDetailImpl.setFlg(1);
        iLibPresenter.fetch();

        // Adapter callback type "1" picks a reply to answer: it is stored in currCommItem and
        // shown as an "@" hint, which pubCommit later checks to choose the reply target.
        vp.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object ob) {
                if("1".equals(type)){
                    currCommItem = (TopicReply) ob;
                    commintCon.setFocusable(true);
                    commintCon.setHint("@" + currCommItem.getRealName());
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard; focus is requested in a posted runnable so it
                    // runs after the current click has been handled.
                    manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
        // The 1000 ms delay gives the layout time to settle before the keyboard is toggled and
        // focus is requested.
        if(is_reply) commintCon.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                commintCon.setFocusableInTouchMode(true);
                commintCon.setFocusable(true);
                commintCon.requestFocus();
            }
        }, 1000);
    }

    private boolean is_reply = false;

    /**
     * Dispatches on the result code: "err", "ok", "subok" or "suberr", "zanlist", "zanok" and
     * "jiaoyiok"; any other code is ignored.
     */
    @Override
    public void hideLoading(String code, String msg, List<?> var) {
        if ("err".equals(code)) {
            // Clears the reply target so a failed request does not leave the next comment aimed at
            // an old reply.
            circleDetailImpl.setTouid("");
            toast(msg);
        } else if ("ok".equals(code)) {
            // 详情数据
            topIc.setLookCount(circleDetailImpl.getTopIc().getLookCount());
            itemLookCount.setText(topIc.getLookCount()+"");
            // initData then redraws the whole header from the fresh copy.
            topIc = circleDetailImpl.getTopIc();
            initData();
            vp.setData(circleDetailImpl.getReplyOldList());
            // For example, a post with zero replies keeps the placeholder visible and the list
            // gone.
            if (vp.getLi() != null && vp.getLi().size() > 0) {
                layNodata.setVisibility(View.GONE);
                listv.setVisibility(View.VISIBLE);
            } else {
                layNodata.setVisibility(View.VISIBLE);
                listv.setVisibility(View.GONE);
            }
            // 刷新列表界面
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("arg","ref");
            map.put("type",topIc.getType());
            // Sends the post's type with a "ref" argument so the list screen receiving this
            // broadcast can refresh.
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY",map);

            // 获取点赞
            circleDetailImpl.setFlg(3);
            // Like state is only fetched after the detail has loaded, so setZanStatus reads a zan
            // map that this second request has filled.
            iLibPresenter.fetch();

        } else if ("subok".equals(code) || "suberr".equals(code)){
            // 评论提交
            toast(msg);
            btnSub.setText("发布");
            // Puts back the listener that pubCommit removed; success and failure both restore the
            // button.
            btnSub.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pubCommit();
                }
            });
            circleDetailImpl.setTouid("");
            circleDetailImpl.setDetailId(topIc.getId());
            circleDetailImpl.setFlg(1);
            // Reloads the detail so the new comment shows; that goes back through "ok", which
            // fetches likes again.
            iLibPresenter.fetch();
            commintCon.setText("");
            commintCon.setHint("请输入评论");
            View view = getCurrentFocus();
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the token of whichever view now has focus.
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else if ("zanlist".equals(code)) {
            // 获取点赞数据
            setZanStatus();
        } else if ("zanok".equals(code)) {
            try {
                // Updates the count locally rather than fetching again, e.g. 4 becomes 5.
                topIc.setThumbCount(topIc.getThumbCount() + 1);
                // 修改点赞列表数据
                circleDetailImpl.getZanMap().put(topIc.getInfoNumber(), 0);
                itemLikeC.setText("" + topIc.getThumbCount());
                setZanStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if("jiaoyiok".equals(code)){
            btnJiaoyi.setVisibility(View.GONE);
            // 刷新列表界面
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("arg","ref");
            map.put("type",topIc.getType());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY",map);

            toast("提交成功!");
        }
    }

    /**
     * Chooses liked or not-liked styling and click behaviour from whether the post's info number
     * is a key in the model's zan map.
     */
    private void setZanStatus() {
        if (circleDetailImpl.getZanMap().get(topIc.getInfoNumber()) != null) {
            itemLikeC.setTextColor(Color.parseColor("#71C0FF"));// 设置点赞文字色
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_select);
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LKToastUtil.showToastShort("已点赞");
                }
            });
        } else {
            itemLikeC.setTextColor(Color.parseColor("#404040"));// 设置点赞文字色
            iv_ic_like.setImageResource(R.mipmap.ic_like_count_normal);
            // Flag 4 then fetch; the "zanok" result bumps the count and calls this method again,
            // which swaps in the "already liked" toast.
            ll_acd_like.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 提交点赞
                    circleDetailImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            });

        }
    }

    /**
     * Called from init and after each detail load; it rebinds the comment click and rewrites every
     * header view from topIc each time.
     */
    public void initData() {
        // 评论按钮及详情数据
        ll_acd_comment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 打开软键盘
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
            // Skips the avatar when the photo path is empty or the literal "undefined"; otherwise
            // it is appended to the configured image server base.
            if(!TextUtils.isEmpty(topIc.getHeadPhoto()) && !"undefined".equals(topIc.getHeadPhoto())) {
                String url = GT_Config.serConf.getImg_ser() + topIc.getHeadPhoto();
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context).load(url).apply(requestOptions).into(userImg);
            }
            String type = topIc.getTitle();
            btnJiaoyi.setVisibility(View.GONE);
            itemTitle.setText( type+ "");
            itemUName.setText(topIc.getSendUserName());
            itemDatetime.setText(topIc.getCreateTime());
            itemLookCount.setText(topIc.getLookCount()+"");
            itemContent.setText(topIc.getContent()+"");
            // Photos are a comma-separated name list; nothing is built when it is empty.
            if(!TextUtils.isEmpty(topIc.getPhoto())){
                buildImgs(topIc);
            }
            itemReplyC.setText(topIc.getReplyCount()+"");
            itemLikeC.setText(topIc.getThumbCount()+"");
        }
    }

    /**
     * Clears the strip first so repeated loads do not stack images, then adds one inflated item
     * per name; "a.jpg,b.jpg" gives two items loaded from "download/a.jpg" and "download/b.jpg" on
     * the file server.
     */
    public void buildImgs(final TopIc o) {
        final String[] photoNames = o.getPhoto().split(",");
        layImg.removeAllViews();
        for(int i=0;i<photoNames.length;i++){
            View v = LayoutInflater.from(context).inflate(R.layout.activity_circle_list_item_image_item, null);
            // Full width, wrapped height and weight 17; margins are 5 pixels on every side except
            // the bottom.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 17);
            params2.setMargins(5, 5, 5, 0);

            ImageView iv = v.findViewById(R.id.item_img);
            String img = photoNames[i];
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + img);

            LogUtil.i(url);
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(url).into(iv);
            v.setLayoutParams(params2); //设置图片参数
            layImg.addView(v);
        }
    }

    /**
     * Checks that a user is signed in and the text is not empty, then shows "发布中..." and removes
     * the click listener until hideLoading restores it. The hint must still contain "@" for
     * currCommItem to be used as the target. Because the hint is reset after each submission, a
     * leftover currCommItem is not reused.
     */
    public void pubCommit() {
        if(GT_Config.sysUser==null){
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if(TextUtils.isEmpty(commintCon.getText().toString())){
            toast("请输入内容");
            return;
        }
        btnSub.setText("发布中...");
        btnSub.setOnClickListener(null);
        if (commintCon.getHint().toString().contains("@") && currCommItem != null) {
            circleDetailImpl.setCurReply(currCommItem);
            circleDetailImpl.setTouid(currCommItem.getId());
        } else
            circleDetailImpl.setTouid("");
        circleDetailImpl.setCommitContent(commintCon.getText().toString());
        circleDetailImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    /**
     * Reply chosen through the adapter callback; it is only used while the hint still holds its
     * "@" name.
     */
    TopicReply currCommItem;

    /**
     * Left empty, so no loading indicator is shown during fetches.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Asks for confirmation; the callback closes the dialog on any type and only type "1" sets
     * flag 5 and fetches, whose "jiaoyiok" result hides the button and broadcasts a list refresh.
     */
    @OnClick(R.id.btn_jiaoyi)
    public void clickJiaoyi(){
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        final DialogConfrim dialog = new DialogConfrim(context,"        确认交易后此二手信息将不再被其他人看到， 请确认是否继续操作？",icon);
        dialog.setVisibale(1, 1);
        dialog.setOkText("确定");
        dialog.setCenText("取消");
        dialog.buildShow();

        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object ob) {
                dialog.dismiss();
                if("1".equals(type)){
                    circleDetailImpl.setFlg(5);// 改状态
                    iLibPresenter.fetch();
                }
            }
        });

    }
}
