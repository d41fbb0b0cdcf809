/*
 * Lists activities for the signed-in student and signs that student up for, or off, an activity,
 * with flg choosing the job in absLoadData. For flg 0 and flg 1, it fetches a page from one of two
 * endpoints keyed by the student id, and flg also picks the page slot and the target list: nList1
 * for 0, nList2 for 1. For flg 3, it posts bean to the sign-up endpoint; for flg 4, it calls the
 * cancel endpoint with huodongItem's id and the user id in the path. Results go back through
 * onComplete as "ok", "err", "subok" or "cen".
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class STHuodongImpl extends BaseicListImple {
    private Context context;
    private String TAG = "STHuodongImpl";
    SheTuanInfo item;
    SheTuanHuodong huodongItem;

    /**
     * 0 and 1 start a list load and also index pageNum and pageSize; 3 runs sub, 4 runs cen, and
     * any other value starts nothing and never calls the listener.
     */
    int flg = 0;
    /**
     * 分页查询
     */
    int[] pageSize = new int[]{15, 15, 15};
    /**
     * Callers raise pageNum[flg] to load more; setting it back to 1 makes the next load replace
     * that list.
     */
    int[] pageNum = new int[]{1, 1, 1};
    /**
     * 分页查询结果
     */
    List<SheTuanHuodong> nList1 = new ArrayList<>();
    List<SheTuanHuodong> nList2 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Body sent by both sub and cen, as it stands.
     */
    JSONObject bean = new JSONObject();
    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener mlistener) {
        if (flg == 0||flg == 1) {
            getListData(mlistener);
        } else if (flg == 3) {
            sub(mlistener);
        }else if (flg==4){
            cen(mlistener);
        }
    }


    private void getListData(ILibModel.OnLoadListener mlistener) {
        // Without a student record, this reports "err", broadcasts "init_stu" to the main activity
        // and sends no request.
        if (GT_Config.sysStudent == null) {
            mlistener.onComplete("err", "\u5b66\u751f\u4fe1\u606f\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo req = new GtReqInfo();
        String httpReqUrl="";
        // Only flg 0 or 1 reaches this method, so the else branch serves flg 1; both paths end
        // with the student id.
        if(flg==0)
       {
          //该学生未报名的活动
          httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/findAllNotActBySid/"+GT_Config.sysStudent.getId());

       }else{
          //该学生已报名的活动
      httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/findSutAddActs/"+GT_Config.sysStudent.getId());
        }
         req.getOrder().add(new Order("createTime", "DESC"));
         // For example, flg 1 with pageNum {1, 3, 1} asks for page 3 of 15.
         req.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "\u6d3b\u52a8\u8bf7\u6c42>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                LogUtil.i(TAG, "\u6d3b\u52a8\u7ed3\u679c>>>>>>" + JSON.toJSONString(bean));
                // A false flag reports ok too, and a transport failure reports err with its
                // message. In both cases the lists keep their previous contents.
                if (bean.isFlag()) {
                    JSONArray objects = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas()));
                    List<SheTuanHuodong> m = objects.toJavaList(SheTuanHuodong.class);
                    // Only the list that flg selects changes, and the other list keeps its rows.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(m);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(m);
                        }
                    } else {
                        if (flg == 0) {
                            nList1.addAll(m);
                        } else if (flg == 1) {
                            nList2.addAll(m);
                        }
                    }
                    mlistener.onComplete("ok", bean.getMessage());
                } else {
                    mlistener.onComplete("ok", bean.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u6d3b\u52a8\uff1a\u5931\u8d25\u7ed3\u679c>>>>>>" + msg);
                mlistener.onComplete("err", msg);
            }
        });
    }

    private void sub(ILibModel.OnLoadListener mlistener){
        // Success reports "subok" with a fixed message rather than the server's, so the caller
        // must fill bean before setting flg 3.
        String httpReqUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","activity/stuAddActivity");

        LogUtil.i(TAG,"\u6d3b\u52a8\u62a5\u540d>>>>>>"+JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                LogUtil.i(TAG,"\u62a5\u540d\u7ed3\u679c>>>>>>"+JSON.toJSONString(bean));
                if(bean.isFlag()) {
                    mlistener.onComplete("subok","\u62a5\u540d\u6210\u529f");
                }else{
                    // A rejection passes the server's short message.
                    mlistener.onComplete("err",bean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String msg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"\u62a5\u540d:\u5931\u8d25\u7ed3\u679c>>>>>>"+msg);
                mlistener.onComplete("err",msg);
            }
        });
    }


    private void cen(ILibModel.OnLoadListener mlistener){
        // Path carries huodongItem's id and GT_Config.sysUser's id, so setHuodongItem must be
        // called before flg 4.
        String httpReqUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","activity/stuDelActivity"+"/"+huodongItem.getId()+"/"+GT_Config.sysUser.getId());

        LogUtil.i(TAG,"\u53d6\u6d88\u62a5\u540d>>>>>>"+JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                LogUtil.i(TAG,"\u53d6\u6d88\u7ed3\u679c>>>>>>"+JSON.toJSONString(bean));
                if(bean.isFlag()) {
                    // Success reports "cen"; a rejection passes the full server message, not the
                    // short one that sub uses.
                    mlistener.onComplete("cen","\u53d6\u6d88\u62a5\u540d\u6210\u529f");
                }else{
                    mlistener.onComplete("err",bean.getMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String msg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"\u53d6\u6d88:\u5931\u8d25\u7ed3\u679c>>>>>>"+msg);
                mlistener.onComplete("err",msg);
            }
        });
    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Returns the array itself, so writes by the caller change the paging that later loads use.
     */
    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the same array that getListData indexes, so callers advance a page by writing into
     * it.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<SheTuanHuodong> getnList1() {
        return nList1;
    }

    public void setnList1(List<SheTuanHuodong> nList1) {
        this.nList1 = nList1;
    }

    public List<SheTuanHuodong> getnList2() {
        return nList2;
    }

    public void setnList2(List<SheTuanHuodong> nList2) {
        this.nList2 = nList2;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    /**
     * Returns the live object that sub and cen send.
     */
    public JSONObject getBean() {
        return bean;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public SheTuanHuodong getHuodongItem() {
        return huodongItem;
    }

    public void setHuodongItem(SheTuanHuodong huodongItem) {
        this.huodongItem = huodongItem;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
