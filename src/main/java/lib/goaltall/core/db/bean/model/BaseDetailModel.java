/*
 * Holds what a detail page shows about one record: the raw record as a fastjson JSONObject in
 * bean, text and int values such as processId, nextNode, applyStatus and isApproval, and
 * groupList, the rows to draw. Each entry of groupList is a BaseDetailViewItem that can carry its
 * own rows in viewList, so the layout is a tree rather than a flat list.
 */
package lib.goaltall.core.db.bean.model;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;

public class BaseDetailModel implements Serializable {

    private String applyStatus;
    /**
     * setBean keeps the reference it is given, so later changes to that JSONObject show through
     * getBean.
     */
    private JSONObject bean;
    private String business;
    /**
     * An int that is 0 until set; nothing here assigns meaning to other values.
     */
    private int isApproval;
    private String model;
    private String nextNode;
    private String processId;
    private String url;
    /** The registration state of a holiday or health registration (登记中, 已过期). */
    private String registrationStatus;
    /**
     * Starts as an empty list, so getGroupList is non-null until setGroupList(null); the getter
     * hands back the live list, so callers can add groups directly.
     */
    private List<BaseDetailViewItem> groupList = new ArrayList<BaseDetailViewItem>();

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BaseDetailViewItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<BaseDetailViewItem> groupList) {
        this.groupList = groupList;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }
}
