/*
 * Custom view that draws four random characters over a rounded background and can return them as
 * text, so a caller can compare input against what is shown. It picks four indices into letters
 * and draws each character at a random spot inside its own quarter of the width. randomIndexs
 * picks new characters and requests a redraw. Positions are re-rolled on every onDraw, while the
 * characters change only when the indices do.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IndentifyView extends View {

    /**
     * 61 candidate characters; every stored index lies in 0..60 because nextInt(letters.length)
     * excludes the bound.
     */
    private char[] letters = "123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    /**
     * Indices into letters for the four shown characters; onDraw and getRandomString both read
     * this list, so the drawn and returned characters always agree.
     */
    private List<Integer> letterIndexs = new ArrayList<>(4);
    private Paint textPaint, bgPaint;
    private Random random = new Random();

    private Integer bgCorner;
    private Float letterHeight;
    private Context mContext;

    public IndentifyView(Context context) {
        this(context, null);
    }

    public IndentifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndentifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndentifyView, defStyleAttr, 0);

        int textColor = a.getColor(R.styleable.IndentifyView_indentifyTextColor, Color.BLACK);
        int bgColor = a.getColor(R.styleable.IndentifyView_indentifyBackground, getResources().getColor(R.color.color_FF8A57));
        int textSize = a.getDimensionPixelSize(R.styleable.IndentifyView_indentifyTextSize, SizeUtils.sp2px(20f));
        bgCorner = a.getDimensionPixelSize(R.styleable.IndentifyView_indentifyCorner, 8);
        a.recycle();

        textPaint = new Paint();
        bgPaint = new Paint();

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(textColor);

        // Full line height from ascent to descent; onDraw adds it to startY so the baseline sits
        // low enough for the glyph top to stay inside the view.
        letterHeight = textPaint.descent() - textPaint.ascent();

        bgPaint.setColor(bgColor);

        initData();
    }

    private void initData() {
        letterIndexs.clear();
        for (int i = 0; i < 4; i++) {
            letterIndexs.add(random.nextInt(letters.length));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), bgCorner, bgCorner, bgPaint);

        for (int i = 0; i < letterIndexs.size(); i++) {
            int letterIndex = letterIndexs.get(i);
            char c = letters[letterIndex];
            float letterWidth = textPaint.measureText(String.valueOf(c));
            float slotWidth = getWidth() / 4f;
            // Random offset within the quarter minus the glyph width; nextInt needs a positive
            // bound, so each quarter must be wider than its glyph and the view taller than
            // letterHeight. E.g. width 200 gives slotWidth 50, and a 12px glyph yields startX in
            // 0..37.
            int startX = random.nextInt((int) (slotWidth - letterWidth));
            int startY = random.nextInt((int) (getHeight() - letterHeight));

            Log.i("cxm", "width = " + getWidth() + " height=" + getHeight());
            // Offsetting by slotWidth * i keeps character i inside its own quarter.
            canvas.drawText(String.valueOf(c), startX + slotWidth * i, (startY + letterHeight), textPaint);
        }
    }

    public void randomIndexs() {
        letterIndexs.clear();
        for (int i=0;i<4;i++){
            letterIndexs.add(random.nextInt(letters.length));
        }
        // invalidate schedules onDraw so the new characters appear; without it the old drawing
        // stays until some other redraw.
        invalidate();
    }

    public String getRandomString(){
        StringBuilder sb = new StringBuilder();
        for (Integer letterIndex : letterIndexs) {
            sb.append(letters[letterIndex]);
        }
        return sb.toString();
    }
}
