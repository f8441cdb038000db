package cloud.obvotec.hxb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MsgAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {

    private Context mContext;
    private Drawable adminDrawable;
    private Drawable newsDrawable;
    public MsgAdapter(Context context) {
        super(R.layout.my_message_item, null);
        mContext = context;
        // Loaded once and shared by all rows. setCompoundDrawablesWithIntrinsicBounds sets the
        // bounds itself.
        adminDrawable = mContext.getResources().getDrawable(R.drawable.icon_msg_admin);
        newsDrawable = mContext.getResources().getDrawable(R.drawable.icon_msg_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgEntity msgEntity) {
        TextView tvTitle = holder.getView(R.id.reply_title_tv);
        TextView tvEnd = holder.getView(R.id.end_tv);
        String createUserType = msgEntity.getCreateUserType();
        String type = msgEntity.getType();
        String content;
        // Type "4" is a reply to a submitted clue: the content opens a quote and end_tv supplies
        // the closing mark. Every other type is shown as a reply to a news comment.
        if ("4".equals(type)) {
            content = "回复了您提交的线索“" + msgEntity.getContent() + "\"";
            tvEnd.setText("”");
            tvEnd.setVisibility(View.VISIBLE);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(adminDrawable, null, null, null);
        } else {
            content = "回复了您的新闻评论";
            tvEnd.setVisibility(View.GONE);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(newsDrawable, null, null, null);
        }
        // The name segment uses the admin color. Creator type "5" shows a fixed admin label
        // instead of the user name. The content segment is bold.
        SpanUtils spanUtils = new SpanUtils()
                .append("5".equals(createUserType) ? "管理员" : msgEntity.getUserName())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_msg_admin))
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(content)
                .setBold();
        tvTitle.setText(spanUtils.create());
        // createTime must be a millisecond count as a string; a null or non-numeric value throws
        // NumberFormatException.
        holder.setText(R.id.create_time_tv, TimeUtils.millis2String(Long.parseLong(msgEntity.getCreateTime()), "yyyy年MM月dd日 HH:mm"));
        holder.setText(R.id.reply_content_tv, msgEntity.getReply());

        int unRead = msgEntity.getIsread();
        // isread 1 hides the dot with INVISIBLE, so its space stays in the layout; any other value
        // shows it.
        holder.getView(R.id.unread_view).setVisibility(unRead == 1 ? View.INVISIBLE : View.VISIBLE);
    }

}
