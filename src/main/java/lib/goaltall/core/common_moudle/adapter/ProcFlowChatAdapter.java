package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.proc.History;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;

/** The steps of an approval flow, one row a node: its name, state and who handled it. */
public class ProcFlowChatAdapter extends LibBaseAdapter<Nodes, ProcFlowChatAdapter.Holder> {

    public ProcFlowChatAdapter(Context context) {
        this.context = context;
    }

    static class Holder {
        View dot;
        TextView name, state, who;
    }

    @Override
    public Holder createHolder() {
        return new Holder();
    }

    @Override
    public int getLayout() {
        return R.layout.lib_item_proc_flow;
    }

    @Override
    public void findView(Holder h, View v) {
        h.dot = v.findViewById(R.id.v_flow_dot);
        h.name = (TextView) v.findViewById(R.id.tv_flow_name);
        h.state = (TextView) v.findViewById(R.id.tv_flow_state);
        h.who = (TextView) v.findViewById(R.id.tv_flow_who);
    }

    /** 1 = done, 0 = current, anything else = to come. */
    static String stateText(int status) {
        return status == 1 ? "已完成" : status == 0 ? "进行中" : "未开始";
    }

    @Override
    public void buildAdapter(int position, Holder h) {
        Nodes n = getItem(position);
        h.name.setText(n.getNodeName());
        h.state.setText(stateText(n.getStatus()));
        h.dot.setBackgroundColor(n.getStatus() == 1 ? 0xFF2AB1FF : n.getStatus() == 0 ? 0xFFFFA500 : 0xFFCCCCCC);
        StringBuilder sb = new StringBuilder();
        List<History> his = n.getHistory();
        if (his != null) {
            for (History x : his) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(x.getAssignee() == null ? "" : x.getAssignee());
                if (x.getCommentType() != null) {
                    sb.append("  ").append(x.getCommentType());
                }
            }
        }
        h.who.setText(sb.toString());
        h.who.setVisibility(sb.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
