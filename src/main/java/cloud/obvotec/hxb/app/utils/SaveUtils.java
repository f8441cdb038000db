/*
 * Keeps login state in the shared SPUtils preference store. saveLastLoginInfo records a signed-in
 * user and reports the sign-in to Umeng analytics. clear drops session keys on logout but keeps
 * the remembered account, nickname and avatar. cleanAppCache deletes cached files, the database
 * and further login settings. The config_face_unenable flag decides whether the ID-card flag is
 * written or removed.
 */
package cloud.obvotec.hxb.app.utils;

import android.text.TextUtils;

import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.FileUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.umeng.analytics.MobclickAgent;

public class SaveUtils {

    public static boolean isInLogin;

    public static void saveLastLoginInfo(UserEntity user){
        MobclickAgent.onProfileSignIn(user.getId());
        SPUtils.getInstance().put("has_login",true);
        // Empty or null fields are skipped, so values left by an earlier login stay in place; only
        // the nickname is written unconditionally.
        if(!TextUtils.isEmpty(user.getLoginName())){
            SPUtils.getInstance().put("last_login_user_account",user.getLoginName());
        }
        SPUtils.getInstance().put("config_last_user_nickname",user.getRealName());
        if(!TextUtils.isEmpty(user.getUserAvatarUrl())){
            SPUtils.getInstance().put("config_last_user_avatar",user.getUserAvatarUrl());
        }
        if(!TextUtils.isEmpty(user.getUserSource())){
            SPUtils.getInstance().put("config_user_source",user.getUserSource());
        }

        if(!TextUtils.isEmpty(user.getOrganizationId())){
            // The organization id is stored under config_has_report_clue, which clear and
            // cleanAppCache both remove again.
            SPUtils.getInstance().put("config_has_report_clue",user.getOrganizationId());
        }
        // When config_face_unenable is set, the ID-card flag is neither written here nor removed
        // in clear.
        if(!SPUtils.getInstance().getBoolean("config_face_unenable",false)){
            SPUtils.getInstance().put("config_last_user_idcard",user.isIdCardNotNull());
        }
    }

    public static void clear() {
        SPUtils.getInstance().remove("uid");
        if(!SPUtils.getInstance().getBoolean("config_face_unenable",false)){
            SPUtils.getInstance().remove("config_last_user_idcard");
        }
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("config_user_source");
        // has_login is set to false here rather than removed, while cleanAppCache removes the key
        // entirely.
        SPUtils.getInstance().put("has_login",false);
        SPUtils.getInstance().remove("config_has_report_clue");
    }

    /**
     * 清除app缓存
     */
    public static void cleanAppCache() {
        // 检测更新数据
        FileUtils.deleteFile(Configuration.getInternalFilesDir() + "update.json");
        // 删除ACache缓存
        FileUtils.deleteDir(Configuration.getInternalStorage() + "cache" + "/" + "ACache");
        //删除数据库
        FileUtils.deleteFile(Configuration.getInternalStorage() + "databases" + "/" + "CYQZ.db");
        // The journal file is deleted along with the database so no leftover journal remains
        // beside a missing database.
        FileUtils.deleteFile(Configuration.getInternalStorage() + "databases" + "/" + "CYQZ.db-journal");
        //清除登录相关的配置
        SPUtils.getInstance().remove("has_login");
        SPUtils.getInstance().remove("last_login_user_pwd");
        SPUtils.getInstance().remove("config_get_new_from_server");
        SPUtils.getInstance().remove("CONFIG_HAS_PULL_CLUE");
        SPUtils.getInstance().remove("config_has_report_clue");
        SPUtils.getInstance().remove("last_manual_login_time");
        SPUtils.getInstance().remove("config_user_id");
        SPUtils.getInstance().remove("last_login_user_token");
        SPUtils.getInstance().remove("first_start_app");
        SPUtils.getInstance().remove("auto_login_app");
    }
}
