package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.lzy.imagepicker.ImagePicker;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.lzy.imagepicker.ui.ImageGridActivity;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.app.utils.loader.GlideImageLoader;
import cloud.obvotec.hxb.di.component.DaggerReportEditComponent;
import cloud.obvotec.hxb.di.module.ReportEditModule;
import cloud.obvotec.hxb.mvp.contract.ReportEditContract;
import cloud.obvotec.hxb.mvp.model.entity.EventEntity;
import cloud.obvotec.hxb.mvp.presenter.ReportEditPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 线索上报：描述、图片（视频）、位置，提交时先上传附件再提交线索
 * <p>
 * Started with the int extra "extra_report_type". A sent clue ends the screen with RESULT_OK and
 * the boolean extra "intent_show_success_dialog" = true.
 */
public class ReportEditActivity extends BaseActivity<ReportEditPresenter> implements ReportEditContract.View,
        PermissionUtils.HasPermission, EasyPermissions.PermissionCallbacks, GisUtils.OnLocateActionListener {

    /**
     * 附件最多数量
     */
    private static final int MAX_MEDIA = 9;
    private static final int REQUEST_PICK_MEDIA = 11;
    private static final int REQUEST_ADDRESS = 12;

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.head_right_iv)
    ImageView mHeadRightIv;
    @BindView(R.id.head_right_tv)
    TextView mHeadRightTv;
    @BindView(R.id.report_desc_et)
    EditText mReportDescEt;
    @BindView(R.id.upload_images_rw)
    RecyclerView mSelectLV;
    @BindView(R.id.loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.location_address_tv)
    TextView mLocationAddrTv;
    @BindView(R.id.location_icon_iv)
    ImageView mLocationIconIv;
    @BindView(R.id.location_area)
    LinearLayout mLocationArea;

    /**
     * 已选图片
     */
    @Inject
    List<MediaItem> mSelectMediaList;
    /**
     * 已选视频
     */
    @Inject
    List<MediaItem> mSelectVideoList;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    LoadingDialog mDialog;
    @Inject
    GisUtils mGisUtils;

    private int mReportType;
    private String mAddress;
    private Double mLatitude;
    private Double mLongitude;
    private boolean mSending;
    private MediaAdapter mMediaAdapter;
    private volatile Disposable mSubmitClueDisposable;
    private volatile Disposable mUploadClueMessageDisposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReportEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reportEditModule(new ReportEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mReportType = getIntent().getIntExtra("extra_report_type", 20);
        mTitleTv.setText(mReportType == 30 || mReportType == 5 ? "其他上报" : "线索上报");
        mHeadRightTv.setText("提交");
        mHeadRightTv.setVisibility(View.VISIBLE);
        mHeadRightIv.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.GONE);

        mMediaAdapter = new MediaAdapter();
        mSelectLV.setLayoutManager(mLayoutManager);
        mSelectLV.setAdapter(mMediaAdapter);

        // 已有定位权限时先自动定位，也可点位置栏到地图上选
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            mGisUtils.setLocateListener(this);
            try {
                mGisUtils.start();
            } catch (RuntimeException e) {
                LogUtils.e("locate failed: " + e);
                mLocationIconIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.head_left_iv, R.id.head_right_tv, R.id.location_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                cancelUpload();
                finish();
                break;
            case R.id.head_right_tv:
                submit();
                break;
            case R.id.location_area:
                startActivityForResult(new Intent(this, ReportAddressActivity.class), REQUEST_ADDRESS);
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (mSending) {
            return;
        }
        String desc = mReportDescEt.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShort("请填写线索描述");
            return;
        }
        EventEntity event = new EventEntity();
        event.setType(String.valueOf(mReportType));
        event.setContent(desc);
        event.setAddress(mAddress);
        if (mLatitude != null && mLongitude != null) {
            event.setLatitude(String.valueOf(mLatitude));
            event.setLongitude(String.valueOf(mLongitude));
        }

        // 每个文件一段，文件名写在段名里
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        List<MediaItem> all = new ArrayList<>(mSelectMediaList);
        all.addAll(mSelectVideoList);
        for (MediaItem item : all) {
            if (item.path == null) {
                continue;
            }
            File file = new File(item.path);
            if (!file.isFile()) {
                continue;
            }
            String type = item.mimeType;
            if (TextUtils.isEmpty(type)) {
                type = URLConnection.guessContentTypeFromName(file.getName());
            }
            if (TextUtils.isEmpty(type)) {
                type = "application/octet-stream";
            }
            String key = "file" + parts.size() + "\"; filename=\"" + file.getName();
            parts.put(key, RequestBody.create(MediaType.parse(type), file));
        }

        mSending = true;
        mHeadRightTv.setEnabled(false);
        mPresenter.submitClue(parts, event);
    }

    private void cancelUpload() {
        Disposable d = mSubmitClueDisposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        d = mUploadClueMessageDisposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void setSubmitClueDisposable(Disposable disposable) {
        mSubmitClueDisposable = disposable;
    }

    @Override
    public void setUploadClueMessageDisposable(Disposable disposable) {
        mUploadClueMessageDisposable = disposable;
    }

    @Override
    public void onUploadClueMessageSuccess() {
        mSending = false;
        Intent intent = new Intent();
        intent.putExtra("intent_show_success_dialog", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUploadClueMessageError() {
        mSending = false;
        mHeadRightTv.setEnabled(true);
    }

    /**
     * 选择图片（先确认读存储权限）
     */
    private void pickMedia() {
        PermissionUtils.readSdCardTask(this, this);
    }

    @Override
    public void doNext(int requestCode) {
        if (requestCode == PermissionUtils.REQUEST_READ_SD_CARD) {
            int left = MAX_MEDIA - mSelectMediaList.size() - mSelectVideoList.size();
            if (left <= 0) {
                return;
            }
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setMultiMode(true);
            imagePicker.setShowCamera(true);
            imagePicker.setCrop(false);
            imagePicker.setMediaLimit(left);
            imagePicker.setVideoLimit(left);
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("LOAD_TYPE", 1);
            startActivityForResult(intent, REQUEST_PICK_MEDIA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_MEDIA && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<MediaItem> items = (ArrayList<MediaItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items != null) {
                for (MediaItem item : items) {
                    if (mSelectMediaList.size() + mSelectVideoList.size() >= MAX_MEDIA) {
                        break;
                    }
                    List<MediaItem> target = item.mimeType != null && item.mimeType.startsWith("video")
                            ? mSelectVideoList : mSelectMediaList;
                    if (!target.contains(item)) {
                        target.add(item);
                    }
                }
                mMediaAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null
                && data.hasExtra("extra_lat")) {
            // 地图上选定的位置（未选点时结果不带位置，保留原地址）
            mGisUtils.stop();
            mAddress = data.getStringExtra("extra_location");
            mLatitude = data.getDoubleExtra("extra_lat", 0);
            mLongitude = data.getDoubleExtra("extra_lon", 0);
            mLocationAddrTv.setText(mAddress);
        }
    }

    @Override
    public void onLocateStart() {
        mLocationAddrTv.setText("正在定位…");
    }

    @Override
    public void onLocateOK(AMapLocation location) {
        // 已在地图上选过位置时不覆盖
        if (mAddress != null && mLatitude != null) {
            return;
        }
        mAddress = location.getAddress();
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mLocationAddrTv.setText(mAddress);
    }

    @Override
    public void onLocateFail(int errorCode) {
        LogUtils.e("locate failed, errorCode = " + errorCode);
        if (mAddress == null) {
            mLocationAddrTv.setText("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        doNext(requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.showShort(R.string.can_not_read_picture);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        mLoadingProgress.setVisibility(View.VISIBLE);
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.setVisibility(View.GONE);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        cancelUpload();
        if (mGisUtils != null) {
            mGisUtils.destory();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 已选附件加上末尾的“添加”格；点已选的一格可删除
     */
    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final GlideImageLoader mImageLoader = new GlideImageLoader();

        private int mediaCount() {
            return mSelectMediaList.size() + mSelectVideoList.size();
        }

        private MediaItem getMedia(int position) {
            int images = mSelectMediaList.size();
            return position < images ? mSelectMediaList.get(position) : mSelectVideoList.get(position - images);
        }

        @Override
        public int getItemCount() {
            int count = mediaCount();
            return count < MAX_MEDIA ? count + 1 : count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = SizeUtils.dp2px(76);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            int margin = SizeUtils.dp2px(4);
            params.setMargins(margin, margin, margin, margin);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            if (position >= mediaCount()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(android.R.drawable.ic_input_add);
                imageView.setBackgroundColor(0xFFEEEEEE);
                imageView.setContentDescription("添加图片");
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickMedia();
                    }
                });
                return;
            }
            final MediaItem item = getMedia(position);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0);
            imageView.setContentDescription(item.name);
            int size = SizeUtils.dp2px(76);
            if (item.path != null) {
                mImageLoader.displayImage(ReportEditActivity.this, item.path, imageView, size, size, null);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(ReportEditActivity.this)
                            .setMessage("删除这个附件？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!mSelectMediaList.remove(item)) {
                                        mSelectVideoList.remove(item);
                                    }
                                    notifyDataSetChanged();
                                }
                            })
                            .show();
                }
            });
        }
    }
}
