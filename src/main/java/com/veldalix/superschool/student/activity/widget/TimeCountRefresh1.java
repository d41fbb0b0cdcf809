/*
 * Counts down on a CountDownTimer and shows only the whole minutes left, as an HTML-coloured label
 * in grey, red and grey. The TextView stays unclickable while ticking and becomes clickable again
 * at the end.
 */
package com.veldalix.superschool.student.activity.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TimeCountRefresh1 extends CountDownTimer {
    private TextView button;
    private long millisUntilFinished;
    public TimeCountRefresh1(long millisInFuture, long countDownInterval,TextView view) {
        super(millisInFuture, countDownInterval); // 第一个参数表示总时间，第二个参数表示间隔时间。
        this.button=view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished=millisUntilFinished;
        button.setTextColor(Color.parseColor("#EACB00"));
        button.setClickable(false);//防止重复点击
        DecimalFormat df = new DecimalFormat("##.##");
        // Integer division floors the minutes, so 125000 ms shows 2; anything under 60000 ms shows
        // 0 until onFinish replaces the label.
        String time = "<font color=#999999>"+"还剩"+
                " </font><font color=#FF1B1B>" +(int) Math.floor(millisUntilFinished / (60000)) +
                "</font><font color=#999999>分钟</font>";
        // Html.fromHtml turns the font tags into colour spans on the text.
        button.setText(Html.fromHtml(time));
    }

    /**
     * The finishing text is plain, without markup, so it appears entirely in the single #EACB00
     * colour.
     */
    @Override
    public void onFinish() {
        //倒计时结束后执行的事件
        button.setText("00:00");
        button.setTextColor(Color.parseColor("#EACB00"));
        button.setClickable(true);
    }
}
