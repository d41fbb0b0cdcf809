package com.veldalix.superschool.student.activity.base;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

/**
 * Tab screen with a fixed layout of title, tab strip and pager. Subclasses supply the tab titles
 * and the fragment of each position; the two must stay in the same order.
 */
public abstract class BasePageActivity extends BaseActivity {

    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.tb_base)
    public TabLayout tbBase;
    @BindView(R.id.vp_base)
    public ViewPager vpBase;

    protected abstract Fragment buildFragment(int position);

    protected abstract List<String> buildTitles();

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_page;
    }

    @Override
    protected void initView() {
        final List<String> titles = buildTitles();
        vpBase.setAdapter(new BaseTabsAdapter(getSupportFragmentManager(), titles) {
            @Override
            protected Fragment getFragmentInPosition(int i) {
                return buildFragment(i);
            }
        });
        // Every tab's fragment stays alive, so a tab keeps its list when the user comes back.
        vpBase.setOffscreenPageLimit(titles == null ? 1 : Math.max(1, titles.size() - 1));
        tbBase.setupWithViewPager(vpBase);
    }

    @Override
    protected void addListener() {

    }

    public void setTitle(@NonNull String titleStr) {
        if (title != null) {
            title.setTitle(titleStr);
        }
    }

    public void setTabIndicatorColor(int color) {
        tbBase.setSelectedTabIndicatorColor(color);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        tbBase.setTabTextColors(normalColor, selectedColor);
    }
}
