/*
 * Shows one points-redemption history row: the goods name, the price placed into a string
 * resource, the order date and the product picture. The picture is loaded with Glide, and a
 * background drawable is used only on error, with no placeholder.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.ScoreOrderEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class ScoreHistoryAdapter extends BaseQuickAdapter<ScoreOrderEntity.ListBean, BaseViewHolder> {


    /**
     * This field hides the base adapter's inherited mContext, so convert formats strings and loads
     * images with the context given to the constructor.
     */
    private Context mContext;

    public ScoreHistoryAdapter(Context context, List<ScoreOrderEntity.ListBean> data) {
        super(R.layout.score_history_item, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ScoreOrderEntity.ListBean item) {

        ImageView figure = helper.getView(R.id.shop_pic_iv);
        String goodsName = item.getGoodsName();

        String goodsPrice = item.getGoodsPrice();

        long orderTime = item.getOrderTime();

        helper.setText(R.id.score_history_title_tv, goodsName);

        helper.setText(R.id.score_history_need_tv, String.format(mContext.getString(R.string.score_price), goodsPrice));

        // orderTime is in epoch milliseconds, and the yyyy-MM-dd pattern drops the time of day.
        String convertTime = TimeUtils.millis2String(orderTime, "yyyy-MM-dd");

        helper.setText(R.id.score_consume_time_tv, String.format(mContext.getString(R.string.score_order_time), convertTime));

        GlideArms.with(mContext)
                .load(item.getPic())
                .error(R.drawable.score_history_item_bg)
                .into(figure);

    }


}
