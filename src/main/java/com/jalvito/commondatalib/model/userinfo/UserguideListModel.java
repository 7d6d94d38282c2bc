/*
 * Describes one guide entry as public fields: its id, type, name, description, sequence number and
 * creation time.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class UserguideListModel extends BaseModel{
    /**
     * guideId : 1
     * guideDesc :
     * guideType : 001
     * guideName :
     * seqNum : 2
     * createTime : 2016-06-06 17:53:03
     */

    public String createTime;
    public int seqNum;
    public int guideId;
    public String guideDesc;
    public String guideType;
    public String guideName;

    /**
     * Prints every field in declaration order. String fields are quoted, the int fields seqNum and
     * guideId are not, and null strings print as null.
     */
    @Override
    public String toString() {
        return "UserguideListModel{" +
                "createTime='" + createTime + '\'' +
                ", seqNum=" + seqNum +
                ", guideId=" + guideId +
                ", guideDesc='" + guideDesc + '\'' +
                ", guideType='" + guideType + '\'' +
                ", guideName='" + guideName + '\'' +
                '}';
    }

}
