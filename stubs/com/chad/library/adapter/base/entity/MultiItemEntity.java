package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served): an item that
 * names its view type, which BaseMultiItemQuickAdapter maps to a layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
