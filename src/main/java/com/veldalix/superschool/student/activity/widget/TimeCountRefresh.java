/*
 * Counts down on a CountDownTimer and writes the remaining time into a TextView as
 * minutes:seconds. The TextView stays unclickable while ticking and becomes clickable again at the
 * end.
 */
package com.veldalix.superschool.student.activity.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TimeCountRefresh extends CountDownTimer {
    private TextView button;
    private long millisUntilFinished;
    public TimeCountRefresh(long millisInFuture, long countDownInterval,TextView view) {
        super(millisInFuture, countDownInterval); // 第一个参数表示总时间，第二个参数表示间隔时间。
        this.button=view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored on each tick but not read elsewhere in this class.
        this.millisUntilFinished=millisUntilFinished;
        button.setTextColor(Color.parseColor("#EACB00"));
        button.setClickable(false);//防止重复点击
        // The "00" pattern pads seconds to two digits; minutes are left unpadded.
        DecimalFormat df = new DecimalFormat("00");
        // Long division already floors the minutes. Seconds are zero-padded, so 125000 ms
        // shows "2:05".
        String time = (int) Math.floor(millisUntilFinished / (60000)) + ":" +
                df.format(millisUntilFinished % 60000 / (1000));
        button.setText(time);
    }

    /**
     * The final text pads minutes to two digits as well, unlike the tick format, so the last
     * tick's "0:01" becomes "00:00".
     */
    @Override
    public void onFinish() {
        //倒计时结束后执行的事件
        button.setText("00:00");
        button.setTextColor(Color.parseColor("#EACB00"));
        button.setClickable(true);
    }
}
