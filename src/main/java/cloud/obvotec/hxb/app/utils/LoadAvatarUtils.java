/*
 * Shows the current user's avatar as a circle-cropped image, preferring a copy cached on disk. The
 * avatar URL is read from shared preferences, and its MD5 picks the cache file. A cached file is
 * loaded first; if that load fails, the file is deleted and the image is fetched again.
 * getAvatarFromServer loads the remote image and writes its bitmap to the cache path once it
 * arrives, and when no avatar URL is stored it falls back to a separate face URL that is not
 * cached.
 */
package cloud.obvotec.hxb.app.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.modle.GlideCircleTransform;
import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.EncryptUtils;
import cloud.lanvotia.safeguard.common.utils.FileUtils;
import cloud.lanvotia.safeguard.common.utils.ImageUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.io.File;

public class LoadAvatarUtils {
    public static void updateAvatar(ImageView avatarImg) {
        String avatarUrl = SPUtils.getInstance().getString("config_last_user_avatar");
        // The file name is the MD5 hex of the URL, so a changed avatar URL points at a new file
        // and the old copy is not reused for it.
        final String avatarPath = Configuration.getAvatarDirectoryPath() + EncryptUtils.encryptMD5ToString(avatarUrl) + ".jpeg";
        final boolean isLocalFileExist = FileUtils.isFile(avatarPath);
        if (isLocalFileExist) {
            Uri uri = Uri.fromFile(new File(avatarPath));
            GlideArms.with(Utils.getContext()).load(uri)
                    .transform(new GlideCircleTransform(Utils.getContext()))
                    .error(R.drawable.default_avatar)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                            avatarImg.setImageDrawable(resource);
                        }

                        // Because onLoadFailed is overridden, the error drawable is not applied
                        // here. Instead, a cached file that cannot be loaded is removed and a
                        // server fetch runs in its place.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            FileUtils.deleteFile(avatarPath);
                            getAvatarFromServer(avatarImg, avatarUrl, avatarPath);
                        }
                    });
        } else {
            getAvatarFromServer(avatarImg, avatarUrl, avatarPath);
        }
    }

    private static void getAvatarFromServer(ImageView avatarImg, String avatarUrl, final String avatarPath) {
        // With no stored avatar URL, the face URL is loaded straight into the view. The default
        // avatar is shown on failure, and nothing is written to disk.
        if (TextUtils.isEmpty(avatarUrl)) {
            String faceurl = SPUtils.getInstance().getString("config_last_user_faceurl");
            GlideArms.with(Utils.getContext()).load(TransformUtil.parseImageUrl(faceurl))
                    .transform(new GlideCircleTransform(Utils.getContext()))
                    .error(R.drawable.default_avatar)
                    .into(avatarImg);
        } else {
            Uri uri = Uri.parse(TransformUtil.parseImageUrl(avatarUrl));
            // Loading into a custom target rather than the view lets the result be both shown and
            // saved. There is no onLoadFailed override here, so a failed load leaves the view
            // unchanged.
            GlideArms.with(Utils.getContext()).load(uri)
                    .transform(new GlideCircleTransform(Utils.getContext()))
                    .error(R.drawable.default_avatar)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
                            avatarImg.setImageDrawable(resource);
                            if (resource != null) {
                                // The bitmap is written as JPEG to the path derived from the URL,
                                // so the next updateAvatar call finds it locally.
                                final Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                ImageUtils.save(bitmap, avatarPath, Bitmap.CompressFormat.JPEG);
                            }
                        }
                    });
        }
    }
}
