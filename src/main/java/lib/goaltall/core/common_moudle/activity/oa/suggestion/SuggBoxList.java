/*
 * Shows the user's own suggestions through the LibRowListActivity base and opens one in
 * ProcDetailTabs. onRowClick gives that screen the process id and a BaseDetailModel that
 * buildDetailData makes from the same JSON row, so the list row is the only source for the
 * detail's form. addClass names SuggInfoAdd as the page for a new entry.
 */
package lib.goaltall.core.common_moudle.activity.oa.suggestion;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.oa.LibRowListActivity;
import lib.goaltall.core.common_moudle.adapter.oa.LibRowAdapter;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;

/**
 * 意见箱: my suggestions (oa:ideaManage/list); 新增 writes one, a row opens it with its approval steps.
 */
public class SuggBoxList extends LibRowListActivity {

    @Override
    protected String pageTitle() {
        return "意见箱";
    }

    @Override
    protected void configure(LibListImpl impl) {
        impl.setEntity("ideaManage");
        // With no signed-in user the userId filter is skipped, and the query carries no owner
        // condition.
        if (GT_Config.sysUser != null) {
            impl.getConditions().add(new Condition("userId", "EQ", GT_Config.sysUser.getId()));
        }
    }

    @Override
    protected LibRowAdapter createAdapter() {
        // Each row shows title, content as the second line, createTime and applyStatus, read by
        // those keys.
        return new LibRowAdapter(context, "title", "content", "createTime", "applyStatus");
    }

    @Override
    protected Class<?> addClass() {
        return SuggInfoAdd.class;
    }

    @Override
    protected void onRowClick(JSONObject row) {
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "意见详情");
        // The key is spelled "proceessId" here and in buildDetailData; a record without that exact
        // key gives a null process id.
        intent.putExtra("procId", row.getString("proceessId"));
        intent.putExtra("procTypeName", "意见箱");
        intent.putExtra("detailModel", buildDetailData(row));
        // Request code 1; this class defines no onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * Builds a read-only detail with isApproval 0, module "oa", business "IdeaFlow" and the whole
     * row as bean. It holds a status line in blue, then one group "意见内容" with title, content,
     * submitter and time. Fields missing from the row come through as null from getString.
     */
    static BaseDetailModel buildDetailData(JSONObject row) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(0);
        model.setApplyStatus(row.getString("applyStatus"));
        model.setModel("oa");
        model.setProcessId(row.getString("proceessId"));
        model.setBusiness("IdeaFlow");
        model.setBean(row);
        // The status item goes straight into the group list ahead of the content group, so it
        // shows above it.
        BaseDetailViewItem state = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请状态", row.getString("applyStatus"), false);
        state.setColor("#2AB1FF");
        model.getGroupList().add(state);
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("意见内容");
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", row.getString("title"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "内容", row.getString("content"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "提交人", row.getString("userName"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "提交时间", row.getString("createTime"), false));
        model.getGroupList().add(group);
        return model;
    }
}
