package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 我的积分记录
 */
public class MyScoreRecordEntity {

    private int total;
    private List<MyScoreRecordItem> entitys;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MyScoreRecordItem> getEntitys() {
        return entitys;
    }

    public void setEntitys(List<MyScoreRecordItem> entitys) {
        this.entitys = entitys;
    }
}
