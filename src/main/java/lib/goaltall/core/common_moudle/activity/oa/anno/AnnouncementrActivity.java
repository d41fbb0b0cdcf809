/*
 * Lists the announcements addressed to students and opens a tapped one in BrowserActivity, passing
 * its fields in a BrowserBean together with a local detail page.
 */
package lib.goaltall.core.common_moudle.activity.oa.anno;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.common_moudle.activity.oa.LibRowListActivity;
import lib.goaltall.core.common_moudle.adapter.oa.LibRowAdapter;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.db.bean.request.Condition;

/**
 * 通知公告: the school's announcements to students (oa:noticeInfo/list); a row opens the article.
 */
public class AnnouncementrActivity extends LibRowListActivity {

    @Override
    protected String pageTitle() {
        return "通知公告";
    }

    @Override
    protected void configure(LibListImpl impl) {
        impl.setEntity("noticeInfo");
        // Only rows whose sendObject equals 学生 are requested.
        impl.getConditions().add(new Condition("sendObject", "EQ", "学生"));
    }

    @Override
    protected LibRowAdapter createAdapter() {
        LibRowAdapter a = new LibRowAdapter(context, "title", "createUser", "createTime", null);
        a.setSubLabel("发布人：");
        return a;
    }

    @Override
    protected void onRowClick(JSONObject row) {
        // Title and content fill the bean; the accessory string is passed unparsed as its file
        // list.
        BrowserBean bean = new BrowserBean(row.getString("title"), row.getString("content"));
        bean.setFilelist(row.getString("accessory"));
        bean.setAutho(row.getString("createUser"));
        String time = row.getString("createTime");
        // A time with a date part and a clock part, in the form "yyyy-MM-dd HH:mm:ss", is cut to
        // the part before the first space. An empty value, or one without a space, is passed
        // unchanged.
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            time = time.split(" ")[0];
        }
        bean.setDatetimte(time);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", "file:///android_asset/detail/index.html");
        intent.putExtra("param_mode", 0);
        intent.putExtra("model", "5");
        intent.putExtra("modelName", "公告详情");
        intent.putExtra("item", bean);
        intent.putExtra("clickTime", System.currentTimeMillis());
        startActivity(intent);
    }
}
