package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 内容（案件、栏目、线索）列表的请求体
 */
public class ContentRequestEntity {

    private String columnId;
    private String contentId;
    private String operationCenterId;
    /**
     * 从 0 开始的页码，未设置时不发送
     */
    private Integer page;
    private Integer pageSize;
    /**
     * 案件类型，未设置时不发送
     */
    private int[] caseType;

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

    public String getOperationCenterId() {
        return operationCenterId;
    }

    public void setOperationCenterId(String operationCenterId) {
        this.operationCenterId = operationCenterId;
    }

    public int[] getCaseType() {
        return caseType;
    }

    public void setCaseType(int[] caseType) {
        this.caseType = caseType;
    }
}
