package com.veldalix.superschool.student.activity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of tab titles; the subclass hands out the fragment of each position.
 */
public abstract class BaseTabsAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public BaseTabsAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    protected abstract Fragment getFragmentInPosition(int i);

    @Override
    public Fragment getItem(int i) {
        return getFragmentInPosition(i);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
