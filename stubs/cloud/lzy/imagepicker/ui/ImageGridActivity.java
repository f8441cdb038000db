// Stand-in for ImagePicker (renamed package cloud.lzy.imagepicker): working replacement of the members this app calls.
package cloud.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cloud.lzy.imagepicker.ImagePicker;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.lzy.imagepicker.loader.ImageLoader;
import cloud.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures (MediaStore, newest first) in a grid and returns the chosen ones
 * with result code {@link ImagePicker#RESULT_CODE_ITEMS} and the extra
 * {@link ImagePicker#EXTRA_RESULT_ITEMS} (an ArrayList of {@link MediaItem}); a user who leaves
 * without choosing gives RESULT_CANCELED.
 * <p>
 * Settings come from {@link ImagePicker}: single mode returns the tapped picture at once; multi
 * mode toggles pictures (up to the media limit) and returns them with "完成". With crop on, a
 * single picture is cropped around its centre to the shape of the focus box and saved at the
 * output size (as a circle on a transparent ground for a circle box unless saveRectangle) in the
 * app's cache; the result then names that file.
 * <p>
 * Extras: "TAKE" true opens the camera at once and returns the photo taken (RESULT_CANCELED if no
 * photo); "LOAD_TYPE" 1 lists pictures (the only kind this picker lists); "type_capture" the
 * capture kind (photos). The screen is built in code.
 */
public class ImageGridActivity extends Activity {

    private static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_CAMERA = 1001;
    private static final String STATE_CAMERA_URI = "camera_uri";
    private static final String STATE_CAMERA_STARTED = "camera_started";

    /** A listed picture and where to read it. */
    private static final class Entry {
        final MediaItem item;
        final Uri uri;

        Entry(MediaItem item, Uri uri) {
            this.item = item;
            this.uri = uri;
        }
    }

    private final List<Entry> mEntries = new ArrayList<>();
    private final ArrayList<Entry> mSelected = new ArrayList<>();
    private ImagePicker mPicker;
    private boolean mTake;
    private boolean mCameraStarted;
    private Uri mCameraUri;
    private int mCellSize;

    private GridAdapter mAdapter;
    private TextView mEmptyView;
    private TextView mDoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        mTake = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            mCameraStarted = savedInstanceState.getBoolean(STATE_CAMERA_STARTED);
        }
        mCellSize = getResources().getDisplayMetrics().widthPixels / 3;
        setContentView(buildContent());
        loadImages();
        if (mTake && !mCameraStarted) {
            mCameraStarted = true;
            openCamera();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, mCameraUri);
        outState.putBoolean(STATE_CAMERA_STARTED, mCameraStarted);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ screen

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF303135);
        bar.setPadding(dp(12), 0, dp(12), 0);

        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = barText("图片");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        mDoneView = barText("完成");
        mDoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelected();
            }
        });
        mDoneView.setVisibility(mPicker.isMultiMode() ? View.VISIBLE : View.INVISIBLE);
        bar.addView(mDoneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        FrameLayout body = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(position);
            }
        });
        body.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mEmptyView = new TextView(this);
        mEmptyView.setTextColor(Color.LTGRAY);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(View.GONE);
        body.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        updateDone();
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private void updateDone() {
        int limit = mPicker.getMediaLimit();
        mDoneView.setText(mSelected.isEmpty() ? "完成" : "完成(" + mSelected.size() + "/" + limit + ")");
        mDoneView.setEnabled(!mSelected.isEmpty());
    }

    /** Cell count before the pictures (the camera cell). */
    private int cameraCells() {
        return mPicker.isShowCamera() ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < cameraCells()) {
            openCamera();
            return;
        }
        Entry entry = mEntries.get(position - cameraCells());
        if (!mPicker.isMultiMode()) {
            returnSingle(entry);
            return;
        }
        if (mSelected.contains(entry)) {
            mSelected.remove(entry);
        } else if (mSelected.size() >= mPicker.getMediaLimit()) {
            Toast.makeText(this, "最多选择" + mPicker.getMediaLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(entry);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cameraCells() + mEntries.size();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : mEntries.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < cameraCells() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = ImageGridActivity.this;
            if (position < cameraCells()) {
                if (convertView == null) {
                    SquareLayout cell = new SquareLayout(context);
                    cell.setBackgroundColor(0xFF555555);
                    TextView camera = new TextView(context);
                    camera.setText("拍照");
                    camera.setTextColor(Color.WHITE);
                    camera.setGravity(Gravity.CENTER);
                    cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    convertView = cell;
                }
                return convertView;
            }
            SquareLayout cell;
            ImageView image;
            TextView check;
            if (convertView == null) {
                cell = new SquareLayout(context);
                cell.setPadding(dp(1), dp(1), dp(1), dp(1));
                image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                check = new TextView(context);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
                checkParams.setMargins(dp(4), dp(4), dp(4), dp(4));
                cell.addView(check, checkParams);
                convertView = cell;
            } else {
                cell = (SquareLayout) convertView;
                image = (ImageView) cell.getChildAt(0);
                check = (TextView) cell.getChildAt(1);
            }
            Entry entry = mEntries.get(position - cameraCells());
            ImageLoader loader = mPicker.getImageLoader();
            if (loader != null && !entry.item.path.equals(image.getTag())) {
                image.setTag(entry.item.path);
                loader.displayImage(ImageGridActivity.this, entry.item.path, image, mCellSize, mCellSize, null);
            }
            if (mPicker.isMultiMode()) {
                boolean selected = mSelected.contains(entry);
                check.setVisibility(View.VISIBLE);
                check.setText(selected ? "✓" : "");
                check.setBackgroundColor(selected ? 0xFF1AAD19 : 0x66000000);
            } else {
                check.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /** A cell as high as it is wide. */
    private static final class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    // ------------------------------------------------------------------ pictures

    private void loadImages() {
        mEntries.clear();
        String message = null;
        Cursor cursor = null;
        try {
            String[] projection = {
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.MIME_TYPE};
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int mimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                while (cursor.moveToNext()) {
                    String path = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                    if (path == null || path.isEmpty()) {
                        continue;
                    }
                    MediaItem item = new MediaItem();
                    item.path = path;
                    item.name = nameIndex >= 0 ? cursor.getString(nameIndex) : new File(path).getName();
                    item.size = sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0;
                    item.mimeType = mimeIndex >= 0 ? cursor.getString(mimeIndex) : null;
                    Uri uri = idIndex >= 0
                            ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idIndex))
                            : Uri.fromFile(new File(path));
                    mEntries.add(new Entry(item, uri));
                }
            }
        } catch (SecurityException e) {
            message = "无法读取相册，请允许存储权限";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (message == null && mEntries.isEmpty()) {
            message = "没有图片";
        }
        mEmptyView.setText(message);
        mEmptyView.setVisibility(mEntries.isEmpty() && cameraCells() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void returnSingle(Entry entry) {
        MediaItem item = readable(entry);
        if (item == null) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPicker.isCrop()) {
            MediaItem cropped = crop(item);
            if (cropped == null) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
            item = cropped;
        }
        ArrayList<MediaItem> result = new ArrayList<>();
        result.add(item);
        deliver(result);
    }

    private void returnSelected() {
        if (mSelected.isEmpty()) {
            return;
        }
        ArrayList<MediaItem> result = new ArrayList<>();
        for (Entry entry : mSelected) {
            MediaItem item = readable(entry);
            if (item != null) {
                result.add(item);
            }
        }
        deliver(result);
    }

    private void deliver(ArrayList<MediaItem> items) {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /**
     * The item if its file can be read, else a copy of its content in the cache (null if that fails).
     */
    private MediaItem readable(Entry entry) {
        File file = new File(entry.item.path);
        if (file.canRead()) {
            return entry.item;
        }
        File copy = copyToCache(entry.uri, "pick_" + System.currentTimeMillis() + "_" + file.getName());
        if (copy == null) {
            return null;
        }
        return itemOf(copy, entry.item.mimeType);
    }

    private static MediaItem itemOf(File file, String mimeType) {
        MediaItem item = new MediaItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        item.mimeType = mimeType;
        return item;
    }

    private File cacheDir() {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File copyToCache(Uri uri, String name) {
        File target = new File(cacheDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target;
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
                // the data is read or written already; a failing close changes nothing
            }
        }
    }

    /**
     * Crops the picture around its centre to the focus box's shape and saves it at the output
     * size; null when the picture cannot be decoded or saved.
     */
    private MediaItem crop(MediaItem source) {
        int outWidth = mPicker.getOutPutX() > 0 ? mPicker.getOutPutX() : mPicker.getFocusWidth();
        int outHeight = mPicker.getOutPutY() > 0 ? mPicker.getOutPutY() : mPicker.getFocusHeight();
        if (outWidth <= 0 || outHeight <= 0) {
            return source;
        }
        float ratio = mPicker.getFocusWidth() > 0 && mPicker.getFocusHeight() > 0
                ? (float) mPicker.getFocusWidth() / mPicker.getFocusHeight() : (float) outWidth / outHeight;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source.path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= outWidth && bounds.outHeight / (sample * 2) >= outHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source.path, options);
        if (bitmap == null) {
            return null;
        }
        int rotation = exifRotation(source.path);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);

        boolean circle = mPicker.getStyle() == CropImageView.Style.CIRCLE && !mPicker.isSaveRectangle();
        if (circle) {
            Bitmap round = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = Math.min(outWidth, outHeight) / 2f;
            canvas.drawCircle(outWidth / 2f, outHeight / 2f, radius, paint);
            scaled = round;
        }

        File target = new File(cacheDir(), "crop_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            if (!scaled.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(out);
        }
        return itemOf(target, circle ? "image/png" : "image/jpeg");
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static int exifRotation(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        } finally {
            closeQuietly(in);
        }
    }

    // ------------------------------------------------------------------ camera

    /**
     * Asks a camera app for a photo, written to a new MediaStore entry.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            mCameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            mCameraUri = null;
        }
        if (mCameraUri == null) {
            cameraUnavailable("无法保存照片");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            deleteQuietly(mCameraUri);
            mCameraUri = null;
            cameraUnavailable("没有可用的相机");
        }
    }

    private void deleteQuietly(Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            getContentResolver().delete(uri, null, null);
        } catch (RuntimeException ignored) {
            // the entry may be gone already
        }
    }

    private void cameraUnavailable(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (mTake) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Uri uri = mCameraUri;
        mCameraUri = null;
        File photo = null;
        if (resultCode == RESULT_OK && uri != null) {
            photo = copyToCache(uri, "camera_" + System.currentTimeMillis() + ".jpg");
        }
        if (photo == null || photo.length() == 0) {
            deleteQuietly(uri);
            if (photo != null) {
                photo.delete();
            }
            if (mTake) {
                finish();
            }
            return;
        }
        Entry entry = new Entry(itemOf(photo, "image/jpeg"), Uri.fromFile(photo));
        if (mPicker.isMultiMode()) {
            ArrayList<MediaItem> result = new ArrayList<>();
            result.add(entry.item);
            deliver(result);
        } else {
            returnSingle(entry);
        }
    }
}
