package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 线索详情里的沟通记录：发言人（管理员或用户）、时间、内容
 */
public class ClueTalkAdapter extends BaseQuickAdapter<AnswerItemEntity, BaseViewHolder> {

    public ClueTalkAdapter(List<AnswerItemEntity> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerItemEntity item) {
        // 发言人类型 "5" 是管理员，显示固定称呼而不是用户名
        helper.setText(R.id.user_name_tv, "5".equals(item.getCreateUserType()) ? "管理员" : item.getUserName());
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
