/*
 * Lists the current user's repair requests and opens LineRepairsAddActivity from the 新增 button;
 * the base class reloads when that form answers RESULT_OK. A tapped row is shown in
 * BaseActivityInfoDetail through a BaseDetailModel built from the row's fields.
 */
package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.common_moudle.activity.oa.LibRowListActivity;
import lib.goaltall.core.common_moudle.adapter.oa.LibRowAdapter;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;

/**
 * 校园报修: my repair requests (oa:lineRepairs/list), 新增 opens the request form, a row its detail.
 */
public class LineRepairsActivity extends LibRowListActivity {

    @Override
    protected String pageTitle() {
        return "校园报修";
    }

    @Override
    protected void configure(LibListImpl impl) {
        impl.setEntity("lineRepairs");
        // The applicant filter is added only when a user is logged in; without one, no condition
        // is added.
        if (GT_Config.sysUser != null) {
            impl.getConditions().add(new Condition("applicantId", "EQ", GT_Config.sysUser.getId()));
        }
    }

    @Override
    protected LibRowAdapter createAdapter() {
        // The columns use the keys the LineRepairsAddActivity form saves: type as title, place as
        // subtitle, then creation time and status.
        LibRowAdapter a = new LibRowAdapter(context, "repairType", "repairAddress", "createTime", "repairStatus");
        a.setSubLabel("报修地点：");
        return a;
    }

    @Override
    protected Class<?> addClass() {
        return LineRepairsAddActivity.class;
    }

    @Override
    protected void onRowClick(JSONObject row) {
        Intent intent = new Intent(context, BaseActivityInfoDetail.class);
        intent.putExtra("pageTitle", "报修详情");
        // The detail model travels in the intent as an extra, so BaseDetailModel must be
        // Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("detailModel", buildDetailData(row));
        startActivity(intent);
    }

    /**
     * Builds the detail for one row. The status item goes straight into the group list, ahead of
     * one group holding the six request fields. Keys missing from the row give null values,
     * because JSONObject.getString returns null for absent keys.
     */
    static BaseDetailModel buildDetailData(JSONObject row) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(0);
        model.setModel("oa");
        model.setBusiness("baoxiu");
        model.setBean(row);
        BaseDetailViewItem state = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处理状态", row.getString("repairStatus"), false);
        // Only the status item gets this colour; the group items keep the default.
        state.setColor("#2AB1FF");
        model.getGroupList().add(state);
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("报修信息");
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修类型", row.getString("repairType"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修地点", row.getString("repairAddress"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "问题描述", row.getString("repairContent"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系电话", row.getString("contactPhone"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修人", row.getString("applicantName"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修时间", row.getString("createTime"), false));
        model.getGroupList().add(group);
        return model;
    }
}
