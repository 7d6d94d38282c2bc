package com.jalvito.commondatalib.model.message;

import com.jalvito.data.model.BaseModel;

/**
 * Description : 巡店汇报详细信息
 */

public class ShopReportDetailModel extends BaseModel {
    public String sysShName; //经销商简称
    public String patrolTitle; //汇报标题
    public String remark; //汇报内容remark
    public String prsnlName; //用户名
    public String patrolDate; //提交时间
    public String isPraise; //是否点赞Y or N
    public int praiseCnt; //点赞数
    public String imgUrl; //封面图片
    /**
     * Dates are plain strings, so any parsing or ordering is up to the caller.
     */
    public String createTime; //格式化过后的时间
    public String areaName;
}
