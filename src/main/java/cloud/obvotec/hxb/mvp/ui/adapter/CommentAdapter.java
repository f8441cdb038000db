package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 新闻评论列表：评论人、评论时间、评论内容
 */
public class CommentAdapter extends BaseQuickAdapter<CommentItemEntity, BaseViewHolder> {

    /**
     * The adapter keeps the given list, so the screen and the adapter share one list.
     */
    public CommentAdapter(List<CommentItemEntity> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItemEntity item) {
        helper.setText(R.id.user_name_tv, item.getUserName());
        helper.setText(R.id.create_time_tv, formatTime(item.getCreateTime()));
        helper.setText(R.id.reply_content_tv, item.getReply());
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
