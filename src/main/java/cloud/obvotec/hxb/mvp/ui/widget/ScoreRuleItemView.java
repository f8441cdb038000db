/*
 * Row view that inflates one score-rule layout into itself and fills title, description and
 * formatted score from a ScoreRuleEntity, picking a top, middle or bottom background by the row's
 * place in a list.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRuleEntity;

public class ScoreRuleItemView extends LinearLayout {
    private Context mContext;

    TextView mTitleTv;
    TextView mDescTv;
    TextView mScoreTv;
    RelativeLayout mItemBgRl;
    View mSpitView;

    public ScoreRuleItemView(Context context) {
        this(context, null);
    }

    public ScoreRuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_score_rule, null);
        mTitleTv = rootView.findViewById(R.id.title_tv);
        mDescTv = rootView.findViewById(R.id.desc_tv);
        mScoreTv = rootView.findViewById(R.id.score_tv);
        mItemBgRl = rootView.findViewById(R.id.item_bg_rl);
        mSpitView = rootView.findViewById(R.id.split_view);
        addView(rootView);
    }

    /**
     * isTop is checked first, so a lone row flagged both top and bottom gets the top background
     * and keeps its divider; only the bottom case hides the divider, and no branch shows it again.
     */
    public void setData(ScoreRuleEntity entity, boolean isTop, boolean isBottom){
        mTitleTv.setText(entity.title);
        mDescTv.setText(entity.description);
        // The score is substituted into the score_rule_item_score format string; its type must
        // match the placeholder or String.format throws.
        mScoreTv.setText(String.format(mContext.getString(R.string.score_rule_item_score), entity.score));

        if (isTop) {
            mItemBgRl.setBackgroundResource(R.drawable.score_rule_top);
        } else if (isBottom){
            mItemBgRl.setBackgroundResource(R.drawable.score_rule_bottom);
            mSpitView.setVisibility(GONE);
        } else {
            mItemBgRl.setBackgroundResource(R.drawable.score_rule_mid);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
