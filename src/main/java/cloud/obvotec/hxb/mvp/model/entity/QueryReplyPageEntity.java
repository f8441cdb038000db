package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 分页查询评论（回复）的请求体
 */
public class QueryReplyPageEntity {

    private String operationCenterId;
    private String columnId;
    private String contentId;
    private Integer page;
    private Integer pageSize;
    private String replyId;
    private String replyAuditState;
    private String replyAuditResult;
    /**
     * 2 资讯评论，3 评论下的回复
     */
    private String type;

    public Integer getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOperationCenterId() {
        return operationCenterId;
    }

    public void setOperationCenterId(String operationCenterId) {
        this.operationCenterId = operationCenterId;
    }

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

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyAuditState() {
        return replyAuditState;
    }

    public void setReplyAuditState(String replyAuditState) {
        this.replyAuditState = replyAuditState;
    }

    public String getReplyAuditResult() {
        return replyAuditResult;
    }

    public void setReplyAuditResult(String replyAuditResult) {
        this.replyAuditResult = replyAuditResult;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
