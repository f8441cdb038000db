/*
 * Loads each clue banner slide by passing the ClueBannerItem's image URL to
 * AttachmentUtils.showImgUrl, and shows the default detail background when the entry is null.
 */
package cloud.obvotec.hxb.app.utils.loader;

import android.content.Context;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.AttachmentUtils;
import cloud.obvotec.hxb.mvp.ui.activity.ClueDetailActivity;
import cloud.youth.banner.loader.ImageLoader;

public class ClueBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path != null) {
            AttachmentUtils.showImgUrl(((ClueDetailActivity.ClueBannerItem) path).getImgUrl(), imageView);
        }else{
            imageView.setImageResource(R.drawable.detail_img_default_bg);
        }
    }
}
