/*
 * Runs a generic list, save or start request against any service and entity of the office screens.
 * The caller sets the service, entity and flag, fills the shared condition list or form through
 * the getters, and fetches. loadData sends the request for that flag. Listing merges pages into
 * rows. Start first looks up the flow's template id through ServiceUtils, then posts the form with
 * that id through the same submit path as save.
 */
package lib.goaltall.core.common_moudle.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * The list and form calls of the library's office screens. flg 1: one page of
 * &lt;service&gt;:&lt;entity&gt;/list ("ok"); flg 2: &lt;service&gt;:&lt;entity&gt;/save with the form
 * ("subOk"); flg 3: &lt;service&gt;:&lt;entity&gt;/start, {"bean": form + processTemplateConfigId}, after
 * looking the flow's resource id up ("subOk").
 */
public class LibListImpl implements ILibModel {

    private String TAG = "LibListImpl";

    Context context;
    /**
     * Values other than 1, 2 and 3 send nothing and never call the listener.
     */
    int flg = 1;
    String service = "oa";
    String entity = "";
    /**
     * Returned as is by getConditions; callers add to it directly, and its contents stay for every
     * later list request until they are removed.
     */
    List<Condition> conditions = new ArrayList<>();
    /**
     * An empty field sends the list without any order; otherwise the order is always descending.
     */
    String orderField = "createTime";
    int pageNum = 1;
    int pageSize = 15;
    /**
     * Holds every page loaded so far; a first-page answer clears it before its rows are added.
     */
    List<JSONObject> rows = new ArrayList<>();
    /**
     * Filled in place by callers through getForm; save sends it as the body, and start sends a
     * copy.
     */
    JSONObject form = new JSONObject();
    /** key of the approval flow in auth:resource/list/menu (flg 3) */
    String resourceKey = "";

    @Override
    public void setContext(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getList(onLoadListener);
        } else if (flg == 2) {
            submit(form, "save", onLoadListener);
        } else if (flg == 3) {
            start(onLoadListener);
        }
    }

    private void getList(final OnLoadListener onLoadListener) {
        GtReqInfo info = new GtReqInfo();
        info.getCondition().addAll(conditions);
        if (!TextUtils.isEmpty(orderField)) {
            info.getOrder().add(new Order(orderField, "DESC"));
        }
        info.setPage(new Page(pageNum, pageSize));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, service, entity + "/list");
        LogUtil.i(TAG, "列表请求>>>>>>" + url + " " + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    JSONArray arr = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()));
                    // Rows are cleared inside the success callback, so a failed request leaves the
                    // rows already shown. With 15 rows per page, page 1 then page 2 give 30 rows.
                    if (pageNum == 1) {
                        rows.clear();
                    }
                    if (arr != null) {
                        for (int i = 0; i < arr.size(); i++) {
                            rows.add(arr.getJSONObject(i));
                        }
                    }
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

    private void start(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // The lookup must answer "ok" with a non-empty id; any other answer means the flow
                // has no template and nothing is posted.
                if ("ok".equals(s) && !TextUtils.isEmpty((String) o)) {
                    // A copy carries the template id, so the form itself does not gain the key and
                    // can be submitted again.
                    JSONObject bean = form.clone();
                    bean.put("processTemplateConfigId", o);
                    JSONObject body = new JSONObject();
                    // The start request expects the record wrapped under "bean".
                    body.put("bean", bean);
                    submit(body, "start", onLoadListener);
                } else {
                    onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
                }
            }
        });
        serviceUtils.getProcResourceIds(context, resourceKey);
    }

    private void submit(Object body, String action, final OnLoadListener onLoadListener) {
        // The action is appended to the entity path, giving <entity>/save or <entity>/start.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, service, entity + "/" + action);
        LogUtil.i(TAG, "提交>>>>>>" + url + " " + JSON.toJSONString(body));
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    // Both save and start report the same "subOk" with a fixed text, whatever
                    // message the server sent.
                    onLoadListener.onComplete("subOk", "提交成功");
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

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<JSONObject> getRows() {
        return rows;
    }

    public JSONObject getForm() {
        return form;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }
}
