/*
 * Binds a JSON record to a four-line row using the keys given to the constructor, so one adapter
 * serves lists of different record types. text() turns a missing key or field into "", and the
 * second line is hidden when empty. The optional subLabel is prepended to the second line only.
 */
package lib.goaltall.core.common_moudle.adapter.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;

/**
 * A row of the office lists: title, a second line, time and state, each read from the record by
 * the field names given.
 */
public class LibRowAdapter extends LibBaseAdapter<JSONObject, LibRowAdapter.ViewHolder> {

    String titleKey, subKey, timeKey, stateKey;
    /**
     * Starts empty, so the second line shows the bare value unless setSubLabel is called.
     */
    String subLabel = "";

    public LibRowAdapter(Context context, String titleKey, String subKey, String timeKey, String stateKey) {
        this.context = context;
        this.titleKey = titleKey;
        this.subKey = subKey;
        this.timeKey = timeKey;
        this.stateKey = stateKey;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public class ViewHolder {
        TextView title, sub, time, state;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public int getLayout() {
        return R.layout.common_lib_row_item;
    }

    @Override
    public void findView(ViewHolder vh, View view) {
        vh.title = (TextView) view.findViewById(R.id.row_title);
        vh.sub = (TextView) view.findViewById(R.id.row_sub);
        vh.time = (TextView) view.findViewById(R.id.row_time);
        vh.state = (TextView) view.findViewById(R.id.row_state);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        JSONObject row = li.get(position);
        vh.title.setText(text(row, titleKey));
        String sub = text(row, subKey);
        // With label "发件人：" and sender "教务处" the row shows "发件人：教务处". An empty value hides the
        // view instead of showing the label alone.
        vh.sub.setText(TextUtils.isEmpty(sub) ? "" : subLabel + sub);
        vh.sub.setVisibility(TextUtils.isEmpty(sub) ? View.GONE : View.VISIBLE);
        vh.time.setText(text(row, timeKey));
        vh.state.setText(text(row, stateKey));
    }

    private static String text(JSONObject row, String key) {
        // A null key, an absent field or a JSON null all give "", so setText never receives null.
        if (key == null || row.getString(key) == null) {
            return "";
        }
        return row.getString(key);
    }
}
