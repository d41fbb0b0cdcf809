/*
 * Lists the signed-in user's received notices through the LibRowListActivity base, which calls
 * configure, createAdapter and onRowClick. configure both narrows the query and registers a
 * receiver, and onDestroy unregisters it, so the two share the receiveBroadCast field for the
 * activity's whole life. A received "ref_list" broadcast zeroes upAndDown and reloads the list.
 */
package lib.goaltall.core.common_moudle.activity.oa.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.ui.activity.study.ScoreActivity;

import lib.goaltall.core.common_moudle.activity.oa.LibRowListActivity;
import lib.goaltall.core.common_moudle.adapter.oa.LibRowAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.request.Condition;

/**
 * 消息通知: the notices sent to me (oa:informReception/list), read or not; a row opens the notice,
 * which marks it read and asks this list (broadcast BOARD_NOTICE_RECEVE_ACTIVITY, ref_list) to
 * reload.
 */
public class NoticeReceveActivity extends LibRowListActivity {

    ReceiveBroadCast receiveBroadCast;

    @Override
    protected String pageTitle() {
        return "消息通知";
    }

    @Override
    protected void configure(LibListImpl impl) {
        impl.setEntity("informReception");
        // Without a signed-in user no recipient condition is added, so the query goes out with no
        // recipient filter.
        if (GT_Config.sysUser != null) {
            impl.getConditions().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        }
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_NOTICE_RECEVE_ACTIVITY");
        // The RECEIVER_NOT_EXPORTED constant exists from API 33; with it, only broadcasts sent
        // from within this app reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiveBroadCast, filter);
        }
    }

    @Override
    protected LibRowAdapter createAdapter() {
        // Row fields: receptionTitle as title, sender as the second line after the 发件人： label,
        // then createTime and readStatus.
        LibRowAdapter a = new LibRowAdapter(context, "receptionTitle", "sender", "createTime", "readStatus");
        a.setSubLabel("发件人：");
        return a;
    }

    @Override
    protected void onRowClick(JSONObject row) {
        Intent intent = new Intent(context, ScoreActivity.class);
        // fastjson maps the row's fields onto NoticeReceve by name, and the result goes to the
        // opened screen as the "item" extra.
        intent.putExtra("item", JSON.toJavaObject(row, NoticeReceve.class));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The field is null only if configure never ran; registering and unregistering must stay
        // paired or the receiver outlives the activity.
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
        super.onDestroy();
    }

    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other value of the "arg" extra is ignored; upAndDown is set to 0 before reload()
            // is called.
            if ("ref_list".equals(intent.getStringExtra("arg"))) {
                upAndDown = 0;
                reload();
            }
        }
    }
}
