/*
 * Avatar dialog with cancel, album and take-photo entries, whose click handlers the caller
 * supplies after construction.
 */
package cloud.lanvotia.safeguard.common.modle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvotia.safeguard.common.R;

/**
 * 头像Dialog的生成类
 */
public class HeaderDialog extends BaseDialog {

    private TextView cancel_text;
    private TextView album_text;
    private TextView takephoto_text;

    public HeaderDialog(Context context) {
        super(context, R.layout.header_dialog, R.style.Base_Dialog);
    }


    @Override
    protected void initView() {
        // This runs from the BaseDialog constructor, so all three fields are set before any setter
        // can be called. The fields have no initializers, which would otherwise reset them.
        cancel_text = (TextView) findViewById(R.id.hd_cancel_tv);
        album_text = (TextView) findViewById(R.id.hd_album_tv);
        takephoto_text = (TextView) findViewById(R.id.hd_takephoto_tv);

    }

    /**
     * 设置cancel事件的监听回调
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancel_text.setOnClickListener(listener);
    }

    /**
     * 设置album事件的监听回调
     */
    public void setAlbumListener(View.OnClickListener listener) {
        album_text.setOnClickListener(listener);
    }

    /**
     * 设置takephoto事件的监听回调
     */
    public void setTakephotoListener(View.OnClickListener listener) {
        takephoto_text.setOnClickListener(listener);
    }

    /**
     * initData and setListener stay empty because all click behavior comes through the three
     * public setters.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }
}
