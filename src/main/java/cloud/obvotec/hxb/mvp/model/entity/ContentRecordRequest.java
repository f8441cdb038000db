package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 内容阅读记录的请求体
 */
public class ContentRecordRequest {

    private String columnId;
    private String contentId;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
