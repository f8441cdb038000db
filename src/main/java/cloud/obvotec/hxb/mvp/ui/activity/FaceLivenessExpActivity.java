/*
 * Reacts to the end of a liveness check run by the parent activity. The parent's own completion
 * handling always runs first. On success, and only while the parent's mIsCompletion flag is also
 * true, the "bestImage0" Base64 image is decoded, written as a JPEG into the face picture
 * directory, and its path is handed back to the calling screen as the activity result. Any of the
 * three timeout statuses only shows a toast.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.ImageUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;

import java.util.HashMap;

/**
 * 百度活体识别接口
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Statuses that are neither OK nor one of the three timeouts fall through silently: no
        // toast is shown and no result is set.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            ToastUtils.showShort("检测成功");
            saveImages(base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            ToastUtils.showShort("检测超时");
        }
    }

    private void saveImages(HashMap<String, String> maps) {
        // Only the "bestImage0" entry of the map is used; any other images the check returns are
        // ignored.
        Bitmap bestBitmap = base64ToBitmap(maps.get("bestImage0"));
        // The file name is the current time in milliseconds plus ".jpg", appended directly to the
        // directory path returned by Configuration.
        String filePath = Configuration.getPictureFaceDirectoryPath() + System.currentTimeMillis() + ".jpg";
        boolean save = ImageUtils.save(bestBitmap, filePath, Bitmap.CompressFormat.JPEG);
        // When the save fails, the activity stays open and no result is set.
        if (save) {
            Intent intent = new Intent();
            // The caller reads the saved image path from the "filePath" extra of the result
            // intent.
            intent.putExtra("filePath", filePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private static Bitmap base64ToBitmap(String base64Data) {
        // 2: no line wrapping
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        // BitmapFactory returns null when the bytes are not a decodable image, and that null is
        // passed on to the save step.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
