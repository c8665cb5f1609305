/*
 * Feeds an expandable list of depots. Group rows come from mGroupDatas, and each group's child
 * rows come from the list at the same index in mChildDatas, so the two lists must stay aligned by
 * position. Callers either replace the data with the set methods or append with the add methods,
 * and each change calls notifyDataSetChanged. Row views are reused through a holder kept in each
 * view's tag.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.DepotListResponse;

import java.util.List;

public class DepotAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    private List<DepotListResponse.DepotGroup> mGroupDatas;
    /**
     * The outer index matches the group index, and each inner list holds that group's items; the
     * field stays null until data is set.
     */
    private List<List<DepotListResponse.DepotGroup.DepotItem>> mChildDatas;

    public DepotAdapter(Context context) {
        mContext = context;
    }

    /**
     * Null or empty input is ignored. The first non-empty call adopts the caller's list itself, so
     * later appends add to that same list.
     */
    public void addChildDatas(List<List<DepotListResponse.DepotGroup.DepotItem>> childDatas) {
        if (childDatas == null || childDatas.size() < 1){
            return;
        }
        if (mChildDatas == null){
            setChildDatas(childDatas);
        }else{
            mChildDatas.addAll(childDatas);
            notifyDataSetChanged();
        }
    }

    public void addGroupList(List<DepotListResponse.DepotGroup> groupDatas) {
        if (groupDatas == null || groupDatas.size() < 1){
            return;
        }
        if (mGroupDatas == null){
            setGroupList(groupDatas);
        }else{
            mGroupDatas.addAll(groupDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws while the child data is still null, unlike getChildrenCount, which returns 0 in
        // that case.
        return mChildDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Only a fresh view is inflated and tagged with a new holder; a recycled view brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_depot_child, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.depotChild.setText(mChildDatas.get(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null child data gives 0, but once the data is set, a group with no matching inner list
        // throws: for example, 3 groups with only 2 child lists fail on group 2.
        return mChildDatas == null ? 0 : mChildDatas.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupDatas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupDatas == null ? 0 : mGroupDatas.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_depot_group, parent, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.depotTV.setText(mGroupDatas.get(groupPosition).getName());
        // The arrow is set on every bind because a recycled view may still show the other state's
        // image.
        if (isExpanded) {
            holder.img.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            holder.img.setImageResource(R.mipmap.ic_arrow_down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setChildDatas(List<List<DepotListResponse.DepotGroup.DepotItem>> childDatas) {
        mChildDatas = childDatas;
        notifyDataSetChanged();
    }

    public void setGroupList(List<DepotListResponse.DepotGroup> groupDatas) {
        mGroupDatas = groupDatas;
        notifyDataSetChanged();
    }

    static class GroupHolder {
        @BindView(R.id.tv_depot)
        TextView depotTV;
        @BindView(R.id.img)
        ImageView img;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildHolder {
        @BindView(R.id.tv_depot_child)
        TextView depotChild;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
