/*
 * Loads each case banner slide. It casts the banner entry to a BannerItemEntity and takes the
 * first tokenized image from its image JSON. It then builds a thumbnail URL sized to the screen
 * width and the banner height resource, and loads it with Glide. Without a usable image it shows
 * the default detail background.
 */
package cloud.obvotec.hxb.app.utils.loader;

import android.content.Context;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.AttachmentUtils;
import cloud.obvotec.hxb.app.utils.UrlUtils;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;
import cloud.youth.banner.loader.ImageLoader;

import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class CaseBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String imgUrl = null;
        if (path != null) {
            // 取第一张带 token 的图片并组装缩略图URL
            List<String> imgsWithToken = AttachmentUtils.getImgsWithToken(((BannerItemEntity) path).getImgInfoJson());
            // An empty list leaves imgUrl null, so the default background is set directly instead
            // of starting a Glide request.
            if (imgsWithToken.size() > 0) {
                int width = SizeUtils.getScreenWidth();
                // getDimension returns pixels as a float, which the cast truncates; it is read
                // through the application context, not the passed one.
                int height = (int) Utils.getContext().getResources().getDimension(R.dimen.case_banner_iv_height);
                imgUrl = UrlUtils.getAbbrUrl(imgsWithToken.get(0), width, height);
            }
        }

        if (imgUrl != null) {
            GlideArms.with(context).load(imgUrl)
                    .error(R.drawable.detail_img_default_bg)
                    .placeholder(R.drawable.detail_img_default_bg)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.detail_img_default_bg);
        }
    }
}
