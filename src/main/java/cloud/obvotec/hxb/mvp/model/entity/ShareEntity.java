package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 分享记录的请求体
 */
public class ShareEntity {

    /**
     * 2 分享 app
     */
    private String type;
    private String contentId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
