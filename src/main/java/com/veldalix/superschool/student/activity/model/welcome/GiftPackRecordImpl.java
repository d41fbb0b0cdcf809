/*
 * Loads a student's purchase records for one fixed finType, then the file metadata for the
 * pictures those records point to. The caller picks the step with setFlg before calling loadData.
 * Flag 1 fetches records into clist. Flag 2 reads clist, joins the non-empty picture ids and fills
 * fmap keyed by file id, so it only sees what an earlier step 1 left in clist. Results reach the
 * caller through OnLoadListener.onComplete with a type string ("ok", "flist" or "err") and a
 * message.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.db.bean.ChoiceFinRecord;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

public class GiftPackRecordImpl implements ILibModel {

    private String TAG = "GiftPackImpl";
    Context context;
    /**
     * Chooses what loadData runs: 1 runs getRecord and 2 runs getImageList; any other value makes
     * loadData return without calling the listener.
     */
    int flg = 0;
    List<ChoiceFinRecord> clist = new ArrayList<>();
    /**
     * Maps file id to its SysFile; entries are only added, never cleared, so ids from earlier
     * loads stay present.
     */
    Map<String,SysFile> fmap = new HashMap<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        if(flg == 1){
            getRecord(listener);
        }else if(flg == 2){
            getImageList(listener);
        }
    }

    private void getImageList(final OnLoadListener onLoadListener) {
        ServiceUtils service = new ServiceUtils();
        String picIds = "";
        // Builds a comma-terminated id list: records with pictures "a", "b" and one empty picture
        // give "a,b,".
        for (ChoiceFinRecord rd: clist) {
            if(!TextUtils.isEmpty(rd.getPicture())){
                picIds+=rd.getPicture()+",";
            }
        }
        // When no record has a picture, no request is sent and the listener is not called.
        if(!Tools.isEmpty(picIds)) {
            // Drops the trailing comma, so "a,b," becomes "a,b".
            String picIdList = picIds.substring(0, picIds.length() - 1);
            service.getFileList(context, picIdList);
            // ServiceUtils delivers the file request's result to this callback: type "ok" with a
            // List of SysFile, or another type with an error String.
            service.setI(new LibBaseCallback() {
                @Override
                public void callback(String type, Object data) {
                    LogUtil.i(TAG,"大礼包文件请求结果>>>>>>"+JSON.toJSONString(data));
                    if("ok".equals(type)){
                        List<SysFile> flis = (List<SysFile>)data;
                        for (SysFile sf:flis) {
                            fmap.put(sf.getId(),sf);
                        }
                        // Uses the type "flist", not "ok", with an empty message, so this step's
                        // result can be told apart from the record step's.
                        onLoadListener.onComplete("flist","");
                    }else{
                        onLoadListener.onComplete("err",(String)data);
                    }
                }
            });
        }
    }

    private void getRecord(final OnLoadListener onLoadListener) {
        // Reads the logged-in student from global config; the filters are identity number,
        // enrollment start year when present, and the fixed finType.
        SysStudent sysStudent = GT_Config.sysStudent;
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"finance","choicePurchaseRecord/listAndPicture");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("identityNo","EQ",sysStudent.getIdentityNo()));
        if(!TextUtils.isEmpty(sysStudent.getEnrollmentYear())){
            // Keeps only the part before the first hyphen: "2019-2020" gives "2019", and a value
            // without a hyphen is used whole.
            String[] ss = sysStudent.getEnrollmentYear().split("-");
            reqInfo.getCondition().add(new Condition("enrollmentYear","EQ",ss[0]));
        }
        reqInfo.getCondition().add(new Condition("finType","EQ","大礼包"));
        // Only the first page of 10 records is requested.
        Page pg = new Page(1,10);
        reqInfo.setPage(pg);
        LogUtil.i(TAG,"大礼包购买记录请求>>>>>>"+JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) { //成功回调
                LogUtil.i(TAG,"大礼包购买记录请求结果>>>>>>"+JSON.toJSONString(result));
                if(result.isFlag()){
                    // Reserializes the generic datas list and parses it again so fastjson can map
                    // each element to ChoiceFinRecord; clist is replaced, not appended to.
                    String rs = JSONArray.toJSONString(result.getDatas());
                    clist = JSONArray.parseArray(rs).toJavaList(ChoiceFinRecord.class);
                    onLoadListener.onComplete("ok",result.getMessage());
                }else{
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {//异常回调
                // Converts the exception into a message string that is logged and passed on as the
                // "err" message.
                ExceptionHandler be = new ExceptionHandler();
                String excep = be.handlerByException(e);
                LogUtil.i(TAG,"大礼包：失败结果>>>>>>"+excep);
                onLoadListener.onComplete("err",excep);
            }
        });
    }

    public List<ChoiceFinRecord> getClist() {
        return clist;
    }

    public void setClist(List<ChoiceFinRecord> clist) {
        this.clist = clist;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public Map<String, SysFile> getFmap() {
        return fmap;
    }

    public void setFmap(Map<String, SysFile> fmap) {
        this.fmap = fmap;
    }
}
