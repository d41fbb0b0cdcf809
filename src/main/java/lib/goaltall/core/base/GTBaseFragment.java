package lib.goaltall.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

/**
 * Base of the app's fragments: onCreateView builds the view (setLayout), the presenter
 * (createPresenter) and calls init. lazyLoad runs once the view exists and the fragment is visible
 * to the user (each time it becomes visible again in a ViewPager).
 */
public abstract class GTBaseFragment<T extends ILibPresenter> extends Fragment {

    protected Context context;
    protected Activity activity;
    /** The root view made by setLayout. */
    protected View view;
    protected T iLibPresenter;
    protected RefreshLayout refreshLay;
    /** 1 = pull to refresh, 2 = load more. */
    protected int upAndDown = 0;
    /** The view has been made and init has run. */
    protected boolean isPrepared = false;

    protected abstract T createPresenter();

    protected abstract View setLayout(LayoutInflater inflater);

    protected abstract void init();

    /** Loads the data once the fragment is visible; nothing by default. */
    protected void lazyLoad() {
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        activity = getActivity();
    }

    /** Inflates the layout and keeps it as the fragment's view. */
    protected View getLayoutView(LayoutInflater inflater, int layoutId) {
        view = inflater.inflate(layoutId, null);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (context == null) {
            context = getActivity();
            activity = getActivity();
        }
        View v = setLayout(inflater);
        if (v != null) {
            view = v;
        }
        iLibPresenter = createPresenter();
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((ILibView) this);
        }
        init();
        isPrepared = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    private void onVisible() {
        if (isPrepared && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        if (iLibPresenter != null) {
            iLibPresenter.detachView();
        }
        super.onDestroyView();
    }

    public void toast(String msg) {
        if (TextUtils.isEmpty(msg) || getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
