/*
 * Serializable record with a creation time, a source and a list of mDetails item lines, all as
 * public fields.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;
import java.util.List;

public class MemberAlmirahBean  implements Serializable{
    /** 创建时间*/
    public String createTime;
    /** 来源*/
    public String source;
    /** 商品详情*/
    public List<mDetails> details;
}
