/*
 * Base for the app's fragments, with lazy loading. onCreateView inflates the subclass layout,
 * binds views with ButterKnife, runs initView and addListener, and marks the view as created.
 * loadData is triggered once the view exists and the fragment is reported visible. Visibility
 * comes only from setUserVisibleHint and onHiddenChanged, so a fragment that receives neither
 * never loads through this path. A "401:" message opens a re-login dialog that clears stored login
 * data and finishes the host activity.
 */
package com.veldalix.superschool.student.activity.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;

public abstract class BaseFragment extends Fragment implements OnSubscriber {
    /**
     * Set once loadData has been triggered. onDestroyView does not reset it, so setUserVisibleHint
     * never loads a second time for the same instance.
     */
    protected boolean isLoadCompleted;
    public Context context;
    private View rootView;
    protected Unbinder unbinder;
    /**
     * 标志位，标志已经初始化完成。
     */
    public boolean isViewCreated;
    /**
     * Starts false and is changed only by setUserVisibleHint and onHiddenChanged.
     */
    public boolean isUIVisible;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addListener();
    /**
     * 用户试图可见的时候调用
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUIVisible = isVisibleToUser;
        // Example: a hint of false that arrives before the view exists does nothing. After
        // onCreateView, a hint of true finds isViewCreated set and loads once; later hints of true
        // are ignored.
        if (isVisibleToUser && isViewCreated && isUIVisible) {
            //判断数据是否加载
            if (!isLoadCompleted) {
                isLoadCompleted = true;
                loadData();
            }
        }
    }

    protected abstract void loadData();
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its view is created. Unlike
        // setUserVisibleHint, it does not check isLoadCompleted; it only sets it after loading.
        if (isViewCreated && isUIVisible) {
            loadData();
            isLoadCompleted = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        addListener();
        // Set last, so the visibility checks load data only after views are bound and initialised.
        isViewCreated = true;
        return rootView;
    }



    public View getRootView() {
        return rootView;
    }

    /**
     * 屏幕的显示和隐藏，调用的方法
     *
     * @param hide
     */
    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        // Only records visibility; showing a hidden fragment does not by itself trigger loadData.
        isUIVisible = !hide;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getViewByRes, getValuesColor and loginTip read this field, so they need the fragment to
        // be attached.
        this.context = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a visibility hint between view destruction and recreation does not load
        // data into unbound views.
        isViewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public View getViewByRes(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public String getTv(TextView text) {
        return text == null ? "" : text.getText().toString().trim();
    }




    public int getValuesColor(int color) {
        return context.getResources().getColor(color);
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Messages starting with "404", or containing the stream-processing error text, are
            // dropped. "401:" opens the re-login dialog, "403" and "500" show the generic system
            // error toast, and other text is shown as is.
            if (msg.startsWith("404") || msg.contains("数据流处理异常")) {
                return;
            } else if (msg.startsWith("401:")) {
                loginTip();
            } else if (msg.startsWith("403") || msg.startsWith("404") || msg.startsWith("500")) {
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else {
                LKToastUtil.showToastShort(msg);
            }
        }
    }

    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim confrim = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        confrim.setVisibale(0, 1);
        confrim.setOkText("我知道了");
        confrim.buildShow();
        confrim.setI((v, v1) -> {
            confrim.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER", this.context);
            SharePreferenceTools.delConfig("LOGIN_PASS", this.context);
            SharePreferenceTools.delConfig("SERVER_TOKEN", this.context);
            SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", this.context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER", this.context);

            Map<String, Object> param = new HashMap<>();
            param.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            // The fragment may be detached by the time the dialog is confirmed, and then there is
            // no activity to finish.
            if (this.getActivity() != null) {
                this.getActivity().finish();
            }
        });
    }
}
