package cloud.obvotec.hxb.mvp.model.entity;

import org.litepal.crud.DataSupport;

/**
 * 战果滚动条目，缓存在本地数据库
 */
public class VictoryItemEntity extends DataSupport {

    /**
     * 毫秒时间戳
     */
    private long oldCreateTime;
    private String title;

    public long getOldCreateTime() {
        return oldCreateTime;
    }

    public void setOldCreateTime(long oldCreateTime) {
        this.oldCreateTime = oldCreateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
