// Stand-in for the Banner library (renamed package cloud.youth.banner): working replacement of the members this app calls.
package cloud.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner item in the ImageView of its page.
 */
public abstract class ImageLoader {

    /**
     * The view of one page: a full-size ImageView cropping its picture to fill the page.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * @param path the item as given to the banner (a URL, a resource id or any bean)
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
