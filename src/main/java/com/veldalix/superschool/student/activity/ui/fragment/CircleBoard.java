package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * FmCircle's receiver on BOARD_CIRCLE_ACTIVITY, registered as MainActivity registers for its own
 * board: "ref" (sent after a post, a comment or a sale) refreshes the feed tab of the type sent.
 */
class CircleBoard extends BroadcastReceiver {

    private final FmAll all;
    private final FmSecond second;
    private final FmWel wel;

    CircleBoard(Context context, FmAll all, FmSecond second, FmWel wel) {
        this.all = all;
        this.second = second;
        this.wel = wel;
        IntentFilter filter = new IntentFilter("BOARD_CIRCLE_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"ref".equals(intent.getStringExtra("arg"))) {
            return;
        }
        String type = intent.getStringExtra("type");
        // a tab whose page was never made loads the type's posts when it is first shown
        if ("全校圈".equals(type) && all.getView() != null) {
            all.refresh(null);
        } else if ("二手圈".equals(type) && second.getView() != null) {
            second.refresh(null);
        } else if ("迎新专题".equals(type) && wel.getView() != null) {
            wel.refresh(null);
        }
    }
}
