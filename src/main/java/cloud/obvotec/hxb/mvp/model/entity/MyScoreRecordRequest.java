package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 我的积分记录的请求体
 */
public class MyScoreRecordRequest {

    private int pageSize;
    private int page;
    /**
     * 0 全部，1 获取，-1 使用
     */
    private int flow;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }
}
