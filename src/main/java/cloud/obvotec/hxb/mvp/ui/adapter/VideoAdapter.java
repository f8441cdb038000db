/*
 * Lists camera devices, showing an online or offline label with a matching icon, the device name
 * and the install location. Both status icons are loaded once in the constructor and shared by
 * every row.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoAdapter extends BaseQuickAdapter<DeviceInfoVoListBean, BaseViewHolder> {

    private Drawable mOnLineDrawable, mOffLineDrawable;

    /**
     * This field hides the base adapter's inherited mContext, keeping the context given to the
     * constructor.
     */
    private Context mContext;

    public VideoAdapter(Context context) {
        super(R.layout.item_video);
        mContext = context;
        // setBounds is needed because setCompoundDrawables draws with the drawable's existing
        // bounds, and without this the icons would have zero size.
        mOnLineDrawable = ContextCompat.getDrawable(context, R.drawable.device_online);
        mOnLineDrawable.setBounds(0, 0, mOnLineDrawable.getIntrinsicWidth(), mOnLineDrawable.getIntrinsicHeight());
        mOffLineDrawable = ContextCompat.getDrawable(context, R.drawable.device_offline);
        mOffLineDrawable.setBounds(0, 0, mOffLineDrawable.getIntrinsicWidth(), mOffLineDrawable.getIntrinsicHeight());
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoVoListBean item) {

        TextView statusTv = helper.getView(R.id.status_tv);
        // Only the exact string "1" counts as online, and every other status value shows the
        // offline label and icon.
        if (item.getDeviceStatus().equals("1")) {
            statusTv.setText("在线");
            statusTv.setCompoundDrawables(mOnLineDrawable, null, null, null);
        } else {
            statusTv.setText("离线");
            statusTv.setCompoundDrawables(mOffLineDrawable, null, null, null);
        }

        String name = item.getDeviceName();
        if (!TextUtils.isEmpty(name)) {

        }
        helper.setText(R.id.video_name_tv, name);
        helper.setText(R.id.video_address_tv, item.getInstallationLocationDetail());
    }
}
