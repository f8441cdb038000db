/*
 * Binds each TypeCode as a popup filter option, showing its name and copying its isSelect flag
 * into the text view's selected state so the layout's selector can highlight the chosen entries.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PopupAlarmLibAdapter extends BaseQuickAdapter<TypeCode, BaseViewHolder> {

    public PopupAlarmLibAdapter() {
        super(R.layout.item_popupwindow_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeCode item) {
        helper.setText(R.id.filter_tv, item.getName());
        helper.getView(R.id.filter_tv).setSelected(item.isSelect());
    }

}
