// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker.view;

/**
 * Crop settings of the picker; only the shape of the crop box is used by the app.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** Shape of the crop box. */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
