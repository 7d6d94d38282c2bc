/*
 * Orders staff by a pinyin key and builds such keys. compare casts both arguments to
 * ShopStaffModelS, places "#" keys after all others, and compares the rest as strings.
 * getPinyinInitial maps one character to a key.
 */
package com.jalvito.mystore.util;

import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 员工姓名排序
 */
public class StaffPinyinComparator implements Comparator {
    @Override
    public int compare(Object o, Object t1) {
        return compareByPinyin((ShopStaffModelS) o, (ShopStaffModelS) t1);
    }

    public int compareByPinyin(ShopStaffModelS o1, ShopStaffModelS o2) {
        // E.g. "A" against "#" gives -1 and "#" against "B" gives 1, so "#" entries sort last; two
        // "#" keys are equal.
        if (o2.getPinyin().equals("#")) {
            return o1.getPinyin().equals("#") ? 0 : -1;
        } else if (o1.getPinyin().equals("#")) {
            return 1;
        } else {
            // Plain String order by UTF-16 code, e.g. "LI" comes before "WANG".
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

    /**
     * 中文字符返回拼音，英文字母返回大写字母，其他返回#
     */
    public static String getPinyinInitial(char c) {
        // The format is rebuilt on every call: upper case, no tone marks, and ü written as v.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        String pinyin = "";
        try {
            // Only characters from U+4E00 to U+9FA5 go to pinyin4j, and only the first reading is
            // kept, e.g. '王' gives "WANG".
            if (c >= 0x4E00 && c <= 0x9FA5) {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)[0];
            } else if (String.valueOf(c).matches("[a-zA-Z]+")) {
                pinyin = String.valueOf(Character.toUpperCase(c));
            } else {
                pinyin = "#";
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            ThrowableExtension.printStackTrace(e);
            pinyin = "#";
        }
        return pinyin;


    }
}
