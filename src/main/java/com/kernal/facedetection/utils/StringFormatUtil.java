package com.kernal.facedetection.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * 给整段文字中的一部分着色，例如 "A:B:C" 中只给 "B" 上色。
 */
public class StringFormatUtil {

    private final Context context;
    /** 整段文字 */
    private final String wholeText;
    /** 需要着色的部分 */
    private final String highlightText;
    /** 颜色资源 id */
    private final int colorResId;

    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeText, String highlightText, int colorResId) {
        this.context = context;
        this.wholeText = wholeText == null ? "" : wholeText;
        this.highlightText = highlightText;
        this.colorResId = colorResId;
    }

    /**
     * 着色：只处理 highlightText 在整段文字中第一次出现的位置；找不到或颜色资源不存在时原样返回。
     */
    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(wholeText);
        if (TextUtils.isEmpty(highlightText) || colorResId == 0) {
            return this;
        }
        int start = wholeText.indexOf(highlightText);
        if (start < 0) {
            return this;
        }
        int end = start + highlightText.length();
        result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 着色后的文字；未调用 fillColor 时为原文
     */
    public CharSequence getResult() {
        return result != null ? result : wholeText;
    }
}
