package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 积分兑换商品的请求体
 */
public class ConsumeScoreRequest {

    private String goodsId;
    private String userMobile;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
