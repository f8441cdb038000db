/*
 * Holds one score record line: received, used and current score totals, a flow value, an event
 * description, a long createTime and an int isHead marker, each with accessors.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class MyScoreRecordItem implements Serializable{

    private int receivedTotal;
    private int flow;
    private int usedTotal;
    private int score;
    private String eventDetailDesc;
    private long createTime;
    private int isHead;


    /**
     * Returns the int itself, not a boolean, so callers compare it against a value; setHead is its
     * setter.
     */
    public int isHead() {
        return isHead;
    }

    public void setHead(int head) {
        isHead = head;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getReceivedTotal() {
        return receivedTotal;
    }

    public void setReceivedTotal(int receivedTotal) {
        this.receivedTotal = receivedTotal;
    }

    public int getUsedTotal() {
        return usedTotal;
    }

    public void setUsedTotal(int usedTotal) {
        this.usedTotal = usedTotal;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getEventDetailDesc() {
        return eventDetailDesc;
    }

    public void setEventDetailDesc(String eventDetailDesc) {
        this.eventDetailDesc = eventDetailDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * createTime is a long here, while DailyMissionEntity keeps its createTime as a String.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
