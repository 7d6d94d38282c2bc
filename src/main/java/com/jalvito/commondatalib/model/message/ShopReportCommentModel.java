/*
 * Holds one comment on a store-patrol report: author, avatar, text, creation time, praise count
 * and whether it is praised.
 */
package com.jalvito.commondatalib.model.message;

import com.jalvito.data.model.BaseModel;

/**
 * Description : 巡店汇报评论信息
 */

public class ShopReportCommentModel extends BaseModel {
    public int praiseCnt; //点赞数
    public String isPraise; //是否点赞
    public String headUrl; //头像
    public String content; //评论内容
    public int lineId;
    public int oprId;
    public int patrolId;
    public String createTime; //提交时间
    public String prsnlName;
}
