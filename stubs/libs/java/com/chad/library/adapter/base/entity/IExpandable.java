// Small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written
// for this project: only the members the app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item with sub items that the adapter can insert after it (expand).
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Nesting level, 0 for the top; items of a lower level are parents of those below them. */
    int getLevel();
}
