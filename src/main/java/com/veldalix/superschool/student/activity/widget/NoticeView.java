/*
 * Shows a list of ViewFlipperBean items as rows that rotate in a ViewFlipper. addNotice inflates
 * one row per item, fills its left label, right text or image and title, and tags the row with its
 * index. onClick reads that tag back to look up the bean in mNotices and passes it to the
 * registered listener. Because of this, addNotice must run before any row can be clicked.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.activities.ViewFlipperBean;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * ViewFlipper轮播控件
 */
public class NoticeView extends ViewFlipper implements View.OnClickListener {


  /**
   * Context used to load animations, build image URLs and convert dp to pixels, so it must be set
   * before init or dp2px runs.
   */
  private Context mContext;
  private OnNoticeClickListener mOnNoticeClickListener ;
  /**
   * List from the last addNotice call. The index tags on the rows point into this list, so it has
   * to stay in step with the rows currently shown.
   */
  private List<ViewFlipperBean> mNotices;
  public NoticeView (Context context) {
    super(context);
    this.mContext = context ;
  }

  public NoticeView (Context context, AttributeSet attrs) {
    super(context , attrs);
    init(context);

  }

  /**
   * Uses a 3000 ms flip interval, 5 dp padding on every side, and the notice_in and notice_out
   * animations for rows entering and leaving.
   */
  private void init(Context context){
    this.mContext = context ;
    setFlipInterval(3000);
    setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
    setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notice_in));
    setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notice_out));
  }

  /***
   * 使用viewfliper添加view
   * @param notices 内容
   */
  public void addNotice(List<ViewFlipperBean> notices) {
    this.mNotices = notices;
    // Clearing the old rows first means a repeat call replaces the rows instead of adding to them.
    removeAllViews();
    for(int i=0;i<mNotices.size();i++){
      String notice = notices.get(i).getTitle();
      View moreView = View.inflate(getContext(), R.layout.view_flipper_item, null);
      TextView tv_flipper_title = (TextView) moreView.findViewById(R.id.tv_goods_choes_spec);
      TextView tv_flipper_content = (TextView) moreView.findViewById(R.id.tv_flipper_content);
      ImageView img_btn = (ImageView) moreView.findViewById(R.id.img_btn);
      PSTextView mTv_search_bj = (PSTextView) moreView.findViewById(R.id.tv_search_bj);
      //左侧文字
      if(notices.get(i).getLeftType().equals("1")){
        tv_flipper_title.setText(notices.get(i).getLeftName());
      }
      //右侧
      if(notices.get(i).getRightType().equals("1")){
        if(!TextUtils.isEmpty(notices.get(i).getRightName())){
          mTv_search_bj.setText(notices.get(i).getRightName());
          mTv_search_bj.setVisibility(VISIBLE);
        }else{
          mTv_search_bj.setVisibility(GONE);
        }
      }else{
        // Any rightImg containing "gif" shows the bundled choujiang drawable instead of a remote
        // image and hides the badge.
        if(notices.get(i).getRightImg().contains("gif")){
          mTv_search_bj.setVisibility(GONE);
          Glide.with(moreView).load(R.drawable.choujiang).into(img_btn);
        }else{
          String img = notices.get(i).getRightImg();
          // URLs containing either host string are loaded as they are. Everything else, including
          // null, goes through checkUrl.
          if (null==img || !img.contains("http://oss.campus-app.example")){
            if(null==img||!img.contains("files-bucket.oss-cn-beijing")){
              img = checkUrl(mContext,notices.get(i).getRightImg());
            }
          }
          Glide.with(mContext).load(img).into(img_btn);
        }
      }
      tv_flipper_content.setText(notice);
      // The index tags on the title and the row are what onClick reads to find the item.
      tv_flipper_content.setTag(i);
      moreView.setTag(i);
      moreView.setOnClickListener(this);
      addView(moreView, new ViewFlipper.LayoutParams(ViewFlipper.LayoutParams.MATCH_PARENT, ViewFlipper.LayoutParams.MATCH_PARENT));
    }
  }

  /**
   * An empty or null value is returned unchanged. A value with a "." is treated as a path and
   * appended to the image server base, so "a/b.png" becomes imgServer + "a/b.png". A value with no
   * "." is treated as a file id, so "abc123" becomes the file_ser URL for "/download/abc123".
   */
  private static String checkUrl(Context mContext, String xing) {
    if (!TextUtils.isEmpty(xing)) {
      if(xing.contains(".")){
        return GT_Config.serConf.getImg_ser()+xing;
      }else{
        return GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + xing);
      }
    }
    return xing;
  }
  @Override
  public void onClick(View v) {
    // The tag is the Integer set in addNotice, so it indexes straight into mNotices.
    int position = (int) v.getTag();
    String notice = mNotices.get(position).getTitle();
    // With no listener set, clicks are ignored.
    if (mOnNoticeClickListener != null)
      mOnNoticeClickListener.onNotieClick(position, notice, mNotices.get(position));
  }

  public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
    this.mOnNoticeClickListener = onNoticeClickListener;
  }

  /**
   * Scales by the screen density and then truncates. For example, 5 dp at density 2.0 gives 10 px,
   * and at 1.5 gives 7 px.
   */
  private int dp2px(float dp) {
    return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
      mContext.getResources().getDisplayMetrics()));
  }

  /**
   * 点击接口
   */
  public interface OnNoticeClickListener {
    /**
     * Receives the row index, the item's title and the whole bean.
     */
    void onNotieClick(int position, String content, ViewFlipperBean moreBean);
  }

}
