package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 查询点赞数、点赞或取消点赞的请求体
 */
public class CommentLikeEntity {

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
