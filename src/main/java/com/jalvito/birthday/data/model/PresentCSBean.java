/*
 * Element type for BirthdayApi.selectCsGetGift replies: a name and a head image URL.
 */
package com.jalvito.birthday.data.model;

import java.io.Serializable;

/**
 * 赠券定义
 */

public class PresentCSBean implements Serializable {
    public String name;
    public String headUrl;
}
