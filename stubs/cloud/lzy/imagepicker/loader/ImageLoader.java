// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import cloud.lzy.imagepicker.listener.ImageLoadListener;


/**
 * Shows the pictures of the picker; the app supplies it with ImagePicker.setImageLoader.
 */
public interface ImageLoader {

    /**
     * @param path   a local file path (or an http URL)
     * @param width  size wanted, in px
     * @param height size wanted, in px
     * @param imageLoadListener may be null
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height, ImageLoadListener imageLoadListener);

    void clearMemoryCache();
}
