package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 查询下级组织的请求体
 */
public class QueryOrganizationRequest {

    /**
     * 上级组织 id
     */
    private String id;
    private long limit;
    private long offset;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
