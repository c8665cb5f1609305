/*
 * Abstract ListView adapter that holds a list of items and leaves row creation to subclasses
 * through getView. Items are appended with addList or swapped in with setList, both of which
 * notify the view; setListWithoutNotify replaces the data silently for callers that notify later.
 */
package com.welterel.xiongenclient.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * baseAdapter公共类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    protected List<T> list = new ArrayList<T>();
    protected Context mContext;

    public BaseListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Ignores null or empty input; otherwise appends every item to the held list and notifies
     * once, or adopts the given list when none is held.
     */
    public void addList(List<T> list) {
        if (list == null || list.size() < 1) {
            return;
        }

        if (this.list == null) {
            setList(list);
        } else {
            for (T o : list) {
                this.list.add(o);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        // A null list, possible after setList(null), counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListWithoutNotify(List<T> list) {
        this.list = list;
    }
}
