package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Context;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;

/**
 * Data of the repair module and the dictionaries its screens (and the app's pop-up settings) read.
 */
public class RepairDataManager {

    private static RepairDataManager manager;

    public static RepairDataManager getInstance() {
        if (manager == null) {
            manager = new RepairDataManager();
        }
        return manager;
    }

    /** The entries of dictionary key (auth:dictionary/all/bykey?key=K), to sub under tag (the tag first, as the callers pass them). */
    public void getTypeList(Context context, String tag, String key, OnSubscriber<List<Dictionary>> sub) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key);
        HttpUtils.httpReList(null, url, tag, Dictionary.class, sub);
    }
}
