// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker;

import cloud.lzy.imagepicker.loader.ImageLoader;
import cloud.lzy.imagepicker.view.CropImageView;

/**
 * The picker's settings, shared by the app and {@link cloud.lzy.imagepicker.ui.ImageGridActivity}.
 */
public final class ImagePicker {

    /** Result code of ImageGridActivity when pictures were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: ArrayList of {@link cloud.lzy.imagepicker.bean.MediaItem}. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader mImageLoader;
    private boolean mMultiMode = true;
    private boolean mShowCamera = true;
    private boolean mCrop = true;
    private boolean mSaveRectangle = false;
    private int mMediaLimit = 9;
    private int mVideoLimit = 0;
    private CropImageView.Style mStyle = CropImageView.Style.RECTANGLE;
    private int mFocusWidth = 280;
    private int mFocusHeight = 280;
    private int mOutPutX = 800;
    private int mOutPutY = 800;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public synchronized void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public synchronized ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /** Several pictures (true) or one. */
    public synchronized void setMultiMode(boolean multiMode) {
        mMultiMode = multiMode;
    }

    public synchronized boolean isMultiMode() {
        return mMultiMode;
    }

    /** Whether the grid starts with a "take a photo" cell. */
    public synchronized void setShowCamera(boolean showCamera) {
        mShowCamera = showCamera;
    }

    public synchronized boolean isShowCamera() {
        return mShowCamera;
    }

    /** Whether a single chosen picture is cropped to the focus box. */
    public synchronized void setCrop(boolean crop) {
        mCrop = crop;
    }

    public synchronized boolean isCrop() {
        return mCrop;
    }

    /** Whether the crop is saved as a rectangle whatever the box's shape. */
    public synchronized void setSaveRectangle(boolean saveRectangle) {
        mSaveRectangle = saveRectangle;
    }

    public synchronized boolean isSaveRectangle() {
        return mSaveRectangle;
    }

    /** Most pictures chosen at once in multi mode. */
    public synchronized void setMediaLimit(int mediaLimit) {
        mMediaLimit = mediaLimit;
    }

    public synchronized int getMediaLimit() {
        return mMediaLimit;
    }

    /** Most videos chosen at once (the grid lists pictures only). */
    public synchronized void setVideoLimit(int videoLimit) {
        mVideoLimit = videoLimit;
    }

    public synchronized void setStyle(CropImageView.Style style) {
        mStyle = style;
    }

    public synchronized CropImageView.Style getStyle() {
        return mStyle;
    }

    /** Width of the crop box in px (with the height it gives the crop's shape). */
    public synchronized void setFocusWidth(int focusWidth) {
        mFocusWidth = focusWidth;
    }

    public synchronized int getFocusWidth() {
        return mFocusWidth;
    }

    public synchronized void setFocusHeight(int focusHeight) {
        mFocusHeight = focusHeight;
    }

    public synchronized int getFocusHeight() {
        return mFocusHeight;
    }

    /** Width in px of the saved crop. */
    public synchronized void setOutPutX(int outPutX) {
        mOutPutX = outPutX;
    }

    public synchronized int getOutPutX() {
        return mOutPutX;
    }

    /** Height in px of the saved crop. */
    public synchronized void setOutPutY(int outPutY) {
        mOutPutY = outPutY;
    }

    public synchronized int getOutPutY() {
        return mOutPutY;
    }
}
