package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.support.core.mvp.ILibModel;

/**
 * The base of the list models: the presenter's setContext/loadData go to setcon/absLoadData, which
 * each model implements (choosing what to load by its own flags).
 */
public abstract class BaseicListImple implements ILibModel {

    @Override
    public void setContext(Context context) {
        setcon(context);
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        absLoadData(onLoadListener);
    }

    public abstract void setcon(Context context);

    public abstract void absLoadData(OnLoadListener onLoadListener);
}
