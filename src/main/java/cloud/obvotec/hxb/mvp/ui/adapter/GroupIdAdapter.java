/*
 * Lists groups by name and marks the row's TextView as selected when the item's select flag is
 * set, so state-dependent styling follows it. The flag is reapplied on every bind, so reused rows
 * never keep a stale state.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupIdAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {
    public GroupIdAdapter() {
        super(R.layout.item_group_id);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.group_name_tv, item.groupName);
        ((TextView) helper.getView(R.id.group_name_tv)).setSelected(item.select);
    }
}
