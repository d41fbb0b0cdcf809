package lib.goaltall.core.db.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.PayAccount;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.AppUtils;

/**
 * Shared look-ups of the library (student record, dictionaries, approval resource ids, files,
 * wallet, enrolment steps, versions, circle likes). Each method starts one call; its result comes
 * later to the callback set with setI (which may be set after the call): "ok" and the value, or
 * "err" (or another code) and the message text. getVersion reports "version" only when there is a
 * newer version.
 */
public class ServiceUtils {

    private LibBaseCallback i;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setI(LibBaseCallback i) {
        this.i = i;
    }

    /** The student record of a user: oa:studentInfo/form/{uid} → SysStudent. */
    public void getStudentInfo(Context context, String uid) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/form/" + uid), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return parse(res.getData(), SysStudent.class);
            }
        });
    }

    /** A user: auth:user/form/{uid} → SysUser. */
    public void getUserInfoById(Context context, String uid) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/form/" + uid), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return parse(res.getData(), SysUser.class);
            }
        });
    }

    /** The entries of a dictionary: auth:dictionary/all/bykey?key=K → List&lt;Dictionary&gt;. */
    public void getDicTionList(Context context, String key) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, Dictionary.class);
            }
        });
    }

    /** The entries of a dictionary of the graduate records, as JSONObjects (dataName, dataValue). */
    public void getBiyeDicList(Context context, String key) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, JSONObject.class);
            }
        });
    }

    /**
     * Whether the logged-in student applied for the green channel, and the school year of the fees:
     * finance:greenWayInfo/isApplyGreenAndChargeYear/{studentId} → JSONObject {isApply, schoolYear}.
     */
    public void getIsApplyGreenAndChargeYear(Context context) {
        String sid = GT_Config.sysStudent == null ? "" : GT_Config.sysStudent.getId();
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "finance", "greenWayInfo/isApplyGreenAndChargeYear/" + sid), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return required(parse(res.getData(), JSONObject.class));
            }
        });
    }

    /** The introductions of a title (绿色通道, 问题咨询说明, ...): oa:commonIntroduce/list → List&lt;CollegeIntroduce&gt;. */
    public void getCommonIntrpdice(Context context, String title) {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("title", "EQ", title));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(1, 10));
        post(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "commonIntroduce/list"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, CollegeIntroduce.class);
            }
        });
    }

    /**
     * The logged-in student's timetable of this week: educational:courseScheduling/findStudentCourseTable
     * with {studentNo, classId} → the whole answer (GtHttpResList: data the week's dates, datas[0]
     * the course rows).
     */
    public void getCourseTableList(Context context) {
        JSONObject body = new JSONObject();
        if (GT_Config.sysStudent != null) {
            body.put("studentNo", GT_Config.sysStudent.getStudentNo());
            body.put("classId", GT_Config.sysStudent.getClassId());
        }
        post(body, GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/findStudentCourseTable"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return res;
            }
        });
    }

    /**
     * The approval flow resource id of a menu code: from GT_Config.procResourceIdMap, else from
     * auth:resource/list/menu (which also fills the map) → String.
     */
    public void getProcResourceIds(Context context, final String code) {
        final String known = GT_Config.procResourceIdMap == null ? null : GT_Config.procResourceIdMap.get(code);
        if (!TextUtils.isEmpty(known)) {
            deliver("ok", known);
            return;
        }
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "resource/list/menu"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                JSONObject map = parse(res.getData(), JSONObject.class);
                if (map != null) {
                    if (GT_Config.procResourceIdMap == null) {
                        GT_Config.procResourceIdMap = new java.util.HashMap<String, String>();
                    }
                    for (Map.Entry<String, Object> e : map.entrySet()) {
                        GT_Config.procResourceIdMap.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                    String id = map.getString(code);
                    if (!TextUtils.isEmpty(id)) {
                        return id;
                    }
                }
                throw new IllegalStateException("未配置审批流程");
            }
        });
    }

    /** The state of each enrolment step of a student: oa:studentReport/getStepStatus/{studentId} → JSONObject. */
    public void getStepStatus(Context context, String studentId) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentReport/getStepStatus/" + studentId), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return required(parse(res.getData(), JSONObject.class));
            }
        });
    }

    /** The enrolment dates: oa:studentReport/list (one page of 100) → List&lt;WelDateTime&gt;. */
    public void getWelDatetime(Context context) {
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 100));
        post(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentReport/list"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, WelDateTime.class);
            }
        });
    }

    /** The pictures of a place (E-SCHOOL, E-SCHOOL-LOGO, ...): oa:backgroundMap/list → List&lt;BackgroundImg&gt;. */
    public void getBackgroundImg(Context context, String key) {
        GtReqInfo req = new GtReqInfo();
        if (!TextUtils.isEmpty(key)) {
            req.getCondition().add(new Condition("characteristic", "EQ", key));
        }
        post(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "backgroundMap/list"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, BackgroundImg.class);
            }
        });
    }

    /** The enrolment steps of a student: oa:studentReportStep/list → List&lt;StepInfo&gt;. */
    public void getWelStepList(Context context, String studentId) {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("studentId", "EQ", studentId));
        req.setPage(new Page(1, 100));
        post(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentReportStep/list"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return list(res, StepInfo.class);
            }
        });
    }

    /** The user's wallet account: paymicro:account/info/{uid} → PayAccount (null when the user has none). */
    public void getWalletAccount(Context context, String uid) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "paymicro", "account/info/" + uid), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return parse(res.getData(), PayAccount.class);
            }
        });
    }

    /** The files of comma separated ids, each with its download address → List&lt;SysFile&gt;. */
    public void getFileList(Context context, String ids) {
        final List<SysFile> files = new ArrayList<SysFile>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (TextUtils.isEmpty(id.trim())) {
                    continue;
                }
                SysFile f = new SysFile();
                f.setId(id.trim());
                f.setFileurl(GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + id.trim()));
                files.add(f);
            }
        }
        deliver("ok", files);
    }

    /**
     * The newest version of the app of a type ("student"): auth:appVersion/findNewVersion?appType=T.
     * Reports "version" with that row (isOpen, isStop, download, versionRemark) only when its
     * versionName differs from the installed one.
     */
    public void getVersion(final Context context, String type) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "appVersion/findNewVersion?appType=" + type), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return parse(res.getData(), JSONObject.class);
            }

            @Override
            void done(Object value) {
                JSONObject v = (JSONObject) value;
                if (v == null) {
                    return;
                }
                String name = v.getString("versionName");
                if (!TextUtils.isEmpty(name) && !name.equals(AppUtils.getVersionName(context))) {
                    deliver("version", v);
                }
            }
        });
    }

    /** The circle posts the user liked: oa:Thumb/isThumb?uid= → JSONArray of their infoNumbers. */
    public void getCircleZanListByUser(Context context, String uid) {
        post(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Thumb/isThumb?uid=" + uid), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                JSONArray out = new JSONArray();
                if (res.getDatas() != null) {
                    for (Object o : res.getDatas()) {
                        out.add(o instanceof JSONObject ? ((JSONObject) o).getString("infoNumber") : String.valueOf(o));
                    }
                }
                return out;
            }
        });
    }

    /** Likes a circle post for the logged-in user: oa:Thumb/save {infoNumber, uid} → the message. */
    public void clickCircleZanByUser(Context context, String infoNumber) {
        JSONObject body = new JSONObject();
        body.put("infoNumber", infoNumber);
        if (GT_Config.sysUser != null) {
            body.put("uid", GT_Config.sysUser.getId());
            body.put("userName", GT_Config.sysUser.getRealName());
        }
        post(body, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Thumb/save"), new Reader() {
            @Override
            Object read(GtHttpResList res) {
                return res.getShortMessage() == null ? "" : res.getShortMessage();
            }
        });
    }

    // ------------------------------------------------------------------ plumbing

    /** Turns a successful answer into the value handed on; throwing reports "err". */
    abstract class Reader {
        abstract Object read(GtHttpResList res);

        void done(Object value) {
            deliver("ok", value);
        }
    }

    private void post(Object body, String url, final Reader reader) {
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res == null || !res.isFlag()) {
                    String msg = res == null ? null : res.getShortMessage();
                    if (TextUtils.isEmpty(msg) && res != null) {
                        msg = res.getMessage();
                    }
                    deliver("err", TextUtils.isEmpty(msg) ? "请求失败" : msg);
                    return;
                }
                Object value;
                try {
                    value = reader.read(res);
                } catch (Exception e) {
                    deliver("err", e.getMessage() == null ? "数据解析异常" : e.getMessage());
                    return;
                }
                reader.done(value);
            }

            @Override
            public void onFailure(Exception e) {
                deliver("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /** Hands a result to the callback, after the caller has had the chance to set it. */
    @SuppressWarnings("unchecked")
    private void deliver(final String code, final Object value) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (i != null) {
                    i.callback(code, value);
                }
            }
        });
    }

    private static <T> T parse(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return JSON.parseObject(text, clazz);
    }

    private static <T> List<T> list(GtHttpResList res, Class<T> clazz) {
        JSONArray arr = res.getDatas();
        if (arr == null && res.getData() != null && res.getData().trim().startsWith("[")) {
            arr = JSON.parseArray(res.getData());
        }
        return arr == null ? new ArrayList<T>() : arr.toJavaList(clazz);
    }

    private static <T> T required(T value) {
        if (value == null) {
            throw new IllegalStateException("暂无数据");
        }
        return value;
    }
}
