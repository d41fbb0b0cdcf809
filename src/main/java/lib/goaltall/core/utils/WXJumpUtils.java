package lib.goaltall.core.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens the school's WeChat mini programs (the WeChat SDK; needs WeChat on the device). */
public class WXJumpUtils {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    /** Original ids of the student and the teacher mini program. */
    private static final String STUDENT_APPLET = "YOUR_STUDENT_APPLET_ID";
    private static final String TEACHER_APPLET = "YOUR_TEACHER_APPLET_ID";

    public static void jumpWXApplets(Context context, String path) {
        launch(context, STUDENT_APPLET, path);
    }

    public static void jumpWXAppletsTeacher(Context context, String path) {
        launch(context, TEACHER_APPLET, path);
    }

    private static void launch(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
