package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.DataSupport;

/**
 * 版本更新详情，非强制更新时保存在本地数据库，按 versionnumber 查询
 */
public class UpdateInfo extends DataSupport {

    private int versionNumber;
    /**
     * 低于等于该版本时强制更新
     */
    private int minVersion;
    @SerializedName(value = "forceUpdate", alternate = {"isForceUpdate"})
    private boolean forceUpdate;
    private String versionDescription;
    private String packageUrl;
    /**
     * 为 true 时用服务端的配置覆盖本地保存的提示次数
     */
    @SerializedName(value = "updateJson", alternate = {"isUpdateJson"})
    private boolean updateJson;
    /**
     * 剩余提示次数，-1 不限
     */
    private int totalTimes;
    /**
     * 两次提示间隔的天数
     */
    private int intervalTimes;
    /**
     * 本地记录的上次提示时间
     */
    private long showTime;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public boolean isUpdateJson() {
        return updateJson;
    }

    public void setUpdateJson(boolean updateJson) {
        this.updateJson = updateJson;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getIntervalTimes() {
        return intervalTimes;
    }

    public void setIntervalTimes(int intervalTimes) {
        this.intervalTimes = intervalTimes;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
