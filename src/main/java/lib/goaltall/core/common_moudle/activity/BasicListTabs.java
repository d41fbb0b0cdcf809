package lib.goaltall.core.common_moudle.activity;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.support.v4.view.ViewPager;

import com.support.core.mvp.ILibModel;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * A screen of tabs over one model: the subclass gives the model (createModel), the tab titles
 * (buildTabs fills inList) and the pages (buildFragment adds them to adapter, in the titles'
 * order), then initData wires the pages to the model. The presenter's loading calls reach
 * childShowLoading / childHideLoading.
 */
public abstract class BasicListTabs<T extends ILibModel> extends GTBaseActivity<ILibPresenter<ILibView>> implements ILibView {

    protected T model;
    protected List<String> inList = new ArrayList<>();
    protected ProcDetailTabsAdapter adapter;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    /** The screen title; initChildUI sets it. */
    protected String pageTitle = "";
    /** Delays the fetches of pull gestures. */
    protected Handler baseActivityHandler = new Handler();

    public abstract T createModel();

    public abstract void initChildUI();

    public abstract void buildTabs();

    public abstract void buildFragment();

    protected abstract void initData(T impl);

    public abstract void childShowLoading();

    public abstract void childHideLoading(String code, String msg, List<?> list);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        model = createModel();
        return new ILibPresenter<ILibView>(model);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.lib_basic_list_tabs);
    }

    @Override
    protected void init() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        initChildUI();
        initHead(pageTitle, 1, 0);
        buildTabs();
        adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), inList);
        buildFragment();
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        initData(model);
    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        childShowLoading();
    }

    @Override
    public void hideLoading(String code, String msg, List<?> list) {
        childHideLoading(code, msg, list);
    }

    /** The carousel above the tabs (hidden until a subclass shows it). */
    public Banner getVp_fhl_banner() {
        return (Banner) findViewById(R.id.vp_fhl_banner);
    }
}
