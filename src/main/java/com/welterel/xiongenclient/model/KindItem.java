/*
 * Leaf entity of the filter list, placed under a KindGroup as one of its sub items.
 */
package com.welterel.xiongenclient.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welterel.xiongenclient.module.search.adapter.KindAdapter;

/**
 * One selectable option under a KindGroup, view type 2. isSelected is the option's on/off state.
 */
public class KindItem implements MultiItemEntity {
    private String kind;
    /**
     * Defaults to false, so every option starts off until toggled.
     */
    private boolean selected;

    public String getKind() { return kind; }
    public boolean isSelected() { return selected; }
    public void setKind(String kind) { this.kind = kind; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public int getItemType() { return KindAdapter.TYPE_KIND; }
}
