/*
 * Finds the tab strip and pager in one shared layout, then runs the subclass hooks in a fixed
 * order. pageTitle is set before the header is drawn, and the tab titles exist before the adapter
 * takes them. No presenter is created.
 */
package lib.goaltall.core.common_moudle.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.support.core.mvp.ILibPresenter;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * A screen of tabs whose pages load their own data: initChildUI reads the intent (and may set
 * pageTitle), buildTabs fills inList, buildFragment adds the pages to adapter.
 */
public abstract class BasicFragmentTabs extends GTBaseActivity<ILibPresenter> {

    protected String pageTitle = "";
    protected List<String> inList = new ArrayList<>();
    protected ProcDetailTabsAdapter adapter;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    public abstract void initChildUI();

    public abstract void buildTabs();

    public abstract void buildFragment();

    @Override
    protected ILibPresenter createPresenter() {
        return null;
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
        // The adapter takes inList as buildTabs left it, and buildFragment runs only after this
        // line because it adds pages to this adapter.
        adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), inList);
        buildFragment();
        // Keeps every page alive off screen; for example, 3 pages give a limit of 3. With no
        // pages, Math.max keeps the limit at 1.
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        viewPager.setAdapter(adapter);
        // The tabs are linked only after setAdapter, so they are built from the pages already
        // added.
        tabLayout.setupWithViewPager(viewPager);
    }
}
