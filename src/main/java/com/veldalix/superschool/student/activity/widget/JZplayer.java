/*
 * Extends the JzvdStd video player only to hide the back button on the playback screen; all other
 * behaviour comes from the base class.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 适配视频
 */
public class JZplayer extends JzvdStd {
    public JZplayer(Context context) {
        super(context);
    }

    public JZplayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The base init runs first so backButton is set up before it is hidden.
        super.init(context);
        //视频播放界面返回按钮去掉
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }


}
