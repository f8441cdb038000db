package cloud.obvotec.hxb.mvp.ui.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cloud.obvotec.hxb.R;

/**
 * @描述 分享面板：从页面底部弹出，列出 QQ、QQ 空间、微信、朋友圈、微博，点平台回调后关闭
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mActivity;
    private final View mParent;
    private onPlatformClickListener mListener;

    public interface onPlatformClickListener {
        void qqClick();

        void qzoneClick();

        void wechatClick();

        void wechatMomentsClick();

        void weiboClick();
    }

    /**
     * @param activity 宿主页面
     * @param parent   弹出时依附的视图，面板显示在它所在窗口的底部
     * @param layoutId 面板布局，需包含各平台按钮和取消按钮
     */
    public SharePopWindow(Activity activity, View parent, int layoutId) {
        super(activity);
        mActivity = activity;
        mParent = parent;
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点外部或返回键关闭
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView.findViewById(R.id.share_qq_tv).setOnClickListener(this);
        contentView.findViewById(R.id.share_qzone_tv).setOnClickListener(this);
        contentView.findViewById(R.id.share_wechat_tv).setOnClickListener(this);
        contentView.findViewById(R.id.share_wechat_moments_tv).setOnClickListener(this);
        contentView.findViewById(R.id.share_weibo_tv).setOnClickListener(this);
        contentView.findViewById(R.id.share_cancel_tv).setOnClickListener(this);
    }

    /**
     * The caller may set this after showPopupWindow; the listener is read when a platform is
     * tapped.
     */
    public void setOnPlatformClickListener(onPlatformClickListener listener) {
        mListener = listener;
    }

    public void showPopupWindow() {
        if (mActivity.isFinishing() || isShowing()) {
            return;
        }
        showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.share_qq_tv) {
            mListener.qqClick();
        } else if (id == R.id.share_qzone_tv) {
            mListener.qzoneClick();
        } else if (id == R.id.share_wechat_tv) {
            mListener.wechatClick();
        } else if (id == R.id.share_wechat_moments_tv) {
            mListener.wechatMomentsClick();
        } else if (id == R.id.share_weibo_tv) {
            mListener.weiboClick();
        }
        // share_cancel_tv 只关闭
    }
}
