// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): working replacement of the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its item type picks
 * the layout registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
