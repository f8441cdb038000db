/*
 * Shows each camera group's name and an online/total device count. Both counts are formatted with
 * thousands grouping and inserted into the device_amount_all_points string. The result is parsed
 * as HTML, so markup in that string resource styles the numbers.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import androidx.core.text.HtmlCompat;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoNewEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class GroupVideoAdaper extends BaseQuickAdapter<GroupVideoNewEntity, BaseViewHolder> {

    /**
     * Groups digits in threes, so 12345 formats as "12,345", with the separator following the
     * default locale.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat(",###");

    public GroupVideoAdaper() {
        super(R.layout.item_organization_structure);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupVideoNewEntity item) {

        helper.setText(R.id.tv_camera_group, item.getName());

        int onlineCount = item.getOnLineCount();
        int allCount = item.getTotalCount();

        helper.setText(R.id.tv_device_amount, HtmlCompat.fromHtml(mContext.getString(R.string.device_amount_all_points, FORMAT.format(onlineCount),
                FORMAT.format(allCount)), HtmlCompat.FROM_HTML_MODE_COMPACT));

    }
}
