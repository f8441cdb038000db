/*
 * Shows the image named by the "url" intent extra in a zoomable PhotoView, with a tinted status
 * bar and a back button that finishes the activity. onCreate postpones the enter transition, reads
 * the extra, binds the views and then calls initData, which starts a Glide load. The load's
 * listener hides the progress bar and resumes the transition on both success and failure, and it
 * is the only place in this class that resumes it.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TransformUtil;
import cloud.lanvotia.safeguard.common.utils.SystemBarTintManager;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows a single remote image full screen. Its enter transition is held back until the image has
 * loaded or failed to load.
 */
public class AlarmDetailActivity extends AppCompatActivity {
    private SystemBarTintManager mTintManager;
    private PhotoView mPhotoView;
    private ProgressBar mProgressBar;
    private ImageView mBackIv;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_detail);
        // Holds the shared-element enter transition until onResourceReady or onLoadFailed releases
        // it, so the animation does not run against an empty view.
        postponeEnterTransition();
        mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintColor(Color.parseColor("#cc22292c"));
        Intent intent = getIntent();
        // Must be set before initData runs, because the load request is built from this value.
        mUrl = intent.getStringExtra("url");

        // The views are bound before initData because the listener and into() both use them.
        mPhotoView = (PhotoView) findViewById(R.id.photo_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mBackIv = (ImageView) findViewById(R.id.btn_back);
        initData();

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one drawable request whose listener ends the loading state in both outcomes, so the
     * postponed transition is never left waiting.
     */
    private void initData() {
        GlideArms.with(this).asDrawable().load(TransformUtil.parseImageUrl(mUrl)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mProgressBar.setVisibility(View.GONE);
                ToastUtils.showShort("图片加载失败");
                startPostponedEnterTransition();
                // Returning false lets Glide go on to notify the target as usual, instead of
                // treating the failure as handled here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mProgressBar.setVisibility(View.GONE);
                startPostponedEnterTransition();
                // Returning false lets Glide hand the drawable to the PhotoView target itself;
                // returning true would leave the view empty.
                return false;
            }
        }).into(mPhotoView);
    }
}
