/*
 * Adapts Glide to the image picker's loader interface. Picked paths become URIs, which load with a
 * default image as both placeholder and error drawable. The requested width, height and load
 * listener are ignored.
 */
package cloud.obvotec.hxb.app.utils.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.lzy.imagepicker.listener.ImageLoadListener;
import cloud.lzy.imagepicker.loader.ImageLoader;

import com.jess.arms.http.imageloader.glide.GlideArms;

import java.io.File;

/**
 * Glide 的图片加载器
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height, ImageLoadListener imageLoadListener) {
        // Paths starting with "http" are parsed as remote URIs, anything else is a local file
        // path, and null stays null.
        Uri uri = path == null ? null : path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        
        GlideArms.with(activity).load(uri)
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .into(imageView);
    }

    /**
     * Empty, so calling it leaves Glide's memory cache untouched.
     */
    @Override
    public void clearMemoryCache() {
        
    }
    
    
}
