/*
 * Lists nearby police stations from AMap POI results. Each row is numbered and shows the distance
 * and address, and a phone icon with a child click is shown only when the POI has a telephone
 * number.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 周边派出所 adapter
 */
public class PoliceStationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoliceStationAdapter(List<PoiItem> data) {
        super(R.layout.item_police_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        String dis = getDistance(item.getDistance());
        // The row number is the layout position minus the header count plus one, so the first data
        // row reads 1 even when headers are present.
        helper.setText(R.id.police_name_tv, String.format(Utils.getContext().getString(R.string.police_number_and_name), String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1), item.getTitle()))
                .setText(R.id.distance_and_address_tv, String.format(Utils.getContext().getString(R.string.police_dis_and_addr_text), dis, item.getSnippet()));

        boolean enablePhone = !TextUtils.isEmpty(item.getTel());

        if (enablePhone) {
            helper.setVisible(R.id.ic_phone_iv, true);
            // The child click is registered only while the icon is visible, so item-child click
            // listeners receive taps only for POIs that have a phone number.
            helper.addOnClickListener(R.id.ic_phone_iv);
        } else {
            helper.setVisible(R.id.ic_phone_iv, false);
        }
    }

    private String getDistance(double distance) {
        // Under 1000 m the value is cut to whole metres, so 850.7 gives "850 米". Otherwise it is
        // shown in kilometres with two decimals, so 1534 gives "1.53 公里".
        if (distance < 1000) {
            return (int)distance + " 米";
        }
        return new DecimalFormat("#.00").format(distance / 1000) + " 公里";
    }

}
