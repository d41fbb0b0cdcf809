/*
 * Shows the approval flow of one leave application as a list of steps. It fetches the same leave
 * record as the detail screen, through Leavelmpl with the id from the arguments and flag 2.
 * responseSuccess keeps the record in leavedata and passes its history JSON to setAddData.
 * setAddData turns each history entry into a Nodes item whose status and single History line
 * follow the entry's state, and marks steps that are waiting on the present user. The finished
 * list goes to ProcFlowChatAdapter, and leavedata must be set first because setAddData compares
 * approver ids against its present user id.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveDataResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Leavelmpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.adapter.ProcFlowChatAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.History;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LeaveTechnologicalProcessFragment extends GTBaseFragment implements ILibView, ResponseDataInterface {
    @BindView(R.id.type_name)
    LableEditText typeName;
    @BindView(R.id.lay_list)
    NoScrollListView layList;
    @BindView(R.id.approval_user)
    TextView approvalUser;
    protected Unbinder unbinder;
    private Leavelmpl leaveImpl;
    private String detialId;
    private LevelDetialEntity leavedata;
    ProcFlowChatAdapter vp;

    public static LeaveTechnologicalProcessFragment newInstance() {
        LeaveTechnologicalProcessFragment fragment = new LeaveTechnologicalProcessFragment();
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        leaveImpl = new Leavelmpl(activity, this);
        return new ILibPresenter<>(leaveImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_proc_flow_chat);
    }

    Unbinder rootUnbinder;

    /**
     * unbinder is null until init runs, while rootUnbinder comes from onCreateView. Each must be
     * unbound exactly once, because a second unbind throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootUnbinder.unbind();
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            detialId = getArguments().getString("AWARDF_ID");
            leaveImpl.setId(detialId);
        }
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        leaveImpl.setFlg(2);
        iLibPresenter.fetch();
        // The adapter is created and attached here, and setAddData later fills it through
        // vp.setData.
        vp = new ProcFlowChatAdapter(getContext());
        layList.setAdapter(vp);
        typeName.setText("请假申请");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String errCode, List<?> list) {
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responDataEntity, int type) {
        // Closes the dialog opened in init before checking the type; a result that is not a
        // LeaveDataResponse is ignored.
        DialogUtils.cencelLoadingDialog();
        if (responDataEntity == null || !(responDataEntity instanceof LeaveDataResponse)) return;
        LeaveDataResponse response = (LeaveDataResponse) responDataEntity;
        if (response != null) {
            leavedata = response.getData();
            if (leavedata != null) {
                setAddData(leavedata.getHistoryJson());
            }
        }
    }

    /**
     * Does nothing for a null or empty string, which leaves the list as it was. Every array
     * element must be a JSON object, because the loop casts each element to JSONObject.
     */
    private void setAddData(String data) {
        if (!TextUtils.isEmpty(data)) {
            JSONArray array = JSONArray.parseArray(data);
            List<Nodes> nodes = new ArrayList<>();
            for (JSONObject json : (Iterable<JSONObject>) (Iterable) array) {
                Nodes n = new Nodes();
                n.setNodeName(json.getString("name"));
                // getIntValue yields 0 when "state" is missing, so such entries are handled as
                // pending.
                if (json.getIntValue("state") == 0) {
                    String appIds = json.getString("approverId");
                    // approverId is a comma-separated list; the present user must equal one entry.
                    String presentId = leavedata != null ? leavedata.getPresentUserId() : null;
                    // Example: an approverId of "12, 34" splits into ["12", "34"], so a present
                    // user id of "34" gives this step status 2 and shows its approver name. If
                    // several pending steps match, approvalUser keeps the name from the last one.
                    if (presentId != null && appIds != null && Arrays.asList(appIds.split("\\s*,\\s*")).contains(presentId)) {
                        n.setStatus(2);
                        approvalUser.setText(json.getString("approverName"));
                    } else {
                        n.setStatus(0);
                    }
                } else if (json.getIntValue("state") == 1) {
                    // State 1 counts as done. The step named "发起" gets a "发起申请" history line, and
                    // every other step gets "通过"; both carry the approver's name.
                    n.setStatus(1);
                    if (TextUtils.equals(json.getString("name"), "发起")) {
                        History history = new History();
                        history.setCommentType("发起申请");
                        history.setAssignee(json.getString("approverName"));
                        List<History> histories = new ArrayList<>();
                        histories.add(history);
                        n.setHistory(histories);
                    } else {
                        History history = new History();
                        history.setCommentType("通过");
                        history.setAssignee(json.getString("approverName"));
                        List<History> histories = new ArrayList<>();
                        histories.add(history);
                        n.setHistory(histories);
                    }
                } else if (json.getIntValue("state") == 2) {
                    // State 2 is also shown as finished (status 1), with a "不通过" history line.
                    n.setStatus(1);
                    History history = new History();
                    history.setCommentType("不通过");
                    history.setAssignee(json.getString("approverName"));
                    List<History> histories = new ArrayList<>();
                    histories.add(history);
                    n.setHistory(histories);
                } else {
                    // For any other state, the whole approverId string is compared with no
                    // splitting, and status is set only on a match; otherwise Nodes keeps its
                    // default status.
                    if (leavedata != null && TextUtils.equals(leavedata.getPresentUserId(), json.getString("approverId"))) {
                        n.setStatus(2);
                    }
                }
                nodes.add(n);

            }
            // The adapter receives the nodes in the same order as the JSON array.
            vp.setData(nodes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
