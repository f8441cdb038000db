// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker.listener;

/**
 * Handed to {@link cloud.lzy.imagepicker.loader.ImageLoader#displayImage} for the loader to report
 * on; the picker passes none (null) and waits for nothing.
 */
public interface ImageLoadListener {
}
