/*
 * Fixed set of birthday-reminder flag constants; the enum declares no behaviour.
 */
package com.jalvito.birthday.enums;

/**
 * 生日提醒
 */
public enum BirthdayFlag {
    bfAll,//全部
    bfQuality,
    bfOrder,
    onlyEc,
    getGift,
    bfReceive,
    bfUpmnum,
    BIRTHDAYFLAG;
}
