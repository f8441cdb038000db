package cloud.obvotec.hxb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.AgreementActivity;
import cloud.obvotec.hxb.mvp.ui.activity.FaceLivenessExpActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ForgotPwdActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ModifyPwdActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;
import cloud.obvotec.hxb.mvp.ui.activity.RealConfirmActivity;
import cloud.obvotec.hxb.mvp.ui.activity.RegisterActivity;
import cloud.obvotec.hxb.mvp.ui.activity.SplashActivity;
import cloud.obvotec.hxb.mvp.ui.activity.UploadUserActivity;

/** Login, register, passwords, terms pages, real-name check. */
public class AccountTest extends AppTest {

    /** The login screen as a login gate opens it (goto_main=false). */
    private static LoginActivity loginScreen() {
        return start(LoginActivity.class, intent(LoginActivity.class).putExtra("goto_main", false));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // ButterKnife lets the next click through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void login(LoginActivity login, String phone, String pwd) throws Exception {
        type(login, R.id.phone_et, phone);
        type(login, R.id.pwd_et, pwd);
        click(login, R.id.login_btn);
        waitFor("the login screen to close", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    private static String faceImage() throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(img));
        return img.getPath();
    }

    private static String jpushAlias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null);
    }

    /** Asks for an SMS code on a register / forgotten-password screen and returns the code the server sent. */
    private static String smsCode(Activity a, String phone) throws Exception {
        type(a, R.id.phone_et, phone);
        click(a, R.id.get_code_btn);
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null && !a.findViewById(R.id.get_code_btn).isEnabled());
        assertEquals("59秒后重新获取", text(a, R.id.get_code_btn));
        return server.lastSmsCode(phone);
    }

    @Test
    public void loginStoresSessionAndReturnsToTheGate() throws Exception {
        login(loginScreen(), "13800000000", "123456");
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("has_login", false));
        assertFalse(sp.getString("token").isEmpty());
        assertEquals(sp.getString("uid"), jpushAlias());
        assertEquals("13800000000", sp.getString("last_login_user_account"));
        assertEquals("100101", sp.getString("config_user_source"));
        // the default source loads the alarm types from the dictionary
        assertTrue(sp.getString("type_json").contains("130101"));
    }

    @Test
    public void loginNeedsBothFieldsAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.phone_et, "13800000000");
        type(login, R.id.pwd_et, "   ");
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.pwd_et, "wrong-pwd");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        click(login, R.id.login_btn);
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("has_login", true));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        LoginActivity login = loginScreen();
        click(login, R.id.register_tv);
        Intent toRegister = nextStarted(login);
        RegisterActivity reg = start(RegisterActivity.class, toRegister);

        // the terms link opens the agreement page
        Spanned policy = (Spanned) ((TextView) reg.findViewById(R.id.policy_tv)).getText();
        policy.getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(reg.findViewById(R.id.policy_tv));
        Intent terms = nextStarted(reg);
        assertTrue(terms.getStringExtra("html").endsWith("serviceAgreement.html"));
        assertEquals("使用条款", text(start(AgreementActivity.class, terms), R.id.title_tv));

        String code = smsCode(reg, "13700000005");
        type(reg, R.id.sms_code_et, code);
        type(reg, R.id.pwd_et, "abc123");
        type(reg, R.id.again_pwd_et, "abc124");
        click(reg, R.id.register_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.again_pwd_et, "abc123");
        click(reg, R.id.register_btn);
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.check_ll);
        click(reg, R.id.register_btn);
        waitFor("the register screen to close", reg::isFinishing);

        // the number comes back to the login screen
        shadowOf(login).receiveResult(toRegister, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertEquals("13700000005", text(login, R.id.phone_et));
        login(login, text(login, R.id.phone_et), "abc123");
        assertTrue(SPUtils.getInstance().getBoolean("has_login", false));
    }

    @Test
    public void forgottenPasswordThenLoginWithTheNewOne() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.phone_et, "13600000001");
        click(login, R.id.forgot_pwd_tv);
        ForgotPwdActivity forgot = start(ForgotPwdActivity.class, nextStarted(login));
        assertEquals("13600000001", text(forgot, R.id.phone_et));

        String code = smsCode(forgot, "13600000001");
        type(forgot, R.id.sms_code_et, "000000".equals(code) ? "111111" : "000000");
        type(forgot, R.id.pwd_et, "newpwd1");
        type(forgot, R.id.again_pwd_et, "newpwd1");
        click(forgot, R.id.complete_btn);
        waitFor("the wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(forgot.findViewById(R.id.complete_btn).isClickable());

        type(forgot, R.id.sms_code_et, code);
        click(forgot, R.id.complete_btn);
        waitFor("the forgotten-password screen to close", forgot::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
        login(loginScreen(), "13600000001", "newpwd1");
    }

    @Test
    public void realNameCheckStopsAtTheFaceLicenceRefusal() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RealConfirmActivity confirm = start(RealConfirmActivity.class, intent(RealConfirmActivity.class));
        type(confirm, R.id.real_name_et, "张三");
        type(confirm, R.id.idcard_et, "110105194912310021");
        click(confirm, R.id.face_recog_btn);
        assertEquals("请输入正确身份证号！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(confirm));

        type(confirm, R.id.idcard_et, "11010519491231002X");
        click(confirm, R.id.face_recog_btn);
        Intent toFace = nextStarted(confirm);
        FaceLivenessExpActivity face = start(FaceLivenessExpActivity.class, toFace);
        waitFor("the licence refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("检测超时", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).getResultCode());
    }

    @Test
    public void reportGateLogsInThenRealNameCheckUploadsTheFace() throws Exception {
        SPUtils.getInstance().put("config_agree_secret", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // the news list's first refresh has run before the login replaces the news pages
        waitFor("the news list's first page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return withText(main.getWindow().getDecorView(), "寻人启事：热心群众协助找回走失老人") != null;
        });
        click(main, R.id.clue_item_ll);
        Intent toLogin = nextStarted(main);
        LoginActivity login = start(LoginActivity.class, toLogin);
        login(login, "13600000002", "123456");
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // an organisation user without an ID number goes through the real-name check
        Intent toConfirm = nextStarted(main);
        RealConfirmActivity confirm = start(RealConfirmActivity.class, toConfirm);
        type(confirm, R.id.real_name_et, "王五");
        type(confirm, R.id.idcard_et, "11010519491231002X");
        click(confirm, R.id.face_recog_btn);
        // the licensed liveness step cannot run here: its result (the best image's path) is handed over
        shadowOf(confirm).receiveResult(nextStarted(confirm), Activity.RESULT_OK, new Intent().putExtra("filePath", faceImage()));

        Intent toUpload = nextStarted(confirm);
        UploadUserActivity up = start(UploadUserActivity.class, toUpload);
        waitFor("the upload", () -> SPUtils.getInstance().getBoolean("config_last_user_idcard", false));
        assertEquals("恭喜您！人脸识别成功，实名认证完成！", text(up, R.id.success_tv));
        assertEquals("王五", SPUtils.getInstance().getString("config_last_user_nickname"));
        up.onBackPressed();
        shadowOf(confirm).receiveResult(toUpload, shadowOf(up).getResultCode(), null);
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(main).receiveResult(toConfirm, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ClueBottomFragment"));
    }

    @Test
    public void uploadWithARejectedTokenFailsThroughTheErrorListener() throws Exception {
        SPUtils.getInstance().put("token", "stale-token");
        UploadUserActivity up = start(UploadUserActivity.class, intent(UploadUserActivity.class)
                .putExtra("name", "王五").putExtra("idcard", "11010519491231002X").putExtra("path", faceImage()));
        waitFor("the failure", () -> up.findViewById(R.id.retry_btn).getVisibility() == View.VISIBLE);
        assertEquals("认证失败，请重试！", text(up, R.id.success_tv));
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordFromSettingsLocksThePhoneNumber() throws Exception {
        login(loginScreen(), "13800000000", "123456");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        click(settings, R.id.modify_pwd_area);
        ModifyPwdActivity modify = start(ModifyPwdActivity.class, nextStarted(settings));
        assertEquals("修改密码", text(modify, R.id.title_tv));
        assertEquals("13800000000", text(modify, R.id.phone_et));
        assertFalse(modify.findViewById(R.id.phone_et).isEnabled());
        assertNotEquals(modify.getResources().getColor(R.color.edit_text_color),
                ((TextView) modify.findViewById(R.id.phone_et)).getCurrentTextColor());
        assertEquals(View.GONE, modify.findViewById(R.id.clear_input_btn).getVisibility());
    }

    @Test
    public void logoutFromSettingsClearsTheSession() throws Exception {
        login(loginScreen(), "13800000000", "123456");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        click(settings, R.id.logout_btn);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(SPUtils.getInstance().getBoolean("has_login", true));
        assertNull(jpushAlias());
    }

    @Test
    public void splashKeepsARefreshedTokenAndDropsAnExpiredOne() throws Exception {
        login(loginScreen(), "13800000000", "123456");
        String first = SPUtils.getInstance().getString("token");
        try {
            server.setClockOffset(4L * 24 * 3600 * 1000);
            splashToMain();
            assertNotEquals(first, SPUtils.getInstance().getString("token"));
            assertTrue(SPUtils.getInstance().getBoolean("has_login", false));
            server.setClockOffset(12L * 24 * 3600 * 1000);
            splashToMain();
            assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", SPUtils.getInstance().getString("token"));
        } finally {
            server.setClockOffset(0);
        }
    }

    private static void splashToMain() throws Exception {
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        waitFor("the main screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // taken off the list, so the next splash waits for its own start
            return shadowOf(splash).getNextStartedActivity() != null;
        });
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
