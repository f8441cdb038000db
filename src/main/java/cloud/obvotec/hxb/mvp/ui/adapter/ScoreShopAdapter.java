/*
 * Binds the points shop list in two view types. Type 0 rows show the goods name, the remaining
 * stock, the price in large orange HTML and a picture loaded with Glide. Type 1 rows inflate an
 * end-of-list layout and have nothing bound.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ScoreShopAdapter extends BaseMultiItemQuickAdapter<ScoreShopEntity.ListBean, BaseViewHolder> {


    /**
     * This field hides the base adapter's inherited mContext, so string formatting and Glide use
     * the context given to the constructor.
     */
    private Context mContext;

    public ScoreShopAdapter(Context context, List<ScoreShopEntity.ListBean> data) {
        super(data);
        mContext = context;
        addItemType(0, R.layout.score_shop_item);
        addItemType(1, R.layout.score_shop_end_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreShopEntity.ListBean item) {

        switch (helper.getItemViewType()) {
            case 0: {
                String goodsPic = item.getGoodsPic();
                String goodsName = item.getGoodsName();
                int salePrice = item.getSalePrice();
                int stock = item.getStock();
                helper.setText(R.id.score_shop_title, goodsName);
                helper.setText(R.id.score_shop_des, String.format(mContext.getString(R.string.residue_stock), stock));

                // The sale price is wrapped in two big tags and an orange font, followed by a
                // plain " 积分" suffix, so the number stands out from the unit.
                helper.setText(R.id.score_shop_score, Html.fromHtml("<head><font color='#ff9936'><big><big>" + salePrice + "</big></big></font> 积分<head>"));

                // The same drawable is used as both placeholder and error image, so a failed or
                // slow load looks the same as no picture.
                GlideArms.with(mContext)
                        .load(goodsPic)
                        .placeholder(R.drawable.error_score_placeholder)
                        .error(R.drawable.error_score_placeholder)
                        .into((ImageView) helper.getView(R.id.score_shop_iv));

            }
            break;
            // The end item's layout is static, so there is nothing to bind for it.
            case 1: {
            }
            break;
        }

    }


}
