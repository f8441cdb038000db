/*
 * Adapts User items to the framework's DefaultAdapter: every view type inflates recycle_list and
 * is bound through UserItemHolder, which does the per-item binding.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.view.View;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.User;
import cloud.obvotec.hxb.mvp.ui.holder.UserItemHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
