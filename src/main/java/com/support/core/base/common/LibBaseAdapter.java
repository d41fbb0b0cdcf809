package com.support.core.base.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over the rows in li. A subclass gives the row layout (getLayout), a new holder
 * (createHolder), fills the holder from an inflated row (findView) and binds row i to it
 * (buildAdapter); rows are recycled through the holder kept in the view's tag.
 * setData keeps the caller's list itself (null shows no rows).
 */
public abstract class LibBaseAdapter<T, VH> extends BaseAdapter {

    protected Context context;
    protected List<T> li = new ArrayList<T>();

    public abstract VH createHolder();

    public abstract int getLayout();

    public abstract void findView(VH holder, View view);

    public abstract void buildAdapter(int position, VH holder);

    public void setData(List<T> li) {
        this.li = li;
        notifyDataSetChanged();
    }

    public List<T> getLi() {
        return li;
    }

    @Override
    public int getCount() {
        return li == null ? 0 : li.size();
    }

    @Override
    public T getItem(int position) {
        return li.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            Context c = context != null ? context : parent.getContext();
            convertView = LayoutInflater.from(c).inflate(getLayout(), parent, false);
            holder = createHolder();
            findView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        buildAdapter(position, holder);
        return convertView;
    }
}
