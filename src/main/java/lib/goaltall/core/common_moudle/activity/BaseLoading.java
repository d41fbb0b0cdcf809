package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.LoginImpl;

/**
 * The loading screen's base: after the screen's layout (setLayout, init) it gives the first
 * RelativeLayout of the layout to setLayoutBackGround, then logs in again with the saved account
 * (LOGIN_USER, LOGIN_PASS at the saved school), reporting the result to setHideLoading ("ok" or
 * "err" and the message); with no saved account it asks handlerRedrict("login").
 */
public abstract class BaseLoading extends GTBaseActivity<ILibPresenter<ILibView>> implements ILibView {

    protected LoginImpl loginModel;

    public abstract void setLayoutBackGround(RelativeLayout mRelLayout);

    public abstract void setHideLoading(String code, String msg);

    public abstract void handlerRedrict(String type);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        loginModel = new LoginImpl();
        return new ILibPresenter<ILibView>(loginModel);
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        RelativeLayout rel = findRelative(findViewById(android.R.id.content));
        if (rel != null) {
            setLayoutBackGround(rel);
        }
        String user = SharePreferenceTools.getStringValue("LOGIN_USER", context);
        String pass = SharePreferenceTools.getStringValue("LOGIN_PASS", context);
        String school = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(school)) {
            handlerRedrict("login");
            return;
        }
        loginModel.setArgs(user, pass, 2);
        iLibPresenter.fetch();
    }

    private static RelativeLayout findRelative(View v) {
        if (v instanceof RelativeLayout) {
            return (RelativeLayout) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RelativeLayout r = findRelative(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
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
