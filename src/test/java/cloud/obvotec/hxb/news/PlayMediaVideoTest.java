package cloud.obvotec.hxb.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.VideoView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.EncryptUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.PlayMediaVideoActivity;

/** The attachment player: a file plays at once, an address is downloaded into the video cache, a cached address plays from there. */
public class PlayMediaVideoTest extends AppTest {

    private static String playing(String path, boolean net) {
        PlayMediaVideoActivity a = start(PlayMediaVideoActivity.class, intent(PlayMediaVideoActivity.class)
                .putExtra(PlayMediaVideoActivity.TYPE_VIDEO_PATH, path).putExtra(PlayMediaVideoActivity.TYPE_VIDEO_NET_PATH, net));
        return shadowOf((VideoView) a.findViewById(R.id.video_view_vv)).getVideoURIString();
    }

    @Test
    public void playsFilesAndCachesDownloads() throws Exception {
        assertEquals("/sdcard/clip.mp4", playing("/sdcard/clip.mp4", false));

        String url = server.baseUrl() + "video/clip.mp4";
        File cached = new File(Configuration.getVideoDirectoryPath(), EncryptUtils.encryptMD5ToString(url) + ".mp4");
        assertEquals(null, playing(url, true));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor c = downloads.query(new DownloadManager.Query());
        c.moveToFirst();
        assertEquals(url, c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals(Uri.fromFile(cached).toString(), c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));

        cached.getParentFile().mkdirs();
        cached.createNewFile();
        assertEquals(cached.getAbsolutePath(), playing(url, true));
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
