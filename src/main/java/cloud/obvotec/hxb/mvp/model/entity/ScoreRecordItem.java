package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 一条积分记录
 */
public class ScoreRecordItem {

    private String eventDetailDesc;
    /**
     * 毫秒时间戳
     */
    private long createTime;
    private int score;
    /**
     * 1 获取，-1 使用
     */
    private int flow;

    public ScoreRecordItem(String eventDetailDesc, long createTime, int score, int flow) {
        this.eventDetailDesc = eventDetailDesc;
        this.createTime = createTime;
        this.score = score;
        this.flow = flow;
    }

    public String getEventDetailDesc() {
        return eventDetailDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getScore() {
        return score;
    }

    public int getFlow() {
        return flow;
    }
}
