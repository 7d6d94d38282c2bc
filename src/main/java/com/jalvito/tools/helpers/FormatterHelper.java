/*
 * Builds two-part styled text. Each method appends two strings to one SpannableStringBuilder and
 * puts one span on each part: getTextStringWithSize sets an absolute text size, and
 * getTextStringWithColor sets a foreground color. The second span starts where the first string
 * ends.
 */
package com.jalvito.tools.helpers;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * des: 格式化助手
 */

public class FormatterHelper {
    /**
     * Sizes are in dip because the span's second argument is true. The spans cover [0, oneLength)
     * and [oneLength, oneLength + twoLength), so "12" and "px" give [0,2) and [2,4). A null string
     * throws at length().
     */
    public static SpannableStringBuilder getTextStringWithSize(String oneString, String twoString,
                                                               int oneSize, int twoSize) {
        final int oneLength = oneString.length();
        final int twoLength = twoString.length();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(oneString);
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge of the range outside
        // this span.
        builder.setSpan(new AbsoluteSizeSpan(oneSize, true), 0,
                oneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(twoString);
        builder.setSpan(new AbsoluteSizeSpan(twoSize, true), oneLength,
                twoLength + oneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;

    }

    /**
     * oneSize and twoSize go to ForegroundColorSpan, so they are ARGB color ints, not sizes; the
     * ranges split the same way as in getTextStringWithSize.
     */
    public static SpannableStringBuilder getTextStringWithColor(String oneString, String twoString,
                                                               int oneSize, int twoSize) {
        final int oneLength = oneString.length();
        final int twoLength = twoString.length();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(oneString);
        builder.setSpan(new ForegroundColorSpan(oneSize), 0,
                oneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(twoString);
        builder.setSpan(new ForegroundColorSpan(twoSize), oneLength,
                twoLength + oneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;

    }
}
