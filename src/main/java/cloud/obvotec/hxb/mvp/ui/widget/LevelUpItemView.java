/*
 * Row view that inflates one level-up rule layout into itself and fills its icon and three text
 * fields from a LevelUpRuleEntity through setData.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.LevelUpRuleEntity;

public class LevelUpItemView extends LinearLayout {
    private Context mContext;

    ImageView mIconIv;
    TextView mTitleTv;
    TextView mScoreTv;
    TextView mTopTv;
    View mSpitView;

    public LevelUpItemView(Context context) {
        this(context, null);
    }

    public LevelUpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        // Inflated with no parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it LinearLayout's default wrap-content params.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_level_up_rule, null);
        mIconIv = rootView.findViewById(R.id.item_icon_iv);
        mTitleTv = rootView.findViewById(R.id.title_tv);
        mScoreTv = rootView.findViewById(R.id.score_tv);
        mTopTv = rootView.findViewById(R.id.top_tv);
        mSpitView = rootView.findViewById(R.id.split_view);
        addView(rootView);
    }

    /**
     * Relies on the child views found once in initView; each call overwrites all four fields.
     */
    public void setData(LevelUpRuleEntity entity){
        mIconIv.setImageResource(entity.icon);
        mTitleTv.setText(entity.title);
        mScoreTv.setText(entity.score);
        mTopTv.setText(entity.top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
