// Small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written
// for this project: only the members the app calls.
package com.chad.library.adapter.base.entity;

/**
 * An item that names its own view type for BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {
    int getItemType();
}
