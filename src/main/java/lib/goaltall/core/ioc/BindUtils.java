package lib.goaltall.core.ioc;

import android.app.Activity;

import butterknife.ButterKnife;

/**
 * View injection for screens that do not bind themselves: binds the activity's @BindView fields and
 * @OnClick methods (ButterKnife), if it has any.
 */
public class BindUtils {

    public static void Inject(Activity activity) {
        ButterKnife.bind(activity);
    }
}
