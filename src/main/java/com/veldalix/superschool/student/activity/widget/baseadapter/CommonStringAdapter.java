/*
 * Adapts a list to a RecyclerView using one item layout, and leaves the binding of each item to
 * subclasses through convert. Each holder's root view forwards clicks and long clicks to an
 * optional listener, passing the position at the moment of the click. The view type is the item's
 * position, so isEnabled receives a position and a recycled holder is only reused for that same
 * position. removeItem changes the list and notifies the view so that later rows rebind.
 */
package com.veldalix.superschool.student.activity.widget.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

public abstract class CommonStringAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    /**
     * The list is kept by reference; callers that change it outside removeItem must notify the
     * adapter themselves.
     */
    public CommonStringAdapter(Context context, final int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    /**
     * Subclasses return false to leave a holder without click listeners; because of
     * getItemViewType, the argument is the item's position.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read at click time so the index stays correct after removals have shifted
                    // rows.
                    int position = viewHolder.getAdapterPosition();
                    LogOperate.e("子条目点击事件================="+position);
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
                // With no listener set, the long press is not consumed.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A ParseException from convert is printed and dropped, leaving that row bound only as far
        // as convert got.
        try {
            convert(holder, mDatas.get(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    protected abstract void convert(ViewHolder holder, T t, int position) throws ParseException;

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, RecyclerView.ViewHolder holder, int pos);

        boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //删除当前数据刷新刷新数据源
    public void removeItem(int position) {
        //删除删除数据源中指定位置的数据
        mDatas.remove(position);
        //刷新数据源，移除当前数据
        notifyItemRemoved(position);

        //刷新数据源，数据有改变的时候需要重新刷新，否则索引会混乱
        if (position != mDatas.size()) {
            // For example, removing position 1 from five items leaves four and rebinds positions 1
            // to 3. Removing the last item makes the position equal the new size, so nothing is
            // rebound.
            notifyItemRangeChanged(position, mDatas.size() - position);
        }
    }
}
