/*
 * Loads the handling history of one approval flow and turns it into the node list and current
 * approver that the flow screens show. loadData needs the service prefix and process id set first.
 * It requests up to 100 rows in ascending creation time and passes them to buildNodes. buildNodes
 * folds the rows into nodes and records the waiting approver. The callback reports "ok" or "err",
 * and the screen then reads the getters.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.proc.History;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Loads the handling history of one approval flow (&lt;model&gt;:processHandleHistory/list, rows of
 * processId, nodeName, status, assignee, commentType, createTime) and folds the rows into nodes:
 * rows of the same node in a row make one node with one history entry each.
 */
public class ProcFlowChatImpl implements ILibModel {

    private String TAG = "ProcFlowChatImpl";

    Context context;
    String model = "oa";
    String procId = "";
    /**
     * Replaced with a new list on each load instead of being changed in place.
     */
    List<Nodes> nodes = new ArrayList<>();
    /** The approver the flow waits on (the assignee of the last row in state 2), or "". */
    String currentApprover = "";

    @Override
    public void setContext(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Without a process id there is nothing to ask for: the nodes are cleared and "ok" is
        // reported without a request.
        if (TextUtils.isEmpty(procId)) {
            nodes = new ArrayList<>();
            onLoadListener.onComplete("ok", "");
            return;
        }
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("processId", "EQ", procId));
        // Ascending time order is needed for the fold, which groups neighbouring rows and keeps
        // each node's last status.
        info.getOrder().add(new Order("createTime", "ASC"));
        info.setPage(new Page(1, 100));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, model, "processHandleHistory/list");
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "流程历史>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // Converts the answer's data into a JSONArray through a JSON string round
                    // trip.
                    JSONArray rows = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()));
                    buildNodes(rows);
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * Only neighbouring rows with the same node name merge, so A, B, A gives three nodes. Each
     * node takes the status of its last row. Rows in state 2 add no history entry and set the
     * approver. For example, A(1, x), A(3, y), B(2, z) gives A with status 3 and entries x and y,
     * B with status 2 and no entries, and approver z.
     */
    void buildNodes(JSONArray rows) {
        List<Nodes> list = new ArrayList<>();
        currentApprover = "";
        Nodes last = null;
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                String name = row.getString("nodeName");
                // A missing status reads as 0, which adds a history entry like any state other
                // than 2.
                int status = row.getIntValue("status");
                if (last == null || !TextUtils.equals(name, last.getNodeName())) {
                    last = new Nodes();
                    last.setNodeName(name);
                    last.setHistory(new ArrayList<History>());
                    list.add(last);
                }
                last.setStatus(status);
                if (status == 2) {
                    currentApprover = row.getString("assignee");
                } else {
                    History h = new History();
                    h.setAssignee(row.getString("assignee"));
                    h.setCommentType(row.getString("commentType"));
                    last.getHistory().add(h);
                }
            }
        }
        // The finished list is published in one assignment, after the whole fold.
        nodes = list;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public String getProcId() {
        return procId;
    }

    public List<Nodes> getNodes() {
        return nodes;
    }

    public String getCurrentApprover() {
        return currentApprover;
    }
}
