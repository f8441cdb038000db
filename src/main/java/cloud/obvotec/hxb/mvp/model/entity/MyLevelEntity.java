/*
 * Holds a user's level summary: level number and rule id, experience and score totals, a
 * description, an untyped order size and a list of DailyMissionEntity tasks, each field behind a
 * getter and setter. Because the class is Serializable, the whole object, list included, can be
 * written by Java serialization, which works only if the List implementation stored in it is
 * serializable as well.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyLevelEntity implements Serializable {

    private String levelRuleId;
    private int level;
    private int totalExperience;
    private int availableScore;
    private String userLevelDesc;
    /**
     * Typed as Object, so whatever value is set comes back unchanged and callers must cast it
     * themselves.
     */
    private Object userOrderSize;
    private int LevelExperience;
    private int totalScore;
    private int usedScore;
    private String userId;
    private List<DailyMissionEntity> list;

    public String getLevelRuleId() {
        return levelRuleId;
    }

    public void setLevelRuleId(String levelRuleId) {
        this.levelRuleId = levelRuleId;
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

    public int getAvailableScore() {
        return availableScore;
    }

    public void setAvailableScore(int availableScore) {
        this.availableScore = availableScore;
    }

    public String getUserLevelDesc() {
        return userLevelDesc;
    }

    public void setUserLevelDesc(String userLevelDesc) {
        this.userLevelDesc = userLevelDesc;
    }

    public Object getUserOrderSize() {
        return userOrderSize;
    }

    public void setUserOrderSize(Object userOrderSize) {
        this.userOrderSize = userOrderSize;
    }

    public int getLevelExperience() {
        return LevelExperience;
    }

    public void setLevelExperience(int levelExperience) {
        // The field name starts with a capital L, so it differs from the parameter only by case
        // and needs no this prefix.
        LevelExperience = levelExperience;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getUsedScore() {
        return usedScore;
    }

    public void setUsedScore(int usedScore) {
        this.usedScore = usedScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<DailyMissionEntity> getList() {
        return list;
    }

    public void setList(List<DailyMissionEntity> list) {
        this.list = list;
    }

}
