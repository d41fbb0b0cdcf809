/*
 * Shows each CoreCompetenceInfo as one line of text without knowing its fields. The holder has a
 * single TextView, and buildAdapter turns the item into a fastjson tree and joins the values it
 * finds.
 */
package lib.goaltall.core.common_moudle.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseAdapter;

import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.oa.CoreCompetenceInfo;

/** The core competences an activity trains, one row each, with what the record holds. */
public class NengLiItemAdapter extends LibBaseAdapter<CoreCompetenceInfo, NengLiItemAdapter.Holder> {

    public NengLiItemAdapter(Context context) {
        this.context = context;
    }

    static class Holder {
        TextView text;
    }

    @Override
    public Holder createHolder() {
        return new Holder();
    }

    @Override
    public int getLayout() {
        return R.layout.lib_item_nengli;
    }

    @Override
    public void findView(Holder h, View v) {
        h.text = (TextView) v.findViewById(R.id.tv_nengli);
    }

    @Override
    public void buildAdapter(int position, Holder h) {
        // Example: properties id "3", name "Teamwork", score 2 and note null give "Teamwork  2".
        // The id is skipped, the null is dropped, and the rest follow the JSONObject's iteration
        // order.
        Object o = JSON.toJSON(getItem(position));
        StringBuilder sb = new StringBuilder();
        // A null item, or anything that does not convert to an object, leaves the row with empty
        // text.
        if (o instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                if (e.getValue() != null && !"id".equals(e.getKey())) {
                    // The two-space separator goes only between values, never before the first
                    // one.
                    if (sb.length() > 0) {
                        sb.append("  ");
                    }
                    sb.append(e.getValue());
                }
            }
        }
        h.text.setText(sb.toString());
    }
}
