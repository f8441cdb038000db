package cloud.obvotec.hxb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 积分记录列表的一行：1 月份头（带当月获取、使用的积分），2 一条积分记录（data 为 ScoreRecordItem）
 */
public class ScoreRecord implements MultiItemEntity {

    private int itemType;
    public String header;
    private int getScore;
    private int useScore;
    public Object data;

    public ScoreRecord(int itemType, String header, int getScore, int useScore) {
        this.itemType = itemType;
        this.header = header;
        this.getScore = getScore;
        this.useScore = useScore;
    }

    public ScoreRecord(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getHeader() {
        return header;
    }

    public int getGetScore() {
        return getScore;
    }

    public int getUseScore() {
        return useScore;
    }
}
