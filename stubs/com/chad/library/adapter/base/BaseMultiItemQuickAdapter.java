// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): working replacement of the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A {@link BaseQuickAdapter} whose items pick their layout by {@link MultiItemEntity#getItemType()};
 * the holder's getItemViewType() equals the item's type in convert.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Registers the layout of one item type.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int index = mLayouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalStateException("No layout registered with addItemType for item type " + viewType);
        }
        return createBaseViewHolder(parent, mLayouts.valueAt(index));
    }
}
