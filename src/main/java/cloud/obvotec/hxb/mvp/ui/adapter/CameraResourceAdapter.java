/*
 * Shows camera devices as rows with an online or offline badge, a name and an address. Both status
 * icons are loaded once when the adapter is built and then reused for every row. Rows take their
 * divider visibility from their position in the data list.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CameraResourceAdapter extends BaseQuickAdapter<DeviceInfoVoListBean,BaseViewHolder>
{
    private Drawable mOnLineDrawable;
    private Drawable mOffLineDrawable;
    private Activity mActivity;

    /**
     * The activity must stay valid while the adapter is built, because the drawables are loaded
     * from it.
     */
    public CameraResourceAdapter(Activity activity, List<DeviceInfoVoListBean> data)
    {
        super(R.layout.item_camera_resource, data);
        mActivity=activity;
        mOnLineDrawable = ContextCompat.getDrawable(activity, R.drawable.device_online);
        // Bounds are set to the intrinsic size up front, so the shared drawable draws at its
        // natural size.
        mOnLineDrawable.setBounds(0, 0, mOnLineDrawable.getIntrinsicWidth(), mOnLineDrawable.getIntrinsicHeight());
        mOffLineDrawable = ContextCompat.getDrawable(activity, R.drawable.device_offline);
        mOffLineDrawable.setBounds(0, 0, mOffLineDrawable.getIntrinsicWidth(), mOffLineDrawable.getIntrinsicHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoVoListBean item)
    {
        ImageView picIv = helper.getView(R.id.iv_pic);
        // Only the exact string "1" counts as online, and null or any other value shows offline.
        boolean online = "1".equals(item.getDeviceStatus());
        helper.setText(R.id.tv_state, online ? R.string.online : R.string.offline);
        ImageView stateIv = helper.getView(R.id.iv_state);
        stateIv.setImageDrawable(online ? mOnLineDrawable : mOffLineDrawable);
        // The last row hides its divider. With 5 items, position 4 compares equal to size minus 1
        // and is hidden.
        helper.setVisible(R.id.view_divider, helper.getAdapterPosition() != getData().size()-1);
        helper.setText(R.id.tv_name, item.getDeviceName());

        // An empty or null location falls back to the unknown-location string.
        if (!TextUtils.isEmpty(item.getInstallationLocationDetail()))
        {
            helper.setText(R.id.tv_address,item.getInstallationLocationDetail());
        }else {
            helper.setText(R.id.tv_address,mContext.getString(R.string.map_unknown_location));
        }
    }
}
