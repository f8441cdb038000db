package cloud.obvotec.hxb.mvp.ui.activity;

/**
 * 活体检测页面：百度人脸 SDK 的检测界面，放在本包中供 FaceLivenessExpActivity 继承
 * <p>
 * All of the detection (camera, actions, licence check) is the SDK's; the subclass only receives
 * the outcome in onLivenessCompletion.
 */
public class FaceLivenessActivity extends com.baidu.idl.face.platform.ui.FaceLivenessActivity {
}
