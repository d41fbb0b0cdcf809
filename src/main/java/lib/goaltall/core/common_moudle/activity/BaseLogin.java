package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.LoginImpl;

/**
 * The login screen's base: the screen sets its layout and views (setContentLayout, setInit), puts
 * the account into loginModel (setArgs) and runs iLibPresenter.fetch(); the result ("ok" or "err"
 * and the message) comes to setHideLoading. watcher hands text changes of a school field to
 * textWatch.
 */
public abstract class BaseLogin extends GTBaseActivity<ILibPresenter<ILibView>> implements ILibView {

    protected LoginImpl loginModel;

    protected TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textWatch(watcher, s == null ? "" : s.toString());
        }
    };

    public abstract void setContentLayout();

    public abstract void setInit();

    public abstract void setHideLoading(String code, String msg);

    public abstract void textWatch(TextWatcher txtWatch, String value);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        loginModel = new LoginImpl();
        return new ILibPresenter<ILibView>(loginModel);
    }

    @Override
    protected void setLayout() {
        setContentLayout();
    }

    @Override
    protected void init() {
        setInit();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        setHideLoading(code, msg);
    }
}
