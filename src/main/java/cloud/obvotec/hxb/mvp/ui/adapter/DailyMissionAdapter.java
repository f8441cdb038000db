/*
 * Renders each daily-mission row as a description, a coloured score line and an icon. convert
 * writes the description, then builds the score text with SpanUtils as "+experience(today/limit)",
 * then calls setImg to pick the icon from the event type. Colours come from the application
 * context held by Utils. The colour choice rests on one string match of today's count against the
 * limit.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.DailyMissionEntity;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyMissionAdapter extends BaseQuickAdapter<DailyMissionEntity, BaseViewHolder> {
    public DailyMissionAdapter(@Nullable List<DailyMissionEntity> data) {
        super(R.layout.view_daily_mission, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyMissionEntity item) {
        baseViewHolder.setText(R.id.item_desc_tv, item.getEventDetailDesc());
            // Segments are appended in order, and each setForegroundColor colours the segment just
            // appended. Example: experience 5, today "2", limit "3" gives "+5(2/3)", with "+5" and
            // "2" in the score colour and "(" and "/3)" in the title colour; with today "3" the
            // whole text is in the score colour.
            SpanUtils builder = new SpanUtils();
            builder.append("+" + item.getExperience())
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score));
            // TextUtils.equals compares the two values as text, so "3" and "03" count as
            // different. The same test runs again before the closing segment, so both brackets
            // always share one colour.
            if (TextUtils.equals(item.getTodayCount(), item.getConstraintCount())) {
                builder.append("(")
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score));
            } else {
                builder.append("(")
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_title));
            }
            // Today's count always uses the score colour, whatever the limit.
            builder.append(item.getTodayCount())
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score));
            if (TextUtils.equals(item.getTodayCount(), item.getConstraintCount())) {
                builder.append("/" + item.getConstraintCount() + ")")
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score));
            } else {
                builder.append("/" + item.getConstraintCount() + ")")
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_title));
            }
            // The finished Spanned replaces any text left in the reused view holder.
            baseViewHolder.setText(R.id.item_score_tv, builder.setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE).create());

            setImg(baseViewHolder, item);

    }

    /**
     * Maps in two steps: event type string to an index, then index to a drawable. An unrecognised
     * type gives -1, which clears the image. A null type throws
     * NullPointerException from the string switch.
     */
    private void setImg(BaseViewHolder baseViewHolder, DailyMissionEntity item) {
        int type = -1;
        switch (item.getEventDetailType()) {
            case "xiansuo":
                type = 4;
                break;
            case "pinglun":
                type = 1;
                break;
            case "jingwufenxiang":
                type = 3;
                break;
            case "qiandao":
                type = 0;
                break;
            case "dianzan":
                type = 2;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:
                baseViewHolder.setImageResource(R.id.item_iv, R.drawable.ic_daily_sign);
                break;
            case 1:
                baseViewHolder.setImageResource(R.id.item_iv, R.drawable.ic_case_comment);
                break;
            case 2:
                baseViewHolder.setImageResource(R.id.item_iv, R.drawable.ic_case_thumb_up);
                break;
            case 3:
                baseViewHolder.setImageResource(R.id.item_iv, R.drawable.ic_case_share);
                break;
            case 4:
                baseViewHolder.setImageResource(R.id.item_iv, R.drawable.ic_case_report);
                break;
            // Clearing matters because holders are reused: without this branch, a row of unknown
            // type would keep the icon of whatever row last used the holder.
            default:
                baseViewHolder.setImageResource(R.id.item_iv, 0);
                break;
        }
    }
}
