/*
 * Rewrites router URLs so that certain characters survive routing. encodeParams swaps &, = and ?
 * inside a brace-delimited segment for fixed digit tokens, and decodeParams swaps the tokens back
 * across the whole URL. encodePlus and decodePlus do the same for +. Null or empty input gives "".
 */
package com.jalvito.commonreslib.helper;

import android.text.TextUtils;

import com.jalvito.tools.util.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RouterParamsHelper {

    /**
     * 先对链接中的&=?进行替换
     *
     * @param url 生成的url
     */
    public static String encodeParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        LogUtils.i("RouterParamsReplaceHelper", "需要替换的内容=" + url);
        // The greedy .* spans from the first { to the last }. For example, p={a=1&b=2} yields the
        // group {a=1&b=2}, and its =, & and = are all tokenized.
        Pattern pattern = Pattern.compile("\\{.*\\}");
        String group = "", replacedGroup = "";
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            group = matcher.group();
            LogUtils.i("RouterParamsReplaceHelper", "需要替换的参数=" + group);
            replacedGroup = group.replaceAll("\\&", "897571111111111")
                    .replaceAll("\\=", "897572222222222")
                    .replaceAll("\\?", "897573333333333");
            LogUtils.i("RouterParamsReplaceHelper", "替换之后的参数 = " + replacedGroup);
        }
        // When no brace is found, both strings stay empty, and replace("", "") leaves url
        // unchanged.
        url = url.replace(group, replacedGroup);
        LogUtils.i("RouterParamsReplaceHelper", "替换之后的内容=" + url);
        return url;
    }

    public static String decodeParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        LogUtils.i("RouterParamsReplaceHelper", "需要替换的内容=" + url);
        // In a replaceAll replacement a backslash escapes the next character, so "\\&" inserts a
        // literal &.
        url = url.replaceAll("897571111111111", "\\&").replaceAll("897572222222222", "\\=")
                .replaceAll("897573333333333", "\\?");
        LogUtils.i("RouterParamsReplaceHelper", "替换之后的内容=" + url);
        return url;

    }

    public static String encodePlus(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        LogUtils.i("RouterParamsReplaceHelper", "需要替换的内容=" + url);
        url = url.replaceAll("\\+", "897573333333333");
        LogUtils.i("RouterParamsReplaceHelper", "替换之后的内容=" + url);
        return url;
    }


    public static String decodePlus(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        LogUtils.i("RouterParamsReplaceHelper", "需要替换的内容=" + url);
        url = url.replaceAll("897573333333333", "\\+");
        LogUtils.i("RouterParamsReplaceHelper", "替换之后的内容=" + url);
        return url;
    }
}
