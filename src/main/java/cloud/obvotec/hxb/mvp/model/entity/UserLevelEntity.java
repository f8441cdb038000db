package cloud.obvotec.hxb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 积分与等级信息
 */
public class UserLevelEntity {

    @SerializedName(value = "hadSignToday", alternate = {"isHadSignToday"})
    private boolean hadSignToday;
    private int level;
    private int totalExperience;
    /**
     * 当前等级所需经验
     */
    @SerializedName(value = "LevelExperience", alternate = {"levelExperience"})
    private int LevelExperience;
    private String userLevelDesc;
    private int availableScore;
    /**
     * 未读消息数
     */
    private int logsCount;

    public boolean isHadSignToday() {
        return hadSignToday;
    }

    public void setHadSignToday(boolean hadSignToday) {
        this.hadSignToday = hadSignToday;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public int getLevelExperience() {
        return LevelExperience;
    }

    public void setLevelExperience(int LevelExperience) {
        this.LevelExperience = LevelExperience;
    }

    public String getUserLevelDesc() {
        return userLevelDesc;
    }

    public void setUserLevelDesc(String userLevelDesc) {
        this.userLevelDesc = userLevelDesc;
    }

    public int getAvailableScore() {
        return availableScore;
    }

    public void setAvailableScore(int availableScore) {
        this.availableScore = availableScore;
    }

    public int getLogsCount() {
        return logsCount;
    }

    public void setLogsCount(int logsCount) {
        this.logsCount = logsCount;
    }
}
