/*
 * Rounds numbers half-up through BigDecimal, parses text to numbers with 0 as the fallback, and
 * trims trailing decimal zeros. It also copies text to the clipboard with a toast and colours
 * substrings with spans. The three rounding methods share round, and the colour overloads all
 * funnel into the array form, which scans for every occurrence of each key.
 */
package com.jalvito.tools.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * des: 数字与文字处理
 */
public class StringUtils {

    /**
     * 四舍五入到整数，例如 33.5 得 34.0
     */
    public static float Intlast(float value) {
        // HALF_UP rounds ties away from zero, so -2.5 gives -3.0.
        return round(value, 0).floatValue();
    }

    /**
     * 四舍五入保留一位小数，例如 12.35 得 12.4
     */
    public static double onelastDouble(double value) {
        return round(value, 1).doubleValue();
    }

    /**
     * 四舍五入保留两位小数，例如 0.125 得 0.13
     */
    public static double twolastDouble(double value) {
        return round(value, 2).doubleValue();
    }

    /**
     * 两位小数的文字，例如 99.5 得 "99.50"
     */
    public static String twolastDF(double value) {
        // DecimalFormat rounds ties to even by default, so 0.125 gives "0.12" here while
        // twolastDouble gives 0.13; its symbols follow the default locale.
        return new DecimalFormat("0.00").format(value);
    }

    private static BigDecimal round(double value, int scale) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 12.35 rounds as the
        // digits 12.35 rather than its binary value, which lies just below.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 解析为保留两位小数的数，空或非数字得 0
     */
    public static float get2Float(String text) {
        return round(getFloat(text), 2).floatValue();
    }

    /**
     * 空或非数字得 0
     */
    public static float getFloat(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            // Float.parseFloat also accepts exponent forms, so "1e3" gives 1000.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 空或非整数得 0，例如 "0012" 得 12
     */
    public static int getInt(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            // A decimal such as "12.5", or a value beyond Integer.MAX_VALUE, fails parseInt and
            // gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 去掉小数末尾的 0 和多余的小数点，例如 "1,234.50" 得 "1,234.5"，"100.00" 得 "100"
     */
    public static String subZeroAndDot(String text) {
        // The dot check keeps whole numbers intact; without it, "100" would lose its zeros and
        // become "1".
        if (text != null && text.indexOf('.') >= 0) {
            text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return text;
    }

    /**
     * 复制到剪贴板
     */
    public static void onClickCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        // A short toast through ToastUtils confirms the copy.
        ToastUtils.showToast(context, "复制成功");
    }

    /**
     * 文字中每处出现的 key 标为 color 色
     */
    public static SpannableStringBuilder setTextColor(String text, String key, int color) {
        return setTextColor(text, new String[]{key}, color);
    }

    public static SpannableStringBuilder setTextColor(String text, String key, int colorRes, Context context) {
        return setTextColor(text, key, context.getResources().getColor(colorRes));
    }

    public static SpannableStringBuilder setTextColor(String text, String[] keys, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // Matches are searched in a fixed snapshot of the text; spans don't alter the characters,
        // so the indices stay valid.
        String source = builder.toString();
        for (String key : keys) {
            // An empty key would match at every index without advancing, so it is skipped.
            if (TextUtils.isEmpty(key)) continue;
            int start = source.indexOf(key);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts past the match, so overlapping matches are skipped: key
                // "aa" in "aaa" colours only the first two characters.
                start = source.indexOf(key, start + key.length());
            }
        }
        return builder;
    }
}
