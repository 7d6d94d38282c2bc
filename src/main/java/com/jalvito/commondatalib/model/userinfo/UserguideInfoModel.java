/*
 * Describes one item within a guide, tied to it by guideId, with a sequence number and its title,
 * content and image stored as strings.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class UserguideInfoModel extends BaseModel{
    /**
     * guideId : 1
     * createTime : 2016-06-06 17:59:00
     * itemImg :
     * itemContent :
     * itemTitle :
     * itemId : 1
     * seqNum : 1
     */

    public int guideId;
    public String createTime;
    public String itemImg;
    public String itemContent;
    public String itemTitle;
    public int itemId;
    public int seqNum;
}
