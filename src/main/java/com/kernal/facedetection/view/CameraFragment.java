/*
 * Runs a front-camera liveness check and saves a cropped still of the face when it passes. The
 * view is a full-screen preview with a face outline, a hint animation and status text on top. Each
 * preview frame goes to a background thread that calls recog.det for the current action from the
 * shuffled detectMode array. Results come back as messages to a main-thread Handler, which updates
 * the prompt and plays sounds. After the last action passes, a timer saves the latest frame as a
 * rotated, cropped JPEG, opens the result activity and finishes.
 */
package com.kernal.facedetection.view;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kernal.camera.CameraSetting;
import com.kernal.camera.CameraSurfaceView;
import com.kernal.face.RecogService;
import com.kernal.facedetection.FaceDetection_Camera;
import com.kernal.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class CameraFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Folder that saved captures go to; createPreviewPicture creates it if it is missing.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/";
    private Camera camera;
    private CameraSurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private SoundPool soundPool;
    /**
     * srcPoint holds the display size in pixels; prePoint holds the preview size chosen by
     * CameraSetting for that display.
     */
    private Point srcPoint, prePoint;
    private TextView state_TextView;
    private RelativeLayout.LayoutParams layoutParams;
    private FaceDetection_Camera cameraActivity;
    private ImageView face_OutLine;
    private MyGifView gifView;
    public RecogService recog;

    Camera.Parameters parameters;
    private String filePath;
    private Boolean isPortrait;
    /**
     * Latest preview frame handed to detection; the delayed save task also reads this field, so it
     * saves whichever frame was stored last.
     */
    private byte[] data;
    private Message msg;

    /**************************** 变量 *********************************************/
    private int srcWidth;
    private int srcHeight;
    private int preWidth, preHeight;
    /**
     * Detection runs in progress; onPreviewFrame starts a new thread only while this is 0, so
     * frames that arrive during a run are dropped.
     */
    private int sum = 0;
    /**
     * Crop and detection region in rotated-frame coordinates, ordered left, top, then the two
     * values passed as right and bottom to the JPEG crop Rect.
     */
    private int[] roi_reg = {0, 0, 0, 0};
    private int regX, regY, regWidth, regHeight;
    /**
     * Kernel init result; -1 means init has not run yet, and 0 or -10090 are the values treated as
     * usable.
     */
    private int resultMessage = -1;
    private Map<String, Boolean> map;
    private boolean is_first = true;//第一次进程序

    /**
     * Stays true until the first onPause; it tells startCamera whether the surface callback will
     * do the camera setup instead.
     */
    private boolean first_info = true;

    /**
     * Action codes checked in order after shuffling; the handler maps 1 to open mouth and 2 to
     * blink.
     */
    private int[] detectMode = {1, 2};
    /**
     * Action currently being asked for; it is also passed to soundPool.play as the sample ID.
     */
    private int LDmode = 1;
    /**
     * Index into detectMode of the current action; it is reset to 0 when the face is lost or after
     * a finished capture.
     */
    private int whileCount = 0;
    /**
     * Makes sure the prompt for the current action is sent only once until the face is lost again.
     */
    private Boolean firstMode = true;

    private Timer timer = new Timer();
    private boolean directCamera = false;//是否完成活体，进入直接拍照分支
    /**
     * When false, the retry after a failed save reuses the previous timeTag instead of taking a
     * new one.
     */
    private boolean savePicName = true;//照片命名
    private String timeTag = "";

    /**
     * Only set by the SOUND_LOAD_DONE message; kernel init in recogFace waits for it.
     */
    private boolean soundDone = false;//加载音频成功与否

    /**
     * Builds the layout in code, makes the window full-screen and always on, and starts loading
     * the prompt sounds off the main thread.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createViewFromCode(inflater, container, savedInstanceState);
        Window window = getActivity().getWindow();
        //设为全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.setVolumeControlStream(AudioManager.STREAM_MUSIC);//设置系统声音，保存程序只控制多媒体声音

        // Shuffles the actions so users cannot predict the order; with two entries the result is
        // either {1,2} or {2,1}.
        detectMode = FileUtils.randomArray(detectMode);//打乱检测顺序

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sample loaded first is meant to match action code 1 (open mouth) and the
                    // second action code 2 (blink), because LDmode is later passed to play as the
                    // sample ID.
                    soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);//初始化音频格式，流播放MUSIC格式

                    // Chinese-region locales get one pair of voice prompts; all other locales get
                    // the second pair of assets.
                    if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
                        soundPool.load(getContext().getAssets().openFd("open_mouth.ogg"), 1);
                        soundPool.load(getContext().getAssets().openFd("blinks.ogg"), 1);
                    } else {
                        soundPool.load(getContext().getAssets().openFd("us_open_mouth.ogg"), 1);
                        soundPool.load(getContext().getAssets().openFd("us_blinks.ogg"), 1);
                    }

                    // Sent after both load calls have returned; if an asset fails to open, this is
                    // skipped and detection never initializes.
                    sendMsg(SOUND_LOAD_DONE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return rootView;
    }

    /**
     * Ignores its arguments and returns the view built by InitView.
     */
    private View createViewFromCode(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return InitView();
    }

    /**************************** 初始化布局 ***********************************************/
    private View InitView() {
        //获取设备的默认显示对象
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        //判断当前是否为竖屏
        isPortrait = display.getWidth() < display.getHeight();
        //获取当前布局的宽高
        srcWidth = display.getWidth();
        srcHeight = display.getHeight();
        // The display size is kept for the preview-size choice in initCamera and the 4:3 layout
        // checks.
        srcPoint = new Point(srcWidth, srcHeight);
        System.out.println("srcWidth:" + srcWidth + ";srcHeight:" + srcHeight);
        /**************************** 设置surfaceView **********************************/
        surfaceView = new CameraSurfaceView(this.getContext(), isPortrait);

        FrameLayout frameLayoutTopView = new FrameLayout(this.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);

        //摄像头视频设置垂直居中
        params.gravity = Gravity.CENTER_VERTICAL;
        //摄像头视频设置为顶部对齐
        params.gravity = Gravity.TOP;

        frameLayoutTopView.setLayoutParams(params);

        frameLayoutTopView.addView(surfaceView, params);

        gifView = new MyGifView(this.getContext());
        state_TextView = new TextView(this.getContext());

        /**************************** 设置遮罩layoutView ******************************/
        face_OutLine = new ImageView(this.getContext());
        RelativeLayout overLayoutView = new RelativeLayout(this.getContext());
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A display counts as 4:3 only when width times 4 equals height times 3 exactly, as with
        // 1536x2048 in portrait (6144 == 6144); such screens get their own outline image.
        face_OutLine.setBackgroundResource(getResources().getIdentifier("background_face", "mipmap", getContext().getPackageName()));
        //判断是否为4:3
        if (srcWidth * 4 == srcHeight * 3) {
            face_OutLine.setBackgroundResource(getResources().getIdentifier("background_face4_3", "mipmap", getContext().getPackageName()));
        }
        face_OutLine.setLayoutParams(layoutParams);
        //添加人脸遮罩
        overLayoutView.addView(face_OutLine, layoutParams);

        /**************************** 设置遮罩上动画gif ******************************/
        //判断是否为4:3
        if (srcWidth * 4 == srcHeight * 3) {
            // On 4:3 the animation is a square 20% of the screen width, otherwise 30%; for
            // 1080x2340 that is 324 px with a bottom margin of 140 px (2340 x 0.06 = 140.4,
            // truncated).
            layoutParams = new RelativeLayout.LayoutParams((int) (srcWidth * 0.2), (int) (srcWidth * 0.2));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = (int) (srcHeight * 0.01);
        } else {
            layoutParams = new RelativeLayout.LayoutParams((int) (srcWidth * 0.3), (int) (srcWidth * 0.3));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = (int) (srcHeight * 0.06);
        }
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // 默认检测眨眼动画
        gifView.setMovieResource(getResources().getIdentifier("face_blinks_gif", "drawable", getContext().getPackageName()));
        gifView.setLayoutParams(layoutParams);

        overLayoutView.addView(gifView, layoutParams);

        /**************************** 状态提示文字 **********************************/
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // On 4:3 screens the status text sits almost at the top (0.5% of height); on others it
        // sits 5% down.
        if (srcWidth * 4 == srcHeight * 3) {
            layoutParams.topMargin = (int) (srcHeight * 0.005);
        } else {
            layoutParams.topMargin = (int) (srcHeight * 0.05);
        }
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Passes a resource ID, so the text shown is the localized "initing" string.
        state_TextView.setText(getResources().getIdentifier("initing", "string", this.getContext().getPackageName()));
        state_TextView.setTextSize(20);
        state_TextView.setLayoutParams(layoutParams);

        overLayoutView.addView(state_TextView, layoutParams);

        frameLayoutTopView.addView(overLayoutView);

        return frameLayoutTopView;
    }

    /**
     * Creates the recognition service and result launcher on every start and registers this
     * fragment for surface events, so surfaceCreated can set up the camera.
     */
    @Override
    public void onStart() {
        super.onStart();

        cameraActivity = new FaceDetection_Camera();

        recog = new RecogService(this.getContext());

        /**************************** Camera **********************************************/
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Hides the navigation buttons, then reopens the camera that onPause released.
     */
    @Override
    public void onResume() {
        super.onResume();
        CameraSetting.hiddenVirtualButtons(getActivity().getWindow().getDecorView());
        //重新开始拍照
        startCamera();
    }

    /**************************** 开启关闭照相机 ************************************************/
    private void startCamera() {
        // Opens the camera only if none is held. On the first resume, setup waits for
        // surfaceCreated; on later resumes it runs here directly.
        if (camera == null) {
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);

                if (!first_info) {
                    initCamera();
                }
            } catch (Exception e) {
                // Any failure to open the camera only shows a toast; camera stays null and no
                // frames arrive.
                Toast.makeText(this.getContext(), getResources().getIdentifier("OpenCamera_catch", "string", this.getContext().getPackageName()), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**************************** 打开照相机 设置参数 ************************************************/
    private void initCamera() {
        // Configures and starts the preview. It does nothing while no camera is held, because
        // surfaceCreated can fire before or after startCamera.
        if (camera != null) {
            // The preview size is picked from the display size and orientation; the ROI and frame
            // rotation later depend on it.
            prePoint = CameraSetting.getCameraPreParameters(camera, isPortrait, srcPoint);
            preWidth = prePoint.x;
            preHeight = prePoint.y;

            parameters = camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setExposureCompensation(1);
            parameters.setJpegQuality(80);
            System.out.println("preWidth:" + preWidth + ";preHeight:" + preHeight);
            parameters.setPreviewSize(preWidth, preHeight);
            //设置连续聚焦
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Turns the on-screen preview upright for portrait; frame bytes are unaffected, which
            // is why saved frames are rotated by hand.
            camera.setDisplayOrientation(90);
            // Registers this fragment for frame callbacks; this is what drives detection through
            // onPreviewFrame.
            camera.setPreviewCallback(this);
            camera.setParameters(parameters);
            // Parameters are applied before the preview starts so the chosen preview size matches
            // the buffers sent to onPreviewFrame.
            camera.startPreview();
        }
    }

    /**
     * Runs on the camera callback thread. It hands a frame to a new detection thread only when no
     * run is in progress.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (sum == 0) {
            this.data = data;
            new MyThread().start();
        }
    }

    /**************************** 启动人脸检测 ************************************************/
    class MyThread extends Thread {

        /**
         * Raises the thread to audio-urgent priority so the detection run competes less with other
         * work.
         */
        @Override
        public void run() {
            //提高线程优先级
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            recogFace();
        }
    }

    /**************************** 方法名：recogFace ************************************************/
    public synchronized void recogFace() {
        // Synchronized and guarded by sum, so at most one run touches the detection state at a
        // time. Init is tried once per resume, and only after sounds loaded.
        sum++;
        if (is_first && soundDone) {
            try {
                resultMessage = recog.LiveFaceInit();
                int rotateDegree = 270;
                recog.setRotationKernal(rotateDegree);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ROI uses preHeight for horizontal values and preWidth for vertical ones because
            // the frame is read rotated. For example, a 1280x720 preview on a non-4:3 screen gives
            // 72, 128, 648, 1152.
            if (resultMessage == 0 || resultMessage == -10090) {
                //判断是否为4:3
                if (srcWidth * 4 == srcHeight * 3) {
                    regX = (int) (preHeight * 0.1);
                    regY = (int) (preWidth * 0.02);
                    regWidth = (int) (preHeight * 0.8);
                    regHeight = (int) (preWidth * 0.7);
                } else {
                    regX = (int) (preHeight * 0.1);
                    regY = (int) (preWidth * 0.1);
                    regWidth = (int) (preHeight * 0.9);
                    regHeight = (int) (preWidth * 0.9);
                }
                roi_reg[0] = regX;
                roi_reg[1] = regY;
                roi_reg[2] = regWidth;
                roi_reg[3] = regHeight;
                map = new HashMap<String, Boolean>();
            }
            // Starts at the first shuffled action. is_first becomes false even if init threw, so
            // init is not retried until onPause resets it.
            LDmode = detectMode[whileCount];
            is_first = false;
        }
        // With resultMessage still -1 (sounds not loaded yet), neither branch runs and the frame
        // is skipped silently.
        if (resultMessage == 0 || resultMessage == -10090) {
            map = recog.det(data, preWidth, preHeight, roi_reg, detectMode[whileCount]);
            // Losing the face restarts the sequence from the first action and re-enables its
            // prompt.
            if (!map.get("is_Face")) {
                sendMsg(NO_FACE);
                whileCount = 0;
                firstMode = true;
                LDmode = detectMode[whileCount];
            } else {
                // Example with detectMode {2,1}: blink passes, so whileCount becomes 1 and open
                // mouth is prompted; open mouth passes, LDmode equals the last entry, and success
                // is sent.
                if (map.get("LDresult")) {
                    // Compares by value, so this relies on the action codes in detectMode being
                    // distinct.
                    if (LDmode != detectMode[detectMode.length - 1]) {
                        whileCount++;
                        LDmode = detectMode[whileCount];
                        sendMsg(NOT_FIRSTMODE);
                    } else {
                        // directCamera is set true by the handler on success, so later passing
                        // frames do not schedule another save.
                        if (!directCamera)
                            sendMsg(DETECT_SUCCESS);
                    }
                } else if (firstMode) {
                    // A face is present but the action has not passed yet; the first such frame
                    // triggers the prompt for the current action.
                    firstMode = false;
                    sendMsg(FIRSTMODE);
                }
            }
        } else if (resultMessage != -1) {
            sendMsg(NO_INIT_SUCCESS);
        }
        sum--;
    }

    /**************************** 发送Message ************************************************/
    private static final int NO_FACE = 0;
    /**
     * NOT_FIRSTMODE shares value 1 with FIRSTMODE, so the handler runs the same prompt branch for
     * both.
     */
    private static final int DETECT_SUCCESS = 2;
    private static final int FIRSTMODE = 1;
    private static final int NOT_FIRSTMODE = 1;
    private static final int PIC_SHOW = 3;
    static final int NO_INIT_SUCCESS = 4;
    private static final int SOUND_LOAD_DONE = 5;

    /**
     * Posts to mHandler so UI work happens on the thread that created the handler, even when
     * called from detection or timer threads.
     */
    private void sendMsg(int msgID) {
        msg = new Message();
        msg.what = msgID;
        mHandler.sendMessage(msg);
    }

    /**
     * Every UI change, sound and capture step happens here, driven by the message codes above.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FIRSTMODE:
                    // Plays the sample whose ID equals LDmode, then shows the matching animation
                    // and text; each handled mode breaks out of the switch.
                    soundPool.play(LDmode, 1, 1, 1, 0, 1);
                    if (LDmode == 1) {
                        gifView.setMovieResource(getResources().getIdentifier("face_openmouth_gif", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("open_mouth", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 2) {
                        gifView.setMovieResource(getResources().getIdentifier("face_blinks_gif", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("blinks", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 3) {
                        gifView.setMovieResource(getResources().getIdentifier("shakehead", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("shakehead", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 4) {
                        gifView.setMovieResource(getResources().getIdentifier("nod_down", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("nod_down", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 5) {
                        gifView.setMovieResource(getResources().getIdentifier("nod_up", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("nod_up", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 6) {
                        gifView.setMovieResource(getResources().getIdentifier("right_shakehead", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("right_shakehead", "string", getContext().getPackageName()));
                        break;
                    } else if (LDmode == 7) {
                        gifView.setMovieResource(getResources().getIdentifier("left_shakehead", "drawable", getContext().getPackageName()));
                        state_TextView.setText(getResources().getIdentifier("left_shakehead", "string", getContext().getPackageName()));
                        break;
                    }
                    // 其他模式进入直接拍照分支
                case DETECT_SUCCESS:
                    // Reached on DETECT_SUCCESS, or by falling through when LDmode is outside 1 to
                    // 7. Setting directCamera stops repeated scheduling from recogFace.
                    directCamera = true;

                    //播放拍照音效
                    soundPool.play(8, 1, 1, 1, 0, 1);

                    gifView.setMovieResource(getResources().getIdentifier("directcamera", "drawable", getContext().getPackageName()));
                    state_TextView.setText(getResources().getIdentifier("directcamera", "string", getContext().getPackageName()));
                    //2秒后保存预览图片
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // The time stamp is built with second resolution, e.g. 20xxMMddHHmmss,
                            // giving file names like Face_<stamp>.jpg.
                            if (savePicName) {
                                //创建图片的时间戳作为图片名
                                timeTag = (new SimpleDateFormat("yyyyMMddHHmmss"))
                                        .format(new Date(System.currentTimeMillis()));
                            }
                            // filePath is recorded before writing so PIC_SHOW can check whether
                            // the file appeared.
                            filePath = PATH + "Face_" + timeTag + ".jpg";
                            createPreviewPicture(data, "Face_" + timeTag + ".jpg", PATH,
                                    preWidth, preHeight, roi_reg[0], roi_reg[1], roi_reg[2], roi_reg[3]);
                            sendMsg(PIC_SHOW);
                        }
                    };
                    // Runs on the Timer thread after 2000 ms; a pending run is discarded by
                    // timer.cancel in onDestroy.
                    timer.schedule(task, 2000);
                    break;
                case PIC_SHOW:
                    // whileCount is 0 here only if NO_FACE reset progress during the two-second
                    // wait. In that case, or when the picture could not be written, capture is
                    // re-armed, and the screen is not closed.
                    if (whileCount == 0 || !new File(filePath).exists()) {
                        directCamera = false;
                        savePicName = false;
                    } else {
                        // Resetting whileCount and savePicName here prepares a fresh sequence and
                        // a new file name if the screen is shown again.
                        state_TextView.setText(getResources().getIdentifier("done", "string", getContext().getPackageName()));
                        whileCount = 0;
                        savePicName = true;
                        // The preview callback is cleared before stopping, so no new detection
                        // thread starts while the activity finishes. After onPause the camera is
                        // already closed.
                        if (camera != null) {
                            camera.setPreviewCallback(null);
                            camera.stopPreview();
                        }
                        // Opens the result screen with the saved path, then the host activity is
                        // finished.
                        cameraActivity.start_ShowActivity(getContext(), filePath);
                        //退出
                        getActivity().finish();
                    }
                    break;
                case NO_INIT_SUCCESS:
                    // Shows the numeric init code from LiveFaceInit as the status text.
                    state_TextView.setText(String.valueOf(resultMessage));
                    break;
                case NO_FACE:
                    state_TextView.setText(getResources().getIdentifier("no_face", "string", getContext().getPackageName()));
                    break;
                case SOUND_LOAD_DONE:
                    // Unblocks kernel init on the next detection run.
                    soundDone = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On first start, camera setup waits until the surface exists so setPreviewDisplay gets a
     * valid holder.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        initCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    /**
     * Consumes only the back key by finishing the host activity; other keys return false so the
     * caller can handle them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores whatever closeCamera returns, so startCamera opens a new camera on resume only if
        // that value is null.
        if (camera != null) {
            camera = CameraSetting.closeCamera(camera);
        }
        // Forces kernel init again on the next detection run after resume.
        is_first = true;
        // Marks that surface setup has already happened once, so later resumes configure the
        // camera inside startCamera.
        first_info = false;
    }

    /**************************** create图片 ************************************************/
    public void createPreviewPicture(byte[] data, String productName, String path, int width, int height, int left, int top,
                                     int right, int bottom) {
        // Rotates the NV21 frame from the camera's landscape layout before cropping; the Nexus 5X
        // gets an extra 180-degree turn first.
        byte[] rotatedData = data;

        if ("Nexus 5X".equals(Build.MODEL)) {
            rotatedData = rotateYUV420Degree180(data, width, height);
            rotatedData = rotateYUV420Degree270(rotatedData, width, height);
        } else {
            rotatedData = rotateYUV420Degree270(data, width, height);
        }

        File fileFolder = new File(path);

        // mkdirs result is not checked; if the folder cannot be made, opening the stream fails and
        // no file appears, which PIC_SHOW treats as a failed save.
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }

        //将byte压缩为需要的大小
        YuvImage image = new YuvImage(rotatedData, ImageFormat.NV21, height, width, null);
        // The YuvImage above is built with height and width swapped because rotation turns a W x H
        // frame into H x W.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Crops to the ROI and encodes at quality 90; roi_reg[2] and roi_reg[3] are used as the
        // right and bottom edges, not as sizes.
        image.compressToJpeg(new Rect(left, top, right, bottom), 90, stream);

        FileOutputStream outstr = null;
        try {
            outstr = new FileOutputStream(path + productName);
            outstr.write(stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Both streams are closed in one try, so an exception on the first close skips the
                // second.
                outstr.close();
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //270
    private byte[] rotateYUV420Degree270(byte[] data, int imageWidth, int imageHeight) {
        // The buffer holds an NV21 frame: W*H luma bytes plus W*H/2 interleaved V/U bytes. For
        // 1280x720 that is 921600 + 460800.
        byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
        int i = 0;
        int count = 0;
        // Reads source columns from right to left, each from top to bottom, so the 2x4 luma [a b c
        // d / e f g h] becomes d h, c g, b f, a e, a 4x2 image.
        for (i = imageWidth - 1; i >= 0; i--) {
            for (int j = 0; j < imageHeight; j++) {
                yuv[count++] = data[j * imageWidth + i];
            }
        }

        // Moves whole V/U pairs one column pair at a time from the right, keeping V before U. The
        // loop stops at i = 1, so it assumes an even width.
        for (i = imageWidth - 1; i > 0; i -= 2) {
            for (int j = 0; j < imageHeight / 2; j++) {
                yuv[count++] = data[imageWidth * imageHeight + j * imageWidth + (i - 1)];
                yuv[count++] = data[imageWidth * imageHeight + j * imageWidth + i];
            }
        }
        return yuv;
    }

    //180
    private static byte[] rotateYUV420Degree180(byte[] data, int imageWidth, int imageHeight) {
        // Reversing the whole luma plane byte by byte turns the image by 180 degrees.
        byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
        int count = 0;
        for (int i = imageWidth * imageHeight - 1; i >= 0; i--)
            yuv[count++] = data[i];


        // Walks the chroma pairs from the end but copies each pair in V, U order, so V0 U0 V1 U1
        // becomes V1 U1 V0 U0.
        for (int i = imageWidth * imageHeight * 3 / 2 - 1; i >= imageWidth * imageHeight; i -= 2) {
            yuv[count++] = data[i - 1];
            yuv[count++] = data[i];
        }
        return yuv;
    }

    //90
    private byte[] rotateYUV420Degree90(byte[] data, int imageWidth, int imageHeight) {
        byte[] yuv = new byte[imageWidth * imageHeight * 3 / 2];
        // Rotate the Y luma
        int i = 0;
        int count = 0;
        for (i = 0; i < imageWidth; i++) {
            for (int j = imageHeight - 1; j >= 0; j--) {
                yuv[count++] = data[j * imageWidth + i];
            }
        }
        // Rotate the U and V color components
        count = imageWidth * imageHeight * 3 / 2 - 1;
        for (i = imageWidth - 1; i > 0; i -= 2) {
            for (int j = 0; j < imageHeight / 2; j++) {
                yuv[count--] = data[imageWidth * imageHeight + j * imageWidth + i];
                yuv[count--] = data[imageWidth * imageHeight + j * imageWidth + (i - 1)];
            }
        }
        return yuv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending save so it cannot run after the fragment is gone.
        timer.cancel();
        // A capture result posted just before destroy must not reach the detached fragment.
        mHandler.removeCallbacksAndMessages(null);
        soundPool.release();
        if (recog != null) {
            recog.ReleaseKernal();
        }
    }
}
