/*
 * A serializable flat record pairing a member's contact fields with a gift name, image, count and
 * int status. Nothing here checks that status lies in a known range.
 */
package com.jalvito.commondatalib.model.birthday;

import java.io.Serializable;

public class HexiaoDataBean implements Serializable {
    //csId:销售Id; name:活动名称;headUrl:会员头像;mobileNum:会员手机;cnt:礼券数量;giftName:礼品名称,giftUrl:礼品图片;status:状态,状态:0即将生日、1搜索到、2预约、3约定到时间、4已到店、5已领取电子券，6已领取实体券,7错失生日
    public int csId;
    public int cnt;
    public int status;//状态:0即将生日、1搜索到、2预约、3已核销、4已领取礼品卡、5错失生日
    public String name;
    public String headUrl;
    public String mobileNum;
    public String giftName;
    public String giftUrl;
    public String emName;
}
