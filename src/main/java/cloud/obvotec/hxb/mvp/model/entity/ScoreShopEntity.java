package cloud.obvotec.hxb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城商品列表
 */
public class ScoreShopEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 商品
     */
    public static class ListBean implements Serializable, MultiItemEntity {

        private static final long serialVersionUID = 1L;

        private String id;
        private String goodsPic;
        private String goodsName;
        private int salePrice;
        private int stock;
        /**
         * 商品详情页地址
         */
        private String goodsHtml;
        /**
         * 0 商品，1 列表结尾
         */
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getGoodsHtml() {
            return goodsHtml;
        }

        public void setGoodsHtml(String goodsHtml) {
            this.goodsHtml = goodsHtml;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
