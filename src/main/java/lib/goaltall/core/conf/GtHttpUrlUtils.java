package lib.goaltall.core.conf;

import android.content.Context;

/**
 * Builds request URLs: the base of a service for the current school (GT_Config.getSerConfig) and
 * the path, joined by exactly one slash.
 */
public class GtHttpUrlUtils {

    /**
     * E.g. ("oa", "noticeInfo/list") gives "http://127.0.0.1:8899/oa/noticeInfo/list" with the
     * shipped school list. A null context falls back to the application context.
     */
    public static String getHttpReqUrl(Context context, String service, String path) {
        SerConf conf = GT_Config.getSerConfig(context);
        String base = conf == null ? null : conf.getService(service);
        if (base == null) {
            base = GT_Config.serverHost() + "/" + service + "/";
        }
        return join(base, path);
    }

    static String join(String base, String path) {
        if (path == null) {
            path = "";
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + "/" + path;
    }
}
