package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 设备播放地址
 */
public class QueryPlaysEntity {

    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
