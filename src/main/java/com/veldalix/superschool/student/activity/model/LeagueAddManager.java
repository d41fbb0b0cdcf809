/*
 * A shared helper that sends the student affairs screens' requests (league membership,
 * associations and their activities, evaluations, annual registration, awards, school roll
 * changes, the principal mailbox) and returns results to the caller's OnSubscriber under a tag.
 * Each method builds a URL from a module name and path with GtHttpUrlUtils, then sends a JSON body
 * or a GtReqInfo query through HttpUtils. Many list methods first check GT_Config.sysUser, filter
 * by conditions, sort by createTime descending and ask for pages of 15. upFile uploads files one
 * by one, keeping its position and results in instance fields shared through the single instance.
 * buildDetailData turns a school roll change record into BaseDetailModel display rows.
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.DepartmentEntity;
import com.veldalix.superschool.student.activity.bean.SchollActivitisEntity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.DeleteResponse;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Bean;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.filepicker.UploadManager;

public class LeagueAddManager {
    /**
     * The one instance handed out by getInstance; all upload state below lives on it, so every
     * caller shares it.
     */
    private static LeagueAddManager manager;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so two upload
     * chains started at once share upIndex and upMap.
     */
    public static LeagueAddManager getInstance() {
        if (manager == null)
            manager = new LeagueAddManager();
        return manager;
    }

    private String imageIds;

    /**
     * upFile skips any file whose path maps to a non-null value here and does not upload it; no
     * method in this class writes to it.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Keyed by the uploaded file's absolute path, so a path listed twice keeps one entry: its id
     * is replaced but its first position stays. Insertion order keeps the joined id string in
     * upload order.
     */
    Map<String, String> upMap = new LinkedHashMap<String, String>();//返回图片id集合
    /**
     * Index into imgList of the file upFile is handling now; it is set back to 0 whenever a chain
     * ends, on success or on error.
     */
    int upIndex = 0;

    /**
     * Uploads imgList one file at a time, chaining the next upload from inside the previous
     * success callback. The position comes from the field upIndex, not a parameter, so the walk
     * starts at whatever value upIndex holds on entry; upIndex and upMap are reset when it ends.
     */
    public void upFile(final Context mContext, final List<SysFile> imgList, final OnSubscriber subscriber, final String TAGG) {
        // imgList must hold at least one element, because get on an empty list throws
        // IndexOutOfBoundsException before any callback runs.
        final SysFile sysFile = imgList.get(upIndex);
        final File imageFile = new File(sysFile.getFileurl());
        // A file is uploaded only if its path is not the literal "0" and map has no value for it.
        // For example, with paths ["/a.jpg", "0"], only /a.jpg is sent, and index 1 is skipped
        // through the else branch.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String, Object> params = new HashMap<>();
            // The file goes as the multipart part named "file"; the server's reply data holds the
            // new file id.
            params.put("file", imageFile);
            final IDataListener listener = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    // Progress callbacks of type "loading" are ignored; the chain only moves on
                    // when a later callback brings the final response.
                    if ("loading".equals(data.getType())) {
                    } else {
                        if (data.isFlag()) {
                            JSONObject obj = JSONObject.parseObject(data.getData());
                            // The id comes from the "id" field of the response data and is stored
                            // under this file's path, so it shows up in the joined result.
                            upMap.put(imageFile.getAbsolutePath(), obj.get("id").toString());
                            // Only the last index ends the chain. With three files, indices 0 and
                            // 1 each start the next upload from here, and after index 2 returns
                            // the ids are joined, for example "11,12,13".
                            if (upIndex == imgList.size() - 1) {
                                String s = "";
                                // The joined ids follow the order of imgList.
                                Iterator<Map.Entry<String, String>> iterator = upMap.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    s += iterator.next().getValue().toString() + ",";
                                }
                                // Removes the trailing comma the loop appends after each id, so
                                // "11,12," becomes "11,12".
                                if (!Tools.isEmpty(s) && s.length() > 0) {
                                    s = s.substring(0, s.length() - 1);
                                }
                                // State is reset before the subscriber is called, so a new upFile
                                // started inside onSuccess begins at index 0 with an empty upMap.
                                upIndex = 0;
                                upMap.clear();
                                subscriber.onSuccess(s, TAGG);
                            } else {
                                // The next upload starts from inside this success callback, so the
                                // uploads run strictly one after another and never overlap.
                                upIndex++;
                                upFile(mContext, imgList, subscriber, TAGG);
                            }
                        } else {
                            // A response with flag false is reported through onError with the
                            // server's message and ends the chain; later files in the list are
                            // not uploaded.
                            upIndex = 0;
                            upMap.clear();
                            subscriber.onError(data.getShortMessage(), TAGG);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // ExceptionHandler turns the transport exception into a message; the chain
                    // stops and the state is reset just as for a false flag.
                    String msg = new ExceptionHandler().handlerByException(e);
                    upIndex = 0;
                    upMap.clear();
                    subscriber.onError(msg, TAGG);
                }
            };
            // The upload runs asynchronously, so upFile returns at once and every later step
            // happens in the listener.
            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, listener);
        } else {
            // A skipped file moves on without a network call; if every file is skipped, the joined
            // string is empty and onSuccess still fires.
            if (upIndex == imgList.size() - 1) {
                // When the last file is skipped, the callback gets the ids gathered in upMap.
                String s = TextUtils.join(",", upMap.values());
                upIndex = 0;
                upMap.clear();
                subscriber.onSuccess(s, TAGG);
            } else {
                // Skipped files recurse directly on the calling thread, one stack frame per
                // consecutive skipped file.
                upIndex++;
                upFile(mContext, imgList, subscriber, TAGG);
            }
        }
    }


    /**
     * @param context
     * @param businessKey 流程返回数据
     */
    public void JoinLeague(Context context, String businessKey, OnSubscriber subscriber, String tag) {
        // businessKey must be a JSON object string; it is parsed and posted as the request body,
        // and the reply is read as DeleteResponse.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentLeagueMember/start");
        HttpUtils.httpRe(JSON.parseObject(businessKey), url, tag, DeleteResponse.class, subscriber);
    }

    public void getMajorsList(Context context, String tag, String Condition, OnSubscriber<DepartmentEntity> subscriber) {
        // Without a logged-in user this returns with no toast and no callback, so the subscriber
        // never hears back.
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentDataStatistics/getDeptsOrMajors");
        Map<String, Object> map = new HashMap<>();
        // The Condition argument is sent as the deptName value, not as a query condition.
        map.put("deptName", Condition);
        HttpUtils.httpRe(map, url, tag, DepartmentEntity.class, subscriber);
    }

    /**
     * 学生申请列表
     *
     * @param tag        标识
     * @param mPage      页码
     * @param subscriber
     */
    public void applyList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentLeagueMemberEntity>> subscriber) {
        // When no user is logged in, a toast is shown and the method returns; the subscriber is
        // not called, so a waiting screen gets no onError.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentLeagueMember/list");
        GtReqInfo params = new GtReqInfo();
        // Limits the list to records whose uid is the current user's id; page mPage holds up to 15
        // rows.
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentLeagueMemberEntity.class, subscriber);
    }


    public void getStudentInfo(Context mContext, OnSubscriber subscriber, String tag) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // The user id is put into the path, and no body is sent.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "stuInfoCollection/getStuInfo/" + GT_Config.sysUser.getId());
        HttpUtils.httpRe(null, url, tag, StudentInfoBean.class, subscriber);
    }


    /**
     * 查看详情
     *
     * @param context
     * @param subscriber
     */
    public void applyListDetial(Context context, String ID, OnSubscriber subscriber, String ACTION) {
        // Fetches one record's form data by ID in the path; there is no login check, and the reply
        // is parsed as DeleteResponse.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentLeagueMember/form/" + ID);
        HttpUtils.httpRe(null, url, ACTION, DeleteResponse.class, subscriber);
    }


    /**
     * 学生申请列表
     *
     * @param mContext
     * @param tag
     * @param mPage
     * @param subscriber
     */
    public void applyList(Context mContext, String tag, int mPage, String url, OnSubscriber<List<StudentLeagueMemberEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", url);
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, requrl, tag, StudentLeagueMemberEntity.class, subscriber);
    }

    /**
     * 学校活动列表
     *
     * @param mContext
     * @param tag
     * @param mPage
     * @param subscriber
     */
    public void activitisList(Context mContext, String tag, int mPage, OnSubscriber<List<SchollActivitisEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Unlike most lists here, no uid condition is added, so every school activity is paged.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentSchoolActivities/list");
        GtReqInfo params = new GtReqInfo();
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, SchollActivitisEntity.class, subscriber);
    }

    /**
     * 所有社团
     *
     * @param mContext
     * @param tag
     * @param mPage
     * @param subscriber
     */
    public void allLeagueList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociations/list");
        GtReqInfo params = new GtReqInfo();
        // Only associations whose applyStatus is "审批完成" are listed, regardless of who created
        // them.
        params.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 所有社团活动
     *
     * @param mContext
     * @param tag
     * @param mPage
     * @param subscriber
     */
    public void allLeagueActivitisList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Uses the same approved-status filter as allLeagueList, but on the association activities
        // endpoint; the result is still parsed as StudentAssociationsEntity.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociationActivities/list");
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 我的社团活动
     *
     * @param mContext
     * @param tag
     * @param subscriber
     */
    public void myLeagueActivitisList(Context mContext, String tag, boolean isPending, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociationActivities/list");
        GtReqInfo params = new GtReqInfo();
        // isPending picks the status filter: true sends an IN condition with the comma-separated
        // statuses "待审批,审批中", false sends the single approved status. Both then add the uid
        // condition.
        if (isPending) {
            params.getCondition().add(new Condition("applyStatus", "IN", "待审批,审批中"));
        } else {
            params.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        }
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 审批完成的电子发票
     *
     * @param mContext
     * @param tag
     */
    public void lookInvoice(Context mContext, String tag, String invoiceId, OnSubscriber<JSONObject> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Goes to the finance module with invoiceId in the path and uses HttpUtils.http with no
        // body and no result class, so the subscriber gets a JSONObject.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "electronicInvoice/viewElectronic/" + invoiceId);
        HttpUtils.http(null, url, tag, subscriber);
    }


    /**
     * @param mContext
     * @param tag
     * @param resourceId 业务资源标识
     * @param subscriber
     */
    public void myExamineActivitisList(Context mContext, String tag, int mPage, String resourceId, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Sends resourceId inside a Bean rather than as a condition, and adds no uid condition, so
        // the user filter is left to the server side.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "taskUserDo/resource/taskDoList");
        GtReqInfo params = new GtReqInfo();
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        params.setBean(bean);
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * @param mContext
     * @param tag
     * @param resourceId 业务资源标识
     * @param subscriber
     */
    public void myExamineFinishActivitisList(Context mContext, String tag, int mPage, String resourceId, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same request shape as myExamineActivitisList, but on the processHandleHistory endpoint.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "processHandleHistory/resource/taskDoList");
        GtReqInfo params = new GtReqInfo();
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        params.setBean(bean);
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 优秀评比列表
     *
     * @param tag              标识
     * @param mPage            页码
     * @param subscriber
     * @param yearRegisterStep 请求路径
     */
    public void applyEvaluationList(Context mContext, String tag, int mPage, String yearRegisterStep, OnSubscriber<List<StudentLeagueMemberEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // yearRegisterStep is the request path itself, and the list is filtered to status "1".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", yearRegisterStep);
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("status", "EQ", "1"));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentLeagueMemberEntity.class, subscriber);
    }

    /**
     * 我的社团列表
     *
     * @param tag
     * @param subscriber
     */
    public void myLeagueInfoList(Context mContext, String tag, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Unlike myLeaguePageInfoList, no page is set, so the paging is whatever GtReqInfo carries
        // by default.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociations/myAssociations/" + GT_Config.sysUser.getId());
        GtReqInfo params = new GtReqInfo();
        params.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 我的社团列表
     *
     * @param tag
     * @param subscriber
     */
    public void myLeaguePageInfoList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociations/myAssociations/" + GT_Config.sysUser.getId());
        GtReqInfo params = new GtReqInfo();
        params.getOrder().add(new Order("createTime", "desc"));
        // Same endpoint and ordering as myLeagueInfoList, plus paging with 15 per page.
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 是不是主要干部
     *
     * @param tag
     * @param subscriber
     */
    public void myISSZList(Context mContext, String tag, String basicId, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAndAssociations/list");
        GtReqInfo params = new GtReqInfo();
        // Matches rows for this basicId and the current user where rank is "1"; a fixed first page
        // of 30 is requested rather than a caller page.
        params.getCondition().add(new Condition("basicId", "EQ", basicId));
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getCondition().add(new Condition("rank", "EQ", "1"));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(1, 30));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 校验是社团负责人
     *
     * @param tag
     * @param subscriber
     */
    public void checkpersonCharge(Context mContext, String tag, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Sends no body; the user id in the path picks the records. checkAssociations below sends
        // the same request.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociations/myAssociationsIds/" + GT_Config.sysUser.getId());
        HttpUtils.httpReList(null, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 社团申请制度列表
     *
     * @param tag
     * @param subscriber
     */
    public void applyingInfoList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociationPresident/list");
        GtReqInfo params = new GtReqInfo();
        // Pages the current user's rows from the studentAssociationPresident endpoint, 15 per
        // page.
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 年度注册列表
     *
     * @param tag        标识
     * @param mPage      页码
     * @param subscriber
     */
    public void yearRegisterList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The user id is in the path, so no uid condition is added; only ordering and paging are
        // sent.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAnnualRegistration/myAssociationRegist/" + GT_Config.sysUser.getId());
        GtReqInfo params = new GtReqInfo();
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }


    /**
     * 年度注册列表
     *
     * @param tag        标识
     * @param mPage      页码
     * @param subscriber
     */
    public void myAnnualList(Context mContext, String tag, int mPage, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Differs from yearRegisterList by using the generic list endpoint and filtering on uid
        // instead of putting the id in the path.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAnnualRegistration/list");
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 社团申请制度创建
     *
     * @param businessKey
     * @param mContext
     * @param url         请求路径
     */
    public void creatApply(Context mContext, String businessKey, String url, OnSubscriber subscriber, String tag) {
        // url is a path under the oa module, and businessKey must be a JSON object string; it is
        // posted as the body.
        String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", url);
        HttpUtils.httpRe(JSON.parseObject(businessKey), requrl, tag, DeleteResponse.class, subscriber);
    }

    /**
     * @param isObject    true 提交对象, false 提交数组
     * @param businessKey
     * @param mContext
     * @param url         请求路径
     * @param subscriber
     * @param tag
     */
    public void examineApply(Context mContext, boolean isObject, String businessKey, String url, OnSubscriber subscriber, String tag) {
        String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", url);
        // isObject decides how businessKey is parsed, so the string must be an object when true
        // and an array when false, or fastjson cannot parse it.
        if (isObject) {
            HttpUtils.httpRe(JSON.parseObject(businessKey), requrl, tag, DeleteResponse.class, subscriber);
        } else {
            HttpUtils.httpRe(JSONArray.parseArray(businessKey), requrl, tag, DeleteResponse.class, subscriber);
        }
    }


    /**
     * 校验是社团负责人
     *
     * @param tag
     * @param subscriber
     */
    public void checkAssociations(Context mContext, String tag, OnSubscriber<List<StudentAssociationsEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Identical request to checkpersonCharge.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentAssociations/myAssociationsIds/" + GT_Config.sysUser.getId());
        HttpUtils.httpReList(null, url, tag, StudentAssociationsEntity.class, subscriber);
    }

    /**
     * 学生奖惩列表
     *
     * @param mContext
     * @param tag
     * @param subscriber
     */
    public void studentAwardList(Context mContext, String tag, int mPage, OnSubscriber<List<GetRawardEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentRewardBasic/list");
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        // Filters on studentId rather than uid, and only approved records are listed.
        params.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        HttpUtils.httpReList(params, url, tag, GetRawardEntity.class, subscriber);
    }


    /**
     * 学籍异动
     *
     * @param businessKey
     * @param mContext
     * @param TAG
     */
    public void schoolRollChange(Context mContext, JSONObject businessKey, OnSubscriber subscriber, String TAG) {
        // The body is already a JSONObject and is sent unchanged to the educational module's start
        // endpoint.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "schoolRollChange/start");
        HttpUtils.httpRe(businessKey, url, TAG, JSONObject.class, subscriber);
    }

    /**
     * 学籍异动列表
     *
     * @param mContext
     * @param url        标识
     * @param mPage      页码
     * @param subscriber
     */
    public void schoolRollChangeList(Context mContext, String url, int mPage, OnSubscriber<List<JSONObject>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "schoolRollChange/list");
        GtReqInfo params = new GtReqInfo();
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.getOrder().add(new Order("createTime", "desc"));
        params.setPage(new Page(mPage, 15));
        // The url parameter is passed as the request tag, not as a path; the endpoint is fixed to
        // schoolRollChange/list.
        HttpUtils.httpReList(params, requrl, url, JSONObject.class, subscriber);
    }

    /*******************************************************************************
     * 组織數據
     * ********************************************************************************/
    public BaseDetailModel buildDetailData(JSONObject studentInfo, int isApproval) {
        // The model always points its completion at the oa path studentLayBackApply/complete with
        // business "doc_rece"; isApproval is stored as given.
        BaseDetailModel baseDadelModel = new BaseDetailModel();
        baseDadelModel.setIsApproval(isApproval);
        baseDadelModel.setModel("oa");
        baseDadelModel.setUrl("studentLayBackApply/complete");
        baseDadelModel.setBean(studentInfo);
        baseDadelModel.setBusiness("doc_rece");
        // ===============================基礎信息=========================================
        BaseDetailViewItem item = new BaseDetailViewItem();
        // The first group holds the basic information rows: a blank item first, then one labelled
        // row per record field.
        baseDadelModel.getGroupList().add(item);
        BaseDetailViewItem basic = new BaseDetailViewItem();
        item.getViewList().add(basic);
        BaseDetailViewItem borrowObjItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", studentInfo.getString("studentName"), false);
        item.getViewList().add(borrowObjItem);
        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", studentInfo.getString("studentNo"), false);
        item.getViewList().add(name);
        BaseDetailViewItem yuanxiName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "现有院系", studentInfo.getString("oldDeptName"), false);
        item.getViewList().add(yuanxiName);
        BaseDetailViewItem majorName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "现属专业", studentInfo.getString("oldMajorName"), false);
        item.getViewList().add(majorName);
        BaseDetailViewItem typei = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请类型", studentInfo.getString("newSchoolRollStatus"), false);
        item.getViewList().add(typei);
            // The leave reason row, read from instructions2, is added only when
            // newSchoolRollStatus equals "复学"; TextUtils.equals is false when the field is
            // missing.
            if (TextUtils.equals("复学",  studentInfo.getString("newSchoolRollStatus"))) {
                BaseDetailViewItem xiuxuetype = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "休学原因", studentInfo.getString("instructions2"), false);
                item.getViewList().add(xiuxuetype);
            }
            BaseDetailViewItem timeName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", studentInfo.getString("instructions"), false);
        // The description row is always the last in the first group, and its line is turned off.
        timeName.setShowLine(false);
        item.getViewList().add(timeName);
        // The attachment gets its own group, added only when accessory is non-empty; the raw
        // accessory string is the value of the image grid row.
        if (!TextUtils.isEmpty(studentInfo.getString("accessory"))) {
            BaseDetailViewItem fileItem = new BaseDetailViewItem();
            BaseDetailViewItem file = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件", studentInfo.getString("accessory"),false);
            fileItem.getViewList().add(file);
            baseDadelModel.getGroupList().add(fileItem);
        }
        return baseDadelModel;
    }

    public void uploadFile(Context mContext, List<String> chosen, final OnSubscriber subscriber, final String TAGG) {
        // The upload is delegated to UploadManager; both outcomes dismiss the loading dialog
        // before forwarding the result with the tag UploadManager returns.
        UploadManager.getInstance().upFileList(mContext, chosen, TAGG, new OnSubscriber() {
            @Override
            public void onError(String msg, String tag1) {
                DialogUtils.cencelLoadingDialog();
                subscriber.onError(msg, tag1);
            }

            @Override
            public void onSuccess(Object msg, String tag1) {
                DialogUtils.cencelLoadingDialog();
                // The success value is cast to String, so UploadManager must deliver the file ids
                // as a string or this cast throws ClassCastException.
                String files = (String) msg;
                subscriber.onSuccess(files, tag1);
            }
        });
    }


    /*******************************************************************************
     *                                   校长信箱
     * ********************************************************************************/
    /**
     * 校长信箱申请
     *
     * @param businessKey
     * @param mContext
     * @param TAG
     */
    public void principalMailboxApply(Context mContext, JSONObject businessKey, OnSubscriber subscriber, String TAG) {
        // Posts the JSONObject as is to saveData in the oa module, with no login check.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "principalMailboxApply/saveData");
        HttpUtils.httpRe(businessKey, url, TAG, JSONObject.class, subscriber);
    }

    /**
     * 校长信箱申请列表
     *
     * @param mContext
     * @param url        标识
     * @param mPage      页码
     * @param subscriber
     */
    public void principalMailboxApplyList(Context mContext, String url, int mPage, OnSubscriber<List<JSONObject>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "principalMailboxApply/list");
        GtReqInfo params = new GtReqInfo();
        params.getOrder().add(new Order("createTime", "desc"));
        params.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        params.setPage(new Page(mPage, 15));
        // As in schoolRollChangeList, url is only the tag; the request filters on the current
        // user's uid, 15 per page.
        HttpUtils.httpReList(params, requrl, url, JSONObject.class, subscriber);
    }


    /**
     * 校长信箱事由
     *
     * @param mContext
     * @param TAG
     */
    public void principalMailboxBusinessTypes(Context mContext, OnSubscriber subscriber, String TAG) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "principalMailboxApply/businessTypes");
        // No body is sent; the reply is parsed as a JSONObject and handed to the subscriber under
        // TAG.
        HttpUtils.httpRe(null, url, TAG, JSONObject.class, subscriber);
    }

}
