/*
 * Expandable header entity for the BaseRecyclerViewAdapterHelper adapter: AbstractExpandableItem
 * keeps the KindItem children, and getLevel and getItemType tell KindAdapter where the entity sits
 * and which layout to use.
 */
package com.welterel.xiongenclient.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welterel.xiongenclient.module.search.adapter.KindAdapter;

/**
 * Header of one filter group in the search drawer (年份, 品牌, ...), holding its KindItem options
 * as sub items. Top level (0) of the expandable list, view type 1.
 */
public class KindGroup extends AbstractExpandableItem<KindItem> implements MultiItemEntity {
    private String kindName;

    public String getKindName() { return kindName; }
    public void setKindName(String kindName) { this.kindName = kindName; }

    @Override
    public int getLevel() { return 0; }

    @Override
    public int getItemType() { return KindAdapter.TYPE_KINDNAME; }
}
