package lib.goaltall.core.conf;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;

/**
 * The app's shared state (the logged-in user and student, the current school, approval resource
 * ids, ...) and the school list.
 * <p>
 * The school list is the settings file assets/schools.json that ships with the app:
 * <pre>
 * {"host": "http://127.0.0.1:8899",
 *  "schools": [{"name": " 重庆机电职业技术大学", "number": "jidian", "img_ser": "...", "sso": "...",
 *               "services": {"oa": "http://127.0.0.1:8899/oa/", "auth": ..., ...}}, ...]}
 * </pre>
 * Every URL in it that starts with "host" is rewritten to the System property gt.server when that is
 * set (e.g. "http://127.0.0.1:53211"), so one setting points all schools at another server.
 */
public class GT_Config {

    /** Name of the school list in assets. */
    public static final String SCHOOL_LIST = "schools.json";
    /** The System property that replaces the school list's host. */
    public static final String SERVER_PROPERTY = "gt.server";

    public static SysUser sysUser;
    public static SysStudent sysStudent;
    public static SysTeacher sysTeacher;
    /** The current school, set by getSerConfig. */
    public static SerConf serConf;
    /** Approval flow resource ids by menu code (auth:resource/list/menu). */
    public static Map<String, String> procResourceIdMap = new HashMap<String, String>();
    /** The enrolment (welcome) dates of the logged-in student. */
    public static List<WelDateTime> welcomeDatetimeList;
    /** Menu opening states (dictionary entries). */
    public static List menuStatusList;
    /** A row handed from one screen to the next (and the WeChat order to pay). */
    public static JSONObject jsonObject;
    public static BackgroundImg backgroundImg;
    /** Set by a screen that changed data, read (and cleared) by the list that shows it. */
    public static boolean IS_REFSH = false;
    /** Which part of that list to reload. */
    public static int IS_REFSH_FLG = 0;
    public static boolean isSwitchCircleWel = false;
    /** Teaching-calendar texts by date. */
    public static Map<String, String> schoolCalendarDayTimeDesp;

    private static String host;
    private static List<SerConf> schools;

    /** The host the school list names ("http://127.0.0.1:8899"), or gt.server when set. */
    public static String serverHost() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            return trimSlash(server);
        }
        return host != null ? host : "http://127.0.0.1:8899";
    }

    /** All schools of the school list, in its order. */
    public static synchronized List<SerConf> getSchools(Context context) {
        if (schools == null) {
            schools = loadSchools(context(context));
        }
        List<SerConf> list = new ArrayList<SerConf>();
        for (SerConf conf : schools) {
            list.add(withServer(conf));
        }
        return list;
    }

    /**
     * Picks the first school whose name contains text, makes it the current school (SCHOOL_NUMBER)
     * and returns its number; null when none matches.
     */
    public static String getFilterName(Context context, String text) {
        if (text == null) {
            return null;
        }
        for (SerConf conf : getSchools(context)) {
            if (conf.getName() != null && conf.getName().contains(text)) {
                SharePreferenceTools.editStringValue("SCHOOL_NUMBER", context(context), conf.getNumber());
                serConf = conf;
                return conf.getNumber();
            }
        }
        return null;
    }

    /** The current school (saved SCHOOL_NUMBER); also kept in serConf. Null when none is chosen. */
    public static SerConf getSerConfig(Context context) {
        Context ctx = context(context);
        String number = ctx == null ? null : SharePreferenceTools.getStringValue("SCHOOL_NUMBER", ctx);
        if (TextUtils.isEmpty(number)) {
            return serConf;
        }
        if (serConf != null && number.equals(serConf.getNumber()) && sameServer(serConf)) {
            return serConf;
        }
        for (SerConf conf : getSchools(ctx)) {
            if (number.equals(conf.getNumber())) {
                serConf = conf;
                return conf;
            }
        }
        return serConf;
    }

    /** The user's id in the campus shop (o2o): the logged-in user's id. */
    public static String getO2oMallId(Context context) {
        if (sysUser != null) {
            return sysUser.getId();
        }
        String info = SharePreferenceTools.getStringValue("GT_USER_INFO", context(context));
        if (!TextUtils.isEmpty(info)) {
            SysUser user = JSON.parseObject(info, SysUser.class);
            if (user != null) {
                return user.getId();
            }
        }
        return "";
    }

    /** The logo of a school (by number) shown until its own picture loads. */
    public static int getSchLogo(String schoolNumber) {
        return R.drawable.gt_sch_logo;
    }

    /** The default picture at the top of the 我的 page. */
    public static int getMyLogo(Context context) {
        return R.drawable.gt_my_logo;
    }

    private static Context context(Context context) {
        return context != null ? context : BaseApplication.getContext();
    }

    private static boolean sameServer(SerConf conf) {
        String base = conf.getService("auth");
        return base == null || base.startsWith(serverHost() + "/");
    }

    private static List<SerConf> loadSchools(Context context) {
        List<SerConf> list = new ArrayList<SerConf>();
        if (context == null) {
            return list;
        }
        try {
            InputStream in = context.getAssets().open(SCHOOL_LIST);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            JSONObject root = JSON.parseObject(new String(out.toByteArray(), "UTF-8"));
            if (!TextUtils.isEmpty(root.getString("host"))) {
                host = trimSlash(root.getString("host"));
            }
            JSONArray arr = root.getJSONArray("schools");
            for (int i = 0; arr != null && i < arr.size(); i++) {
                SerConf conf = arr.getJSONObject(i).toJavaObject(SerConf.class);
                list.add(conf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /** A copy of conf with the list's host replaced by serverHost(). */
    private static SerConf withServer(SerConf conf) {
        SerConf c = new SerConf();
        c.setName(conf.getName());
        c.setNumber(conf.getNumber());
        c.setImg_ser(rehost(conf.getImg_ser()));
        c.setSso(rehost(conf.getSso()));
        Map<String, String> services = new LinkedHashMap<String, String>();
        if (conf.getServices() != null) {
            for (Map.Entry<String, String> e : conf.getServices().entrySet()) {
                services.put(e.getKey(), rehost(e.getValue()));
            }
        }
        c.setServices(services);
        return c;
    }

    private static String rehost(String url) {
        String listHost = host != null ? host : "http://127.0.0.1:8899";
        if (url != null && url.startsWith(listHost)) {
            return serverHost() + url.substring(listHost.length());
        }
        return url;
    }

    private static String trimSlash(String s) {
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
