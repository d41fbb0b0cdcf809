/*
 * Shows one green-channel application with its approval steps. readExtras turns the "item" extra
 * into a JSONObject and fills the base class's title, process type name, process id and detail
 * model. buildDetailData lays out the model from the same keys GreenApplyActivity submits.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * 绿色通道申请详情: the application (extra "item", a GreenApply) and its approval steps (finance
 * flow). Extra isApproval: "1" from the applicant's list.
 */
public class GreenDetailTabs extends ProcDetailTabs {

    @Override
    protected void readExtras() {
        // JSON.toJSON converts the serialized object to JSON form. A missing extra becomes an
        // empty object, so every field below reads as null instead of failing.
        JSONObject item = (JSONObject) JSON.toJSON(getIntent().getSerializableExtra("item"));
        if (item == null) {
            item = new JSONObject();
        }
        pageTitle = "绿色通道申请详情";
        procTypeName = "绿色通道申请";
        // procId and the model's process id both read the key "proceessId".
        procId = item.getString("proceessId");
        procDetailModel = buildDetailData(item);
    }

    static BaseDetailModel buildDetailData(JSONObject item) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(0);
        model.setModel("finance");
        model.setBusiness("green");
        // Status and process id are set on the model as well as shown, and the raw item is kept as
        // the bean.
        model.setApplyStatus(item.getString("applyStatus"));
        model.setProcessId(item.getString("proceessId"));
        model.setBean(item);
        BaseDetailViewItem state = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请状态", item.getString("applyStatus"), false);
        state.setColor("#2AB1FF");
        model.getGroupList().add(state);
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("申请信息");
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学生姓名", item.getString("studentName"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请学年", item.getString("paySchoolYear"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请类型", item.getString("type"), false));
        // The defer kind appears only for 缓交, matching the form, which leaves deferPaymentType out
        // for 减免.
        if ("缓交".equals(item.getString("type"))) {
            group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "缓交类型", item.getString("deferPaymentType"), false));
        }
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请金额", item.getString("deferAmount"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请原因", item.getString("applyReason"), false));
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", item.getString("createTime"), false));
        model.getGroupList().add(group);
        return model;
    }
}
