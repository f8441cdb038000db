package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 版本更新信息（接口返回不带 BaseResponseEntity 外壳）
 */
public class AppUpdateEntity {

    private UpdateInfo updateInfo;

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}
