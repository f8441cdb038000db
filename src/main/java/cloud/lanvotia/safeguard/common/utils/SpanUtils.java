package cloud.lanvotia.safeguard.common.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

/**
 * 富文本构建工具。
 * Each set* call styles the text appended just before it; the next append closes that segment.
 * Example: new SpanUtils().append("a").setBold().append("b").create() makes only "a" bold.
 */
public class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private CharSequence mText;
    private int mFlag;
    private boolean mHasForegroundColor;
    private int mForegroundColor;
    private int mFontSize;
    private boolean mFontSizeIsDp;
    private boolean mBold;
    private ClickableSpan mClickSpan;

    public SpanUtils() {
        resetStyle();
    }

    /**
     * 追加一段文字，之后的 set* 只作用于这段文字
     */
    public SpanUtils append(CharSequence text) {
        applyLast();
        mText = text == null ? "" : text;
        return this;
    }

    /**
     * 设置 span 的标志，例如 Spanned.SPAN_INCLUSIVE_EXCLUSIVE
     */
    public SpanUtils setFlag(int flag) {
        mFlag = flag;
        return this;
    }

    /**
     * 设置前景色
     */
    public SpanUtils setForegroundColor(@ColorInt int color) {
        mForegroundColor = color;
        mHasForegroundColor = true;
        return this;
    }

    /**
     * 设置字体大小
     *
     * @param size 字号
     * @param isDp true 表示 size 的单位为 dp，否则为 px
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        mFontSize = size;
        mFontSizeIsDp = isDp;
        return this;
    }

    /**
     * 设置粗体
     */
    public SpanUtils setBold() {
        mBold = true;
        return this;
    }

    /**
     * 设置点击事件（TextView 需要设置 LinkMovementMethod 才能响应点击）
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        mClickSpan = clickSpan;
        return this;
    }

    /**
     * 生成富文本
     */
    public SpannableStringBuilder create() {
        applyLast();
        return mBuilder;
    }

    private void applyLast() {
        if (mText == null) {
            return;
        }
        int start = mBuilder.length();
        mBuilder.append(mText);
        int end = mBuilder.length();
        if (end > start) {
            if (mHasForegroundColor) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, mFlag);
            }
            if (mFontSize != -1) {
                mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, mFontSizeIsDp), start, end, mFlag);
            }
            if (mBold) {
                mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, mFlag);
            }
            if (mClickSpan != null) {
                mBuilder.setSpan(mClickSpan, start, end, mFlag);
            }
        }
        mText = null;
        resetStyle();
    }

    private void resetStyle() {
        mFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        mHasForegroundColor = false;
        mFontSize = -1;
        mFontSizeIsDp = false;
        mBold = false;
        mClickSpan = null;
    }
}
