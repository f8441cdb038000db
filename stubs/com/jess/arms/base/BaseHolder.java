// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * {@link DefaultAdapter} 的 ViewHolder 基类，创建时用 ButterKnife 绑定 itemView 中的控件。
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 把第 position 项的数据显示到控件上
     */
    public abstract void setData(@NonNull T data, int position);
}
