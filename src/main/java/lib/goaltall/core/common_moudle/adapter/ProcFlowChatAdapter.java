/*
 * Fills one list row per approval node with the node name, a state text and coloured dot chosen
 * from the node's status, and the node's history as text. Rows come from the list li held by the
 * LibBaseAdapter base, which also drives createHolder, getLayout, findView and buildAdapter for
 * each view.
 */
package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.proc.History;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;

/**
 * Rows of an approval flow: one a node, with its state (1 handled, 2 waiting on the current
 * approver, else not reached) and who handled it how.
 */
public class ProcFlowChatAdapter extends LibBaseAdapter<Nodes, ProcFlowChatAdapter.ViewHolder> {

    public ProcFlowChatAdapter(Context context) {
        // Stores the context in the field inherited from LibBaseAdapter.
        this.context = context;
    }

    public class ViewHolder {
        View dot;
        TextView name;
        TextView state;
        TextView history;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public int getLayout() {
        return R.layout.common_proc_flow_chat_item;
    }

    @Override
    public void findView(ViewHolder vh, View view) {
        vh.dot = view.findViewById(R.id.flow_dot);
        vh.name = (TextView) view.findViewById(R.id.flow_node_name);
        vh.state = (TextView) view.findViewById(R.id.flow_node_state);
        vh.history = (TextView) view.findViewById(R.id.flow_node_history);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        Nodes node = li.get(position);
        vh.name.setText(node.getNodeName());
        // Status 1 is blue, 2 is orange, and every other value, including 0, is grey with 未开始.
        if (node.getStatus() == 1) {
            vh.state.setText("已处理");
            vh.dot.setBackgroundColor(Color.parseColor("#2AB1FF"));
        } else if (node.getStatus() == 2) {
            vh.state.setText("审批中");
            vh.dot.setBackgroundColor(Color.parseColor("#FF7F43"));
        } else {
            vh.state.setText("未开始");
            vh.dot.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }
        StringBuilder sb = new StringBuilder();
        // Each history entry becomes one line: the assignee (empty when null), then two spaces and
        // the comment type when it has one. Lines are joined by newlines, so entries (A, 同意) and
        // (B, null) give "A  同意\nB".
        List<History> histories = node.getHistory();
        if (histories != null) {
            for (History h : histories) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(h.getAssignee() == null ? "" : h.getAssignee());
                if (h.getCommentType() != null) {
                    sb.append("  ").append(h.getCommentType());
                }
            }
        }
        vh.history.setText(sb.toString());
        // A node with no history, or a null list, hides the history view; a reused row is shown
        // again when its text is not empty.
        vh.history.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
