package cloud.obvotec.hxb.kernal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.kernal.facedetection.FaceDetection_AboutActivity;
import com.kernal.facedetection.FaceDetection_Camera;
import com.kernal.facedetection.FaceDetection_MainActivity;
import com.kernal.facedetection.utils.PermissionActivity;
import com.kernal.facedetection.view.CameraFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.obvotec.hxb.AppTest;

/** The Kernal liveness module, started by Intent: its licence check refuses, as the SDK stand-in always does. */
public class FaceDetectionTest extends AppTest {

    private static int id(String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    private static String string(String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    /** The camera screen's state line, the one text its code builds. */
    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The main screen's button asks for the permissions on the permission screen; the user allows them. */
    private static PermissionActivity permissionScreen() {
        FaceDetection_MainActivity main = start(FaceDetection_MainActivity.class, intent(FaceDetection_MainActivity.class));
        main.findViewById(id("face_camera_btn")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        PermissionActivity p = start(PermissionActivity.class, next);
        assertEquals(Arrays.asList(FaceDetection_MainActivity.PERMISSION), Arrays.asList(shadowOf(p).getLastRequestedPermission().requestedPermissions));
        return p;
    }

    private static void answer(Activity p, int result) {
        String[] asked = shadowOf(p).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        p.onRequestPermissionsResult(0, asked, results);
    }

    @Test
    public void cameraReportsTheLicenceRefusal() throws Exception {
        PermissionActivity p = permissionScreen();
        answer(p, PackageManager.PERMISSION_GRANTED);
        Intent cam = shadowOf(p).getNextStartedActivity();
        assertEquals(FaceDetection_Camera.class.getName(), cam.getComponent().getClassName());
        assertTrue(p.isFinishing());

        FaceDetection_Camera c = start(FaceDetection_Camera.class, cam);
        CameraFragment f = (CameraFragment) c.getSupportFragmentManager().findFragmentById(id("sampleFragment"));
        TextView state = firstText(f.requireView());
        assertEquals(string("initing"), state.getText().toString());
        // the camera delivers a frame once the prompt sounds have loaded
        waitFor("the prompt sounds", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            f.onPreviewFrame(new byte[640 * 480 * 3 / 2], null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !state.getText().toString().equals(string("initing"));
        });
        // no auth code (faceDetection/authmode.lsc) is shipped: the code shows its refusal code
        assertEquals("-10613", state.getText().toString());
        assertTrue(!c.isFinishing());
    }

    @Test
    public void refusedPermissionsCloseThePermissionScreen() {
        PermissionActivity p = permissionScreen();
        answer(p, PackageManager.PERMISSION_DENIED);
        assertEquals(string("choose_permission"), ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }

    @Test
    public void aboutListsTheContacts() {
        FaceDetection_AboutActivity a = start(FaceDetection_AboutActivity.class, intent(FaceDetection_AboutActivity.class));
        ListView lv = a.findViewById(id("listView"));
        assertEquals(4, lv.getAdapter().getCount());
        TextView name = lv.getAdapter().getView(0, null, lv).findViewById(id("list_name"));
        assertTrue(name.getText().toString().startsWith(string("Telephone")));
    }
}
