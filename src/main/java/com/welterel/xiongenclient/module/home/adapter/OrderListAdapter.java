/*
 * Shows a list of order-number strings as checkable rows. The constructor resets the shared tick
 * map to false for every index of the list it gets. getView paints each row's checkbox from that
 * map. The screen flips entries through getIsSelected and reads them back. The map is keyed by
 * position, so it describes only the list the adapter was built with.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * ListView rows of order numbers, each with a checkbox. The ticked state is kept per row position
 * in a static map that the screen toggles and reads back.
 */
public class OrderListAdapter extends BaseListAdapter<String> {

    /**
     * Static, so the screen reads it through the class. Each new adapter replaces it with every
     * position unticked, so get(position) never returns null.
     */
    private static HashMap<Integer, Boolean> isSelected;

    /**
     * datas becomes the adapter's list by reference, and its size at this moment sets which
     * positions the map holds, e.g. three orders give keys 0, 1 and 2.
     */
    public OrderListAdapter(Context context, List<String> datas) {
        super(context);
        list = datas;
        isSelected = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Returns the live map, so a put by the caller shows on the next getView of that row, for
     * instance after notifyDataSetChanged.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching, so the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder();
            holder.orderTV = convertView.findViewById(R.id.order_tv);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            // The screen's item click reads the holder back from the row's tag.
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder, so findViewById does not run again.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.orderTV.setText(list.get(position));
        // Recycled rows take the state of the position they now show.
        holder.checkbox.setChecked(isSelected.get(position));
        return convertView;
    }

    public static class ViewHolder {
        public TextView orderTV;
        public CheckBox checkbox;
    }
}
