/*
 * Holds one daily task as seven strings, each with a getter and setter; all values, including the
 * counts and the experience, are kept as text, so callers parse them before doing arithmetic.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class DailyMissionEntity implements Serializable{

    private String experience;
    private String eventType;
    private String eventDetailType;
    private String eventDetailDesc;
    private String createTime;
    private String constraintCount;
    private String todayCount;

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventDetailType() {
        return eventDetailType;
    }

    public void setEventDetailType(String eventDetailType) {
        this.eventDetailType = eventDetailType;
    }

    public String getEventDetailDesc() {
        return eventDetailDesc;
    }

    public void setEventDetailDesc(String eventDetailDesc) {
        this.eventDetailDesc = eventDetailDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConstraintCount() {
        return constraintCount;
    }

    public void setConstraintCount(String constraintCount) {
        this.constraintCount = constraintCount;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    /**
     * Arguments come as description, experience, todayCount, constraintCount and detail type;
     * todayCount precedes constraintCount, so swapping them still compiles. eventType and
     * createTime stay null until their setters run.
     */
    public DailyMissionEntity(String eventDetailDesc, String experience, String todayCount, String constraintCount, String eventDetailType) {
        this.eventDetailDesc = eventDetailDesc;
        this.experience = experience;
        this.constraintCount = constraintCount;
        this.todayCount = todayCount;
        this.eventDetailType = eventDetailType;
    }
}
