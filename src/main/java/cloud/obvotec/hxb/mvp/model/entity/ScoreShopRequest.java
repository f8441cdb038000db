package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 积分商城商品和兑换记录的分页请求体，三个值都以字符串发送
 */
public class ScoreShopRequest {

    private String page;
    private String pageSize;
    private String keyWords;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
