/*
 * Renders a points ledger grouped by month. Header rows show the month and, depending on the
 * itemType mode passed to the constructor, the points gained and/or used. Data rows show an event
 * description, a date and a signed score. Each ScoreRecord carries header text in header or, for
 * data rows, a ScoreRecordItem in data.
 */
package cloud.obvotec.hxb.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TimeUtil;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRecord;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRecordItem;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScoreItemAdapter extends BaseMultiItemQuickAdapter<ScoreRecord, BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    /**
     * This is a display mode: 0 shows both totals, 1 shows only points gained and -1 shows only
     * points used. Any other value hides both totals.
     */
    private int itemType;

    public ScoreItemAdapter(List data, int itemType) {
        super(data);
        this.itemType = itemType;
        addItemType(TYPE_HEADER, R.layout.view_my_score_header);
        addItemType(TYPE_DATA, R.layout.view_my_score_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRecord item) {
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_HEADER:
                helper.setText(R.id.month_tv, item.header);

                if (itemType == 1 || itemType == 0) {
                    // In SpanUtils each setForegroundColor applies to the text appended just
                    // before it, so the label uses the detail_title colour and the number uses the
                    // level_rule_item_score colour.
                    SpannableStringBuilder spannableString = new SpanUtils()
                            .append("获取：")
                            .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                            .append(String.valueOf(item.getGetScore()))
                            .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                            .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .create();
                    // Visibility is set on both branches so a recycled header row does not keep a
                    // total from a different mode.
                    helper.setVisible(R.id.get_score_tv, true);
                    helper.setText(R.id.get_score_tv, spannableString);
                } else {
                    helper.setVisible(R.id.get_score_tv, false);
                }

                if (itemType == -1 || itemType == 0) {
                    SpannableStringBuilder spannableString = new SpanUtils()
                            .append("使用：")
                            .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                            .append(String.valueOf(item.getUseScore()))
                            .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                            .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .create();
                    helper.setVisible(R.id.use_score_tv, true);
                    helper.setText(R.id.use_score_tv, spannableString);
                }else {
                    helper.setVisible(R.id.use_score_tv, false);
                }

                break;
            case TYPE_DATA:
                // Data rows must carry a ScoreRecordItem in data, otherwise this cast throws
                // ClassCastException.
                ScoreRecordItem dataBean = (ScoreRecordItem) item.data;
                helper.setText(R.id.desc_tv, dataBean.getEventDetailDesc());
                helper.setText(R.id.time_tv, TimeUtil.getDate(dataBean.getCreateTime()));
                // A flow of -1 adds a "-" prefix and a flow of 1 adds "+", so flow 1 with score 5
                // shows "+5". Any other flow value sets no text here.
                if (dataBean.getFlow() == -1) {
                    helper.setText(R.id.score_tv, "-" + dataBean.getScore());
                } else if (dataBean.getFlow() == 1) {
                    helper.setText(R.id.score_tv, "+" + dataBean.getScore());
                }
                break;
            default:
                break;
        }
    }
}
