/*
 * Shows each device as a row with its name, installation location and an online or offline label
 * with a left-hand icon. The two status icons are loaded once in the constructor and shared by
 * every row.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceHierarchyAdapter extends BaseQuickAdapter<DeviceListEntity, BaseViewHolder> {

    private Context mContext;
    private Drawable mOnLineDrawable, mOffLineDrawable;

    public DeviceHierarchyAdapter(Context context) {
        super(R.layout.item_video);
        mContext = context;
        //在线图标
        mOnLineDrawable = ContextCompat.getDrawable(context, R.drawable.device_online);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
        // here to the intrinsic size; with empty bounds the icon would not show.
        mOnLineDrawable.setBounds(0, 0, mOnLineDrawable.getIntrinsicWidth(), mOnLineDrawable.getIntrinsicHeight());
        //离线图标
        mOffLineDrawable = ContextCompat.getDrawable(context, R.drawable.device_offline);
        mOffLineDrawable.setBounds(0, 0, mOffLineDrawable.getIntrinsicWidth(), mOffLineDrawable.getIntrinsicHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListEntity item) {
        // 名字
        helper.setText(R.id.video_name_tv, item.getDeviceName());
        // 地址
        helper.setText(R.id.video_address_tv, item.getInstallationLocationDetail());
        // 状态
        TextView tvStatus = helper.getView(R.id.status_tv);
        // Only the exact string "1" means online, and any other value shows offline.
        // getDeviceStatus must not be null here.
        if(item.getDeviceStatus().equals("1")) {
            tvStatus.setText("在线");
            //往左往上往右往下
            tvStatus.setCompoundDrawables(mOnLineDrawable, null, null, null);
        } else {
            tvStatus.setText("离线");
            tvStatus.setCompoundDrawables(mOffLineDrawable, null, null, null);
        }


    }
}
