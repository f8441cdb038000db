/*
 * Shows each organization's name with a line giving its online and total device counts. Both
 * counts are formatted with digit grouping and rendered from a string resource as compact HTML.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import androidx.core.text.HtmlCompat;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

/**
 * 机构单位
 */
public class OrganizationHierarchyAdapter extends BaseQuickAdapter<OrganizationEntity, BaseViewHolder> {

    /**
     * The ",###" pattern groups digits in threes with no decimals, so 12345 becomes "12,345" with
     * the locale's grouping separator.
     */
    private final static DecimalFormat FORMAT = new DecimalFormat(",###");

    public OrganizationHierarchyAdapter() {
        super(R.layout.item_organization_structure);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationEntity item) {

        OrganizationDeviceStatusEntity status = item.getOrganizationDeviceStatusEntity();

        helper.setText(R.id.tv_camera_group, item.getOrganizationName());

        // Both counts default to 0 when the entity has no device status, so the line reads 0 of 0.
        int onlineCount = 0;

        int totalCount = 0;

        if (status != null) {
            onlineCount = status.getOnlineCount();

            totalCount = status.getTotalCount();
        }

        helper.setText(R.id.tv_device_amount, HtmlCompat.fromHtml(mContext.getString(R.string.device_amount_all_points, FORMAT.format(onlineCount), FORMAT.format(totalCount)), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

}
