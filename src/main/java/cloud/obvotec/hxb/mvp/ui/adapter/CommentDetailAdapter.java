package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 评论详情里的回复列表：“A 回复 B”、回复时间、回复内容
 */
public class CommentDetailAdapter extends BaseQuickAdapter<AnswerItemEntity, BaseViewHolder> {

    public CommentDetailAdapter(List<AnswerItemEntity> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerItemEntity item) {
        String name = item.getUserName() == null ? "" : item.getUserName();
        // 回复的是楼中某人时显示“A 回复 B”，回复评论本身时只显示 A
        if (!TextUtils.isEmpty(item.getReUserName())) {
            name = name + " 回复 " + item.getReUserName();
        }
        helper.setText(R.id.user_name_tv, name);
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
