/*
 * Cuts codes longer than eight characters down to eight or nine, based on the digit at index 1 and
 * the letter at index 2. Shorter codes pass through unchanged.
 */
package com.jalvito.commonreslib.helper;

/**
 * <pre>
 *    desc   : 按第二位类型截取前8位或前9位
 * </pre>
 */
public class CodeTrimHelper {

    public static String truncateCode(String code) {
        if (code.length() > 8) {
            int codeType = 0;
            try {
                codeType = Integer.parseInt(code.substring(1, 2));
            } catch (Exception e) {
            }
            String orderType = code.substring(2, 3);

            // Keeps 8 characters when the digit is 6 or more, or 5 followed by anything but A or
            // N. Otherwise it keeps 9, and a non-digit there counts as 0.
            if (codeType >= 5 && (codeType != 5 || (!"A".equals(orderType) && !"N".equals(orderType)))) {
                // 只取前8位
                return code.substring(0, 8);
            }
            // 只取前9位
            return code.substring(0, 9);
        }
        return code;
    }
}
