/*
 * Shows the approval steps of one process as a list, with the approver the flow now waits on. The
 * fragment reads its arguments in init, builds the adapter, hands the model its service prefix and
 * process id, and asks the presenter to fetch. The model calls back through hideLoading, where the
 * fragment reads the model's nodes and current approver into the views. setProcId reloads the same
 * screen for another process id once init has run.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.adapter.ProcFlowChatAdapter;
import lib.goaltall.core.common_moudle.model.ProcFlowChatImpl;

/**
 * 流程详情: the approval steps of one application, loaded by its process id.
 */
public class ProcFlowChat extends GTBaseFragment implements ILibView {

    LableEditText typeName;
    NoScrollListView layList;
    TextView approvalUser;
    TextView emptyView;
    ProcFlowChatAdapter vp;
    ProcFlowChatImpl procFlowChatImpl;

    /**
     * Service prefix of the history request; it stays "oa" unless the arguments carry a non-empty
     * model.
     */
    String model = "oa";
    String businessId = "";
    String procId = "";
    String procTypeName = "";

    /**
     * Passes an empty business id, so both factories store the same four argument keys.
     */
    public static ProcFlowChat newInstance(String model, String procId, String procTypeName) {
        return newInstance(model, "", procId, procTypeName);
    }

    /**
     * @param id the application's own id (kept for the flow's business key)
     */
    public static ProcFlowChat newInstance(String model, String id, String procId, String procTypeName) {
        ProcFlowChat fragment = new ProcFlowChat();
        Bundle args = new Bundle();
        args.putString("model", model);
        args.putString("id", id);
        args.putString("procId", procId);
        args.putString("procTypeName", procTypeName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the model in a field as well as handing it to the presenter, because init, load and
     * hideLoading call it directly.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        procFlowChatImpl = new ProcFlowChatImpl();
        return new ILibPresenter<>(procFlowChatImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_proc_flow_chat);
    }

    @Override
    protected void init() {
        Bundle args = getArguments();
        if (args != null) {
            // Only model falls back to its default when empty; id, procId and procTypeName are
            // taken as given and may be null.
            if (!TextUtils.isEmpty(args.getString("model"))) {
                model = args.getString("model");
            }
            businessId = args.getString("id");
            procId = args.getString("procId");
            procTypeName = args.getString("procTypeName");
        }
        typeName = (LableEditText) view.findViewById(R.id.type_name);
        layList = (NoScrollListView) view.findViewById(R.id.lay_list);
        approvalUser = (TextView) view.findViewById(R.id.approval_user);
        emptyView = (TextView) view.findViewById(R.id.flow_empty);
        // A missing type name shows as an empty field instead of passing null to the view.
        typeName.setText(procTypeName == null ? "" : procTypeName);
        vp = new ProcFlowChatAdapter(getContext());
        layList.setAdapter(vp);
        // The prefix must be set before the first load, since the model builds the request URL
        // from it.
        procFlowChatImpl.setModel(model);
        load();
    }

    /** Shows the flow of this process id (again): the caller hands it after an approval step. */
    public void setProcId(String procId) {
        this.procId = procId;
        // Before init has built the adapter, only the field changes, and init's own load later
        // sends the new id.
        if (procFlowChatImpl != null && vp != null) {
            load();
        }
    }

    private void load() {
        // The id goes to the model on every load, so the fetch always uses the fragment's latest
        // procId.
        procFlowChatImpl.setProcId(procId);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        // "ok" also comes back at once for an empty process id, with an empty node list, so the
        // empty view is shown without a request.
        if ("ok".equals(flg)) {
            vp.setData(procFlowChatImpl.getNodes());
            String approver = procFlowChatImpl.getCurrentApprover();
            if (!TextUtils.isEmpty(approver)) {
                approvalUser.setText("当前审批人：" + approver);
                approvalUser.setVisibility(View.VISIBLE);
            } else {
                approvalUser.setVisibility(View.GONE);
            }
            // The empty text and the list are exclusive: the empty text is visible exactly when
            // the model returned no nodes.
            emptyView.setVisibility(procFlowChatImpl.getNodes().isEmpty() ? View.VISIBLE : View.GONE);
        } else if ("err".equals(flg)) {
            toast(msg);
        }
    }
}
