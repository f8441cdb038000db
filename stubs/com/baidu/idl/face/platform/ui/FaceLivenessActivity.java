// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): plain stand-in, the licensed face detection is not rebuilt; its licence check stays in force and refuses.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * The liveness screen: a subclass receives the outcome in {@link #onLivenessCompletion}. With a
 * verified licence it would run the camera and the actions; without one (always, in this
 * stand-in) no face can be detected, so the run ends at once with
 * {@link FaceStatusEnum#Error_DetectTimeout}, no images and the licence message, which the screen
 * shows above a back button. The screen is built in code.
 */
public class FaceLivenessActivity extends Activity {

    /** true once liveness passed and the images were handed over. */
    protected boolean mIsCompletion = false;

    private TextView mTipsView;
    private boolean mStarted;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);

        mTipsView = new TextView(this);
        mTipsView.setGravity(Gravity.CENTER);
        mTipsView.setTextColor(Color.BLACK);
        mTipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTipsView.setText("正在准备人脸检测...");
        root.addView(mTipsView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.topMargin = padding;
        root.addView(back, backParams);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mStarted) {
            mStarted = true;
            final String licenseError = FaceSDKManager.getInstance().getLicenseError();
            if (licenseError != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, licenseError,
                                    new HashMap<String, String>());
                        }
                    }
                });
            }
        }
    }

    /**
     * The outcome of the run; the base shows the message of a failed run.
     *
     * @param base64ImageMap the best images as Base64 JPEG ("bestImage0", ...); empty on failure
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status != FaceStatusEnum.OK && mTipsView != null) {
            mTipsView.setText(message);
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
