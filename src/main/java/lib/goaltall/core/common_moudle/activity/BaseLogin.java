package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * The login screen's base: the screen sets its layout and views (setContentLayout, setInit), puts
 * the account into loginModel (setArgs) and runs iLibPresenter.fetch(); the result ("ok" or "err"
 * and the message) comes to setHideLoading. watcher, on a school field, picks the school typed
 * and shows it in the school label (l_school_text), then hands the text to textWatch.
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
            String value = s == null ? "" : s.toString().trim();
            // the typed name picks the school (GT_Config.getFilterName saves its number) and the
            // school label shows it, as the screen shows the saved one; no match empties the label
            TextView label = (TextView) findViewById(R.id.l_school_text);
            if (label != null) {
                String number = value.isEmpty() ? null : GT_Config.getFilterName(BaseLogin.this, value);
                label.setText(number == null ? "" : GT_Config.getSerConfig(BaseLogin.this).getName());
            }
            textWatch(watcher, value);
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
