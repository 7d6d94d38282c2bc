/*
 * Groups three constant-only enums used as type flags. Their ordinal() and values() order follows
 * declaration order, so reordering constants changes those results.
 */
package com.jalvito.commonreslib.enums;

/**
 * <pre>
 *     desc   : 枚举类
 * </pre>
 */
public class Enums {

    public enum MemberType {
        MemberTypeALL,
        MemberTypeMy
    }

    public enum SentType {
        SentTypeCommodity,
        SentTypeIntegralCommodity,
        SentTypeActivity,
        SentTypeCoupon,
        SentTypeNoticeNews,
        SentTypePublicity
    }

    public enum SetPayPwdType {
        SetPayPwdFirst,
        SetPayPwdAgain,
        SetPayPwdCheck
    }
}
