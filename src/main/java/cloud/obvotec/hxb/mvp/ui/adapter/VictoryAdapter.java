/*
 * Lists items with an optional date, a publish time and content text, converting millisecond
 * timestamp strings into Chinese-format dates.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VictoryAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public VictoryAdapter() {
        super(R.layout.victory_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity item) {

        // objTime is a millisecond timestamp held as a string, and a non-numeric value makes
        // parseLong throw. An empty value writes blank text, so a recycled row does not keep an
        // older date.
        if (!TextUtils.isEmpty(item.getObjTime())) {
            String createTime = TimeUtils.millis2String(Long.parseLong(item.getObjTime()), "yyyy年MM月dd日");
            helper.setText(R.id.create_time_tv, createTime);
        } else {
            helper.setText(R.id.create_time_tv, "");
        }

        // 发布时间
        helper.setText(R.id.publish_time_tv, TimeUtils.millis2String(Long.parseLong(item.getPublishTime()), "yyyy年MM月dd日 HH:mm"));
        // 内容
        helper.setText(R.id.content_tv, item.getContent());

    }
}
