package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 分页查询我的消息的请求体
 */
public class MsgPageRequest {

    private int page;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
