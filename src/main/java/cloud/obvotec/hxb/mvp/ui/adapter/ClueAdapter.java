package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 我的报料列表：线索内容、地址、提交时间
 */
public class ClueAdapter extends BaseQuickAdapter<ClueItemEntity, BaseViewHolder> {

    public ClueAdapter(List<ClueItemEntity> data) {
        super(R.layout.item_clue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueItemEntity item) {
        helper.setText(R.id.clue_content_tv, item.getContent());
        helper.setText(R.id.clue_address_tv, item.getAddress());
        helper.setText(R.id.clue_time_tv, formatTime(item.getCreateTime()));
    }

    /**
     * createTime is epoch milliseconds as digits; anything else is shown as it is.
     */
    private static String formatTime(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(createTime)) {
            return TimeUtils.millis2String(Long.parseLong(createTime), "yyyy年MM月dd日 HH:mm");
        }
        return createTime;
    }
}
