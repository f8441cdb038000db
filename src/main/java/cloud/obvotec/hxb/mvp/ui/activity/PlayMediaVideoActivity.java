/*
 * Full-screen video player driven by intent extras. A local path is played directly. A network
 * path is cached in the video directory under the MD5 of the path plus ".mp4": a cached file plays
 * at once, and otherwise DownloadManager fetches it into that file while mHandler polls every
 * second and plays it when done. The playback position is saved on pause and restored on resume.
 * Each exit the code triggers goes through finishPage with RESULT_OK, and onDestroy cancels an
 * unfinished download.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TransformUtil;
import cloud.lanvotia.safeguard.common.constant.CommonConstant;
import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.EncryptUtils;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import java.io.File;

public class PlayMediaVideoActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /**
     * Intent extra keys that the caller uses to pass the path, the network flag and the auto-close
     * flag.
     */
    public static final String TYPE_VIDEO_PATH = "video_path";
    public static final String TYPE_VIDEO_NET_PATH = "video_net_path";
    public static final String TYPE_AUTO_FINISH = "activity_auto_finish";
    private static final String TAG = "PlayMediaVideoActivity";
    private VideoView mVideoView;
    private ImageView mBackImg;
    private ProgressBar mProBar;
    private String mVideoPath;
    /**
     * Zero means there is no position to restore in onResume.
     */
    int mPlayingPos = 0;
    private boolean autoFinish;
    private boolean mNetPath; //是网路地址
    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue, used by the poll query and by the removal in onDestroy.
     */
    private long mDownLoadId;
    /**
     * Set once polling sees the full size, so that onDestroy keeps the downloaded file.
     */
    private boolean mDownloadComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);
        mBackImg = (ImageView) findViewById(R.id.back_icon_img);
        mVideoView = (VideoView) findViewById(R.id.video_view_vv);
        mProBar = (ProgressBar) findViewById(R.id.loading_pb);
        initData();
    }


    private void initData() {
        // With a null or empty path initUrlPath returns early, so nothing plays and the spinner
        // stays.
        mVideoPath = getIntent().getStringExtra(TYPE_VIDEO_PATH);
        autoFinish = getIntent().getBooleanExtra(TYPE_AUTO_FINISH, false);
        mNetPath = getIntent().getBooleanExtra(TYPE_VIDEO_NET_PATH, false);
        initUrlPath(mVideoPath);
        mBackImg.setOnClickListener(this);
    }

    private void initUrlPath(String startPagePath) {
        if (TextUtils.isEmpty(startPagePath)) {
            return;
        }

        if (!mNetPath) {
            successCallBack(startPagePath);
        } else {
            // Hashing the path maps the same URL to the same file on every launch. This name must
            // match the download destination for the cache check to hit.
            String fileName = EncryptUtils.encryptMD5ToString(startPagePath) + ".mp4";
            File file = new File(Configuration.getVideoDirectoryPath(), fileName);
            if (file.exists()) {
                successCallBack(file);
            } else {
                // The download uses the URL as transformed by TransformUtil, while the cache name
                // is hashed from the untransformed path.
                donwloadManagerFile(TransformUtil.parseImageUrl(TransformUtil.parseImageUrl(startPagePath)), fileName, Configuration.getVideoDirectoryPath());
            }

        }
    }

    private void donwloadManagerFile(String url, String fileName, String fileDirectory) {
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Since API 29 a public-directory destination must be a standard folder; the cache folder is
        // given as a file URI instead (the same place initUrlPath looks for the cached file).
        request.setDestinationUri(Uri.fromFile(new File(fileDirectory, fileName)));
        // The returned id identifies this download for later queries.
        mDownLoadId = mDownloadManager.enqueue(request);
        // Starts the first poll immediately; later polls reschedule themselves.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Same player setup as the String overload; only the way the URI is built differs.
     */
    private void successCallBack(final File file) {
        final Uri uri = Uri.parse(file.getAbsolutePath());
        PlayMediaVideoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVideoView.setMediaController(new MediaController(PlayMediaVideoActivity.this));
                mVideoView.setOnCompletionListener(PlayMediaVideoActivity.this);
                // VideoView's info listener needs API 17 or later, hence the guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mVideoView.setOnInfoListener(PlayMediaVideoActivity.this);
                }
                mVideoView.setOnErrorListener(PlayMediaVideoActivity.this);
                mVideoView.setVideoURI(uri);
                //开始播放视频
                mVideoView.start();
            }
        });
    }

    /**
     * Used for local paths and for the local URI that DownloadManager reports once the download
     * completes.
     */
    private void successCallBack(String url) {
        final Uri uri = Uri.parse(url);
        PlayMediaVideoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVideoView.setMediaController(new MediaController(PlayMediaVideoActivity.this));
                mVideoView.setOnCompletionListener(PlayMediaVideoActivity.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mVideoView.setOnInfoListener(PlayMediaVideoActivity.this);
                }
                mVideoView.setOnErrorListener(PlayMediaVideoActivity.this);
                mVideoView.setVideoURI(uri);
                //开始播放视频
                mVideoView.start();
            }
        });
    }

    @Override
    protected void onPause() {
        // The position is read before stopPlayback releases the player.
        mPlayingPos = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // At first launch the position is 0, so playback starts only from successCallBack. The
        // reset keeps a stale position from being reused.
        if (mPlayingPos > 0) {
            mVideoView.start();
            mVideoView.seekTo(mPlayingPos);
            mPlayingPos = 0;
        }
        super.onResume();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The toast appears on each completion; the screen closes only when the auto-close extra
        // was true.
        ToastUtils.showShort(R.string.media_play_complete);
        if (autoFinish) {
            finishPage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_icon_img) {
            finishPage();
        }
    }

    private void finishPage() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Hides the spinner once the first video frame is drawn.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            mProBar.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        ToastUtils.showShort(R.string.media_play_fail);
        finishPage();
        // Returning true marks the error as handled, so the completion listener does not run for
        // it.
        return true;
    }

    /**
     * Checks the download once a second until the bytes downloaded equal the total size. It then
     * plays from the local URI that DownloadManager reports. The total reads -1 until the server
     * reports a size, so polling continues until then, or until the download fails, which closes
     * the screen.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadManager.Query query = new DownloadManager.Query();
            // Filtering by the enqueued id yields at most that download's row.
            Cursor cursor = mDownloadManager.query(query.setFilterById(mDownLoadId));
            if (cursor != null && cursor.moveToFirst()) {
                String downPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Failure is checked first, so a failed download closes the screen instead of
                // polling forever.
                if (status == DownloadManager.STATUS_FAILED) {
                    ToastUtils.showShort(R.string.media_play_fail);
                    finishPage();
                } else if (bytes_downloaded != bytes_total) {
                    // For example, with 2,000,000 of 5,000,000 bytes received, the next check runs
                    // 1000 ms later.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // Equal counts of zero are not treated as complete.
                    if (bytes_total != 0) {
                        LogUtils.w("cxm", "downLoadAll");
                        mDownloadComplete = true;
                        successCallBack(downPath);
                    }
                }

            }
            // The cursor is closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    };

    @Override
    protected void onDestroy() {
        mVideoView.setOnCompletionListener(null);
        mVideoView = null;
        // Drops any pending poll so that no query runs after the activity is gone.
        mHandler.removeMessages(1);
        if (!mDownloadComplete && mDownloadManager != null) {
            // DownloadManager removal cancels the download and deletes any partial file.
            mDownloadManager.remove(mDownLoadId);
        }
        super.onDestroy();
    }
}
