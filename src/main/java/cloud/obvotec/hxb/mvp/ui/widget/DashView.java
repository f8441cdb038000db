package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * @描述 虚线分割线：宽大于高时画横线，否则画竖线
 */
public class DashView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 虚线段长 4dp、间隔 3dp，浅灰色
        float dashWidth = dp2px(4);
        float dashGap = dp2px(3);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        mPath.reset();
        if (width >= height) {
            // 横向虚线，线宽取控件高度
            float y = getPaddingTop() + height / 2f;
            mPaint.setStrokeWidth(height);
            mPath.moveTo(getPaddingLeft(), y);
            mPath.lineTo(getPaddingLeft() + width, y);
        } else {
            // 纵向虚线，线宽取控件宽度
            float x = getPaddingLeft() + width / 2f;
            mPaint.setStrokeWidth(width);
            mPath.moveTo(x, getPaddingTop());
            mPath.lineTo(x, getPaddingTop() + height);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
